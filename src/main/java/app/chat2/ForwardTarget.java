/*
 * Value type for a forward destination: id and name must be non-null, avatar may be null, and
 * group is a plain flag. Equality compares all four fields. hashCode combines them with a
 * multiplier of 31 and counts a null avatar as 0, so objects that are equal hash the same.
 */
package app.chat2;

import app.dispatch.Bits;
import kotlin.jvm.internal.Intrinsics;

public final class ForwardTarget {
    public final String avatar;
    public final boolean group;
    public final String id;
    public final String name;

    public ForwardTarget(String id, String name, String avatar, boolean group) {
        // Throws on a null id or name; avatar is not checked.
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(name, "name");
        this.id = id;
        this.name = name;
        this.avatar = avatar;
        this.group = group;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof ForwardTarget)) {
                return false;
            }
            ForwardTarget forwardTarget = (ForwardTarget) obj;
            if (!Intrinsics.areEqual(this.id, forwardTarget.id) || !Intrinsics.areEqual(this.name, forwardTarget.name) || !Intrinsics.areEqual(this.avatar, forwardTarget.avatar) || this.group != forwardTarget.group) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Starts from id's hash times 31 and folds in name through Bits.step. Avatar is then added
        // before the final multiply by 31 and the addition of the group hash.
        int h = Bits.step(this.name, this.id.hashCode() * 31, 31);
        String avatar = this.avatar;
        return Boolean.hashCode(this.group) + ((h + (avatar == null ? 0 : avatar.hashCode())) * 31);
    }

    @Override
    public final String toString() {
        // StringBuilder.append prints a null avatar as "null".
        return Bits.builderOf("ForwardTarget(id=", this.id, ", name=", this.name, ", avatar=").append(this.avatar).append(", group=").append(this.group)
                .append(")").toString();
    }
}
