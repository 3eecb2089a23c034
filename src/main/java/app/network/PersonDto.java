/*
 * Carries a person record as a Kotlin data class with kotlinx.serialization support: required id,
 * name and handle strings, plus an optional avatar, a selected flag and an optional verified
 * string. The defaults null, false and null appear in three places that must stay in step. These
 * are the default-mask constructor, the decoding constructor that fills absent optional keys, and
 * write$Self$shared_release, which skips fields equal to them. hashCode and toString pass all six
 * fields in declaration order through Bits helpers.
 */
package app.network;

import app.dispatch.Bits;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class PersonDto {

    public static final int STABLE_LIMIT = 0;

    public static final PersonDtoSerializerHolder Companion = new PersonDtoSerializerHolder();

    private final String avatar;
    private final String handle;
    private final String id;
    private final String name;
    private final boolean selected;
    private final String verified;

    /**
     * id, name and handle are checked non-null; avatar and verified may be null.
     */
    public PersonDto(String id, String name, String handle, String avatar, boolean selected, String verified) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(handle, "handle");
        this.id = id;
        this.name = name;
        this.handle = handle;
        this.avatar = avatar;
        this.selected = selected;
        this.verified = verified;
    }

    /**
     * Each set mask bit keeps the field from personDto. Mask 48 (16 | 32), for example, keeps
     * selected and verified and takes the other four from the arguments; copy then re-checks the
     * three required strings.
     */
    public static PersonDto copy$default(PersonDto personDto, String id, String name, String handle, String avatar, boolean selected, String verified, int mask, Object obj) {
        if ((mask & 1) != 0) {
            id = personDto.id;
        }
        if ((mask & 2) != 0) {
            name = personDto.name;
        }
        if ((mask & 4) != 0) {
            handle = personDto.handle;
        }
        if ((mask & 8) != 0) {
            avatar = personDto.avatar;
        }
        if ((mask & 16) != 0) {
            selected = personDto.selected;
        }
        if ((mask & 32) != 0) {
            verified = personDto.verified;
        }
        boolean copySelected = selected;
        String copyVerified = verified;
        return personDto.copy(id, name, handle, avatar, copySelected, copyVerified);
    }

    /**
     * The three required strings are always written. The optional fields are written only when
     * output.shouldEncodeElementDefault(serialDesc, 0) is true or when they differ from their decoding defaults.
     */
    public static final void write$Self$shared_release(PersonDto self, CompositeEncoder output, SerialDescriptor serialDesc) {
        // These three are written unconditionally because they have no default and decoding fails
        // without them.
        output.encodeStringElement(serialDesc, 0, self.id);
        output.encodeStringElement(serialDesc, 1, self.name);
        output.encodeStringElement(serialDesc, 2, self.handle);
        if (output.shouldEncodeElementDefault(serialDesc, 3) || self.avatar != null) {
            output.encodeNullableSerializableElement(serialDesc, 3, StringSerializer.INSTANCE, self.avatar);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 4) || self.selected) {
            output.encodeBooleanElement(serialDesc, 4, self.selected);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 5) || self.verified != null) {
            output.encodeNullableSerializableElement(serialDesc, 5, StringSerializer.INSTANCE, self.verified);
        }
    }

    public final String component1() {
        return this.id;
    }

    public final String component2() {
        return this.name;
    }

    public final String component3() {
        return this.handle;
    }

    public final String component4() {
        return this.avatar;
    }

    public final boolean component5() {
        return this.selected;
    }

    public final String component6() {
        return this.verified;
    }

    public final PersonDto copy(String id, String name, String handle, String avatar, boolean selected, String verified) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(handle, "handle");
        return new PersonDto(id, name, handle, avatar, selected, verified);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PersonDto)) {
            return false;
        }
        PersonDto personDto = (PersonDto) obj;
        if (!Intrinsics.areEqual(this.id, personDto.id) || !Intrinsics.areEqual(this.name, personDto.name) || !Intrinsics.areEqual(this.handle, personDto.handle) || !Intrinsics.areEqual(this.avatar, personDto.avatar) || this.selected != personDto.selected || !Intrinsics.areEqual(this.verified, personDto.verified)) {
            return false;
        }
        return true;
    }

    public final String getAvatar() {
        return this.avatar;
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

    public final boolean getSelected() {
        return this.selected;
    }

    public final String getVerified() {
        return this.verified;
    }

    /**
     * Combines id, name, handle, avatar, selected and verified in that order with a factor of 31,
     * counting a null avatar or verified as 0.
     */
    public int hashCode() {
        int handleHash = Bits.hashString(this.handle, Bits.hashString(this.name, this.id.hashCode() * 31, 31), 31);
        String avatar = this.avatar;
        int selectedHash = Bits.hashBoolean((handleHash + (avatar == null ? 0 : avatar.hashCode())) * 31, 31, this.selected);
        String verified = this.verified;
        return selectedHash + (verified != null ? verified.hashCode() : 0);
    }

    public String toString() {
        String id = this.id;
        String name = this.name;
        String handle = this.handle;
        String avatar = this.avatar;
        boolean selected = this.selected;
        String verified = this.verified;
        // Prints the fields in the same order as the constructor; verified is appended directly,
        // so a null value prints as null.
        StringBuilder builder = Bits.builderOf("PersonDto(id=", id, ", name=", name, ", handle=");
        Bits.appendAll(builder, handle, ", avatar=", avatar, ", selected=");
        builder.append(selected);
        builder.append(", verified=");
        builder.append(verified);
        builder.append(")");
        return builder.toString();
    }

    // Fields 0-2 are required, so the low three bits of seenMask must be set.
    public PersonDto(int seenMask, String id, String name, String handle, String avatar, boolean selected, String verified, SerializationConstructorMarker serializationConstructorMarker) {
        // 7 covers bits 0 to 2. A mask of 5, with name absent, gives 5 & 7 = 5, so
        // throwMissingFieldException throws, and the throw null after it only ends the branch.
        if (7 != (seenMask & 7)) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 7, PersonDtoSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.id = id;
        this.name = name;
        this.handle = handle;
        // Bits 3 to 5 fall back to null, false and null, the same values write$Self$shared_release
        // leaves out.
        if ((seenMask & 8) == 0) {
            this.avatar = null;
        } else {
            this.avatar = avatar;
        }
        if ((seenMask & 16) == 0) {
            this.selected = false;
        } else {
            this.selected = selected;
        }
        if ((seenMask & 32) == 0) {
            this.verified = null;
        } else {
            this.verified = verified;
        }
    }

    // Bit i of defaultsMask replaces argument i with its default value.
    public PersonDto(String id, String name, String handle, String avatar, boolean selected, String verified, int defaultsMask, DefaultConstructorMarker defaultConstructorMarker) {
        // Bits 0 to 2 are never consulted because the required strings have no default. A
        // defaultsMask of 56 yields a null avatar, false selected and a null verified.
        this(id, name, handle, (defaultsMask & 8) != 0 ? null : avatar, (defaultsMask & 16) != 0 ? false : selected, (defaultsMask & 32) != 0 ? null : verified);
    }
}
