/*
 * Holds one conversation's state as an immutable value: the conversation's identity and kind, the
 * peer's profile, the last message, the unread count, flags, and marker strings for what was
 * cleared, delivered and read. The full constructor stores its arguments unchanged. The shorter
 * constructor fixes kind to "direct", listed to true and clearedUpTo to null, and lets mask bits
 * reset the trailing peer fields. copy$default rebuilds an instance in which only preview, unread,
 * listed and the three marker fields can differ. equals, hashCode and toString all cover the same
 * 22 fields.
 */
package app.sync4;

import app.dispatch.Bits;
import kotlin.jvm.internal.Intrinsics;

public final class ConversationEntity {
    /**
     * The full constructor rejects null for conversationId, kind, peerId, peerHandle, peerName and
     * lastMessageAt. Any other String field may be null, and equals, hashCode and toString accept
     * that.
     */
    public final String conversationId;
    public final String kind;
    public final String peerId;
    public final String peerHandle;
    public final String peerName;
    public final String peerAvatar;
    public final String preview;
    public final String lastMessageAt;
    public final long lastMessageAtMs;
    public final boolean lastMessageMine;
    public final int unread;
    public final boolean pinned;
    public final boolean isRequest;
    public final boolean listed;
    public final String clearedUpTo;
    public final String peerDeliveredUpTo;
    public final String peerReadUpTo;
    public final boolean peerOnline;
    public final String peerLastSeenAt;
    public final String peerJoinedAt;
    public final String peerVerified;
    public final boolean oneWay;

    public final String getConversationId() {
        return this.conversationId;
    }

    public final String getPeerHandle() {
        return this.peerHandle;
    }

    public final String getPeerName() {
        return this.peerName;
    }

    public final String getPeerReadUpTo() {
        return this.peerReadUpTo;
    }

    public final String getClearedUpTo() {
        return this.clearedUpTo;
    }

    public final String getPeerDeliveredUpTo() {
        return this.peerDeliveredUpTo;
    }

    // Creates a listed "direct" conversation; a set bit in mask replaces the matching argument with its default.
    public ConversationEntity(String conversationId, String peerId, String peerHandle, String peerName, String peerAvatar, String preview, String lastMessageAt, long lastMessageAtMs, boolean lastMessageMine, int unread, boolean pinned, boolean isRequest, String peerDeliveredUpTo, String peerReadUpTo, boolean peerOnline, String peerLastSeenAt, String peerJoinedAt, String peerVerified, boolean oneWay, int mask) {
        // Each mask bit n matches the argument at zero-based position n of the full constructor,
        // so bits 15 to 21 (32768 to 2097152) cover peerDeliveredUpTo through oneWay. Bits below
        // 15 have no effect here. For example, mask 196608 (65536 + 131072) passes peerReadUpTo as
        // null and peerOnline as false, and takes every other field from the arguments.
        this(conversationId, "direct", peerId, peerHandle, peerName, peerAvatar, preview, lastMessageAt, lastMessageAtMs, lastMessageMine, unread, pinned, isRequest, true, null, (32768 & mask) != 0 ? null : peerDeliveredUpTo, (65536 & mask) != 0 ? null : peerReadUpTo, (131072 & mask) != 0 ? false : peerOnline, (262144 & mask) != 0 ? null : peerLastSeenAt, (524288 & mask) != 0 ? null : peerJoinedAt, (1048576 & mask) != 0 ? null : peerVerified, (mask & 2097152) != 0 ? false : oneWay);
    }

    /**
     * Performs no defaulting or validation beyond the null checks. The caller supplies kind,
     * listed and clearedUpTo explicitly.
     */
    public ConversationEntity(String id, String kind, String peerId, String peerHandle, String peerName, String peerAvatar, String preview, String lastMessageAt, long lastMessageAtMs, boolean lastMessageMine, int unread, boolean pinned, boolean isRequest, boolean listed, String clearedUpTo, String peerDeliveredUpTo, String peerReadUpTo, boolean peerOnline, String peerLastSeenAt, String peerJoinedAt, String peerVerified, boolean oneWay) {
        // The checks run before any field is assigned. A null required argument therefore throws
        // from the constructor, and no instance is returned.
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(kind, "kind");
        Intrinsics.checkNotNullParameter(peerId, "peerId");
        Intrinsics.checkNotNullParameter(peerHandle, "peerHandle");
        Intrinsics.checkNotNullParameter(peerName, "peerName");
        Intrinsics.checkNotNullParameter(lastMessageAt, "lastMessageAt");
        this.conversationId = id;
        this.kind = kind;
        this.peerId = peerId;
        this.peerHandle = peerHandle;
        this.peerName = peerName;
        this.peerAvatar = peerAvatar;
        this.preview = preview;
        this.lastMessageAt = lastMessageAt;
        this.lastMessageAtMs = lastMessageAtMs;
        this.lastMessageMine = lastMessageMine;
        this.unread = unread;
        this.pinned = pinned;
        this.isRequest = isRequest;
        this.listed = listed;
        this.clearedUpTo = clearedUpTo;
        this.peerDeliveredUpTo = peerDeliveredUpTo;
        this.peerReadUpTo = peerReadUpTo;
        this.peerOnline = peerOnline;
        this.peerLastSeenAt = peerLastSeenAt;
        this.peerJoinedAt = peerJoinedAt;
        this.peerVerified = peerVerified;
        this.oneWay = oneWay;
    }

    // Copies the entity; a set bit in mask keeps the source's value instead of the argument, and listed becomes true unless its bit is set.
    public static ConversationEntity copy$default(ConversationEntity source, String preview, int unread, String clearedUpTo, String peerDeliveredUpTo, String peerReadUpTo, int mask) {
        // The mask bits use the same positions as the full constructor's arguments: 64 is preview
        // (6), 1024 is unread (10), 8192 is listed (13), 16384 is clearedUpTo (14), 32768 is
        // peerDeliveredUpTo (15) and 65536 is peerReadUpTo (16). For example, mask 1088 (64 +
        // 1024) keeps the source's preview and unread. It takes clearedUpTo and both peer markers
        // from the arguments, and sets listed to true.
        String newPreview = (mask & 64) != 0 ? source.preview : preview;
        int newUnread = (mask & 1024) != 0 ? source.unread : unread;
        String newClearedUpTo = (mask & 16384) != 0 ? source.clearedUpTo : clearedUpTo;
        String newPeerDeliveredUpTo = (mask & 32768) != 0 ? source.peerDeliveredUpTo : peerDeliveredUpTo;
        String newPeerReadUpTo = (mask & 65536) != 0 ? source.peerReadUpTo : peerReadUpTo;
        // Every field outside the six masked ones is read straight from source. A copy therefore
        // cannot change kind, the peer's identity, pinned, isRequest, peerOnline or oneWay.
        String conversationId = source.conversationId;
        String kind = source.kind;
        String peerId = source.peerId;
        String peerHandle = source.peerHandle;
        String peerName = source.peerName;
        String peerAvatar = source.peerAvatar;
        String lastMessageAt = source.lastMessageAt;
        long lastMessageAtMs = source.lastMessageAtMs;
        boolean lastMessageMine = source.lastMessageMine;
        boolean pinned = source.pinned;
        boolean isRequest = source.isRequest;
        // There is no argument for listed. Leaving bit 8192 clear always produces a listed copy,
        // even when source.listed is false.
        boolean listed = (8192 & mask) != 0 ? source.listed : true;
        String peerLastSeenAt = source.peerLastSeenAt;
        String peerJoinedAt = source.peerJoinedAt;
        String peerVerified = source.peerVerified;
        boolean peerOnline = source.peerOnline;
        boolean oneWay = source.oneWay;
        source.getClass();
        Intrinsics.checkNotNullParameter(conversationId, "id");
        Intrinsics.checkNotNullParameter(kind, "kind");
        Intrinsics.checkNotNullParameter(peerId, "peerId");
        Intrinsics.checkNotNullParameter(peerHandle, "peerHandle");
        Intrinsics.checkNotNullParameter(peerName, "peerName");
        Intrinsics.checkNotNullParameter(lastMessageAt, "lastMessageAt");
        // Returns a new instance. The source is left as it was, because every field is final.
        return new ConversationEntity(conversationId, kind, peerId, peerHandle, peerName, peerAvatar, newPreview, lastMessageAt, lastMessageAtMs, lastMessageMine, newUnread, pinned, isRequest, listed, newClearedUpTo, newPeerDeliveredUpTo, newPeerReadUpTo, peerOnline, peerLastSeenAt, peerJoinedAt, peerVerified, oneWay);
    }

    @Override
    public final boolean equals(Object other) {
        // A reference match returns true at once, before any field is compared.
        if (this == other) {
            return true;
        }
        if (other instanceof ConversationEntity) {
            ConversationEntity conversationEntity = (ConversationEntity) other;
            // Compares all 22 fields. Intrinsics.areEqual is null-safe and counts two nulls as
            // equal, so entities that both lack a marker or avatar still match. Primitive fields
            // are compared with ==.
            if (Intrinsics.areEqual(this.conversationId, conversationEntity.conversationId) && Intrinsics.areEqual(this.kind, conversationEntity.kind) && Intrinsics.areEqual(this.peerId, conversationEntity.peerId) && Intrinsics.areEqual(this.peerHandle, conversationEntity.peerHandle) && Intrinsics.areEqual(this.peerName, conversationEntity.peerName) && Intrinsics.areEqual(this.peerAvatar, conversationEntity.peerAvatar) && Intrinsics.areEqual(this.preview, conversationEntity.preview) && Intrinsics.areEqual(this.lastMessageAt, conversationEntity.lastMessageAt) && this.lastMessageAtMs == conversationEntity.lastMessageAtMs && this.lastMessageMine == conversationEntity.lastMessageMine && this.unread == conversationEntity.unread && this.pinned == conversationEntity.pinned && this.isRequest == conversationEntity.isRequest && this.listed == conversationEntity.listed && Intrinsics.areEqual(this.clearedUpTo, conversationEntity.clearedUpTo) && Intrinsics.areEqual(this.peerDeliveredUpTo, conversationEntity.peerDeliveredUpTo) && Intrinsics.areEqual(this.peerReadUpTo, conversationEntity.peerReadUpTo) && this.peerOnline == conversationEntity.peerOnline && Intrinsics.areEqual(this.peerLastSeenAt, conversationEntity.peerLastSeenAt) && Intrinsics.areEqual(this.peerJoinedAt, conversationEntity.peerJoinedAt) && Intrinsics.areEqual(this.peerVerified, conversationEntity.peerVerified) && this.oneWay == conversationEntity.oneWay) {
                return true;
            }
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // conversationId is hashed directly because the constructor guarantees it is non-null.
        // Each nullable String field adds 0 when it is null. The hash reads exactly the fields
        // that equals compares, so equal entities produce equal hashes.
        int hash = this.conversationId.hashCode() * 31;
        hash = Bits.mixString(this.kind, hash, 31);
        hash = Bits.mixString(this.peerId, hash, 31);
        hash = Bits.mixString(this.peerHandle, hash, 31);
        hash = Bits.mixString(this.peerName, hash, 31);
        hash = (hash + (this.peerAvatar == null ? 0 : this.peerAvatar.hashCode())) * 31;
        hash = (hash + (this.preview == null ? 0 : this.preview.hashCode())) * 31;
        hash = Bits.mixString(this.lastMessageAt, hash, 31);
        // lastMessageAtMs and the boolean and int fields go through the Bits helpers in
        // declaration order, with 31 passed each time. Reordering these calls changes the
        // resulting hash.
        hash = Bits.mixBoolean(Bits.mixLong(this.lastMessageAtMs, hash, 31), 31, this.lastMessageMine);
        hash = Bits.mixBoolean(Bits.mixBoolean(Bits.mixBoolean(Bits.mixInt(this.unread, hash, 31), 31, this.pinned), 31, this.isRequest), 31, this.listed);
        hash = (hash + (this.clearedUpTo == null ? 0 : this.clearedUpTo.hashCode())) * 31;
        hash = (hash + (this.peerDeliveredUpTo == null ? 0 : this.peerDeliveredUpTo.hashCode())) * 31;
        // peerReadUpTo is added and multiplied by 31 before peerOnline is mixed in. The order
        // stays the same as the field order used in equals.
        hash = Bits.mixBoolean((hash + (this.peerReadUpTo == null ? 0 : this.peerReadUpTo.hashCode())) * 31, 31, this.peerOnline);
        hash = (hash + (this.peerLastSeenAt == null ? 0 : this.peerLastSeenAt.hashCode())) * 31;
        hash = (hash + (this.peerJoinedAt == null ? 0 : this.peerJoinedAt.hashCode())) * 31;
        hash = (hash + (this.peerVerified != null ? this.peerVerified.hashCode() : 0)) * 31;
        // oneWay is added last, with no trailing multiply, which completes the hash.
        return Boolean.hashCode(this.oneWay) + hash;
    }

    @Override
    public final String toString() {
        // Labels conversationId as "id", matching the full constructor's parameter name. Fields
        // are printed in declaration order. StringBuilder writes a null String field as the text
        // "null", and lastMessageAtMs as a decimal number.
        StringBuilder sb = new StringBuilder("ConversationEntity(id=");
        sb.append(this.conversationId);
        sb.append(", kind=");
        sb.append(this.kind);
        sb.append(", peerId=");
        sb.append(this.peerId);
        sb.append(", peerHandle=");
        sb.append(this.peerHandle);
        sb.append(", peerName=");
        sb.append(this.peerName);
        sb.append(", peerAvatar=");
        sb.append(this.peerAvatar);
        sb.append(", preview=");
        sb.append(this.preview);
        sb.append(", lastMessageAt=");
        sb.append(this.lastMessageAt);
        sb.append(", lastMessageAtMs=");
        sb.append(this.lastMessageAtMs);
        sb.append(", lastMessageMine=");
        sb.append(this.lastMessageMine);
        sb.append(", unread=");
        sb.append(this.unread);
        sb.append(", pinned=");
        sb.append(this.pinned);
        sb.append(", isRequest=");
        sb.append(this.isRequest);
        sb.append(", listed=");
        sb.append(this.listed);
        sb.append(", clearedUpTo=");
        sb.append(this.clearedUpTo);
        sb.append(", peerDeliveredUpTo=");
        sb.append(this.peerDeliveredUpTo);
        sb.append(", peerReadUpTo=");
        sb.append(this.peerReadUpTo);
        sb.append(", peerOnline=");
        sb.append(this.peerOnline);
        sb.append(", peerLastSeenAt=");
        sb.append(this.peerLastSeenAt);
        sb.append(", peerJoinedAt=");
        sb.append(this.peerJoinedAt);
        sb.append(", peerVerified=");
        sb.append(this.peerVerified);
        sb.append(", oneWay=");
        sb.append(this.oneWay);
        sb.append(")");
        return sb.toString();
    }
}
