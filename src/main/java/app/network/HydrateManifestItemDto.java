/*
 * Holds one manifest item: an id, a peerId, two int counts and three optional strings, with value
 * semantics over all seven fields. Decoding enters through the mask constructor, which rejects
 * input lacking any of the first four elements and sets absent optional strings to null. Other
 * code builds instances through the public constructors, where only id and peerId are
 * null-checked; the default-marker variant fills omitted optional fields with null. write$Self
 * writes the seven elements by index, and copy$default, equals, hashCode and toString cover the
 * same fields in the same order.
 */
package app.network;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
public final class HydrateManifestItemDto {
    public static final int STABILITY = 0;
    public static final SerializersHolderE Companion;
    private final String clearedAt;
    private final String clearedUpTo;
    private final int count;
    private final String id;
    private final String maxLegacyId;
    private final String peerId;
    private final int tombstones;

    static {
        Companion = new SerializersHolderE();
    }

    // Used by the generated serializer; seenMask has one bit per property that was present in the input.
    public HydrateManifestItemDto(int seenMask, String str, String str2, int n, int n2, String str3, String str4, String str5, SerializationConstructorMarker marker) {
        // 0xf (15) requires bits 0 to 3, which are id, peerId, count and tombstones. A mask of
        // 0x1f passes, keeps maxLegacyId and sets clearedUpTo and clearedAt to null. A mask of
        // 0x0b lacks count and fails, since 0x0b & 0xf = 11.
        if (15 != (seenMask & 0xf)) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 15, HydrateManifestItemDtoSerializer.INSTANCE.getDescriptor());
            // Not reached, because the call above throws; it closes the branch so the final fields
            // need no assignment on it.
            throw null;
        }
        this.id = str;
        this.peerId = str2;
        this.count = n;
        this.tombstones = n2;
        if ((seenMask & 0x10) == 0) {
            this.maxLegacyId = null;
        } else {
            this.maxLegacyId = str3;
        }
        if ((seenMask & 0x20) == 0) {
            this.clearedUpTo = null;
        } else {
            this.clearedUpTo = str4;
        }
        // The early return leaves clearedAt null; falling through assigns the decoded value
        // instead.
        if ((seenMask & 0x40) == 0) {
            this.clearedAt = null;
            return;
        }
        this.clearedAt = str5;
    }

    /**
     * count and tombstones are primitives with no range check here, so negative values are stored
     * as given.
     */
    public HydrateManifestItemDto(String str, String str2, int n, int n2, String str3, String str4, String str5) {
        Intrinsics.checkNotNullParameter(str, "id");
        Intrinsics.checkNotNullParameter(str2, "peerId");
        this.id = str;
        this.peerId = str2;
        this.count = n;
        this.tombstones = n2;
        this.maxLegacyId = str3;
        this.clearedUpTo = str4;
        this.clearedAt = str5;
    }

    public HydrateManifestItemDto(String str, String str2, int n, int n2, String str3, String str4, String str5, int n3, DefaultConstructorMarker defaultConstructorMarker) {
        // Bits 16, 32 and 64 in n3 replace maxLegacyId, clearedUpTo and clearedAt with null; for
        // example, n3 = 96 keeps maxLegacyId but drops the other two.
        this(str, str2, n, n2, (n3 & 16) != 0 ? null : str3, (n3 & 32) != 0 ? null : str4, (n3 & 64) != 0 ? null : str5);
    }

    /**
     * Bits 0x1 to 0x40 of n3 choose, position by position, the source's current value over the
     * passed argument. The result still goes through copy and its null checks.
     */
    public static HydrateManifestItemDto copy$default(HydrateManifestItemDto hydrateManifestItemDto, String s, String s2, int n, int n2, String s3, String s4, String s5, int n3, Object o) {
        if ((n3 & 0x1) != 0x0) {
            s = hydrateManifestItemDto.id;
        }
        if ((n3 & 0x2) != 0x0) {
            s2 = hydrateManifestItemDto.peerId;
        }
        if ((n3 & 0x4) != 0x0) {
            n = hydrateManifestItemDto.count;
        }
        if ((n3 & 0x8) != 0x0) {
            n2 = hydrateManifestItemDto.tombstones;
        }
        if ((n3 & 0x10) != 0x0) {
            s3 = hydrateManifestItemDto.maxLegacyId;
        }
        if ((n3 & 0x20) != 0x0) {
            s4 = hydrateManifestItemDto.clearedUpTo;
        }
        if ((n3 & 0x40) != 0x0) {
            s5 = hydrateManifestItemDto.clearedAt;
        }
        return hydrateManifestItemDto.copy(s, s2, n, n2, s3, s4, s5);
    }

    /**
     * id, peerId and both counts are always written. Each optional string is written only when it
     * is non-null or when the encoder asks for default values.
     */
    public static final void write$Self(final HydrateManifestItemDto self, final CompositeEncoder output, final SerialDescriptor serialDesc) {
        output.encodeStringElement(serialDesc, 0, self.id);
        output.encodeStringElement(serialDesc, 1, self.peerId);
        output.encodeIntElement(serialDesc, 2, self.count);
        output.encodeIntElement(serialDesc, 3, self.tombstones);
        if (output.shouldEncodeElementDefault(serialDesc, 4) || self.maxLegacyId != null) {
            output.encodeNullableSerializableElement(serialDesc, 4, StringSerializer.INSTANCE, self.maxLegacyId);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 5) || self.clearedUpTo != null) {
            output.encodeNullableSerializableElement(serialDesc, 5, StringSerializer.INSTANCE, self.clearedUpTo);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 6) || self.clearedAt != null) {
            output.encodeNullableSerializableElement(serialDesc, 6, StringSerializer.INSTANCE, self.clearedAt);
        }
    }

    public final String component1() {
        return this.id;
    }

    public final String component2() {
        return this.peerId;
    }

    public final int component3() {
        return this.count;
    }

    public final int component4() {
        return this.tombstones;
    }

    public final String component5() {
        return this.maxLegacyId;
    }

    public final String component6() {
        return this.clearedUpTo;
    }

    public final String component7() {
        return this.clearedAt;
    }

    /**
     * Only id and peerId are checked; the three optional strings may be null.
     */
    public final HydrateManifestItemDto copy(final String s, final String s2, final int n, final int n2, final String s3, final String s4, final String s5) {
        Intrinsics.checkNotNullParameter(s, "id");
        Intrinsics.checkNotNullParameter(s2, "peerId");
        return new HydrateManifestItemDto(s, s2, n, n2, s3, s4, s5);
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o instanceof HydrateManifestItemDto) {
            final HydrateManifestItemDto hydrateManifestItemDto = (HydrateManifestItemDto)o;
            if (!Intrinsics.areEqual(this.id, hydrateManifestItemDto.id)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.peerId, hydrateManifestItemDto.peerId)) {
                return false;
            }
            // The ints are compared by value, and the strings with null-tolerant equality.
            if (this.count != hydrateManifestItemDto.count) {
                return false;
            }
            if (this.tombstones != hydrateManifestItemDto.tombstones) {
                return false;
            }
            if (!Intrinsics.areEqual(this.maxLegacyId, hydrateManifestItemDto.maxLegacyId)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.clearedUpTo, hydrateManifestItemDto.clearedUpTo)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.clearedAt, hydrateManifestItemDto.clearedAt)) {
                return false;
            }
        } else {
            return false;
        }
        return true;
    }

    public final String getClearedAt() {
        return this.clearedAt;
    }

    public final String getClearedUpTo() {
        return this.clearedUpTo;
    }

    public final int getCount() {
        return this.count;
    }

    public final String getId() {
        return this.id;
    }

    public final String getMaxLegacyId() {
        return this.maxLegacyId;
    }

    public final String getPeerId() {
        return this.peerId;
    }

    public final int getTombstones() {
        return this.tombstones;
    }

    @Override
    public int hashCode() {
        // Folds the fields in declaration order with multiplier 31, mixing the two ints in
        // directly and counting a null optional string as 0. For example, two items that differ
        // only by 1 in tombstones differ in hash by 31^3 = 29791.
        final int n = this.id.hashCode() * 31 + this.peerId.hashCode();
        final int count = this.count;
        final int tombstones = this.tombstones;
        final String maxLegacyId = this.maxLegacyId;
        final int n2 = 0;
        int hashCode;
        if (maxLegacyId == null) {
            hashCode = 0;
        }
        else {
            hashCode = maxLegacyId.hashCode();
        }
        final String clearedUpTo = this.clearedUpTo;
        int hashCode2;
        if (clearedUpTo == null) {
            hashCode2 = 0;
        }
        else {
            hashCode2 = clearedUpTo.hashCode();
        }
        final String clearedAt = this.clearedAt;
        int hashCode3 = n2;
        if (clearedAt != null) {
            hashCode3 = clearedAt.hashCode();
        }
        return ((((n * 31 + count) * 31 + tombstones) * 31 + hashCode) * 31 + hashCode2) * 31 + hashCode3;
    }

    @Override
    public String toString() {
        // Prints all seven fields, and null optional fields print as null.
        return "HydrateManifestItemDto(id=" + this.id + ", peerId=" + this.peerId + ", count=" + this.count + ", tombstones=" + this.tombstones + ", maxLegacyId=" + this.maxLegacyId + ", clearedUpTo=" + this.clearedUpTo + ", clearedAt=" + this.clearedAt + ')';
    }
}
