/*
 * Holds one whisper item as an immutable value with 22 fields, of which id, kind, author,
 * createdAt and expiresAt are required. Every per-field bit mask in the class uses one layout: bit
 * 1 << i for field i in declaration order. The plain constructor null-checks the required strings,
 * author and privacy. The mask constructor replaces flagged arguments with defaults (null, 0,
 * false or "contacts") before delegating to the plain one, and the serialization constructor
 * checks the required bits of seen and applies the same defaults to absent fields. writeSelf skips
 * fields equal to those defaults, copy and copy$default rebuild through the plain constructor, and
 * equals and hashCode cover all 22 fields.
 */
package app.network;

import app.dispatch.Bits;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
public final class WhisperDto {
    public static final SerializerAccessThree Companion = new SerializerAccessThree();

    public static final int VERSION = 0;

    /**
     * Indices and bits follow this field order: id is 0 (bit 1), kind 1, author 2, caption 3 (bit
     * 8), and so on up to priority at 21 (bit 2097152). The writeSelf indices, the seen bits and
     * both masks depend on this order, so reordering fields means updating all of them.
     */
    private final String id;
    private final String kind;
    private final UserDto author;
    private final String caption;
    private final String mediaUrl;

    /**
     * Falls back to 0 when the serialized input omits it or the mask constructor flags bit 32.
     */
    private final long timestampMs;
    /**
     * width, height, fileSize and priority are boxed, so null marks them absent and stays distinct
     * from a stored 0.
     */
    private final Integer width;
    private final Integer height;
    private final Long fileSize;
    private final String thumbnailUrl;
    private final boolean isPinned;
    private final String locationName;
    /**
     * Defaults to "contacts" rather than null. Both the serialization constructor and the mask
     * constructor substitute it, and writeSelf omits it when equal, so a whisper with privacy
     * "contacts" round-trips without that element.
     */
    private final String privacy;
    private final int replyCount;
    private final String createdAt;
    private final String expiresAt;
    private final int viewCount;
    private final int shareCount;
    private final boolean isHidden;
    private final boolean isMuted;
    private final boolean isArchived;
    private final Integer priority;

    // Deserialization constructor: bits of seen mark the fields present in the input.
    public WhisperDto(int seen, String id, String kind, UserDto author, String caption, String mediaUrl, long timestampMs,
            Integer width, Integer height, Long fileSize, String thumbnailUrl, boolean isPinned, String locationName,
            String privacy, int replyCount, String createdAt, String expiresAt, int viewCount, int shareCount,
            boolean isHidden, boolean isMuted, boolean isArchived, Integer priority,
            SerializationConstructorMarker serializationConstructorMarker) {
        // id, kind, author, createdAt and expiresAt are required
        if (49159 != (seen & 0xc007)) {
            // 0xc007 = 1 + 2 + 4 + 16384 + 32768 = 49159, which is bits 0, 1, 2, 14 and 15. If any
            // of them is clear, seen and the descriptor go to PluginExceptionsKt.throwMissingFieldException, and construction never
            // gets past this branch.
            PluginExceptionsKt.throwMissingFieldException(seen, 49159, WhisperDtoSerializer.INSTANCE.getDescriptor());
            // Ends the branch so the definite-assignment rules for the final fields are met.
            // Throwing null itself would raise a NullPointerException.
            throw null;
        }
        // Taken without bit checks, because the test above guarantees that bits 0, 1 and 2 were
        // set.
        this.id = id;
        this.kind = kind;
        this.author = author;
        // Each optional field keeps its argument only when its bit in seen is set and otherwise
        // gets the default. For example, seen = 49159 | 8 = 49167 keeps caption but sets mediaUrl
        // to null, since 49167 & 16 is 0.
        this.caption = (seen & 8) == 0 ? null : caption;
        this.mediaUrl = (seen & 16) == 0 ? null : mediaUrl;
        // timestampMs falls back to 0L, the same value that writeSelf leaves out.
        this.timestampMs = (seen & 32) == 0 ? 0L : timestampMs;
        this.width = (seen & 64) == 0 ? null : width;
        this.height = (seen & 128) == 0 ? null : height;
        this.fileSize = (seen & 256) == 0 ? null : fileSize;
        this.thumbnailUrl = (seen & 512) == 0 ? null : thumbnailUrl;
        this.isPinned = (seen & 1024) == 0 ? false : isPinned;
        this.locationName = (seen & 2048) == 0 ? null : locationName;
        // An absent privacy becomes "contacts", the same default the mask constructor uses and
        // writeSelf compares against.
        this.privacy = (seen & 4096) == 0 ? "contacts" : privacy;
        this.replyCount = (seen & 8192) == 0 ? 0 : replyCount;
        // Bits 14 and 15 were verified by the required-field test, so both values are copied as
        // given.
        this.createdAt = createdAt;
        this.expiresAt = expiresAt;
        // The counts default to 0 when their bits are clear: 65536 for viewCount and 131072 for
        // shareCount, with replyCount above at 8192.
        this.viewCount = (seen & 65536) == 0 ? 0 : viewCount;
        this.shareCount = (seen & 131072) == 0 ? 0 : shareCount;
        // The three flags default to false, the value writeSelf skips.
        this.isHidden = (seen & 262144) == 0 ? false : isHidden;
        this.isMuted = (seen & 524288) == 0 ? false : isMuted;
        this.isArchived = (seen & 1048576) == 0 ? false : isArchived;
        // priority uses bit 2097152 (1 << 21), the highest bit read here, so any higher bits in
        // seen have no effect.
        this.priority = (seen & 2097152) == 0 ? null : priority;
    }

    /**
     * Writes fields in index order. The five required fields are always written. Every other field
     * is written only when output.shouldEncodeElementDefault(desc, 0) is true or the value differs from its default, so a
     * field left out decodes back to the same value.
     */
    public static final void writeSelf$app_debug(WhisperDto whisperDto, CompositeEncoder output, SerialDescriptor desc) {
        // Indices 0, 1 and 2 are required, so they are written with no default check, and author
        // goes through UserDtoSerializer.
        output.encodeStringElement(desc, 0, whisperDto.id);
        output.encodeStringElement(desc, 1, whisperDto.kind);
        output.encodeSerializableElement(desc, 2, UserDtoSerializer.INSTANCE, whisperDto.author);
        if (output.shouldEncodeElementDefault(desc, 3) || whisperDto.caption != null) {
            output.encodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, whisperDto.caption);
        }
        if (output.shouldEncodeElementDefault(desc, 4) || whisperDto.mediaUrl != null) {
            output.encodeNullableSerializableElement(desc, 4, StringSerializer.INSTANCE, whisperDto.mediaUrl);
        }
        // timestampMs counts as the default only when it is exactly 0. Any other value, negative
        // ones included, is written.
        if (output.shouldEncodeElementDefault(desc, 5) || whisperDto.timestampMs != 0) {
            output.encodeLongElement(desc, 5, whisperDto.timestampMs);
        }
        // width, height and fileSize count as default only when null, so a set value such as 0 is
        // still written.
        if (output.shouldEncodeElementDefault(desc, 6) || whisperDto.width != null) {
            output.encodeNullableSerializableElement(desc, 6, IntSerializer.INSTANCE, whisperDto.width);
        }
        if (output.shouldEncodeElementDefault(desc, 7) || whisperDto.height != null) {
            output.encodeNullableSerializableElement(desc, 7, IntSerializer.INSTANCE, whisperDto.height);
        }
        if (output.shouldEncodeElementDefault(desc, 8) || whisperDto.fileSize != null) {
            output.encodeNullableSerializableElement(desc, 8, LongSerializer.INSTANCE, whisperDto.fileSize);
        }
        if (output.shouldEncodeElementDefault(desc, 9) || whisperDto.thumbnailUrl != null) {
            output.encodeNullableSerializableElement(desc, 9, StringSerializer.INSTANCE, whisperDto.thumbnailUrl);
        }
        // Booleans default to false, so each one is written only when true unless the encoder asks
        // for defaults.
        if (output.shouldEncodeElementDefault(desc, 10) || whisperDto.isPinned) {
            output.encodeBooleanElement(desc, 10, whisperDto.isPinned);
        }
        if (output.shouldEncodeElementDefault(desc, 11) || whisperDto.locationName != null) {
            output.encodeNullableSerializableElement(desc, 11, StringSerializer.INSTANCE, whisperDto.locationName);
        }
        // Compared with areEqual against "contacts", so privacy "public" is written and "contacts"
        // is skipped unless defaults are requested.
        if (output.shouldEncodeElementDefault(desc, 12) || !Intrinsics.areEqual(whisperDto.privacy, "contacts")) {
            output.encodeStringElement(desc, 12, whisperDto.privacy);
        }
        if (output.shouldEncodeElementDefault(desc, 13) || whisperDto.replyCount != 0) {
            output.encodeIntElement(desc, 13, whisperDto.replyCount);
        }
        // createdAt and expiresAt are required, so they are written unconditionally in their slots
        // 14 and 15, keeping the index order intact.
        output.encodeStringElement(desc, 14, whisperDto.createdAt);
        output.encodeStringElement(desc, 15, whisperDto.expiresAt);
        if (output.shouldEncodeElementDefault(desc, 16) || whisperDto.viewCount != 0) {
            output.encodeIntElement(desc, 16, whisperDto.viewCount);
        }
        if (output.shouldEncodeElementDefault(desc, 17) || whisperDto.shareCount != 0) {
            output.encodeIntElement(desc, 17, whisperDto.shareCount);
        }
        if (output.shouldEncodeElementDefault(desc, 18) || whisperDto.isHidden) {
            output.encodeBooleanElement(desc, 18, whisperDto.isHidden);
        }
        if (output.shouldEncodeElementDefault(desc, 19) || whisperDto.isMuted) {
            output.encodeBooleanElement(desc, 19, whisperDto.isMuted);
        }
        if (output.shouldEncodeElementDefault(desc, 20) || whisperDto.isArchived) {
            output.encodeBooleanElement(desc, 20, whisperDto.isArchived);
        }
        // As with width, a priority of 0 is written and only null is skipped.
        if (output.shouldEncodeElementDefault(desc, 21) || whisperDto.priority != null) {
            output.encodeNullableSerializableElement(desc, 21, IntSerializer.INSTANCE, whisperDto.priority);
        }
    }

    // Bits of mask select which arguments are replaced by the current values.
    public static WhisperDto copy$default(WhisperDto whisperDto, String id, String kind, UserDto author, String caption,
            String mediaUrl, long timestampMs, Integer width, Integer height, Long fileSize, String thumbnailUrl,
            boolean isPinned, String locationName, String privacy, int replyCount, String createdAt, String expiresAt,
            int viewCount, int shareCount, boolean isHidden, boolean isMuted, boolean isArchived, Integer priority,
            int mask, Object marker) {
        // For example, mask = 1 | 16384 = 16385 keeps this object's id and createdAt and takes
        // every other value from the arguments. The result then goes through copy's null checks,
        // so a required argument left null with its bit clear throws.
        return whisperDto.copy((mask & 1) != 0 ? whisperDto.id : id, (mask & 2) != 0 ? whisperDto.kind : kind,
                (mask & 4) != 0 ? whisperDto.author : author, (mask & 8) != 0 ? whisperDto.caption : caption,
                (mask & 16) != 0 ? whisperDto.mediaUrl : mediaUrl,
                (mask & 32) != 0 ? whisperDto.timestampMs : timestampMs, (mask & 64) != 0 ? whisperDto.width : width,
                (mask & 128) != 0 ? whisperDto.height : height, (mask & 256) != 0 ? whisperDto.fileSize : fileSize,
                (mask & 512) != 0 ? whisperDto.thumbnailUrl : thumbnailUrl,
                (mask & 1024) != 0 ? whisperDto.isPinned : isPinned,
                (mask & 2048) != 0 ? whisperDto.locationName : locationName,
                (mask & 4096) != 0 ? whisperDto.privacy : privacy,
                (mask & 8192) != 0 ? whisperDto.replyCount : replyCount,
                (mask & 16384) != 0 ? whisperDto.createdAt : createdAt,
                (mask & 32768) != 0 ? whisperDto.expiresAt : expiresAt,
                (mask & 65536) != 0 ? whisperDto.viewCount : viewCount,
                (mask & 131072) != 0 ? whisperDto.shareCount : shareCount,
                (mask & 262144) != 0 ? whisperDto.isHidden : isHidden,
                (mask & 524288) != 0 ? whisperDto.isMuted : isMuted,
                (mask & 1048576) != 0 ? whisperDto.isArchived : isArchived,
                (mask & 2097152) != 0 ? whisperDto.priority : priority);
    }

    public final String getCaption() {
        return this.caption;
    }

    public final String getCreatedAt() {
        return this.createdAt;
    }

    public final Long getFileSize() {
        return this.fileSize;
    }

    public final String getExpiresAt() {
        return this.expiresAt;
    }

    public final Integer getHeight() {
        return this.height;
    }

    public final String getId() {
        return this.id;
    }

    public final String getKind() {
        return this.kind;
    }

    public final boolean isHidden() {
        return this.isHidden;
    }

    public final int getViewCount() {
        return this.viewCount;
    }

    public final String getMediaUrl() {
        return this.mediaUrl;
    }

    public final boolean isArchived() {
        return this.isArchived;
    }

    public final String getLocationName() {
        return this.locationName;
    }

    public final boolean isPinned() {
        return this.isPinned;
    }

    public final String getPrivacy() {
        return this.privacy;
    }

    public final boolean isMuted() {
        return this.isMuted;
    }

    public final int getShareCount() {
        return this.shareCount;
    }

    public final String getThumbnailUrl() {
        return this.thumbnailUrl;
    }

    public final int getReplyCount() {
        return this.replyCount;
    }

    public final Integer getPriority() {
        return this.priority;
    }

    public final Integer getWidth() {
        return this.width;
    }

    /**
     * From here on, each *Value getter returns the same field as its plain counterpart; for
     * example, getIdValue and getId both return id.
     */
    public final String getIdValue() {
        return this.id;
    }

    public final String getThumbnailUrlValue() {
        return this.thumbnailUrl;
    }

    public final boolean isPinnedValue() {
        return this.isPinned;
    }

    public final String getLocationNameValue() {
        return this.locationName;
    }

    public final String getPrivacyValue() {
        return this.privacy;
    }

    public final int getReplyCountValue() {
        return this.replyCount;
    }

    public final String getCreatedAtValue() {
        return this.createdAt;
    }

    public final String getExpiresAtValue() {
        return this.expiresAt;
    }

    public final int getViewCountValue() {
        return this.viewCount;
    }

    public final int getShareCountValue() {
        return this.shareCount;
    }

    public final boolean isHiddenValue() {
        return this.isHidden;
    }

    public final String getKindValue() {
        return this.kind;
    }

    public final boolean isMutedValue() {
        return this.isMuted;
    }

    public final boolean isArchivedValue() {
        return this.isArchived;
    }

    public final Integer getPriorityValue() {
        return this.priority;
    }

    public final UserDto getAuthorValue() {
        return this.author;
    }

    public final String getCaptionValue() {
        return this.caption;
    }

    public final String getMediaUrlValue() {
        return this.mediaUrl;
    }

    public final long getTimestampMsValue() {
        return this.timestampMs;
    }

    public final Integer getWidthValue() {
        return this.width;
    }

    public final Integer getHeightValue() {
        return this.height;
    }

    public final Long getFileSizeValue() {
        return this.fileSize;
    }

    @Override
    public boolean equals(Object obj) {
        // Identity is checked first, and instanceof then rejects null and other types.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WhisperDto)) {
            return false;
        }
        WhisperDto whisperDto = (WhisperDto) obj;
        // All 22 fields are compared. Object and nullable fields go through Intrinsics.areEqual,
        // which treats two nulls as equal and otherwise calls equals, while primitives use ==.
        return Intrinsics.areEqual(this.id, whisperDto.id) && Intrinsics.areEqual(this.kind, whisperDto.kind) && Intrinsics.areEqual(this.author, whisperDto.author) && Intrinsics.areEqual(this.caption, whisperDto.caption) && Intrinsics.areEqual(this.mediaUrl, whisperDto.mediaUrl) && this.timestampMs == whisperDto.timestampMs && Intrinsics.areEqual(this.width, whisperDto.width) && Intrinsics.areEqual(this.height, whisperDto.height) && Intrinsics.areEqual(this.fileSize, whisperDto.fileSize) && Intrinsics.areEqual(this.thumbnailUrl, whisperDto.thumbnailUrl) && this.isPinned == whisperDto.isPinned && Intrinsics.areEqual(this.locationName, whisperDto.locationName) && Intrinsics.areEqual(this.privacy, whisperDto.privacy) && this.replyCount == whisperDto.replyCount && Intrinsics.areEqual(this.createdAt, whisperDto.createdAt) && Intrinsics.areEqual(this.expiresAt, whisperDto.expiresAt) && this.viewCount == whisperDto.viewCount && this.shareCount == whisperDto.shareCount && this.isHidden == whisperDto.isHidden && this.isMuted == whisperDto.isMuted && this.isArchived == whisperDto.isArchived && Intrinsics.areEqual(this.priority, whisperDto.priority);
    }

    @Override
    public int hashCode() {
        // Folds the same 22 fields that equals compares, in declaration order with multiplier 31,
        // through Bits.step. id and author have hashCode called directly, while each nullable
        // optional field adds 0 when null.
        int h = Bits.step(this.kind, this.id.hashCode() * 31, 31);
        int hashCode = (this.author.hashCode() + h) * 31;
        String captionValue = this.caption;
        int hashCode2 = (hashCode + (captionValue == null ? 0 : captionValue.hashCode())) * 31;
        String mediaUrlValue = this.mediaUrl;
        int g = Bits.step(this.timestampMs, (hashCode2 + (mediaUrlValue == null ? 0 : mediaUrlValue.hashCode())) * 31, 31);
        Integer widthValue = this.width;
        int hashCode3 = (g + (widthValue == null ? 0 : widthValue.hashCode())) * 31;
        Integer heightValue = this.height;
        int hashCode4 = (hashCode3 + (heightValue == null ? 0 : heightValue.hashCode())) * 31;
        Long fileSizeValue = this.fileSize;
        int hashCode5 = (hashCode4 + (fileSizeValue == null ? 0 : fileSizeValue.hashCode())) * 31;
        String thumbnailUrlValue = this.thumbnailUrl;
        int f = Bits.step((hashCode5 + (thumbnailUrlValue == null ? 0 : thumbnailUrlValue.hashCode())) * 31, 31, this.isPinned);
        String locationNameValue = this.locationName;
        int h2 = Bits.step(this.createdAt, Bits.step(this.replyCount, Bits.step(this.privacy, (f + (locationNameValue == null ? 0 : locationNameValue.hashCode())) * 31, 31), 31), 31);
        Integer priorityValue = this.priority;
        // priority is added last, without a further multiply by 31.
        return Bits.step(Bits.step(Bits.step(Bits.step(this.shareCount, Bits.step(this.viewCount, Bits.step(this.expiresAt, h2, 31), 31), 31), 31, this.isHidden), 31, this.isMuted), 31, this.isArchived) + (priorityValue != null ? priorityValue.hashCode() : 0);
    }

    public final UserDto getAuthor() {
        return this.author;
    }

    public final long getTimestampMs() {
        return this.timestampMs;
    }

    @Override
    public String toString() {
        // Only the first six characters of id appear, or the whole id if it is shorter; for
        // example, "abcdefgh" shows as "abcdef".
        String shortId = StringsKt.take(this.id, 6);
        String kindValue = this.kind;
        String captionValue = this.caption;
        // The caption text is never included, only its length, which is 0 for a null caption, and
        // no other field besides id and kind appears.
        int captionLength = captionValue != null ? captionValue.length() : 0;
        return Bits.finish(Bits.builderOf("WhisperDto(id=", shortId, ", kind=", kindValue, ", caption.length="), captionLength, ")");
    }

    /**
     * Runs the same six null checks as the plain constructor and builds through it, so no defaults
     * are applied here; copy$default is where unchanged fields are filled in.
     */
    public final WhisperDto copy(String id, String kind, UserDto author, String caption, String mediaUrl, long timestampMs, Integer width, Integer height, Long fileSize, String thumbnailUrl, boolean isPinned, String locationName, String privacy, int replyCount, String createdAt, String expiresAt, int viewCount, int shareCount, boolean isHidden, boolean isMuted, boolean isArchived, Integer priority) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(kind, "kind");
        Intrinsics.checkNotNullParameter(author, "author");
        Intrinsics.checkNotNullParameter(privacy, "privacy");
        Intrinsics.checkNotNullParameter(createdAt, "createdAt");
        Intrinsics.checkNotNullParameter(expiresAt, "expiresAt");
        return new WhisperDto(id, kind, author, caption, mediaUrl, timestampMs, width, height, fileSize, thumbnailUrl, isPinned, locationName, privacy, replyCount, createdAt, expiresAt, viewCount, shareCount, isHidden, isMuted, isArchived, priority);
    }

    /**
     * Stores every argument as given. Only id, kind, author, privacy, createdAt and expiresAt are
     * checked for null, and the other arguments are stored unchecked.
     */
    public WhisperDto(String id, String kind, UserDto author, String caption, String mediaUrl, long timestampMs, Integer width, Integer height, Long fileSize, String thumbnailUrl, boolean isPinned, String locationName, String privacy, int replyCount, String createdAt, String expiresAt, int viewCount, int shareCount, boolean isHidden, boolean isMuted, boolean isArchived, Integer priority) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(kind, "kind");
        Intrinsics.checkNotNullParameter(author, "author");
        Intrinsics.checkNotNullParameter(privacy, "privacy");
        Intrinsics.checkNotNullParameter(createdAt, "createdAt");
        Intrinsics.checkNotNullParameter(expiresAt, "expiresAt");
        this.id = id;
        this.kind = kind;
        this.author = author;
        this.caption = caption;
        this.mediaUrl = mediaUrl;
        this.timestampMs = timestampMs;
        this.width = width;
        this.height = height;
        this.fileSize = fileSize;
        this.thumbnailUrl = thumbnailUrl;
        this.isPinned = isPinned;
        this.locationName = locationName;
        this.privacy = privacy;
        this.replyCount = replyCount;
        this.createdAt = createdAt;
        this.expiresAt = expiresAt;
        this.viewCount = viewCount;
        this.shareCount = shareCount;
        this.isHidden = isHidden;
        this.isMuted = isMuted;
        this.isArchived = isArchived;
        this.priority = priority;
    }

    public WhisperDto(String id, String kind, UserDto author, String caption, String mediaUrl, long timestampMs, Integer width, Integer height, Long fileSize, String thumbnailUrl, boolean isPinned, String locationName, String privacy, int replyCount, String createdAt, String expiresAt, int viewCount, int shareCount, boolean isHidden, boolean isMuted, boolean isArchived, Integer priority, int mask, DefaultConstructorMarker marker) {
        // Bits of mask follow the field layout, and each set optional bit swaps its argument for
        // the default before delegating. Bits 1, 2, 4, 16384 and 32768 have no effect here, so the
        // required arguments always pass through and still face the plain constructor's null
        // checks. For example, mask = 4096 | 8192 gives privacy "contacts" and replyCount 0.
        this(id, kind, author, (mask & 8) != 0 ? null : caption, (mask & 16) != 0 ? null : mediaUrl, (mask & 32) != 0 ? 0L : timestampMs, (mask & 64) != 0 ? null : width, (mask & 128) != 0 ? null : height, (mask & 256) != 0 ? null : fileSize, (mask & 512) != 0 ? null : thumbnailUrl, (mask & 1024) != 0 ? false : isPinned, (mask & 2048) != 0 ? null : locationName, (mask & 4096) != 0 ? "contacts" : privacy, (mask & 8192) != 0 ? 0 : replyCount, createdAt, expiresAt, (mask & 65536) != 0 ? 0 : viewCount, (mask & 131072) != 0 ? 0 : shareCount, (mask & 262144) != 0 ? false : isHidden, (mask & 524288) != 0 ? false : isMuted, (mask & 1048576) != 0 ? false : isArchived, (mask & 2097152) != 0 ? null : priority);
    }
}
