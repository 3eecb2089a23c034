/*
 * Immutable value that holds one group member as shown in the chat UI, with value equality over
 * all nine fields. The constructor rejects a null id, handle, officialName or color, while name,
 * avatar, role and verified may be null. equals, hashCode and toString each go through the fields
 * in declaration order, so members with identical fields compare equal, hash alike and print
 * alike.
 */
package app.chat2;

import app.dispatch.Bits;
import app.sync3.MemberRole;
import app.text.StringTemplate;
import kotlin.jvm.internal.Intrinsics;

public final class GroupMemberUi {
    public final String id;
    public final String handle;
    public final String name;
    public final String officialName;
    public final String avatar;
    public final String color;
    public final MemberRole role;
    public final boolean isCreator;
    public final String verified;

    public GroupMemberUi(String id, String handle, String name, String officialName, String avatar, String color, MemberRole role, boolean isCreator, String verified) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(handle, "handle");
        Intrinsics.checkNotNullParameter(officialName, "officialName");
        Intrinsics.checkNotNullParameter(color, "color");
        this.id = id;
        this.handle = handle;
        this.name = name;
        this.officialName = officialName;
        this.avatar = avatar;
        this.color = color;
        this.role = role;
        this.isCreator = isCreator;
        this.verified = verified;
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

    public final String getVerified() {
        return this.verified;
    }

    @Override // java.lang.Object
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GroupMemberUi)) {
            return false;
        }
        GroupMemberUi groupMemberUi = (GroupMemberUi) other;
        if (!Intrinsics.areEqual(this.id, groupMemberUi.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.handle, groupMemberUi.handle)) {
            return false;
        }
        // role is compared by reference with ==, not with equals; the strings go through the
        // null-safe areEqual.
        return Intrinsics.areEqual(this.name, groupMemberUi.name) && Intrinsics.areEqual(this.officialName, groupMemberUi.officialName) && Intrinsics.areEqual(this.avatar, groupMemberUi.avatar) && Intrinsics.areEqual(this.color, groupMemberUi.color) && this.role == groupMemberUi.role && this.isCreator == groupMemberUi.isCreator && Intrinsics.areEqual(this.verified, groupMemberUi.verified);
    }

    @Override // java.lang.Object
    public int hashCode() {
        // id seeds the hash, and handle, name and officialName are folded in through Bits.step
        // with a multiplier of 31 between steps.
        int hash = Bits.step(this.officialName, Bits.step(this.name, Bits.step(this.handle, this.id.hashCode() * 31, 31), 31), 31);
        String avatarValue = this.avatar;
        // The nullable avatar and role add 0 when null, and isCreator is folded in through the
        // boolean form of Bits.step.
        int hash2 = Bits.step(((this.role == null ? 0 : this.role.hashCode()) + Bits.step(this.color, (hash + (avatarValue == null ? 0 : avatarValue.hashCode())) * 31, 31)) * 31, 31, this.isCreator);
        String verifiedValue = this.verified;
        // A null verified adds 0, so members that differ only by null versus non-null fields still
        // hash differently in most cases.
        return hash2 + (verifiedValue != null ? verifiedValue.hashCode() : 0);
    }

    @Override // java.lang.Object
    public String toString() {
        // The output has the form GroupMemberUi(id=…, handle=…, name=…, …, verified=…), with null
        // fields printed by the builder as they come.
        StringBuilder builder = StringTemplate.f("GroupMemberUi(id=", this.id, ", handle=", this.handle, ", name=");
        Bits.appendFour(builder, this.name, ", officialName=", this.officialName, ", avatar=");
        Bits.appendFour(builder, this.avatar, ", color=", this.color, ", role=");
        builder.append(this.role);
        builder.append(", isCreator=");
        builder.append(this.isCreator);
        builder.append(", verified=");
        return Bits.finish(builder, this.verified, ")");
    }
}
