/*
 * Serializable record with three required fields, a non-null id and int count and tombstones, plus
 * three optional nullable strings maxLegacyId, clearedUpTo and clearedAt. Serial element indices 0
 * to 5 follow that order and match the mask bits 1, 2, 4, 8, 16 and 32 used by copy$default and
 * both mask constructors. The deserialization constructor rejects input that lacks any required
 * field, while the optional strings fall back to null. write$Self always writes the required
 * fields and writes the optional strings only when set or when the encoder asks for defaults.
 */
package app.network;

import app.dispatch.Bits;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@Serializable
public final class HydrateGroupManifestItemDto {
    public static final LinkedDeviceDtoCompanion Companion;
    public static final int STABLE_VERSION = 0;
    /**
     * Required and never null; both copy and the public constructor check it before storing.
     */
    private final String id;
    private final int count;
    private final int tombstones;
    /**
     * The three trailing strings are optional and null when absent.
     */
    private final String maxLegacyId;
    private final String clearedUpTo;
    private final String clearedAt;

    static {
        LinkedDeviceDtoCompanion linkedDeviceDtoCompanion = new LinkedDeviceDtoCompanion();
        Companion = linkedDeviceDtoCompanion;
    }

    /**
     * Each set bit in i3 takes that field from the receiver instead of the argument, in
     * declaration order; mask 6 keeps count and tombstones and uses the passed values for the
     * rest.
     */
    public static HydrateGroupManifestItemDto copy$default(HydrateGroupManifestItemDto hydrateGroupManifestItemDto, String str, int i, int i2, String str2, String str3, String str4, int i3, Object obj) {
        if ((i3 & 1) != 0) {
            str = hydrateGroupManifestItemDto.id;
        }
        if ((i3 & 2) != 0) {
            i = hydrateGroupManifestItemDto.count;
        }
        int i4 = i;
        if ((i3 & 4) != 0) {
            i2 = hydrateGroupManifestItemDto.tombstones;
        }
        int i5 = i2;
        if ((i3 & 8) != 0) {
            str2 = hydrateGroupManifestItemDto.maxLegacyId;
        }
        String str5 = str2;
        if ((i3 & 16) != 0) {
            str3 = hydrateGroupManifestItemDto.clearedUpTo;
        }
        String str6 = str3;
        if ((i3 & 32) != 0) {
            str4 = hydrateGroupManifestItemDto.clearedAt;
        }
        return hydrateGroupManifestItemDto.copy(str, i4, i5, str5, str6, str4);
    }

    public static final void write$Self(HydrateGroupManifestItemDto hydrateGroupManifestItemDto, CompositeEncoder compositeEncoder, SerialDescriptor serialDescriptor) {
        // The required fields have no default, so they are encoded unconditionally.
        compositeEncoder.encodeStringElement(serialDescriptor, 0, hydrateGroupManifestItemDto.id);
        compositeEncoder.encodeIntElement(serialDescriptor, 1, hydrateGroupManifestItemDto.count);
        compositeEncoder.encodeIntElement(serialDescriptor, 2, hydrateGroupManifestItemDto.tombstones);
        // Optional strings are skipped while null unless the encoder requests default values.
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 3) || hydrateGroupManifestItemDto.maxLegacyId != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, hydrateGroupManifestItemDto.maxLegacyId);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 4) || hydrateGroupManifestItemDto.clearedUpTo != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, hydrateGroupManifestItemDto.clearedUpTo);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 5) || hydrateGroupManifestItemDto.clearedAt != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 5, StringSerializer.INSTANCE, hydrateGroupManifestItemDto.clearedAt);
        }
    }

    public final String getId() {
        return this.id;
    }

    public final int getCount() {
        return this.count;
    }

    public final int getTombstones() {
        return this.tombstones;
    }

    public final String getMaxLegacyId() {
        return this.maxLegacyId;
    }

    public final String getClearedUpTo() {
        return this.clearedUpTo;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HydrateGroupManifestItemDto)) {
            return false;
        }
        HydrateGroupManifestItemDto hydrateGroupManifestItemDto = (HydrateGroupManifestItemDto) obj;
        // All six fields take part; the strings go through Intrinsics.areEqual, which treats two
        // nulls as equal.
        if (!Intrinsics.areEqual(this.id, hydrateGroupManifestItemDto.id) || this.count != hydrateGroupManifestItemDto.count || this.tombstones != hydrateGroupManifestItemDto.tombstones || !Intrinsics.areEqual(this.maxLegacyId, hydrateGroupManifestItemDto.maxLegacyId) || !Intrinsics.areEqual(this.clearedUpTo, hydrateGroupManifestItemDto.clearedUpTo)) {
            return false;
        }
        return Intrinsics.areEqual(this.clearedAt, hydrateGroupManifestItemDto.clearedAt);
    }

    public final String getClearedAt() {
        return this.clearedAt;
    }

    public final HydrateGroupManifestItemDto copy(String str, int i, int i2, String str2, String str3, String str4) {
        // Throws if id is null, so a copy can never hold a null id.
        Intrinsics.checkNotNullParameter(str, "id");
        return new HydrateGroupManifestItemDto(str, i, i2, str2, str3, str4);
    }

    public int hashCode() {
        // id, count and tombstones are combined first through Bits.mixHash with multiplier 31,
        // then each optional string is folded in with a factor of 31, a null adding 0.
        int iC = Bits.mixHash(this.tombstones, Bits.mixHash(this.count, this.id.hashCode() * 31, 31), 31);
        String str = this.maxLegacyId;
        int iHashCode = (iC + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.clearedUpTo;
        int iHashCode2 = (iHashCode + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.clearedAt;
        return iHashCode2 + (str3 != null ? str3.hashCode() : 0);
    }

    /**
     * The ...Value getters return the same fields as the plain getters above.
     */
    public final String getClearedAtValue() {
        return this.clearedAt;
    }

    public final String getClearedUpToValue() {
        return this.clearedUpTo;
    }

    public final int getCountValue() {
        return this.count;
    }

    public final String getIdValue() {
        return this.id;
    }

    public final String getMaxLegacyIdValue() {
        return this.maxLegacyId;
    }

    public final int getTombstonesValue() {
        return this.tombstones;
    }

    public String toString() {
        String str = this.id;
        int i = this.count;
        int i2 = this.tombstones;
        String str2 = this.maxLegacyId;
        String str3 = this.clearedUpTo;
        String str4 = this.clearedAt;
        return "HydrateGroupManifestItemDto(id=" + str + ", count=" + i + ", tombstones=" + i2 + ", maxLegacyId=" + str2
                + ", clearedUpTo=" + str3 + ", clearedAt=" + str4 + ")";
    }

    public HydrateGroupManifestItemDto(int i, String str, int i2, int i3, String str2, String str3, String str4, SerializationConstructorMarker serializationConstructorMarker) {
        // 7 covers bits 1, 2 and 4, the three required fields; mask 3 gives 3 & 7 = 3, which
        // differs from 7, so a missing tombstones throws here.
        if (7 != (i & 7)) {
            // The missing-field error is reported against the descriptor of
            // HydrateGroupManifestItemDtoSerializer, which lists the names of the absent elements.
            PluginExceptionsKt.throwMissingFieldException(i, 7, HydrateGroupManifestItemDtoSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.id = str;
        this.count = i2;
        this.tombstones = i3;
        // Bits 8, 16 and 32 mark the optional strings as present; unset bits leave them null even
        // if a value was passed.
        if ((i & 8) == 0) {
            this.maxLegacyId = null;
        } else {
            this.maxLegacyId = str2;
        }
        if ((i & 16) == 0) {
            this.clearedUpTo = null;
        } else {
            this.clearedUpTo = str3;
        }
        if ((i & 32) == 0) {
            this.clearedAt = null;
        } else {
            this.clearedAt = str4;
        }
    }

    public HydrateGroupManifestItemDto(String str, int i, int i2, String str2, String str3, String str4) {
        // Rejects a null id, keeping the non-null invariant that hashCode relies on when it calls
        // id.hashCode().
        Intrinsics.checkNotNullParameter(str, "id");
        this.id = str;
        this.count = i;
        this.tombstones = i2;
        this.maxLegacyId = str2;
        this.clearedUpTo = str3;
        this.clearedAt = str4;
    }

    public HydrateGroupManifestItemDto(String str, int i, int i2, String str2, String str3, String str4, int i3, DefaultConstructorMarker defaultConstructorMarker) {
        // Only bits 8, 16 and 32 are consulted, so the required id, count and tombstones always
        // come from the arguments.
        this(str, i, i2, (i3 & 8) != 0 ? null : str2, (i3 & 16) != 0 ? null : str3, (i3 & 32) != 0 ? null : str4);
    }
}
