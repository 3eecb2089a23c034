/*
 * Immutable bundle of group-chat details: group info, the member list, a role, a send flag, a
 * senders map, an online label, activity text and an archive flag. It has value equality over all
 * eight fields. equals, hashCode and toString visit the fields in declaration order.
 */
package app.chat2;

import app.dispatch.Bits;
import app.sync3.MemberRole;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import kotlin.jvm.internal.Intrinsics;

public final class GroupSide {
    public final GroupInfo info;
    /**
     * Not null-checked by the constructor, yet equals and hashCode call methods on members and
     * senders directly, so both must be non-null for those calls to work.
     */
    public final ArrayList members;
    public final MemberRole myRole;
    public final boolean canSend;
    public final LinkedHashMap senders;
    /**
     * The only argument the constructor requires to be non-null.
     */
    public final String onlineLabel;
    public final String activity;
    public final boolean archiveMore;

    public GroupSide(GroupInfo info, ArrayList members, MemberRole myRole, boolean canSend,
                     LinkedHashMap senders, String onlineLabel, String activity, boolean archiveMore) {
        Intrinsics.checkNotNullParameter(onlineLabel, "onlineLabel");
        this.info = info;
        this.members = members;
        this.myRole = myRole;
        this.canSend = canSend;
        this.senders = senders;
        this.onlineLabel = onlineLabel;
        this.activity = activity;
        this.archiveMore = archiveMore;
    }

    @Override
    public final boolean equals(Object object) {
        if (this != object) {
            if (object instanceof GroupSide) {
                GroupSide other = (GroupSide) object;
                // The same reference returns true first. Otherwise info, onlineLabel and activity
                // use Intrinsics.areEqual (two nulls match), myRole uses ==, and members and
                // senders use their own equals, so equal contents in separate instances still
                // match.
                if (Intrinsics.areEqual(this.info, other.info) && this.members.equals(other.members)
                        && this.myRole == other.myRole && this.canSend == other.canSend
                        && this.senders.equals(other.senders)
                        && Intrinsics.areEqual(this.onlineLabel, other.onlineLabel)
                        && Intrinsics.areEqual(this.activity, other.activity)
                        && this.archiveMore == other.archiveMore) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        GroupInfo chatInfo = this.info;
        // A null info, myRole or activity each adds 0. archiveMore is added last, without a
        // further multiply by 31.
        int result = (chatInfo == null ? 0 : chatInfo.hashCode()) * 31;
        result = (this.members.hashCode() + result) * 31;
        MemberRole memberRole = this.myRole;
        result = Bits.hashBool((result + (memberRole == null ? 0 : memberRole.hashCode())) * 31, 31, this.canSend);
        result = (this.senders.hashCode() + result) * 31;
        result = Bits.hashAdd(this.onlineLabel, result, 31);
        String activityText = this.activity;
        result = (result + (activityText != null ? activityText.hashCode() : 0)) * 31;
        return Boolean.hashCode(this.archiveMore) + result;
    }

    @Override
    public final String toString() {
        return "GroupSide(info=" + this.info + ", members=" + this.members + ", myRole=" + this.myRole
                + ", canSend=" + this.canSend + ", senders=" + this.senders + ", onlineLabel=" + this.onlineLabel
                + ", activity=" + this.activity + ", archiveMore=" + this.archiveMore + ")";
    }
}
