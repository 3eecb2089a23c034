/*
 * Holds one member entry with three required fields (id, handle, name) and six fields that fall
 * back to defaults: avatar and verified to null, color to "#8a8a8a", role to "member", and owner
 * and creator to false. The decoding constructor fills in the default for each field whose bit in
 * seen is clear. write$Self leaves out values equal to those defaults, so the two sets of defaults
 * must match. copy and copy$default build changed copies through the public constructor, which
 * checks the non-null fields. equals and hashCode cover all nine fields.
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
public final class GroupMemberDto {
    public static final EventVerdictDtoSerializerHolder Companion;
    public static final int $stable = 0;
    private final String avatar;
    private final String color;
    private final boolean creator;
    private final String handle;
    private final String id;
    private final String name;
    private final boolean owner;
    private final String role;
    private final String verified;

    static {
        Companion = new EventVerdictDtoSerializerHolder();
    }

    // Used by the generated serializer; the bits of seen mark the fields present in the input.
    public GroupMemberDto(final int seen, final String id, final String handle, final String name, final String avatar, final String color, final boolean owner, final String role, final boolean creator, final String verified, final SerializationConstructorMarker marker) {
        // Bits 0, 1 and 2 (mask 7) stand for id, handle and name. For example, seen 0x0B passes,
        // while seen 0x0D has no bit for handle and throws a missing-field error.
        if (7 != (seen & 7)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 7, GroupMemberDtoSerializer.INSTANCE.getDescriptor());
            // throwMissingFieldException always throws. This throw only ends the branch, so the
            // final fields below are never left unassigned on a path that continues.
            throw null;
        }
        this.id = id;
        this.handle = handle;
        this.name = name;
        // From bit 3 up, each bit stands for one optional field in declaration order: 8 avatar,
        // 0x10 color, 0x20 owner, 0x40 role, 0x80 creator, 0x100 verified. A clear bit takes the
        // default and ignores the argument passed in.
        if ((seen & 8) == 0) {
            this.avatar = null;
        }
        else {
            this.avatar = avatar;
        }
        if ((seen & 0x10) == 0) {
            // This literal must stay equal to the one in the mask constructor and the comparison
            // in write$Self; otherwise a member decoded without a color would re-encode
            // differently.
            this.color = "#8a8a8a";
        }
        else {
            this.color = color;
        }
        if ((seen & 0x20) == 0) {
            this.owner = false;
        }
        else {
            this.owner = owner;
        }
        if ((seen & 0x40) == 0) {
            // The same rule holds for "member": all three of its uses must agree.
            this.role = "member";
        }
        else {
            this.role = role;
        }
        if ((seen & 0x80) == 0) {
            this.creator = false;
        }
        else {
            this.creator = creator;
        }
        if ((seen & 0x100) == 0) {
            this.verified = null;
        }
        else {
            this.verified = verified;
        }
    }

    /**
     * Rejects a null id, handle, name, color or role through checkNotNullParameter. avatar and
     * verified may be null.
     */
    public GroupMemberDto(final String id, final String handle, final String name, final String avatar, final String color, final boolean owner, final String role, final boolean creator, final String verified) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(handle, "handle");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(color, "color");
        Intrinsics.checkNotNullParameter(role, "role");
        this.id = id;
        this.handle = handle;
        this.name = name;
        this.avatar = avatar;
        this.color = color;
        this.owner = owner;
        this.role = role;
        this.creator = creator;
        this.verified = verified;
    }

    // Substitutes the default value of every field whose bit is set in mask.
    public GroupMemberDto(final String id, final String handle, final String name, final String avatar, final String color, final boolean owner, final String role, final boolean creator, final String verified, final int mask, final DefaultConstructorMarker marker) {
        // A set bit in mask means the default is used, whatever argument was passed. id, handle
        // and name have no bit and are always taken as given. Example: mask 0x50 gives color
        // "#8a8a8a" and role "member".
        this(id, handle, name, (mask & 8) != 0 ? null : avatar, (mask & 0x10) != 0 ? "#8a8a8a" : color, (mask & 0x20) != 0 ? false : owner, (mask & 0x40) != 0 ? "member" : role, (mask & 0x80) != 0 ? false : creator, (mask & 0x100) != 0 ? null : verified);
    }

    /**
     * The bits mean the reverse of the mask constructor: a set bit keeps this object's current
     * field, and a clear bit takes the new argument. Bits 1, 2 and 4 cover id, handle and name
     * too. Example: mask 0x1FE keeps everything except id, so only newId changes.
     */
    public static GroupMemberDto copy$default(final GroupMemberDto groupMemberDto, final String newId, final String newHandle, final String newName, final String newAvatar, final String newColor, final boolean newOwner, final String newRole, final boolean newCreator, final String newVerified, final int mask, final Object marker) {
        String id;
        if ((mask & 0x1) != 0x0) {
            id = groupMemberDto.id;
        }
        else {
            id = newId;
        }
        String handle;
        if ((mask & 0x2) != 0x0) {
            handle = groupMemberDto.handle;
        }
        else {
            handle = newHandle;
        }
        String name;
        if ((mask & 0x4) != 0x0) {
            name = groupMemberDto.name;
        }
        else {
            name = newName;
        }
        String avatar;
        if ((mask & 0x8) != 0x0) {
            avatar = groupMemberDto.avatar;
        }
        else {
            avatar = newAvatar;
        }
        String color;
        if ((mask & 0x10) != 0x0) {
            color = groupMemberDto.color;
        }
        else {
            color = newColor;
        }
        boolean owner;
        if ((mask & 0x20) != 0x0) {
            owner = groupMemberDto.owner;
        }
        else {
            owner = newOwner;
        }
        String role;
        if ((mask & 0x40) != 0x0) {
            role = groupMemberDto.role;
        }
        else {
            role = newRole;
        }
        boolean creator;
        if ((mask & 0x80) != 0x0) {
            creator = groupMemberDto.creator;
        }
        else {
            creator = newCreator;
        }
        String verified;
        if ((mask & 0x100) != 0x0) {
            verified = groupMemberDto.verified;
        }
        else {
            verified = newVerified;
        }
        // Goes through copy, so a null id, handle, name, color or role picked from a clear bit
        // fails the not-null checks.
        return groupMemberDto.copy(id, handle, name, avatar, color, owner, role, creator, verified);
    }

    /**
     * An optional field is written only when output.shouldEncodeElementDefault(descriptor, 0) is true or its value differs
     * from the default the decoding constructor restores. Keep both default lists in step.
     */
    public static final void write$Self(final GroupMemberDto groupMemberDto, final CompositeEncoder output, final SerialDescriptor descriptor) {
        // id, handle and name are required, so they are always written with no default check.
        output.encodeStringElement(descriptor, 0, groupMemberDto.id);
        output.encodeStringElement(descriptor, 1, groupMemberDto.handle);
        output.encodeStringElement(descriptor, 2, groupMemberDto.name);
        // avatar counts as default when it is null, so a null is written only when the encoder
        // asks for defaults.
        if (output.shouldEncodeElementDefault(descriptor, 3) || groupMemberDto.avatar != null) {
            output.encodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, groupMemberDto.avatar);
        }
        // color is compared by value with "#8a8a8a", so a color equal to that string is left out
        // unless defaults are requested; role below works the same way with "member".
        if (output.shouldEncodeElementDefault(descriptor, 4) || !Intrinsics.areEqual(groupMemberDto.color, "#8a8a8a")) {
            output.encodeStringElement(descriptor, 4, groupMemberDto.color);
        }
        // The booleans default to false, so owner, and creator below, appear in the output only
        // when true or when defaults are encoded.
        if (output.shouldEncodeElementDefault(descriptor, 5) || groupMemberDto.owner) {
            output.encodeBooleanElement(descriptor, 5, groupMemberDto.owner);
        }
        if (output.shouldEncodeElementDefault(descriptor, 6) || !Intrinsics.areEqual(groupMemberDto.role, "member")) {
            output.encodeStringElement(descriptor, 6, groupMemberDto.role);
        }
        if (output.shouldEncodeElementDefault(descriptor, 7) || groupMemberDto.creator) {
            output.encodeBooleanElement(descriptor, 7, groupMemberDto.creator);
        }
        if (output.shouldEncodeElementDefault(descriptor, 8) || groupMemberDto.verified != null) {
            output.encodeNullableSerializableElement(descriptor, 8, StringSerializer.INSTANCE, groupMemberDto.verified);
        }
    }

    public final String component1() {
        return this.id;
    }

    public final String component9() {
        return this.verified;
    }

    public final String component2() {
        return this.handle;
    }

    public final String component3() {
        return this.name;
    }

    public final String component4() {
        return this.avatar;
    }

    public final String component5() {
        return this.color;
    }

    public final boolean component6() {
        return this.owner;
    }

    public final String component7() {
        return this.role;
    }

    public final boolean component8() {
        return this.creator;
    }

    /**
     * Builds a new instance from all nine values. No default is applied here, so every argument is
     * used exactly as given.
     */
    public final GroupMemberDto copy(final String id, final String handle, final String name, final String avatar, final String color, final boolean owner, final String role, final boolean creator, final String verified) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(handle, "handle");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(color, "color");
        Intrinsics.checkNotNullParameter(role, "role");
        return new GroupMemberDto(id, handle, name, avatar, color, owner, role, creator, verified);
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof GroupMemberDto)) {
            return false;
        }
        final GroupMemberDto groupMemberDto = (GroupMemberDto)o;
        // Compares all nine fields. Strings go through Intrinsics.areEqual, which treats two nulls
        // as equal, and booleans are compared with ==.
        return Intrinsics.areEqual(this.id, groupMemberDto.id) && Intrinsics.areEqual(this.handle, groupMemberDto.handle) && Intrinsics.areEqual(this.name, groupMemberDto.name) && Intrinsics.areEqual(this.avatar, groupMemberDto.avatar) && Intrinsics.areEqual(this.color, groupMemberDto.color) && this.owner == groupMemberDto.owner && Intrinsics.areEqual(this.role, groupMemberDto.role) && this.creator == groupMemberDto.creator && Intrinsics.areEqual(this.verified, groupMemberDto.verified);
    }

    public final String getAvatar() {
        return this.avatar;
    }

    public final String getColor() {
        return this.color;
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

    public final String getRole() {
        return this.role;
    }

    public final String getVerified() {
        return this.verified;
    }

    public final boolean getCreator() {
        return this.creator;
    }

    public final boolean getOwner() {
        return this.owner;
    }

    @Override
    public int hashCode() {
        // Folds the fields in the same order as equals, passing 31 as the multiplier to the Bits
        // helpers. avatar and verified may be null and then add 0.
        final int idHash = this.id.hashCode() * 31;
        final int handleHash = Bits.hashString(this.handle, idHash, 31);
        final int nameHash = Bits.hashString(this.name, handleHash, 31);
        final String avatar = this.avatar;
        int avatarHash;
        if (avatar == null) {
            avatarHash = 0;
        }
        else {
            avatarHash = avatar.hashCode();
        }
        final int ownerHash = Bits.hashBoolean(Bits.hashString(this.color, (nameHash + avatarHash) * 31, 31), 31, this.owner);
        final int creatorHash = Bits.hashBoolean(Bits.hashString(this.role, ownerHash, 31), 31, this.creator);
        final String verified = this.verified;
        int verifiedHash;
        if (verified == null) {
            verifiedHash = 0;
        }
        else {
            verifiedHash = verified.hashCode();
        }
        // verified is added last with no further multiply, so it is the final term of the hash.
        return creatorHash + verifiedHash;
    }

    @Override
    public String toString() {
        final String id = this.id;
        final String handle = this.handle;
        final String name = this.name;
        final String avatar = this.avatar;
        final String color = this.color;
        final boolean owner = this.owner;
        final String role = this.role;
        final boolean creator = this.creator;
        final String verified = this.verified;
        // The text labels owner and creator as isOwner and isCreator, which differ from their
        // getter names.
        final StringBuilder builder = Bits.builderOf("GroupMemberDto(id=", id, ", handle=", handle, ", name=");
        Bits.appendAll(builder, name, ", avatar=", avatar, ", color=");
        builder.append(color);
        builder.append(", isOwner=");
        builder.append(owner);
        builder.append(", role=");
        builder.append(role);
        builder.append(", isCreator=");
        builder.append(creator);
        builder.append(", verified=");
        return Bits.appendAndBuild(builder, verified, ")");
    }
}
