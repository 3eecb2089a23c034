/*
 * Immutable, serializable request describing a media item for a relay conversation. The
 * conversation, mime type, name and byte size are required, while kind, width, height, duration in
 * milliseconds and caption may be null. Deserialization feeds a bit mask of seen elements into the
 * field-by-field constructor, which rejects input missing a required element and sets absent
 * optional ones to null. writeSelf emits required elements every time and optional ones only when
 * non-null or when the encoder asks for defaults. copy, copy$default and the mask constructor give
 * data-class style copying and defaulting, and equals and hashCode cover all nine fields.
 */
package app.network;

import app.dispatch.Bits;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
public final class OpenRelayMediaRequest {
    public static final int $stable = 0;
    public static final ResponseSerializerProvider Companion = new ResponseSerializerProvider();
    /**
     * Byte size of the media, a required element stored as a primitive, so it has no null state.
     */
    private final long bytes;
    private final RelayConversationDto conversation;
    private final String kind;
    private final String mime;
    private final String name;
    private final Long durationMillis;
    private final String caption;
    private final Integer height;
    private final Integer width;

    /**
     * seen must contain 29 = 1 + 4 + 8 + 16, the bits for conversation, mime, name and bytes. For
     * example, seen 13 lacks bit 16 (bytes), so 13 & 29 = 13 and a missing-field error is raised.
     */
    public OpenRelayMediaRequest(int seen, RelayConversationDto conversation, String kind, String mime, String name, long bytes, Integer width, Integer height, Long durationMillis, String caption, SerializationConstructorMarker marker) {
        if (29 != (seen & 29)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 29, OpenRelayMediaRequestSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.conversation = conversation;
        // Bit 2 is kind. When it is clear the element was absent, and kind becomes null whatever
        // was passed in.
        if ((seen & 2) == 0) {
            this.kind = null;
        } else {
            this.kind = kind;
        }
        // mime, name and bytes are required, so they are stored without a seen-bit check, because
        // the guard above has already shown they were read.
        this.mime = mime;
        this.name = name;
        this.bytes = bytes;
        // Bits 32, 64, 128 and 256 map width, height, durationMillis and caption in the same way,
        // each falling back to null.
        if ((seen & 32) == 0) {
            this.width = null;
        } else {
            this.width = width;
        }
        if ((seen & 64) == 0) {
            this.height = null;
        } else {
            this.height = height;
        }
        if ((seen & 128) == 0) {
            this.durationMillis = null;
        } else {
            this.durationMillis = durationMillis;
        }
        if ((seen & 256) == 0) {
            this.caption = null;
        } else {
            this.caption = caption;
        }
    }

    /**
     * Bit i of mask set means argument i was not supplied, so the source's value is kept. Mask
     * 256, for example, copies everything given but keeps the old caption.
     */
    public static OpenRelayMediaRequest copy$default(OpenRelayMediaRequest openRelayMediaRequest, RelayConversationDto conversation, String kind, String mime, String name, long bytes, Integer width, Integer height, Long durationMillis, String caption, int mask, Object obj) {
        OpenRelayMediaRequest source = openRelayMediaRequest;
        int defaults = mask;
        return openRelayMediaRequest.copy((defaults & 1) != 0 ? source.conversation : conversation, (defaults & 2) != 0 ? source.kind : kind, (defaults & 4) != 0 ? source.mime : mime, (defaults & 8) != 0 ? source.name : name, (defaults & 16) != 0 ? source.bytes : bytes, (defaults & 32) != 0 ? source.width : width, (defaults & 64) != 0 ? source.height : height, (defaults & 128) != 0 ? source.durationMillis : durationMillis, (defaults & 256) != 0 ? source.caption : caption);
    }

    public static final void writeSelf(OpenRelayMediaRequest openRelayMediaRequest, CompositeEncoder output, SerialDescriptor serialDesc) {
        // Element 0, the conversation, is required and is written each time with the relay
        // conversation serializer.
        output.encodeSerializableElement(serialDesc, 0, RelayConversationDtoSerializer.INSTANCE, openRelayMediaRequest.conversation);
        // Null optionals are left out unless output.shouldEncodeElementDefault(serialDesc, 1) returns true. A reader then sees
        // them as absent and restores null.
        if (output.shouldEncodeElementDefault(serialDesc, 1) || openRelayMediaRequest.kind != null) {
            // Passing kind through the nullable serializer lets a null kind be written explicitly
            // when defaults are forced on.
            output.encodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, openRelayMediaRequest.kind);
        }
        // mime, name and bytes are required and are written without any check.
        output.encodeStringElement(serialDesc, 2, openRelayMediaRequest.mime);
        output.encodeStringElement(serialDesc, 3, openRelayMediaRequest.name);
        output.encodeLongElement(serialDesc, 4, openRelayMediaRequest.bytes);
        // width, height, durationMillis and caption follow the same rule as kind: each is skipped
        // when null unless the encoder asks for defaults.
        if (output.shouldEncodeElementDefault(serialDesc, 5) || openRelayMediaRequest.width != null) {
            output.encodeNullableSerializableElement(serialDesc, 5, IntSerializer.INSTANCE, openRelayMediaRequest.width);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 6) || openRelayMediaRequest.height != null) {
            output.encodeNullableSerializableElement(serialDesc, 6, IntSerializer.INSTANCE, openRelayMediaRequest.height);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 7) || openRelayMediaRequest.durationMillis != null) {
            output.encodeNullableSerializableElement(serialDesc, 7, LongSerializer.INSTANCE, openRelayMediaRequest.durationMillis);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 8) || openRelayMediaRequest.caption != null) {
            output.encodeNullableSerializableElement(serialDesc, 8, StringSerializer.INSTANCE, openRelayMediaRequest.caption);
        }
    }

    /**
     * The componentN accessors return the fields in constructor order, from 1 for conversation
     * through 9 for caption.
     */
    public final RelayConversationDto component1() {
        return this.conversation;
    }

    public final String component2() {
        return this.kind;
    }

    public final String component3() {
        return this.mime;
    }

    public final String component4() {
        return this.name;
    }

    public final long component5() {
        return this.bytes;
    }

    public final Integer component6() {
        return this.width;
    }

    public final Integer component7() {
        return this.height;
    }

    public final Long component8() {
        return this.durationMillis;
    }

    public final String component9() {
        return this.caption;
    }

    /**
     * conversation, mime and name must be non-null, and the nullable fields pass through
     * unchanged.
     */
    public final OpenRelayMediaRequest copy(RelayConversationDto conversation, String kind, String mime, String name, long bytes, Integer width, Integer height, Long durationMillis, String caption) {
        Intrinsics.checkNotNullParameter(conversation, "conversation");
        Intrinsics.checkNotNullParameter(mime, "mime");
        Intrinsics.checkNotNullParameter(name, "name");
        return new OpenRelayMediaRequest(conversation, kind, mime, name, bytes, width, height, durationMillis, caption);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OpenRelayMediaRequest)) {
            return false;
        }
        OpenRelayMediaRequest openRelayMediaRequest = (OpenRelayMediaRequest) obj;
        if (!Intrinsics.areEqual(this.conversation, openRelayMediaRequest.conversation)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.kind, openRelayMediaRequest.kind)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.mime, openRelayMediaRequest.mime)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, openRelayMediaRequest.name)) {
            return false;
        }
        // bytes is a primitive long and is compared directly, while the other fields go through a
        // null-aware equality check.
        if (this.bytes != openRelayMediaRequest.bytes) {
            return false;
        }
        if (!Intrinsics.areEqual(this.width, openRelayMediaRequest.width)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.height, openRelayMediaRequest.height)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.durationMillis, openRelayMediaRequest.durationMillis)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.caption, openRelayMediaRequest.caption)) {
            return false;
        }
        return true;
    }

    public final long getBytes() {
        return this.bytes;
    }

    public final String getCaption() {
        return this.caption;
    }

    public final RelayConversationDto getConversation() {
        return this.conversation;
    }

    public final Long getDurationMillis() {
        return this.durationMillis;
    }

    public final Integer getHeight() {
        return this.height;
    }

    public final String getKind() {
        return this.kind;
    }

    public final String getMime() {
        return this.mime;
    }

    public final String getName() {
        return this.name;
    }

    public final Integer getWidth() {
        return this.width;
    }

    @Override
    public int hashCode() {
        // Each step multiplies the running value by 31 before adding the next field, in the same
        // order equals compares them. A null optional field adds 0.
        int conversationHash = this.conversation.hashCode() * 31;
        String kind = this.kind;
        int kindHash = (conversationHash + (kind == null ? 0 : kind.hashCode())) * 31;
        int mimeHash = Bits.step(this.mime, kindHash, 31);
        int nameHash = Bits.step(this.name, mimeHash, 31);
        int bytesHash = Bits.step(this.bytes, nameHash, 31);
        Integer width = this.width;
        int widthHash = (bytesHash + (width == null ? 0 : width.hashCode())) * 31;
        Integer height = this.height;
        int heightHash = (widthHash + (height == null ? 0 : height.hashCode())) * 31;
        Long durationMillis = this.durationMillis;
        int durationHash = (heightHash + (durationMillis == null ? 0 : durationMillis.hashCode())) * 31;
        String caption = this.caption;
        return durationHash + (caption != null ? caption.hashCode() : 0);
    }

    @Override
    public String toString() {
        String kind = this.kind;
        String mime = this.mime;
        // Only kind, mime and bytes are passed in, so conversation, name, width, height,
        // durationMillis and caption never appear in the text.
        return Bits.finish(this.bytes, ")", Bits.builderOf("OpenRelayMediaRequest(kind=", kind, ", mime=", mime, ", bytes="));
    }

    /**
     * Checks only the three non-null reference fields, since bytes is primitive and the rest may
     * be null.
     */
    public OpenRelayMediaRequest(RelayConversationDto conversation, String kind, String mime, String name, long bytes, Integer width, Integer height, Long durationMillis, String caption) {
        Intrinsics.checkNotNullParameter(conversation, "conversation");
        Intrinsics.checkNotNullParameter(mime, "mime");
        Intrinsics.checkNotNullParameter(name, "name");
        this.conversation = conversation;
        this.kind = kind;
        this.mime = mime;
        this.name = name;
        this.bytes = bytes;
        this.width = width;
        this.height = height;
        this.durationMillis = durationMillis;
        this.caption = caption;
    }

    /**
     * Mask constructor for default arguments. Bits 2, 32, 64, 128 and 256 replace kind, width,
     * height, durationMillis and caption with null, and any other bit has no effect here.
     */
    public OpenRelayMediaRequest(RelayConversationDto conversation, String kind, String mime, String name, long bytes, Integer width, Integer height, Long durationMillis, String caption, int mask, DefaultConstructorMarker marker) {
        this(conversation, (mask & 2) != 0 ? null : kind, mime, name, bytes, (mask & 32) != 0 ? null : width, (mask & 64) != 0 ? null : height, (mask & 128) != 0 ? null : durationMillis, (mask & 256) != 0 ? null : caption);
    }
}
