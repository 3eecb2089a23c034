/*
 * Holds a fourteen-field message record as an immutable value that kotlinx.serialization reads and
 * writes. Decoding goes through the constructor that takes a presence bitmask. It fills each
 * absent optional element with its default and rejects input that lacks a required one. Encoding
 * goes through writeSelf, which leaves out elements still at their default unless the encoder asks
 * for defaults. The main constructor, the mask-driven default constructor and copy all end in the
 * same field assignments, and copy$default chooses which fields to keep from the source. The
 * static childSerializers array is shared by every instance and is read only by writeSelf.
 */
package app.network;

import java.util.List;
import java.util.Map;
import kotlin.text.StringsKt;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.LinkedHashMapSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementSerializer;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import app.dispatch.Bits;
import app.lambda.SerializerLambda;

@Serializable
public final class GroupMessageDto {
    public static final int STABLE_VERSION = 8;
    public static final EventsSerializerProvider Companion = new EventsSerializerProvider();
    // Only the reactions map (element 8) needs a lazily built serializer.
    private static final Lazy[] childSerializers = {null, null, null, null, null, null, null, null, kotlin.LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new SerializerLambda(9)), null, null, null, null, null};
    /**
     * Required on decode, as are senderId and createdAt; these three non-null fields have no
     * default value.
     */
    private final String id;
    /**
     * Becomes the empty string when absent on decode, and an empty value is left out on encode
     * unless defaults are forced; body follows the same rule.
     */
    private final String conversationId;
    private final String senderId;
    private final String body;
    private final String createdAt;
    /**
     * Both flags default to false when absent, and a false flag is only written when defaults are
     * forced.
     */
    private final boolean isEdited;
    private final boolean isDeleted;
    /**
     * Null when absent; a null reply is only written when defaults are forced.
     */
    private final GroupReplyDto replyTo;
    /**
     * Defaults to an empty map; the main constructor stores the map it is given without copying
     * it.
     */
    private final Map<String, List<String>> reactions;
    /**
     * The only optional string here whose default, "text", is not empty.
     */
    private final String kind;
    /**
     * metadata, attachments and extras hold arbitrary JSON trees and are null when absent on
     * decode.
     */
    private final JsonElement metadata;
    private final JsonElement attachments;
    private final JsonElement extras;
    /**
     * Nullable and null by default, like the three JSON fields.
     */
    private final String nonce;

    /**
     * Public entry to the private factory; each call builds a new map serializer rather than
     * reusing one.
     */
    public static KSerializer accessCreateSerializer() {
        return createSerializer();
    }

    /**
     * Builds a serializer for a map from strings to lists of strings, using the same
     * StringSerializer for keys and list elements; LinkedHashMapSerializer keeps the input's entry
     * order when decoding.
     */
    private static final KSerializer createSerializer() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        return new LinkedHashMapSerializer(stringSerializer, new ArrayListSerializer(stringSerializer));
    }

    /**
     * Returns the shared lazy array itself; every entry except index 8 is null, so callers must
     * not dereference the others.
     */
    public static final Lazy[] getChildSerializers() {
        return childSerializers;
    }

    /**
     * Called by the serializer with bit k of i set for each element k found in the input. Absent
     * optional elements get the same defaults as the other constructors, while present ones are
     * stored as given, with no null checks here.
     */
    public GroupMessageDto(int i, String str, String str2, String str3, String str4, String str5, boolean z, boolean z2, GroupReplyDto groupReplyDto, Map map, String str6, JsonElement jsonElement, JsonElement jsonElement2, JsonElement jsonElement3, String str7, SerializationConstructorMarker serializationConstructorMarker) {
        // Elements 0, 2 and 4 are required.
        if (21 != (i & 21)) {
            // For example, a mask of 17 has bits 0 and 4 but not bit 2, so 17 & 21 is 17, not 21,
            // and decoding stops here with an exception that reports the absent fields from the
            // descriptor.
            PluginExceptionsKt.throwMissingFieldException(i, 21, GroupMessageDtoSerializer.INSTANCE.getDescriptor());
        }
        this.id = str;
        // Bit value 2 marks element 1, conversationId; each later check tests the next power of
        // two, up to 8192 for nonce, element 13.
        if ((i & 2) == 0) {
            this.conversationId = "";
        } else {
            this.conversationId = str2;
        }
        this.senderId = str3;
        if ((i & 8) == 0) {
            this.body = "";
        } else {
            this.body = str4;
        }
        this.createdAt = str5;
        if ((i & 32) == 0) {
            this.isEdited = false;
        } else {
            this.isEdited = z;
        }
        if ((i & 64) == 0) {
            this.isDeleted = false;
        } else {
            this.isDeleted = z2;
        }
        if ((i & 128) == 0) {
            this.replyTo = null;
        } else {
            this.replyTo = groupReplyDto;
        }
        // Absent reactions become Kotlin's shared empty map, which writeSelf also treats as the
        // default.
        if ((i & 256) == 0) {
            this.reactions = MapsKt.emptyMap();
        } else {
            this.reactions = map;
        }
        if ((i & 512) == 0) {
            this.kind = "text";
        } else {
            this.kind = str6;
        }
        if ((i & 1024) == 0) {
            this.metadata = null;
        } else {
            this.metadata = jsonElement;
        }
        if ((i & 2048) == 0) {
            this.attachments = null;
        } else {
            this.attachments = jsonElement2;
        }
        if ((i & 4096) == 0) {
            this.extras = null;
        } else {
            this.extras = jsonElement3;
        }
        if ((i & 8192) == 0) {
            this.nonce = null;
        } else {
            this.nonce = str7;
        }
    }

    /**
     * Writes elements 0 to 13 in declaration order, and the indexes must match serialDesc.
     * Elements 0, 2 and 4 are always written. Every other element is written only when it differs
     * from its default, or when shouldEncodeElementDefault asks for defaults. So a message with
     * body "" and kind "text" produces neither key by default.
     */
    public static final void writeSelf(GroupMessageDto self, CompositeEncoder output, SerialDescriptor serialDesc) {
        Lazy[] lazyArr = childSerializers;
        output.encodeStringElement(serialDesc, 0, self.id);
        if (output.shouldEncodeElementDefault(serialDesc, 1) || !Intrinsics.areEqual(self.conversationId, "")) {
            output.encodeStringElement(serialDesc, 1, self.conversationId);
        }
        output.encodeStringElement(serialDesc, 2, self.senderId);
        if (output.shouldEncodeElementDefault(serialDesc, 3) || !Intrinsics.areEqual(self.body, "")) {
            output.encodeStringElement(serialDesc, 3, self.body);
        }
        output.encodeStringElement(serialDesc, 4, self.createdAt);
        if (output.shouldEncodeElementDefault(serialDesc, 5) || self.isEdited) {
            output.encodeBooleanElement(serialDesc, 5, self.isEdited);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 6) || self.isDeleted) {
            output.encodeBooleanElement(serialDesc, 6, self.isDeleted);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 7) || self.replyTo != null) {
            // replyTo, the JSON fields and nonce go through nullable serializers, so a null value
            // can still be written when defaults are forced.
            output.encodeNullableSerializableElement(serialDesc, 7, GroupReplyDtoSerializer.INSTANCE, self.replyTo);
        }
        // Map equality compares contents, so any empty map, not only the shared empty instance,
        // counts as the default and is omitted.
        if (output.shouldEncodeElementDefault(serialDesc, 8) || !Intrinsics.areEqual(self.reactions, MapsKt.emptyMap())) {
            // The reactions serializer is built from the lazy entry on first use. Under
            // PUBLICATION mode, concurrent first calls may each build one, but every caller then
            // sees a single published value.
            output.encodeSerializableElement(serialDesc, 8, (KSerializer) lazyArr[8].getValue(), self.reactions);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 9) || !Intrinsics.areEqual(self.kind, "text")) {
            output.encodeStringElement(serialDesc, 9, self.kind);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 10) || self.metadata != null) {
            output.encodeNullableSerializableElement(serialDesc, 10, JsonElementSerializer.INSTANCE, self.metadata);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 11) || self.attachments != null) {
            output.encodeNullableSerializableElement(serialDesc, 11, JsonElementSerializer.INSTANCE, self.attachments);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 12) || self.extras != null) {
            output.encodeNullableSerializableElement(serialDesc, 12, JsonElementSerializer.INSTANCE, self.extras);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 13) || self.nonce != null) {
            output.encodeNullableSerializableElement(serialDesc, 13, StringSerializer.INSTANCE, self.nonce);
        }
    }

    public final String getId() {
        return this.id;
    }

    public final String getConversationId() {
        return this.conversationId;
    }

    public final String getSenderId() {
        return this.senderId;
    }

    public final String getBody() {
        return this.body;
    }

    public final String getCreatedAt() {
        return this.createdAt;
    }

    public final boolean isEdited() {
        return this.isEdited;
    }

    public final boolean isDeleted() {
        return this.isDeleted;
    }

    public final GroupReplyDto getReplyTo() {
        return this.replyTo;
    }

    public final Map<String, List<String>> getReactions() {
        return this.reactions;
    }

    public final String getKind() {
        return this.kind;
    }

    public final JsonElement getMetadata() {
        return this.metadata;
    }

    public final JsonElement getAttachments() {
        return this.attachments;
    }

    public final JsonElement getExtras() {
        return this.extras;
    }

    public final String getNonce() {
        return this.nonce;
    }

    /**
     * component1 to component14 return the fields in declaration order, matching the parameter
     * order of the main constructor and copy, for positional destructuring.
     */
    public final String component1() {
        return this.id;
    }

    public final String component2() {
        return this.conversationId;
    }

    public final String component3() {
        return this.senderId;
    }

    public final String component4() {
        return this.body;
    }

    public final String component5() {
        return this.createdAt;
    }

    public final boolean component6() {
        return this.isEdited;
    }

    public final boolean component7() {
        return this.isDeleted;
    }

    public final GroupReplyDto component8() {
        return this.replyTo;
    }

    public final Map<String, List<String>> component9() {
        return this.reactions;
    }

    public final String component10() {
        return this.kind;
    }

    public final JsonElement component11() {
        return this.metadata;
    }

    public final JsonElement component12() {
        return this.attachments;
    }

    public final JsonElement component13() {
        return this.extras;
    }

    public final String component14() {
        return this.nonce;
    }

    /**
     * Throws for a null value in any of the seven non-null reference parameters, naming the
     * parameter, and accepts null for replyTo, the three JSON elements and nonce.
     */
    public GroupMessageDto(String id, String conversationId, String senderId, String body, String createdAt, boolean isEdited, boolean isDeleted, GroupReplyDto groupReplyDto, Map<String, ? extends List<String>> reactions, String kind, JsonElement jsonElement, JsonElement jsonElement2, JsonElement jsonElement3, String str) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(conversationId, "conversationId");
        Intrinsics.checkNotNullParameter(senderId, "senderId");
        Intrinsics.checkNotNullParameter(body, "body");
        Intrinsics.checkNotNullParameter(createdAt, "createdAt");
        Intrinsics.checkNotNullParameter(reactions, "reactions");
        Intrinsics.checkNotNullParameter(kind, "kind");
        this.id = id;
        this.conversationId = conversationId;
        this.senderId = senderId;
        this.body = body;
        this.createdAt = createdAt;
        this.isEdited = isEdited;
        this.isDeleted = isDeleted;
        this.replyTo = groupReplyDto;
        // The wildcard map type is narrowed to the field type by a raw cast; the map is stored as
        // passed, not copied.
        this.reactions = (Map<String, List<String>>) (Map) reactions;
        this.kind = kind;
        this.metadata = jsonElement;
        this.attachments = jsonElement2;
        this.extras = jsonElement3;
        this.nonce = str;
    }

    /**
     * Replaces each optional argument whose bit is set in i with its default, then delegates to
     * the main constructor. Bits 1, 4 and 16 are never tested, so id, senderId and createdAt are
     * always taken as passed. For example, i = 520 (512 + 8) sets kind to "text" and body to ""
     * and keeps every other argument.
     */
    public GroupMessageDto(String str, String str2, String str3, String str4, String str5, boolean z, boolean z2, GroupReplyDto groupReplyDto, Map map, String str6, JsonElement jsonElement, JsonElement jsonElement2, JsonElement jsonElement3, String str7, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this(str, (i & 2) != 0 ? "" : str2, str3, (i & 8) != 0 ? "" : str4, str5, (i & 32) != 0 ? false : z, (i & 64) != 0 ? false : z2, (i & 128) != 0 ? null : groupReplyDto, (i & 256) != 0 ? MapsKt.emptyMap() : map, (i & 512) != 0 ? "text" : str6, (i & 1024) != 0 ? null : jsonElement, (i & 2048) != 0 ? null : jsonElement2, (i & 4096) != 0 ? null : jsonElement3, (i & 8192) != 0 ? null : str7);
    }

    /**
     * Each set bit in i replaces that argument with the source's current value before calling
     * copy, so i = 16383, with all fourteen bits set, yields a field-for-field equal copy.
     */
    public static GroupMessageDto copy$default(GroupMessageDto groupMessageDto, String str, String str2, String str3, String str4, String str5, boolean z, boolean z2, GroupReplyDto groupReplyDto, Map map, String str6, JsonElement jsonElement, JsonElement jsonElement2, JsonElement jsonElement3, String str7, int i, Object obj) {
        if ((i & 1) != 0) {
            str = groupMessageDto.id;
        }
        if ((i & 2) != 0) {
            str2 = groupMessageDto.conversationId;
        }
        if ((i & 4) != 0) {
            str3 = groupMessageDto.senderId;
        }
        if ((i & 8) != 0) {
            str4 = groupMessageDto.body;
        }
        if ((i & 16) != 0) {
            str5 = groupMessageDto.createdAt;
        }
        if ((i & 32) != 0) {
            z = groupMessageDto.isEdited;
        }
        if ((i & 64) != 0) {
            z2 = groupMessageDto.isDeleted;
        }
        if ((i & 128) != 0) {
            groupReplyDto = groupMessageDto.replyTo;
        }
        if ((i & 256) != 0) {
            map = groupMessageDto.reactions;
        }
        if ((i & 512) != 0) {
            str6 = groupMessageDto.kind;
        }
        if ((i & 1024) != 0) {
            jsonElement = groupMessageDto.metadata;
        }
        if ((i & 2048) != 0) {
            jsonElement2 = groupMessageDto.attachments;
        }
        if ((i & 4096) != 0) {
            jsonElement3 = groupMessageDto.extras;
        }
        if ((i & 8192) != 0) {
            str7 = groupMessageDto.nonce;
        }
        return groupMessageDto.copy(str, str2, str3, str4, str5, z, z2, groupReplyDto, map, str6, jsonElement, jsonElement2, jsonElement3, str7);
    }

    /**
     * Builds a new instance through the main constructor with the same null checks and leaves the
     * source unchanged.
     */
    public final GroupMessageDto copy(String id, String conversationId, String senderId, String body, String createdAt, boolean isEdited, boolean isDeleted, GroupReplyDto replyTo, Map<String, ? extends List<String>> reactions, String kind, JsonElement metadata, JsonElement attachments, JsonElement extras, String nonce) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(conversationId, "conversationId");
        Intrinsics.checkNotNullParameter(senderId, "senderId");
        Intrinsics.checkNotNullParameter(body, "body");
        Intrinsics.checkNotNullParameter(createdAt, "createdAt");
        Intrinsics.checkNotNullParameter(reactions, "reactions");
        Intrinsics.checkNotNullParameter(kind, "kind");
        return new GroupMessageDto(id, conversationId, senderId, body, createdAt, isEdited, isDeleted, replyTo, reactions, kind, metadata, attachments, extras, nonce);
    }

    // Shows a shortened id and only the body length.
    @Override
    public String toString() {
        // StringsKt.take returns the first six characters, or the whole id when it is shorter, so
        // "abcdefgh" shows as "abcdef".
        String truncate = StringsKt.take(this.id, 6);
        String str = this.kind;
        int length = this.body.length();
        return Bits.finish(Bits.builderOf("GroupMessageDto(id=", truncate, ", kind=", str, ", body.length="), length, ")");
    }

    @Override
    public int hashCode() {
        // Folds id through isDeleted into one running value with the Bits helpers, starting from
        // id.hashCode() * 31 and passing 31 to each call.
        int hashBoolean = Bits.hashBoolean(Bits.hashBoolean(Bits.hashString(this.createdAt, Bits.hashString(this.body, Bits.hashString(this.senderId, Bits.hashString(this.conversationId, this.id.hashCode() * 31, 31), 31), 31), 31), 31, this.isEdited), 31, this.isDeleted);
        GroupReplyDto groupReplyDto = this.replyTo;
        // Each nullable field adds 0 when null and its own hash otherwise, then the sum is
        // multiplied by 31 before the next field; nonce is added last without a final multiply.
        int hashCode = (hashBoolean + (groupReplyDto == null ? 0 : groupReplyDto.hashCode())) * 31;
        int hashCombine = Bits.hashCombine(this.reactions, hashCode, 31);
        int hashString = Bits.hashString(this.kind, hashCombine, 31);
        JsonElement jsonElement = this.metadata;
        int hashCode2 = (hashString + (jsonElement == null ? 0 : jsonElement.hashCode())) * 31;
        JsonElement jsonElement2 = this.attachments;
        int hashCode3 = (hashCode2 + (jsonElement2 == null ? 0 : jsonElement2.hashCode())) * 31;
        JsonElement jsonElement3 = this.extras;
        int hashCode4 = (hashCode3 + (jsonElement3 == null ? 0 : jsonElement3.hashCode())) * 31;
        String str = this.nonce;
        return hashCode4 + (str != null ? str.hashCode() : 0);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GroupMessageDto)) {
            return false;
        }
        GroupMessageDto groupMessageDto = (GroupMessageDto) obj;
        // All fourteen fields must match. Strings, replyTo, the map and the JSON elements go
        // through Intrinsics.areEqual, which treats two nulls as equal, and the booleans are
        // compared directly.
        if (!Intrinsics.areEqual(this.id, groupMessageDto.id) || !Intrinsics.areEqual(this.conversationId, groupMessageDto.conversationId) || !Intrinsics.areEqual(this.senderId, groupMessageDto.senderId) || !Intrinsics.areEqual(this.body, groupMessageDto.body) || !Intrinsics.areEqual(this.createdAt, groupMessageDto.createdAt) || this.isEdited != groupMessageDto.isEdited || this.isDeleted != groupMessageDto.isDeleted || !Intrinsics.areEqual(this.replyTo, groupMessageDto.replyTo) || !Intrinsics.areEqual(this.reactions, groupMessageDto.reactions) || !Intrinsics.areEqual(this.kind, groupMessageDto.kind) || !Intrinsics.areEqual(this.metadata, groupMessageDto.metadata) || !Intrinsics.areEqual(this.attachments, groupMessageDto.attachments) || !Intrinsics.areEqual(this.extras, groupMessageDto.extras) || !Intrinsics.areEqual(this.nonce, groupMessageDto.nonce)) {
            return false;
        }
        return true;
    }
}
