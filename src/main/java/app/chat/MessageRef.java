/*
 * Immutable key for one message: conversation, conversation kind, sender and message id, plus an
 * optional legacy id. Equality and hashing use all five fields, so two refs match only when every
 * field matches.
 */
package app.chat;

import kotlin.jvm.internal.Intrinsics;

public final class MessageRef {
    public final String conversationId;
    public final String convKind;
    public final String senderId;
    public final String msgId;
    public final String legacyId;

    public MessageRef(String conversationId, String convKind, String senderId, String msgId, String legacyId) {
        // Only the first four arguments are null-checked, and checkNotNullParameter throws on a
        // null in any of them. legacyId may be null.
        Intrinsics.checkNotNullParameter(conversationId, "conversationId");
        Intrinsics.checkNotNullParameter(convKind, "convKind");
        Intrinsics.checkNotNullParameter(senderId, "senderId");
        Intrinsics.checkNotNullParameter(msgId, "msgId");
        this.conversationId = conversationId;
        this.convKind = convKind;
        this.senderId = senderId;
        this.msgId = msgId;
        this.legacyId = legacyId;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof MessageRef)) return false;
        MessageRef other = (MessageRef) obj;
        if (!Intrinsics.areEqual(this.conversationId, other.conversationId)) return false;
        if (!Intrinsics.areEqual(this.convKind, other.convKind)) return false;
        if (!Intrinsics.areEqual(this.senderId, other.senderId)) return false;
        if (!Intrinsics.areEqual(this.msgId, other.msgId)) return false;
        // Two refs whose legacyId is null both compare equal on that field through areEqual.
        if (!Intrinsics.areEqual(this.legacyId, other.legacyId)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        int h = this.conversationId.hashCode();
        h = (h * 31) + this.convKind.hashCode();
        h = (h * 31) + this.senderId.hashCode();
        h = (h * 31) + this.msgId.hashCode();
        // A null legacyId adds 0, so the hash stays defined. Each earlier field is multiplied by
        // 31 before the next is added, which makes the hash depend on field order.
        h = (h * 31) + (this.legacyId == null ? 0 : this.legacyId.hashCode());
        return h;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("MessageRef(conversationId=");
        sb.append(this.conversationId);
        sb.append(", convKind=");
        sb.append(this.convKind);
        sb.append(", senderId=");
        sb.append(this.senderId);
        sb.append(", msgId=");
        sb.append(this.msgId);
        sb.append(", legacyId=");
        sb.append(this.legacyId);
        sb.append(")");
        return sb.toString();
    }
}
