/*
 * Immutable snapshot of one chat screen: conversation identity, peer and group details, loaded
 * messages, the draft, sending status, selection, presence and connection. The constructor
 * requires title, messages, connection, peerName, presence, members and senders to be non-null,
 * and derives bannerText and subtitle from notice and presence. equals compares every constructor
 * argument and hashCode folds them all in, so a rebuilt state with unchanged inputs compares equal
 * to the old one. Getters and a few small derivations give read access.
 */
package app.chat2;

import app.chat.PresenceView;
import app.dispatch.Bits;
import app.richtext.RichFmt;
import app.sse.ConnectionState;
import app.story.Message;
import app.sync3.MemberRole;
import java.util.List;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;
import app.text.StringTemplate;

public final class ChatUiState {
    /**
     * Nullable. hashCode counts null as 0, and equals treats two nulls as matching.
     */
    public final String conversationId;
    public final String title;
    public final String peerHandle;
    public final String peerAvatar;
    public final String peerVerified;
    public final boolean oneWay;
    public final String meId;
    /**
     * Required non-null. It is compared with List.equals, so two lists holding equal messages in
     * the same order match.
     */
    public final List messages;
    public final boolean cacheLoaded;
    public final boolean loading;
    public final boolean notFound;
    /**
     * draft and draftFmt are both nullable and compared separately, so the same text with
     * different formatting is a different state.
     */
    public final String draft;
    public final RichFmt draftFmt;
    public final boolean sending;
    /**
     * getSendError and getTypingText both return this value.
     */
    public final String sendError;
    /**
     * Compared by reference (==) in equals, not through equals().
     */
    public final ConnectionState connection;
    public final String peerId;
    public final String peerName;
    public final String peerJoinedAt;
    /**
     * Required non-null: the constructor reads its label, and getLastSeen reads its online flag.
     */
    public final PresenceView presence;
    public final String activity;
    public final boolean pinned;
    public final boolean isRequest;
    public final boolean blocked;
    public final Message replyTo;
    public final Message editing;
    /**
     * Nullable, unlike members, so a null selection and an empty list do not compare equal.
     */
    public final List selection;
    public final String notice;
    public final boolean closed;
    public final boolean isGroup;
    /**
     * Nullable; getDescription returns null when it is.
     */
    public final GroupInfo group;
    public final List members;
    /**
     * Compared by reference. A null value in a group makes isPreview true.
     */
    public final MemberRole myRole;
    public final boolean canSend;
    /**
     * Required non-null map, compared by contents.
     */
    public final Map senders;
    public final boolean archiveMore;
    /**
     * A flag separate from loading; both take part in equals and the hash.
     */
    public final boolean loadingOlder;
    /** The banner shown below the top bar: the screen's pending notice, derived, not compared. */
    public final String bannerText;
    /** The line under the title: the peer's presence label, or a group's online count. */
    public final String subtitle;

    public ChatUiState(String conversationId, String title, String peerHandle, String peerAvatar,
                       String peerVerified, boolean oneWay, String meId, List messages, boolean cacheLoaded,
                       boolean loading, boolean notFound, String draft, RichFmt draftFmt, boolean sending,
                       String sendError, ConnectionState connection, String peerId, String peerName,
                       String peerJoinedAt, PresenceView presence, String activity, boolean pinned,
                       boolean isRequest, boolean blocked, Message replyTo, Message editing, List selection,
                       String notice, boolean closed, boolean isGroup, GroupInfo group, List members,
                       MemberRole myRole, boolean canSend, Map senders, boolean archiveMore,
                       boolean loadingOlder) {
        // These seven checks run before any field is set, so a null in one of them throws and no
        // state is built. The other reference arguments may be null.
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(messages, "messages");
        Intrinsics.checkNotNullParameter(connection, "connection");
        Intrinsics.checkNotNullParameter(peerName, "peerName");
        Intrinsics.checkNotNullParameter(presence, "presence");
        Intrinsics.checkNotNullParameter(members, "members");
        Intrinsics.checkNotNullParameter(senders, "senders");
        this.conversationId = conversationId;
        this.title = title;
        this.peerHandle = peerHandle;
        this.peerAvatar = peerAvatar;
        this.peerVerified = peerVerified;
        this.oneWay = oneWay;
        this.meId = meId;
        this.messages = messages;
        this.cacheLoaded = cacheLoaded;
        this.loading = loading;
        this.notFound = notFound;
        this.draft = draft;
        this.draftFmt = draftFmt;
        this.sending = sending;
        this.sendError = sendError;
        this.connection = connection;
        this.peerId = peerId;
        this.peerName = peerName;
        this.peerJoinedAt = peerJoinedAt;
        this.presence = presence;
        this.activity = activity;
        this.pinned = pinned;
        this.isRequest = isRequest;
        this.blocked = blocked;
        this.replyTo = replyTo;
        this.editing = editing;
        this.selection = selection;
        this.notice = notice;
        this.closed = closed;
        this.isGroup = isGroup;
        this.group = group;
        this.members = members;
        this.myRole = myRole;
        this.canSend = canSend;
        this.senders = senders;
        this.archiveMore = archiveMore;
        this.loadingOlder = loadingOlder;
        // bannerText only mirrors notice. It is left out of equals, hashCode and toString, and
        // stays consistent because notice itself is compared.
        this.bannerText = notice;
        // subtitle is presence.label whether or not isGroup is set. presence was checked non-null
        // above, so this read cannot fail on a null presence.
        this.subtitle = presence.label;
    }

    /** A group the user is not a member of yet (no role in it). */
    public final boolean isPreview() {
        // A direct chat is never a preview, whatever myRole holds.
        return this.isGroup && this.myRole == null;
    }

    /**
     * The line the composer shows under the field (tag chat_send_error): the last send's error, or
     * null. Who is typing shows in the header (activity).
     */
    public final String getTypingText() {
        return this.sendError;
    }

    /** The peer's last-seen label while offline; null while online. */
    public final String getLastSeen() {
        // An online presence gives null even when it has a label; an offline presence gives its
        // label.
        return this.presence.online ? null : this.presence.label;
    }

    /** The group's description, or null for a direct chat. */
    public final String getDescription() {
        // description is read only when group is non-null, so a null group gives null instead of
        // throwing.
        GroupInfo info = this.group;
        return info != null ? info.description : null;
    }

    /**
     * Like the other getters here, this returns the stored field itself. Lists and maps come back
     * as the same objects, not copies.
     */
    public final String getActivity() {
        return this.activity;
    }

    public final boolean getArchiveMore() {
        return this.archiveMore;
    }

    public final boolean getBlocked() {
        return this.blocked;
    }

    public final boolean getClosed() {
        return this.closed;
    }

    public final ConnectionState getConnection() {
        return this.connection;
    }

    @Override
    public final boolean equals(Object object) {
        // The same reference returns true at once. Otherwise the object must be a ChatUiState, and
        // all 37 constructor arguments must match in declaration order; the first mismatch ends
        // the check with false.
        if (this != object) {
            if (object instanceof ChatUiState) {
                ChatUiState other = (ChatUiState) object;
                // connection and myRole use ==, booleans are compared directly, and every other
                // field goes through Intrinsics.areEqual, which treats two nulls as equal and
                // otherwise calls equals.
                if (Intrinsics.areEqual(this.conversationId, other.conversationId)
                        && Intrinsics.areEqual(this.title, other.title)
                        && Intrinsics.areEqual(this.peerHandle, other.peerHandle)
                        && Intrinsics.areEqual(this.peerAvatar, other.peerAvatar)
                        && Intrinsics.areEqual(this.peerVerified, other.peerVerified)
                        && this.oneWay == other.oneWay
                        && Intrinsics.areEqual(this.meId, other.meId)
                        && Intrinsics.areEqual(this.messages, other.messages)
                        && this.cacheLoaded == other.cacheLoaded
                        && this.loading == other.loading
                        && this.notFound == other.notFound
                        && Intrinsics.areEqual(this.draft, other.draft)
                        && Intrinsics.areEqual(this.draftFmt, other.draftFmt)
                        && this.sending == other.sending
                        && Intrinsics.areEqual(this.sendError, other.sendError)
                        && this.connection == other.connection
                        && Intrinsics.areEqual(this.peerId, other.peerId)
                        && Intrinsics.areEqual(this.peerName, other.peerName)
                        && Intrinsics.areEqual(this.peerJoinedAt, other.peerJoinedAt)
                        && Intrinsics.areEqual(this.presence, other.presence)
                        && Intrinsics.areEqual(this.activity, other.activity)
                        && this.pinned == other.pinned
                        && this.isRequest == other.isRequest
                        && this.blocked == other.blocked
                        && Intrinsics.areEqual(this.replyTo, other.replyTo)
                        && Intrinsics.areEqual(this.editing, other.editing)
                        && Intrinsics.areEqual(this.selection, other.selection)
                        && Intrinsics.areEqual(this.notice, other.notice)
                        && this.closed == other.closed
                        && this.isGroup == other.isGroup
                        && Intrinsics.areEqual(this.group, other.group)
                        && Intrinsics.areEqual(this.members, other.members)
                        && this.myRole == other.myRole
                        && this.canSend == other.canSend
                        && Intrinsics.areEqual(this.senders, other.senders)
                        && this.archiveMore == other.archiveMore
                        && this.loadingOlder == other.loadingOlder) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final String getDraft() {
        return this.draft;
    }

    public final RichFmt getDraftFmt() {
        return this.draftFmt;
    }

    public final GroupInfo getGroup() {
        return this.group;
    }

    @Override
    public final int hashCode() {
        // The hash is built by the usual multiply-by-31 fold in declaration order. Each nullable
        // field handled inline adds 0 when null, so a state whose conversationId is null starts
        // from 0.
        int none = 0;
        String conversationId = this.conversationId;
        int result = (conversationId == null ? 0 : conversationId.hashCode()) * 31;
        result = Bits.hashAdd(this.title, result, 31);
        result = Bits.hashAdd(this.peerHandle, result, 31);
        String peerAvatar = this.peerAvatar;
        result = (result + (peerAvatar == null ? 0 : peerAvatar.hashCode())) * 31;
        String peerVerified = this.peerVerified;
        result = Bits.hashBool((result + (peerVerified == null ? 0 : peerVerified.hashCode())) * 31, 31, this.oneWay);
        String meId = this.meId;
        result = (result + (meId == null ? 0 : meId.hashCode())) * 31;
        // loadedFromServer is always false and error always null, so they enter the hash as constants
        result = Bits.hashBool(Bits.hashBool(Bits.hashBool(Bits.hashBool(Bits.hashCombine(this.messages, result, 31), 31, this.cacheLoaded), 31, this.loading), 961, false), 31, this.notFound);
        result = Bits.hashAdd(this.draft, result, 31);
        RichFmt draftFmt = this.draftFmt;
        // draftFmt adds the hash of its spans, not its own hashCode; a null draftFmt adds 0.
        result = Bits.hashBool((result + (draftFmt == null ? 0 : draftFmt.spans.hashCode())) * 31, 31, this.sending);
        String sendError = this.sendError;
        result = (result + (sendError == null ? 0 : sendError.hashCode())) * 31;
        // connection and presence are required non-null, so their hashCode is called without a
        // null test.
        result = (this.connection.hashCode() + result) * 31;
        result = Bits.hashAdd(this.peerId, result, 31);
        result = Bits.hashAdd(this.peerName, result, 31);
        String peerJoinedAt = this.peerJoinedAt;
        result = (result + (peerJoinedAt == null ? 0 : peerJoinedAt.hashCode())) * 31;
        result = (this.presence.hashCode() + result) * 31;
        String activity = this.activity;
        result = Bits.hashBool(Bits.hashBool(Bits.hashBool((result + (activity == null ? 0 : activity.hashCode())) * 31, 31, this.pinned), 31, this.isRequest), 31, this.blocked);
        Message replyTo = this.replyTo;
        result = (result + (replyTo == null ? 0 : replyTo.hashCode())) * 31;
        Message editing = this.editing;
        result = (result + (editing == null ? 0 : editing.hashCode())) * 31;
        List selection = this.selection;
        result = (result + (selection == null ? 0 : selection.hashCode())) * 31;
        String notice = this.notice;
        result = Bits.hashBool(Bits.hashBool((result + (notice == null ? 0 : notice.hashCode())) * 31, 31, this.closed), 31, this.isGroup);
        GroupInfo group = this.group;
        result = (result + (group == null ? 0 : group.hashCode())) * 31;
        // members and senders go through Bits.hashCombine with no inline null test; the
        // constructor already rejected null for both.
        result = Bits.hashCombine(this.members, result, 31);
        MemberRole myRole = this.myRole;
        result = Bits.hashBool((result + (myRole != null ? myRole.hashCode() : none)) * 31, 31, this.canSend);
        result = Bits.hashBool(Bits.hashCombine(this.senders, result, 31), 31, this.archiveMore);
        // loadingOlder is added last, without a further multiply. bannerText and subtitle never
        // enter the hash.
        return Boolean.hashCode(this.loadingOlder) + result;
    }

    /**
     * Returns the loading flag; loadingOlder is a separate flag with its own getter.
     */
    public final boolean getIsLoading() {
        return this.loading;
    }

    public final boolean getLoadingOlder() {
        return this.loadingOlder;
    }

    public final List getMembers() {
        return this.members;
    }

    /**
     * This is the same list equals and hashCode read, so if its contents change, this state's
     * equality and hash change too.
     */
    public final List getMessages() {
        return this.messages;
    }

    public final boolean getOneWay() {
        return this.oneWay;
    }

    public final String getPeerJoinedAt() {
        return this.peerJoinedAt;
    }

    public final boolean getPinned() {
        return this.pinned;
    }

    public final String getSendError() {
        return this.sendError;
    }

    public final boolean getSending() {
        return this.sending;
    }

    public final String getTitle() {
        return this.title;
    }

    public final boolean getIsGroup() {
        return this.isGroup;
    }

    @Override
    public final String toString() {
        // The first pairs are built with the StringTemplate and Bits helpers, the rest with plain
        // appends. Fields print in declaration order.
        StringBuilder sbO = StringTemplate.startBuilder("ChatUiState(conversationId=", this.conversationId, ", title=", this.title, ", peerHandle=");
        Bits.appendPair(sbO, this.peerHandle, ", peerAvatar=", this.peerAvatar, ", peerVerified=");
        sbO.append(this.peerVerified);
        sbO.append(", oneWay=");
        sbO.append(this.oneWay);
        sbO.append(", meId=");
        sbO.append(this.meId);
        sbO.append(", messages=");
        sbO.append(this.messages);
        sbO.append(", cacheLoaded=");
        sbO.append(this.cacheLoaded);
        sbO.append(", loading=");
        sbO.append(this.loading);
        // loadedFromServer and error are fixed text here, matching the constants folded into the
        // hash; no field backs them.
        sbO.append(", loadedFromServer=false, error=null, notFound=");
        sbO.append(this.notFound);
        sbO.append(", draft=");
        sbO.append(this.draft);
        sbO.append(", draftFmt=");
        sbO.append(this.draftFmt);
        sbO.append(", sending=");
        sbO.append(this.sending);
        sbO.append(", sendError=");
        sbO.append(this.sendError);
        sbO.append(", connection=");
        sbO.append(this.connection);
        sbO.append(", peerId=");
        Bits.appendPair(sbO, this.peerId, ", peerName=", this.peerName, ", peerJoinedAt=");
        // bannerText and subtitle are not printed. loadingOlder and the closing parenthesis are
        // passed to finish, which completes the string.
        return StringTemplate.finish(sbO.append(this.peerJoinedAt).append(", presence=").append(this.presence)
                .append(", activity=").append(this.activity).append(", pinned=").append(this.pinned)
                .append(", isRequest=").append(this.isRequest).append(", blocked=").append(this.blocked)
                .append(", replyTo=").append(this.replyTo).append(", editing=").append(this.editing)
                .append(", selection=").append(this.selection).append(", notice=").append(this.notice)
                .append(", closed=").append(this.closed).append(", isGroup=").append(this.isGroup)
                .append(", group=").append(this.group).append(", members=").append(this.members)
                .append(", myRole=").append(this.myRole).append(", canSend=").append(this.canSend)
                .append(", senders=").append(this.senders).append(", archiveMore=").append(this.archiveMore)
                .append(", loadingOlder="), this.loadingOlder, ")");
    }
}
