/*
 * Holds one group member as an immutable value of ten fields: groupId, userId, handle, name,
 * avatar, color, role, isCreator, position and verified. The constructor rejects null for six of
 * the strings. equals, hashCode and toString all cover the same ten fields, so two members are
 * equal only when every field matches.
 */
package app.sync4;

import app.dispatch.Bits;
import app.text.StringTemplate;
import kotlin.jvm.internal.Intrinsics;

public final class GroupMemberEntity {
    public final String groupId;
    public final String userId;
    public final String handle;
    public final String name;
    public final String avatar;
    public final String color;
    public final String role;
    public final boolean isCreator;
    public final int position;
    public final String verified;

    public GroupMemberEntity(String groupId, String userId, String handle, String name, String avatar, String color, String role, boolean isCreator, int position, String verified) {
        // avatar and verified are the only references allowed to be null.
        Intrinsics.checkNotNullParameter(groupId, "groupId");
        Intrinsics.checkNotNullParameter(userId, "userId");
        Intrinsics.checkNotNullParameter(handle, "handle");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(color, "color");
        Intrinsics.checkNotNullParameter(role, "role");
        this.groupId = groupId;
        this.userId = userId;
        this.handle = handle;
        this.name = name;
        this.avatar = avatar;
        this.color = color;
        this.role = role;
        this.isCreator = isCreator;
        this.position = position;
        this.verified = verified;
    }

    @Override
    public boolean equals(Object obj) {
        // The same object returns true. Otherwise the other object must be a GroupMemberEntity
        // whose ten fields all match, with strings compared by Intrinsics.areEqual so that two
        // nulls match.
        if (this != obj) {
            if (!(obj instanceof GroupMemberEntity)) {
                return false;
            }
            GroupMemberEntity groupMemberEntity = (GroupMemberEntity) obj;
            if (!Intrinsics.areEqual(this.groupId, groupMemberEntity.groupId) || !Intrinsics.areEqual(this.userId, groupMemberEntity.userId) || !Intrinsics.areEqual(this.handle, groupMemberEntity.handle) || !Intrinsics.areEqual(this.name, groupMemberEntity.name) || !Intrinsics.areEqual(this.avatar, groupMemberEntity.avatar) || !Intrinsics.areEqual(this.color, groupMemberEntity.color) || !Intrinsics.areEqual(this.role, groupMemberEntity.role) || this.isCreator != groupMemberEntity.isCreator || this.position != groupMemberEntity.position || !Intrinsics.areEqual(this.verified, groupMemberEntity.verified)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds the four leading required strings with the multiply-by-31 step, in the same field
        // order as equals, so equal members hash alike.
        int result = ((((((this.groupId.hashCode() * 31) + this.userId.hashCode()) * 31) + this.handle.hashCode()) * 31) + this.name.hashCode()) * 31;
        String avatar = this.avatar;
        // A null avatar adds 0. isCreator adds 1231 or 1237 from Boolean.hashCode, and
        // Integer.hashCode(position) is position itself.
        result = (((((((((result + (avatar == null ? 0 : avatar.hashCode())) * 31) + this.color.hashCode()) * 31) + this.role.hashCode()) * 31) + Boolean.hashCode(this.isCreator)) * 31) + Integer.hashCode(this.position)) * 31;
        String verified = this.verified;
        // verified is added last without a trailing multiply and adds 0 when it is null.
        return result + (verified != null ? verified.hashCode() : 0);
    }

    @Override
    public String toString() {
        String groupId = this.groupId;
        String userId = this.userId;
        String handle = this.handle;
        String name = this.name;
        String avatar = this.avatar;
        String color = this.color;
        String role = this.role;
        boolean isCreator = this.isCreator;
        int position = this.position;
        String verified = this.verified;
        // Builds GroupMemberEntity(groupId=..., userId=..., ...) in declaration order.
        // StringBuilder.append writes a null verified as the text null.
        StringBuilder builder = StringTemplate.startBuilder("GroupMemberEntity(groupId=", groupId, ", userId=", userId, ", handle=");
        Bits.appendAll(builder, handle, ", name=", name, ", avatar=");
        Bits.appendAll(builder, avatar, ", color=", color, ", role=");
        builder.append(role);
        builder.append(", isCreator=");
        builder.append(isCreator);
        builder.append(", position=");
        builder.append(position);
        builder.append(", verified=");
        builder.append(verified);
        builder.append(")");
        return builder.toString();
    }
}
