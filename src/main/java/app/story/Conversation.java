package app.story;

import app.dispatch.Bits;


import kotlin.jvm.internal.Intrinsics;

/**
 * A conversation together with the peer's details.
 *
 * @param id Conversation id.
 * @param peerId The other participant's user id.
 * @param peerHandle The peer's handle.
 * @param peerName The peer's display name.
 * @param preview Last-message preview text, or null.
 * @param lastMessageAtMs Epoch millis of the last message.
 * @param lastMessageMine True if the latest message was sent by the user.
 * @param unread Number of unread messages.
 * @param pinned True if the conversation is pinned.
 * @param peerAvatar Avatar of the peer.
 * @param peerDeliveredUpTo Latest message the peer confirmed delivered.
 * @param peerReadUpTo Latest message the peer confirmed read.
 * @param peerOnline Whether the peer is currently online.
 * @param peerLastSeenAt When the peer was last seen.
 * @param peerJoinedAt When the peer joined.
 * @param isRequest True when this is a pending message request.
 * @param peerVerified Verification level of the peer, or null.
 * @param oneWay True when the user can read but not reply.
 */
public final class Conversation {
    /**
     * Fields are public and final; a changed conversation is a new instance rather than a
     * mutation.
     */
    public final String id;
    public final String peerId;
    public final String peerHandle;
    public final String peerName;
    public final String preview;
    public final long lastMessageAtMs;
    public final boolean lastMessageMine;
    public final int unread;
    public final boolean pinned;
    public final String peerAvatar;
    public final String peerDeliveredUpTo;
    public final String peerReadUpTo;
    public final boolean peerOnline;
    public final String peerLastSeenAt;
    public final String peerJoinedAt;
    public final boolean isRequest;
    public final String peerVerified;
    public final boolean oneWay;

    /**
     * Only id, peerId, peerHandle and peerName go through k_2.g; every other reference field,
     * including preview and the peer timestamps, is stored as given and may be null.
     */
    public Conversation(String id, String peerId, String peerHandle, String peerName, String preview, long lastMessageAtMs, boolean lastMessageMine, int unread, boolean pinned, String peerAvatar, String peerDeliveredUpTo, String peerReadUpTo, boolean peerOnline, String peerLastSeenAt, String peerJoinedAt, boolean isRequest, String peerVerified, boolean oneWay) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(peerId, "peerId");
        Intrinsics.checkNotNullParameter(peerHandle, "peerHandle");
        Intrinsics.checkNotNullParameter(peerName, "peerName");
        this.id = id;
        this.peerId = peerId;
        this.peerHandle = peerHandle;
        this.peerName = peerName;
        this.preview = preview;
        this.lastMessageAtMs = lastMessageAtMs;
        this.lastMessageMine = lastMessageMine;
        this.unread = unread;
        this.pinned = pinned;
        this.peerAvatar = peerAvatar;
        this.peerDeliveredUpTo = peerDeliveredUpTo;
        this.peerReadUpTo = peerReadUpTo;
        this.peerOnline = peerOnline;
        this.peerLastSeenAt = peerLastSeenAt;
        this.peerJoinedAt = peerJoinedAt;
        this.isRequest = isRequest;
        this.peerVerified = peerVerified;
        this.oneWay = oneWay;
    }

    /**
     * Equality covers all eighteen fields, including fast-changing ones such as unread, peerOnline
     * and lastMessageAtMs, so two snapshots of the same conversation are unequal whenever any of
     * them differs.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Conversation)) {
            return false;
        }
        Conversation conversation = (Conversation) other;
        if (!Intrinsics.areEqual(this.id, conversation.id) || !Intrinsics.areEqual(this.peerId, conversation.peerId) || !Intrinsics.areEqual(this.peerHandle, conversation.peerHandle) || !Intrinsics.areEqual(this.peerName, conversation.peerName) || !Intrinsics.areEqual(this.preview, conversation.preview) || this.lastMessageAtMs != conversation.lastMessageAtMs || this.lastMessageMine != conversation.lastMessageMine || this.unread != conversation.unread || this.pinned != conversation.pinned || !Intrinsics.areEqual(this.peerAvatar, conversation.peerAvatar) || !Intrinsics.areEqual(this.peerDeliveredUpTo, conversation.peerDeliveredUpTo) || !Intrinsics.areEqual(this.peerReadUpTo, conversation.peerReadUpTo) || this.peerOnline != conversation.peerOnline || !Intrinsics.areEqual(this.peerLastSeenAt, conversation.peerLastSeenAt) || !Intrinsics.areEqual(this.peerJoinedAt, conversation.peerJoinedAt) || this.isRequest != conversation.isRequest || !Intrinsics.areEqual(this.peerVerified, conversation.peerVerified) || this.oneWay != conversation.oneWay) {
            return false;
        }
        return true;
    }

    /**
     * The title the conversation is shown under: the name the user gave the peer (names is keyed by
     * peer id), else the peer's own display name.
     */
    public final String displayTitle(java.util.Map<String, String> names) {
        String name = names.get(this.peerId);
        return name != null ? name : this.peerName;
    }

    /**
     * Must stay in step with equals: any field added there has to be folded in here too. Fields
     * are folded in constructor order, each step multiplying the running value by 31.
     */
    @Override
    public final int hashCode() {
        // The four required strings come first, with id seeding the chain as id.hashCode() * 31.
        int headHash = Bits.hashString(this.peerName, Bits.hashString(this.peerHandle, Bits.hashString(this.peerId, this.id.hashCode() * 31, 31), 31), 31);
        String preview = this.preview;
        int afterPinned = Bits.hashBoolean(Bits.hashInt(this.unread, Bits.hashBoolean(Bits.hashLong(this.lastMessageAtMs, (headHash + (preview == null ? 0 : preview.hashCode())) * 31, 31), 31, this.lastMessageMine), 31), 31, this.pinned);
        String avatar = this.peerAvatar;
        // A null avatar adds 0 before the multiply, so a running value of 2 with no avatar gives
        // (2 + 0) * 31 = 62.
        int afterAvatar = (afterPinned + (avatar == null ? 0 : avatar.hashCode())) * 31;
        String delivered = this.peerDeliveredUpTo;
        int afterDelivered = (afterAvatar + (delivered == null ? 0 : delivered.hashCode())) * 31;
        String read = this.peerReadUpTo;
        int afterOnline = Bits.hashBoolean((afterDelivered + (read == null ? 0 : read.hashCode())) * 31, 31, this.peerOnline);
        String lastSeen = this.peerLastSeenAt;
        int afterLastSeen = (afterOnline + (lastSeen == null ? 0 : lastSeen.hashCode())) * 31;
        String joined = this.peerJoinedAt;
        int afterRequest = Bits.hashBoolean((afterLastSeen + (joined == null ? 0 : joined.hashCode())) * 31, 31, this.isRequest);
        String verified = this.peerVerified;
        // oneWay is added last without a further multiply; Boolean.hashCode gives 1231 for true
        // and 1237 for false.
        return Boolean.hashCode(this.oneWay) + ((afterRequest + (verified != null ? verified.hashCode() : 0)) * 31);
    }

    /**
     * Lists every field in constructor order as Conversation(id=..., oneWay=...); null fields
     * appended with builder.append print as the text null.
     */
    @Override
    public final String toString() {
        StringBuilder builder = Bits.builderOf("Conversation(id=", this.id, ", peerId=", this.peerId, ", peerHandle=");
        Bits.appendParts(builder, this.peerHandle, ", peerName=", this.peerName, ", preview=");
        builder.append(this.preview);
        builder.append(", lastMessageAtMs=");
        builder.append(this.lastMessageAtMs);
        builder.append(", lastMessageMine=");
        builder.append(this.lastMessageMine);
        builder.append(", unread=");
        builder.append(this.unread);
        builder.append(", pinned=");
        builder.append(this.pinned);
        builder.append(", peerAvatar=");
        builder.append(this.peerAvatar);
        Bits.appendParts(builder, ", peerDeliveredUpTo=", this.peerDeliveredUpTo, ", peerReadUpTo=", this.peerReadUpTo);
        builder.append(", peerOnline=");
        builder.append(this.peerOnline);
        builder.append(", peerLastSeenAt=");
        builder.append(this.peerLastSeenAt);
        builder.append(", peerJoinedAt=");
        builder.append(this.peerJoinedAt);
        builder.append(", isRequest=");
        builder.append(this.isRequest);
        builder.append(", peerVerified=");
        builder.append(this.peerVerified);
        builder.append(", oneWay=");
        builder.append(this.oneWay);
        builder.append(")");
        return builder.toString();
    }
}
