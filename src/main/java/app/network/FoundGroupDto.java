/*
 * Holds one group result: id, handle, name, optional description and avatar, and createdAt, with
 * value semantics over those six fields. There are two ways to build one. The mask constructor,
 * used when decoding, checks that all required elements were seen and nulls out absent optional
 * ones. The public constructors null-check the required arguments, and the default-marker variant
 * substitutes null for omitted optional values. write$Self emits the fields by descriptor index,
 * and copy, copy$default, equals, hashCode and toString all cover the same six fields in the same
 * order.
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
public final class FoundGroupDto {
    public static final int STABILITY = 0;
    public static final SerializersHolderD Companion;
    private final String avatar;
    private final String createdAt;
    private final String description;
    private final String handle;
    private final String id;
    private final String name;

    static {
        Companion = new SerializersHolderD();
    }

    // Used by the generated serializer; seenMask has one bit per property that was present in the input.
    public FoundGroupDto(int seenMask, String str, String str2, String str3, String str4, String str5, String str6, SerializationConstructorMarker marker) {
        // 0x27 (39) covers bits 0, 1, 2 and 5, which are id, handle, name and createdAt. A mask of
        // 0x07, lacking createdAt, gives 0x07 & 0x27 = 7, not 39, so construction fails and
        // reports the missing elements.
        if (39 != (seenMask & 0x27)) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 39, FoundGroupDtoSerializer.INSTANCE.getDescriptor());
            // Not reached, because the call above always throws; it ends the branch so Java's
            // definite-assignment rules for the final fields are met.
            throw null;
        }
        this.id = str;
        this.handle = str2;
        this.name = str3;
        // Optional fields take null whenever their bit is clear, whatever argument was passed.
        if ((seenMask & 8) == 0) {
            this.description = null;
        } else {
            this.description = str4;
        }
        if ((seenMask & 0x10) == 0) {
            this.avatar = null;
        } else {
            this.avatar = str5;
        }
        this.createdAt = str6;
    }

    /**
     * description and avatar may be null; the other four arguments are checked and throw if null.
     */
    public FoundGroupDto(String str, String str2, String str3, String str4, String str5, String str6) {
        Intrinsics.checkNotNullParameter(str, "id");
        Intrinsics.checkNotNullParameter(str2, "handle");
        Intrinsics.checkNotNullParameter(str3, "name");
        Intrinsics.checkNotNullParameter(str6, "createdAt");
        this.id = str;
        this.handle = str2;
        this.name = str3;
        this.description = str4;
        this.avatar = str5;
        this.createdAt = str6;
    }

    /**
     * Bits 8 and 16 of n mark description and avatar as omitted and replace them with null; for
     * example, n = 24 yields a group with neither.
     */
    public FoundGroupDto(String str, String str2, String str3, String str4, String str5, String str6, int n, DefaultConstructorMarker defaultConstructorMarker) {
        this(str, str2, str3, (n & 8) != 0 ? null : str4, (n & 16) != 0 ? null : str5, str6);
    }

    /**
     * Each set bit in n keeps the matching field from the source, from 0x1 for id to 0x20 for
     * createdAt. For example, n = 0x3E with a new id copies everything except id.
     */
    public static FoundGroupDto copy$default(FoundGroupDto foundGroupDto, String s, String s2, String s3, String s4, String s5, String s6, int n, Object o) {
        if ((n & 0x1) != 0x0) {
            s = foundGroupDto.id;
        }
        if ((n & 0x2) != 0x0) {
            s2 = foundGroupDto.handle;
        }
        if ((n & 0x4) != 0x0) {
            s3 = foundGroupDto.name;
        }
        if ((n & 0x8) != 0x0) {
            s4 = foundGroupDto.description;
        }
        if ((n & 0x10) != 0x0) {
            s5 = foundGroupDto.avatar;
        }
        if ((n & 0x20) != 0x0) {
            s6 = foundGroupDto.createdAt;
        }
        return foundGroupDto.copy(s, s2, s3, s4, s5, s6);
    }

    /**
     * The four required strings are always written. description and avatar are skipped when null
     * unless shouldEncodeElementDefault asks for default values to be written.
     */
    public static final void write$Self(final FoundGroupDto self, final CompositeEncoder output, final SerialDescriptor serialDesc) {
        output.encodeStringElement(serialDesc, 0, self.id);
        output.encodeStringElement(serialDesc, 1, self.handle);
        output.encodeStringElement(serialDesc, 2, self.name);
        if (output.shouldEncodeElementDefault(serialDesc, 3) || self.description != null) {
            output.encodeNullableSerializableElement(serialDesc, 3, StringSerializer.INSTANCE, self.description);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 4) || self.avatar != null) {
            output.encodeNullableSerializableElement(serialDesc, 4, StringSerializer.INSTANCE, self.avatar);
        }
        output.encodeStringElement(serialDesc, 5, self.createdAt);
    }

    public final String component1() {
        return this.id;
    }

    public final String component2() {
        return this.handle;
    }

    public final String component3() {
        return this.name;
    }

    public final String component4() {
        return this.description;
    }

    public final String component5() {
        return this.avatar;
    }

    public final String component6() {
        return this.createdAt;
    }

    public final FoundGroupDto copy(final String s, final String s2, final String s3, final String s4, final String s5, final String s6) {
        Intrinsics.checkNotNullParameter(s, "id");
        Intrinsics.checkNotNullParameter(s2, "handle");
        Intrinsics.checkNotNullParameter(s3, "name");
        Intrinsics.checkNotNullParameter(s6, "createdAt");
        return new FoundGroupDto(s, s2, s3, s4, s5, s6);
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o instanceof FoundGroupDto) {
            final FoundGroupDto foundGroupDto = (FoundGroupDto)o;
            if (!Intrinsics.areEqual(this.id, foundGroupDto.id)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.handle, foundGroupDto.handle)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.name, foundGroupDto.name)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.description, foundGroupDto.description)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.avatar, foundGroupDto.avatar)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.createdAt, foundGroupDto.createdAt)) {
                return false;
            }
        } else {
            return false;
        }
        return true;
    }

    public final String getAvatar() {
        return this.avatar;
    }

    public final String getCreatedAt() {
        return this.createdAt;
    }

    public final String getDescription() {
        return this.description;
    }

    public final String getHandle() {
        return this.handle;
    }

    public final String getId() {
        return this.id;
    }

    public final String getName() {
        return this.name;
    }

    @Override
    public int hashCode() {
        // Folds id, handle and name with the multiplier 31, then adds description, avatar and
        // createdAt in turn; a null optional field contributes 0.
        final int n = ((this.handle.hashCode() + this.id.hashCode() * 31) * 31 + this.name.hashCode()) * 31;
        final String description = this.description;
        final int n2 = 0;
        int hashCode;
        if (description == null) {
            hashCode = 0;
        }
        else {
            hashCode = description.hashCode();
        }
        final String avatar = this.avatar;
        int hashCode2;
        if (avatar == null) {
            hashCode2 = n2;
        }
        else {
            hashCode2 = avatar.hashCode();
        }
        return (((n + hashCode) * 31 + hashCode2) * 31 + this.createdAt.hashCode());
    }

    @Override
    public String toString() {
        // Includes every field, and null optional fields print as null.
        return "FoundGroupDto(id=" + this.id + ", handle=" + this.handle + ", name=" + this.name + ", description=" + this.description + ", avatar=" + this.avatar + ", createdAt=" + this.createdAt + ')';
    }
}
