/*
 * Immutable serializable user record with three required strings (id, handle, name) and five
 * nullable ones (bio, avatar, lastSeenAt, joinedAt, verified). Decoding goes through the mask
 * constructor, where bit i means element i was present. Encoding goes through writeSelf, which
 * decides per optional element whether to write it. copy, copyDefault and the default-argument
 * constructor all funnel into the public constructor. Each field has two getters, getX and
 * getXValue, that return the same value.
 */
package app.network;

import app.dispatch.Bits;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
public final class UserDto {
    public static final int SCHEMA_VERSION = 0;
    public static final RelayMessageSerializerProvider Companion = new RelayMessageSerializerProvider();

    private final String avatar;

    private final String bio;

    private final String handle;

    private final String id;

    private final String joinedAt;

    private final String lastSeenAt;

    private final String name;

    private final String verified;

    /**
     * Mask bits by element: 1 id, 2 handle, 4 name, 8 bio, 16 avatar, 32 lastSeenAt, 64 joinedAt,
     * 128 verified. For example, mask 23 (16+4+2+1) gives the three required fields plus avatar,
     * and leaves bio, lastSeenAt, joinedAt and verified null.
     */
    public UserDto(int mask, String id, String handle, String name, String bio, String avatar, String lastSeenAt, String joinedAt, String verified, SerializationConstructorMarker marker) {
        // All three low bits must be set. For example, mask 5 has no handle, because 5 & 7 = 5, so
        // it throws through throwMissingFieldException.
        if (7 != (mask & 7)) {
            PluginExceptionsKt.throwMissingFieldException(mask, 7, UserDtoSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.id = id;
        this.handle = handle;
        this.name = name;
        // An absent optional element always becomes null, whatever was passed for it, so null is
        // the effective default.
        if ((mask & 8) == 0) {
            this.bio = null;
        } else {
            this.bio = bio;
        }
        if ((mask & 16) == 0) {
            this.avatar = null;
        } else {
            this.avatar = avatar;
        }
        if ((mask & 32) == 0) {
            this.lastSeenAt = null;
        } else {
            this.lastSeenAt = lastSeenAt;
        }
        if ((mask & 64) == 0) {
            this.joinedAt = null;
        } else {
            this.joinedAt = joinedAt;
        }
        if ((mask & 128) == 0) {
            this.verified = null;
        } else {
            this.verified = verified;
        }
    }

    /**
     * Only id, handle and name are null-checked. The five optional fields accept null.
     */
    public UserDto(String id, String handle, String name, String bio, String avatar, String lastSeenAt, String joinedAt, String verified) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(handle, "handle");
        Intrinsics.checkNotNullParameter(name, "name");
        this.id = id;
        this.handle = handle;
        this.name = name;
        this.bio = bio;
        this.avatar = avatar;
        this.lastSeenAt = lastSeenAt;
        this.joinedAt = joinedAt;
        this.verified = verified;
    }

    /**
     * A set bit keeps this instance's value and a clear bit takes the argument. For example, mask
     * 254 keeps everything except id, which comes from the argument.
     */
    public static UserDto copyDefault(UserDto userDto, String id, String handle, String name, String bio, String avatar, String lastSeenAt, String joinedAt, String verified, int mask, Object obj) {
        return userDto.copy((mask & 1) != 0 ? userDto.id : id, (mask & 2) != 0 ? userDto.handle : handle, (mask & 4) != 0 ? userDto.name : name, (mask & 8) != 0 ? userDto.bio : bio, (mask & 16) != 0 ? userDto.avatar : avatar, (mask & 32) != 0 ? userDto.lastSeenAt : lastSeenAt, (mask & 64) != 0 ? userDto.joinedAt : joinedAt, (mask & 128) != 0 ? userDto.verified : verified);
    }

    /**
     * Required elements 0 to 2 are always written. An optional element is written when
     * output.shouldEncodeElementDefault(serialDesc, 0) returns true or the value is non-null. When it is skipped, reading it
     * back leaves its mask bit clear and the field null.
     */
    public static final void writeSelf(UserDto self, CompositeEncoder output, SerialDescriptor serialDesc) {
        // The required fields are written with encodeStringElement, so they must be non-null. The
        // public constructor and copy check this, but the mask constructor does not.
        output.encodeStringElement(serialDesc, 0, self.id);
        output.encodeStringElement(serialDesc, 1, self.handle);
        output.encodeStringElement(serialDesc, 2, self.name);
        if (output.shouldEncodeElementDefault(serialDesc, 3) || self.bio != null) {
            output.encodeNullableSerializableElement(serialDesc, 3, StringSerializer.INSTANCE, self.bio);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 4) || self.avatar != null) {
            output.encodeNullableSerializableElement(serialDesc, 4, StringSerializer.INSTANCE, self.avatar);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 5) || self.lastSeenAt != null) {
            output.encodeNullableSerializableElement(serialDesc, 5, StringSerializer.INSTANCE, self.lastSeenAt);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 6) || self.joinedAt != null) {
            output.encodeNullableSerializableElement(serialDesc, 6, StringSerializer.INSTANCE, self.joinedAt);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 7) || self.verified != null) {
            output.encodeNullableSerializableElement(serialDesc, 7, StringSerializer.INSTANCE, self.verified);
        }
    }

    public final String getId() {
        return this.id;
    }

    public final String getHandle() {
        return this.handle;
    }

    public final String getName() {
        return this.name;
    }

    public final String getBio() {
        return this.bio;
    }

    public final String getAvatar() {
        return this.avatar;
    }

    public final String getLastSeenAt() {
        return this.lastSeenAt;
    }

    public final String getJoinedAt() {
        return this.joinedAt;
    }

    public final String getVerified() {
        return this.verified;
    }

    /**
     * Re-checks the three required fields before delegating to the public constructor.
     */
    public final UserDto copy(String id, String handle, String name, String bio, String avatar, String lastSeenAt, String joinedAt, String verified) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(handle, "handle");
        Intrinsics.checkNotNullParameter(name, "name");
        return new UserDto(id, handle, name, bio, avatar, lastSeenAt, joinedAt, verified);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UserDto)) {
            return false;
        }
        UserDto userDto = (UserDto) other;
        // Compares all eight fields. Optional fields compare equal when both are null.
        return Intrinsics.areEqual(this.id, userDto.id) && Intrinsics.areEqual(this.handle, userDto.handle) && Intrinsics.areEqual(this.name, userDto.name) && Intrinsics.areEqual(this.bio, userDto.bio) && Intrinsics.areEqual(this.avatar, userDto.avatar) && Intrinsics.areEqual(this.lastSeenAt, userDto.lastSeenAt) && Intrinsics.areEqual(this.joinedAt, userDto.joinedAt) && Intrinsics.areEqual(this.verified, userDto.verified);
    }

    public final String getAvatarValue() {
        return this.avatar;
    }

    public final String getBioValue() {
        return this.bio;
    }

    public final String getHandleValue() {
        return this.handle;
    }

    public final String getIdValue() {
        return this.id;
    }

    public final String getJoinedAtValue() {
        return this.joinedAt;
    }

    public final String getLastSeenAtValue() {
        return this.lastSeenAt;
    }

    public final String getNameValue() {
        return this.name;
    }

    public final String getVerifiedValue() {
        return this.verified;
    }

    @Override
    public int hashCode() {
        // Starts from id.hashCode() * 31 and mixes in handle and name through Bits.mixString. Each
        // optional field then adds its hash, or 0 if it is null, and is multiplied by 31 before
        // the next one. verified is added last without a multiply.
        int hash = Bits.mixString(this.name, Bits.mixString(this.handle, this.id.hashCode() * 31, 31), 31);
        String bio = this.bio;
        int hash1 = (hash + (bio == null ? 0 : bio.hashCode())) * 31;
        String avatar = this.avatar;
        int hash2 = (hash1 + (avatar == null ? 0 : avatar.hashCode())) * 31;
        String lastSeenAt = this.lastSeenAt;
        int hash3 = (hash2 + (lastSeenAt == null ? 0 : lastSeenAt.hashCode())) * 31;
        String joinedAt = this.joinedAt;
        int hash4 = (hash3 + (joinedAt == null ? 0 : joinedAt.hashCode())) * 31;
        String verified = this.verified;
        return hash4 + (verified != null ? verified.hashCode() : 0);
    }

    @Override
    public String toString() {
        String id = this.id;
        String handle = this.handle;
        String name = this.name;
        String bio = this.bio;
        String avatar = this.avatar;
        String lastSeenAt = this.lastSeenAt;
        String joinedAt = this.joinedAt;
        String verified = this.verified;
        // The text lists all eight fields in declaration-parameter order. joinedAt and verified go
        // through StringBuilder.append, which prints a null String as "null".
        StringBuilder builder = Bits.builderOf("UserDto(id=", id, ", handle=", handle, ", name=");
        Bits.appendAll(builder, name, ", bio=", bio, ", avatar=");
        Bits.appendAll(builder, avatar, ", lastSeenAt=", lastSeenAt, ", joinedAt=");
        return builder.append(joinedAt).append(", verified=").append(verified).append(")").toString();
    }

    /**
     * Default-argument constructor: a set bit means the caller omitted that optional argument, so
     * the field becomes null. For example, mask 24 nulls bio and avatar. Bits 1, 2 and 4 are never
     * checked, so id, handle and name always come from the arguments.
     */
    public UserDto(String id, String handle, String name, String bio, String avatar, String lastSeenAt, String joinedAt, String verified, int mask, DefaultConstructorMarker marker) {
        this(id, handle, name, (mask & 8) != 0 ? null : bio, (mask & 16) != 0 ? null : avatar, (mask & 32) != 0 ? null : lastSeenAt, (mask & 64) != 0 ? null : joinedAt, (mask & 128) != 0 ? null : verified);
    }
}
