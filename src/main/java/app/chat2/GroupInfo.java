/*
 * Immutable value record for a chat group, with equals, hashCode and toString over all eleven
 * fields. id, handle, name, ownerId and sendPolicy must be non-null. description and avatar may be
 * null, and both equality and hashing treat null there as an ordinary value. Two instances are
 * equal only when every field matches, so instances can be compared or used as keys by content
 * rather than identity.
 */
package app.chat2;

import app.dispatch.Bits;
import kotlin.jvm.internal.Intrinsics;

public final class GroupInfo {

    public final String id;
    public final String handle;
    public final String name;
    public final String description;
    public final String avatar;
    public final String ownerId;
    public final long createdAtMs;
    public final int memberCount;
    public final boolean pinned;
    public final boolean directJoin;
    public final String sendPolicy;

    /**
     * Passing null for any of the five checked parameters throws before any field is assigned, so
     * a half-built instance never exists.
     */
    public GroupInfo(String id, String handle, String name, String description, String avatar, String ownerId, long createdAtMs, int memberCount, boolean pinned, boolean directJoin, String sendPolicy) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(handle, "handle");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(ownerId, "ownerId");
        Intrinsics.checkNotNullParameter(sendPolicy, "sendPolicy");
        this.id = id;
        this.handle = handle;
        this.name = name;
        this.description = description;
        this.avatar = avatar;
        this.ownerId = ownerId;
        this.createdAtMs = createdAtMs;
        this.memberCount = memberCount;
        this.pinned = pinned;
        this.directJoin = directJoin;
        this.sendPolicy = sendPolicy;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GroupInfo)) {
            return false;
        }
        GroupInfo groupInfo = (GroupInfo) other;
        // Stops at the first field that differs. Nullable description and avatar count as equal
        // when both are null, and the longs, ints and booleans are compared directly.
        if (!Intrinsics.areEqual(this.id, groupInfo.id) || !Intrinsics.areEqual(this.handle, groupInfo.handle) || !Intrinsics.areEqual(this.name, groupInfo.name) || !Intrinsics.areEqual(this.description, groupInfo.description) || !Intrinsics.areEqual(this.avatar, groupInfo.avatar) || !Intrinsics.areEqual(this.ownerId, groupInfo.ownerId) || this.createdAtMs != groupInfo.createdAtMs || this.memberCount != groupInfo.memberCount || this.pinned != groupInfo.pinned || this.directJoin != groupInfo.directJoin || !Intrinsics.areEqual(this.sendPolicy, groupInfo.sendPolicy)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The nested calls run from the inside out, starting from id's hash and folding in handle
        // and then name, each step with the factor 31.
        int nameHash = Bits.hashString(this.name, Bits.hashString(this.handle, this.id.hashCode() * 31, 31), 31);
        String description = this.description;
        // A null description or avatar adds 0 to the running hash, which keeps instances that
        // equals treats as equal hashing to the same value.
        int descriptionHash = (nameHash + (description == null ? 0 : description.hashCode())) * 31;
        String avatar = this.avatar;
        // Continues the chain through ownerId, createdAtMs, memberCount, pinned and directJoin,
        // then adds sendPolicy's hash last without a further multiply. Every field that equals
        // compares also feeds into this hash.
        return this.sendPolicy.hashCode() + Bits.hashBoolean(Bits.hashBoolean(Bits.hashInt(this.memberCount, Bits.hashLong(this.createdAtMs, Bits.hashString(this.ownerId, (descriptionHash + (avatar != null ? avatar.hashCode() : 0)) * 31, 31), 31), 31), 31, this.pinned), 31, this.directJoin);
    }

    @Override
    public final String toString() {
        // Prints all fields in declaration order as "GroupInfo(id=…, …)". Null description or
        // avatar prints as "null".
        StringBuilder sb = new StringBuilder("GroupInfo(id=");
        sb.append(this.id);
        sb.append(", handle=");
        sb.append(this.handle);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", description=");
        sb.append(this.description);
        sb.append(", avatar=");
        sb.append(this.avatar);
        sb.append(", ownerId=");
        sb.append(this.ownerId);
        sb.append(", createdAtMs=");
        sb.append(this.createdAtMs);
        sb.append(", memberCount=");
        sb.append(this.memberCount);
        sb.append(", pinned=");
        sb.append(this.pinned);
        sb.append(", directJoin=");
        sb.append(this.directJoin);
        sb.append(", sendPolicy=");
        sb.append(this.sendPolicy);
        sb.append(")");
        return sb.toString();
    }
}
