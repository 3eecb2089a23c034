/*
 * Describes a request with one required kind and eleven optional fields. caption defaults to "",
 * privacy to "contacts", sortOrder to 0 and bytes to 0, while note, the dimensions, durationMs and
 * the three URLs default to null. These defaults appear three times: the masked serialization
 * constructor fills them for absent fields, writeSelf skips values equal to them, and the
 * DefaultConstructorMarker constructor substitutes them. Changing one copy without the others
 * would change values on a round trip. copy$default and copy build modified instances, and
 * toString prints kind, privacy, bytes and the caption length.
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
public final class WhisperOpenRequest {
    public static final int DEFAULT_SEEN = 0;
    public static final WhisperOpenRequestCompanion Companion = new WhisperOpenRequestCompanion();
    private final String kind;
    /**
     * Default "", and the public constructors and copy reject null here.
     */
    private final String caption;
    /**
     * Default "contacts"; writeSelf omits it when it holds that value.
     */
    private final String privacy;
    /**
     * Default 0, which is also the value written out as omitted.
     */
    private final int sortOrder;
    private final String note;
    /**
     * Default 0L; unlike UploadOpenRequest's bytes, it is optional here.
     */
    private final long bytes;
    private final Integer width;
    private final Integer height;
    private final Long durationMs;
    private final String thumbnailUrl;
    private final String previewUrl;
    private final String linkUrl;

    // Used by the generated serializer; bits of i mark which fields were read, the rest take defaults.
    public WhisperOpenRequest(
        int i,
        String kind,
        String caption,
        String privacy,
        int sortOrder,
        String note,
        long bytes,
        Integer width,
        Integer height,
        Long durationMs,
        String thumbnailUrl,
        String previewUrl,
        String linkUrl,
        SerializationConstructorMarker serializationMarker) {
        // Only kind is required (mask 1). With i = 6, meaning caption and privacy were read but
        // not kind, 6 & 1 = 0 and throwMissingFieldException fires. With i = 1, every other field
        // takes its default.
        if (1 != (i & 1)) {
            PluginExceptionsKt.throwMissingFieldException(i, 1, WhisperOpenRequestSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.kind = kind;
        // Each clear bit discards the passed argument and assigns the default. Bit 2 gives caption
        // "", bit 4 privacy "contacts", bit 8 sortOrder 0 and bit 32 bytes 0L, while the other
        // bits give null.
        if ((i & 2) == 0) {
            this.caption = "";
        } else {
            this.caption = caption;
        }
        if ((i & 4) == 0) {
            this.privacy = "contacts";
        } else {
            this.privacy = privacy;
        }
        if ((i & 8) == 0) {
            this.sortOrder = 0;
        } else {
            this.sortOrder = sortOrder;
        }
        if ((i & 16) == 0) {
            this.note = null;
        } else {
            this.note = note;
        }
        if ((i & 32) == 0) {
            this.bytes = 0L;
        } else {
            this.bytes = bytes;
        }
        if ((i & 64) == 0) {
            this.width = null;
        } else {
            this.width = width;
        }
        if ((i & 128) == 0) {
            this.height = null;
        } else {
            this.height = height;
        }
        if ((i & 256) == 0) {
            this.durationMs = null;
        } else {
            this.durationMs = durationMs;
        }
        if ((i & 512) == 0) {
            this.thumbnailUrl = null;
        } else {
            this.thumbnailUrl = thumbnailUrl;
        }
        if ((i & 1024) == 0) {
            this.previewUrl = null;
        } else {
            this.previewUrl = previewUrl;
        }
        if ((i & 2048) == 0) {
            this.linkUrl = null;
        } else {
            this.linkUrl = linkUrl;
        }
    }

    /**
     * A set mask bit keeps this instance's value, and a clear bit takes the argument. mask = 4093,
     * which is all twelve bits (4095) minus 2, replaces only the caption. copy then null-checks
     * kind, caption and privacy.
     */
    public static WhisperOpenRequest copy$default(
        WhisperOpenRequest whisperOpenRequest,
        String kind,
        String caption,
        String privacy,
        int sortOrder,
        String note,
        long bytes,
        Integer width,
        Integer height,
        Long durationMs,
        String thumbnailUrl,
        String previewUrl,
        String linkUrl,
        int mask,
        Object marker) {
        if ((mask & 1) != 0) {
            kind = whisperOpenRequest.kind;
        }
        if ((mask & 2) != 0) {
            caption = whisperOpenRequest.caption;
        }
        if ((mask & 4) != 0) {
            privacy = whisperOpenRequest.privacy;
        }
        if ((mask & 8) != 0) {
            sortOrder = whisperOpenRequest.sortOrder;
        }
        if ((mask & 16) != 0) {
            note = whisperOpenRequest.note;
        }
        if ((mask & 32) != 0) {
            bytes = whisperOpenRequest.bytes;
        }
        if ((mask & 64) != 0) {
            width = whisperOpenRequest.width;
        }
        if ((mask & 128) != 0) {
            height = whisperOpenRequest.height;
        }
        if ((mask & 256) != 0) {
            durationMs = whisperOpenRequest.durationMs;
        }
        if ((mask & 512) != 0) {
            thumbnailUrl = whisperOpenRequest.thumbnailUrl;
        }
        if ((mask & 1024) != 0) {
            previewUrl = whisperOpenRequest.previewUrl;
        }
        if ((mask & 2048) != 0) {
            linkUrl = whisperOpenRequest.linkUrl;
        }
        return whisperOpenRequest.copy(kind, caption, privacy, sortOrder, note, bytes, width, height, durationMs, thumbnailUrl, previewUrl, linkUrl);
    }

    public static final void writeSelf(WhisperOpenRequest whisperOpenRequest, CompositeEncoder output, SerialDescriptor serialDesc) {
        // kind is always written because it is the one field the masked constructor requires.
        output.encodeStringElement(serialDesc, 0, whisperOpenRequest.kind);
        // caption is skipped when it equals "", unless output.shouldEncodeElementDefault(serialDesc, 1) is true. The reader
        // restores "" for an absent caption, so the value survives the round trip.
        if (output.shouldEncodeElementDefault(serialDesc, 1) || !Intrinsics.areEqual(whisperOpenRequest.caption, "")) {
            output.encodeStringElement(serialDesc, 1, whisperOpenRequest.caption);
        }
        // privacy, sortOrder and bytes are likewise skipped when they equal "contacts", 0 and 0,
        // and the reader restores those same values. For example, with sortOrder 0 and bytes 2048,
        // only bytes goes out.
        if (output.shouldEncodeElementDefault(serialDesc, 2) || !Intrinsics.areEqual(whisperOpenRequest.privacy, "contacts")) {
            output.encodeStringElement(serialDesc, 2, whisperOpenRequest.privacy);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 3) || whisperOpenRequest.sortOrder != 0) {
            output.encodeIntElement(serialDesc, 3, whisperOpenRequest.sortOrder);
        }
        // From here on each nullable field is written only when non-null or when the encoder asks
        // for defaults; an omitted one reads back as null.
        if (output.shouldEncodeElementDefault(serialDesc, 4) || whisperOpenRequest.note != null) {
            output.encodeNullableSerializableElement(serialDesc, 4, StringSerializer.INSTANCE, whisperOpenRequest.note);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 5) || whisperOpenRequest.bytes != 0) {
            output.encodeLongElement(serialDesc, 5, whisperOpenRequest.bytes);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 6) || whisperOpenRequest.width != null) {
            output.encodeNullableSerializableElement(serialDesc, 6, IntSerializer.INSTANCE, whisperOpenRequest.width);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 7) || whisperOpenRequest.height != null) {
            output.encodeNullableSerializableElement(serialDesc, 7, IntSerializer.INSTANCE, whisperOpenRequest.height);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 8) || whisperOpenRequest.durationMs != null) {
            output.encodeNullableSerializableElement(serialDesc, 8, LongSerializer.INSTANCE, whisperOpenRequest.durationMs);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 9) || whisperOpenRequest.thumbnailUrl != null) {
            output.encodeNullableSerializableElement(serialDesc, 9, StringSerializer.INSTANCE, whisperOpenRequest.thumbnailUrl);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 10) || whisperOpenRequest.previewUrl != null) {
            output.encodeNullableSerializableElement(serialDesc, 10, StringSerializer.INSTANCE, whisperOpenRequest.previewUrl);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 11) || whisperOpenRequest.linkUrl != null) {
            output.encodeNullableSerializableElement(serialDesc, 11, StringSerializer.INSTANCE, whisperOpenRequest.linkUrl);
        }
    }

    public final String getKind() {
        return this.kind;
    }

    public final String getCaption() {
        return this.caption;
    }

    public final String getPrivacy() {
        return this.privacy;
    }

    public final int getSortOrder() {
        return this.sortOrder;
    }

    public final String getNote() {
        return this.note;
    }

    public final long getBytes() {
        return this.bytes;
    }

    public final Integer getWidth() {
        return this.width;
    }

    public final Integer getHeight() {
        return this.height;
    }

    public final Long getDurationMs() {
        return this.durationMs;
    }

    public final String getThumbnailUrl() {
        return this.thumbnailUrl;
    }

    public final String getPreviewUrl() {
        return this.previewUrl;
    }

    public final String getLinkUrl() {
        return this.linkUrl;
    }

    /**
     * kind, caption and privacy are null-checked; all other arguments pass through unchanged, null
     * included.
     */
    public final WhisperOpenRequest copy(
        String kind, String caption, String privacy, int sortOrder, String note, long bytes, Integer width, Integer height, Long durationMs, String thumbnailUrl, String previewUrl, String linkUrl) {
        Intrinsics.checkNotNullParameter(kind, "kind");
        Intrinsics.checkNotNullParameter(caption, "caption");
        Intrinsics.checkNotNullParameter(privacy, "privacy");
        return new WhisperOpenRequest(kind, caption, privacy, sortOrder, note, bytes, width, height, durationMs, thumbnailUrl, previewUrl, linkUrl);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WhisperOpenRequest)) {
            return false;
        }
        WhisperOpenRequest whisperOpenRequest = (WhisperOpenRequest) obj;
        return Intrinsics.areEqual(this.kind, whisperOpenRequest.kind) &&
            Intrinsics.areEqual(this.caption, whisperOpenRequest.caption) &&
            Intrinsics.areEqual(this.privacy, whisperOpenRequest.privacy) &&
            this.sortOrder == whisperOpenRequest.sortOrder &&
            Intrinsics.areEqual(this.note, whisperOpenRequest.note) &&
            this.bytes == whisperOpenRequest.bytes &&
            Intrinsics.areEqual(this.width, whisperOpenRequest.width) &&
            Intrinsics.areEqual(this.height, whisperOpenRequest.height) &&
            Intrinsics.areEqual(this.durationMs, whisperOpenRequest.durationMs) &&
            Intrinsics.areEqual(this.thumbnailUrl, whisperOpenRequest.thumbnailUrl) &&
            Intrinsics.areEqual(this.previewUrl, whisperOpenRequest.previewUrl) &&
            Intrinsics.areEqual(this.linkUrl, whisperOpenRequest.linkUrl);
    }

    public int hashCode() {
        // Fields are folded in declaration order, the same order equals uses, with 31 given as the
        // multiplier. Each null nullable field adds 0, so instances that equals accepts produce
        // the same hash.
        int sortHash = Bits.step(this.sortOrder, Bits.step(this.privacy, Bits.step(this.caption, this.kind.hashCode() * 31, 31), 31), 31);
        String note = this.note;
        int noteHash = (sortHash + (note == null ? 0 : note.hashCode())) * 31;
        int bytesHash = Bits.step(this.bytes, noteHash, 31);
        Integer width = this.width;
        int widthHash = (bytesHash + (width == null ? 0 : width.hashCode())) * 31;
        Integer height = this.height;
        int heightHash = (widthHash + (height == null ? 0 : height.hashCode())) * 31;
        Long durationMs = this.durationMs;
        int durationHash = (heightHash + (durationMs == null ? 0 : durationMs.hashCode())) * 31;
        String thumbnailUrl = this.thumbnailUrl;
        int thumbnailHash = (durationHash + (thumbnailUrl == null ? 0 : thumbnailUrl.hashCode())) * 31;
        String previewUrl = this.previewUrl;
        int previewHash = (thumbnailHash + (previewUrl == null ? 0 : previewUrl.hashCode())) * 31;
        String linkUrl = this.linkUrl;
        return previewHash + (linkUrl != null ? linkUrl.hashCode() : 0);
    }

    public String toString() {
        String kind = this.kind;
        String privacy = this.privacy;
        long bytes = this.bytes;
        // Only the caption's length enters the text; note, the dimensions, durationMs and the URLs
        // are left out entirely.
        int length = this.caption.length();
        StringBuilder builder = Bits.builderOf("WhisperOpenRequest(kind=", kind, ", privacy=", privacy, ", bytes=");
        builder.append(bytes);
        builder.append(", caption.length=");
        builder.append(length);
        builder.append(")");
        return builder.toString();
    }

    /**
     * checkNotNullParameter throws for a null kind, caption or privacy; the remaining object
     * arguments may be null.
     */
    public WhisperOpenRequest(
        String kind,
        String caption,
        String privacy,
        int sortOrder,
        String note,
        long bytes,
        Integer width,
        Integer height,
        Long durationMs,
        String thumbnailUrl,
        String previewUrl,
        String linkUrl) {
        Intrinsics.checkNotNullParameter(kind, "kind");
        Intrinsics.checkNotNullParameter(caption, "caption");
        Intrinsics.checkNotNullParameter(privacy, "privacy");
        this.kind = kind;
        this.caption = caption;
        this.privacy = privacy;
        this.sortOrder = sortOrder;
        this.note = note;
        this.bytes = bytes;
        this.width = width;
        this.height = height;
        this.durationMs = durationMs;
        this.thumbnailUrl = thumbnailUrl;
        this.previewUrl = previewUrl;
        this.linkUrl = linkUrl;
    }

    // Fills in the defaults for the optional arguments flagged in mask.
    public WhisperOpenRequest(
        String kind,
        String caption,
        String privacy,
        int sortOrder,
        String note,
        long bytes,
        Integer width,
        Integer height,
        Long durationMs,
        String thumbnailUrl,
        String previewUrl,
        String linkUrl,
        int mask,
        DefaultConstructorMarker defaultMarker) {
        // Bit 1 is not consulted, so kind always comes from the argument. mask = 10 (2 + 8) sets
        // caption to "" and sortOrder to 0, and every other argument is kept as passed.
        this(kind, (mask & 2) != 0 ? "" : caption, (mask & 4) != 0 ? "contacts" : privacy, (mask & 8) != 0 ? 0 : sortOrder, (mask & 16) != 0 ? null : note, (mask & 32) != 0 ? 0L : bytes, (mask & 64) != 0 ? null : width, (mask & 128) != 0 ? null : height, (mask & 256) != 0 ? null : durationMs, (mask & 512) != 0 ? null : thumbnailUrl, (mask & 1024) != 0 ? null : previewUrl, (mask & 2048) != 0 ? null : linkUrl);
    }

    /**
     * This accessor and those after it read the same fields as the plain getters above and return
     * identical values.
     */
    public final long getBytesValue() {
        return this.bytes;
    }

    public final Long getDurationValue() {
        return this.durationMs;
    }

    public final Integer getHeightValue() {
        return this.height;
    }

    public final String getKindValue() {
        return this.kind;
    }

    public final String getNoteValue() {
        return this.note;
    }

    public final String getLinkValue() {
        return this.linkUrl;
    }

    public final String getThumbnailValue() {
        return this.thumbnailUrl;
    }

    public final String getPrivacyValue() {
        return this.privacy;
    }

    public final String getPreviewValue() {
        return this.previewUrl;
    }

    public final int getSortValue() {
        return this.sortOrder;
    }

    public final Integer getWidthValue() {
        return this.width;
    }

    public final String getCaptionValue() {
        return this.caption;
    }
}
