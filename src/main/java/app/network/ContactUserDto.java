/*
 * Immutable seven-string record used with kotlinx.serialization. Its id, handle and name are
 * required and non-null, while bio, avatar, joinedAt and verified are optional and default to
 * null. Decoding goes through the seen-mask constructor, which throws when any of the first three
 * fields is missing from the input. Encoding goes through writeSelf, which always writes the
 * required fields and writes an optional one only when it is non-null or the encoder asks for
 * defaults. Copy, equality, hashing and the component accessors all cover the same seven fields in
 * declaration order, so adding a field means updating each of them together.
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
public final class ContactUserDto {

    public static final int VERSION = 0;
    public static final BlockRequestCompanion Companion = new BlockRequestCompanion();
    /**
     * Required serial element 0, recorded as bit 1 in the decoder's seen mask; handle and name
     * follow as elements 1 and 2, with bits 2 and 4.
     */
    private final String id;

    private final String handle;
    private final String name;
    /**
     * Optional fields bio, avatar, joinedAt and verified are elements 3 to 6, with seen-mask bits
     * 8, 16, 32 and 64; each one is null when absent.
     */
    private final String bio;

    private final String avatar;
    private final String joinedAt;
    private final String verified;

    /**
     * Decoder-only constructor. Here seen holds one bit per element that was present in the input.
     * For example, seen = 7 | 16 = 23 passes the required check and keeps avatar, while bio,
     * joinedAt and verified become null even if non-null arguments were passed.
     */
    public ContactUserDto(int seen, String id, String handle, String name, String bio, String avatar, String joinedAt, String verified, SerializationConstructorMarker marker) {
        // The first three fields are required
        if (7 != (seen & 7)) {
            // Reports which of the required bits 1, 2 and 4 are missing. For example, seen = 5
            // lacks handle (bit 2). The call throws a missing-field exception, so construction
            // stops here.
            PluginExceptionsKt.throwMissingFieldException(seen, 7, ContactUserDtoSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.id = id;
        this.handle = handle;
        this.name = name;
        // An absent optional element is forced to null, and the value the decoder passed for it is
        // ignored.
        if ((seen & 8) == 0) {
            this.bio = null;
        } else {
            this.bio = bio;
        }
        if ((seen & 16) == 0) {
            this.avatar = null;
        } else {
            this.avatar = avatar;
        }
        if ((seen & 32) == 0) {
            this.joinedAt = null;
        } else {
            this.joinedAt = joinedAt;
        }
        if ((seen & 64) == 0) {
            this.verified = null;
        } else {
            this.verified = verified;
        }
    }

    /**
     * Kotlin default-argument bridge for copy. Each set mask bit keeps the source's field instead
     * of the passed value: mask 1 keeps id, mask 64 keeps verified, and mask 127 yields a copy
     * equal to the source.
     */
    public static ContactUserDto copy$default(ContactUserDto source, String id, String handle, String name, String bio, String avatar, String joinedAt, String verified, int mask, Object marker) {
        return source.copy(
            (mask & 1) != 0 ? source.id : id,
            (mask & 2) != 0 ? source.handle : handle,
            (mask & 4) != 0 ? source.name : name,
            (mask & 8) != 0 ? source.bio : bio,
            (mask & 16) != 0 ? source.avatar : avatar,
            (mask & 32) != 0 ? source.joinedAt : joinedAt,
            (mask & 64) != 0 ? source.verified : verified
        );
    }

    /**
     * Writes elements by index in declaration order. The three required strings are written
     * unconditionally, so they must be non-null.
     */
    public static final void writeSelf(ContactUserDto self, CompositeEncoder output, SerialDescriptor serialDesc) {
        output.encodeStringElement(serialDesc, 0, self.id);
        output.encodeStringElement(serialDesc, 1, self.handle);
        output.encodeStringElement(serialDesc, 2, self.name);
        // A null optional is written only when output.shouldEncodeElementDefault(serialDesc, 3) is true. Otherwise it is
        // skipped, and reading the field back yields null again.
        if (output.shouldEncodeElementDefault(serialDesc, 3) || self.bio != null) {
            output.encodeNullableSerializableElement(serialDesc, 3, StringSerializer.INSTANCE, self.bio);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 4) || self.avatar != null) {
            output.encodeNullableSerializableElement(serialDesc, 4, StringSerializer.INSTANCE, self.avatar);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 5) || self.joinedAt != null) {
            output.encodeNullableSerializableElement(serialDesc, 5, StringSerializer.INSTANCE, self.joinedAt);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 6) || self.verified != null) {
            output.encodeNullableSerializableElement(serialDesc, 6, StringSerializer.INSTANCE, self.verified);
        }
    }

    /**
     * Only id, handle and name are null-checked; the four optional values may be null.
     */
    public final ContactUserDto copy(String id, String handle, String name, String bio, String avatar, String joinedAt, String verified) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(handle, "handle");
        Intrinsics.checkNotNullParameter(name, "name");
        return new ContactUserDto(id, handle, name, bio, avatar, joinedAt, verified);
    }

    public final String getAvatar() {
        return this.avatar;
    }

    public final String getBio() {
        return this.bio;
    }

    /**
     * The componentN accessors return the fields in declaration order, from 1 = id through 7 =
     * verified, for destructuring.
     */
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
        return this.bio;
    }

    public final String component5() {
        return this.avatar;
    }

    public final String component6() {
        return this.joinedAt;
    }

    public final String component7() {
        return this.verified;
    }

    public final String getJoinedAt() {
        return this.joinedAt;
    }

    public final String getHandle() {
        return this.handle;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ContactUserDto)) {
            return false;
        }
        ContactUserDto contactUserDto = (ContactUserDto) other;
        // Compares field by field with null-aware areEqual, so two instances whose optionals are
        // both null still compare equal.
        return Intrinsics.areEqual(this.id, contactUserDto.id) && Intrinsics.areEqual(this.handle, contactUserDto.handle) && Intrinsics.areEqual(this.name, contactUserDto.name) && Intrinsics.areEqual(this.bio, contactUserDto.bio) && Intrinsics.areEqual(this.avatar, contactUserDto.avatar) && Intrinsics.areEqual(this.joinedAt, contactUserDto.joinedAt) && Intrinsics.areEqual(this.verified, contactUserDto.verified);
    }

    public final String getId() {
        return this.id;
    }

    public final String getName() {
        return this.name;
    }

    public final String getVerified() {
        return this.verified;
    }

    @Override
    public int hashCode() {
        int h = Bits.hashStep(this.name, Bits.hashStep(this.handle, this.id.hashCode() * 31, 31), 31);
        // The optional fields are folded below: each one adds its hash, with null counting as 0,
        // and every step except the last then multiplies the running total by 31. Field order
        // therefore affects the result.
        String bio = this.bio;
        int hashCode = (h + (bio == null ? 0 : bio.hashCode())) * 31;
        String avatar = this.avatar;
        int hashCode2 = (hashCode + (avatar == null ? 0 : avatar.hashCode())) * 31;
        String joinedAt = this.joinedAt;
        int hashCode3 = (hashCode2 + (joinedAt == null ? 0 : joinedAt.hashCode())) * 31;
        String verified = this.verified;
        return hashCode3 + (verified != null ? verified.hashCode() : 0);
    }

    @Override
    public String toString() {
        String id = this.id;
        String handle = this.handle;
        String name = this.name;
        String bio = this.bio;
        String avatar = this.avatar;
        String joinedAt = this.joinedAt;
        String verified = this.verified;
        // Assembles the ContactUserDto(id=..., verified=...) text in declaration order through the
        // Bits helpers.
        StringBuilder builder = Bits.builderOf("ContactUserDto(id=", id, ", handle=", handle, ", name=");
        Bits.appendFour(builder, name, ", bio=", bio, ", avatar=");
        Bits.appendFour(builder, avatar, ", joinedAt=", joinedAt, ", verified=");
        return Bits.appendAndBuild(builder, verified, ")");
    }

    /**
     * Primary constructor, used by copy and the default bridge; it rejects null required fields
     * through the Intrinsics checks.
     */
    public ContactUserDto(String id, String handle, String name, String bio, String avatar, String joinedAt, String verified) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(handle, "handle");
        Intrinsics.checkNotNullParameter(name, "name");
        this.id = id;
        this.handle = handle;
        this.name = name;
        this.bio = bio;
        this.avatar = avatar;
        this.joinedAt = joinedAt;
        this.verified = verified;
    }

    /**
     * Default-argument constructor. Mask bits 8, 16, 32 and 64 replace bio, avatar, joinedAt and
     * verified with null. Bits 1, 2 and 4 are not consulted, so the required fields always come
     * from the arguments.
     */
    public ContactUserDto(String id, String handle, String name, String bio, String avatar, String joinedAt, String verified, int mask, DefaultConstructorMarker marker) {
        this(id, handle, name, (mask & 8) != 0 ? null : bio, (mask & 16) != 0 ? null : avatar, (mask & 32) != 0 ? null : joinedAt, (mask & 64) != 0 ? null : verified);
    }
}
