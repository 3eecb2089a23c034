/*
 * Immutable message row with eighteen fields: eight required strings, five optional strings, two
 * optional Long values and three primitives. withThreadId builds a copy that differs only in
 * threadId. equals and hashCode cover every field, while toString prints a short summary that
 * leaves out the body text and several other fields.
 */
package app.sync4;

import app.dispatch.Bits;
import app.text.StringTemplate;
import kotlin.jvm.internal.Intrinsics;

public final class MessageEntity {
    public final String senderId;
    public final String msgId;
    public final String conversationId;
    public final String legacyId;
    public final String body;
    public final String kind;
    public final String threadId;
    public final String createdAt;
    public final long timestamp;
    public final Long serverId;
    public final boolean deleted;
    public final boolean edited;
    public final Long readAt;
    public final String replyToId;
    public final String mediaUrl;
    public final String mediaKey;
    public final String status;
    public final String origin;

    /**
     * Only the eight reference fields checked below reject null. legacyId, threadId, replyToId,
     * mediaUrl, mediaKey, serverId and readAt all accept it.
     */
    public MessageEntity(String senderId, String msgId, String conversationId, String legacyId, String body, String kind, String threadId, String createdAt, long timestamp, Long serverId, boolean deleted, boolean edited, Long readAt, String replyToId, String mediaUrl, String mediaKey, String status, String origin) {
        Intrinsics.checkNotNullParameter(senderId, "senderId");
        Intrinsics.checkNotNullParameter(msgId, "msgId");
        Intrinsics.checkNotNullParameter(conversationId, "conversationId");
        Intrinsics.checkNotNullParameter(body, "body");
        Intrinsics.checkNotNullParameter(kind, "kind");
        Intrinsics.checkNotNullParameter(createdAt, "createdAt");
        Intrinsics.checkNotNullParameter(status, "status");
        Intrinsics.checkNotNullParameter(origin, "origin");
        this.senderId = senderId;
        this.msgId = msgId;
        this.conversationId = conversationId;
        this.legacyId = legacyId;
        this.body = body;
        this.kind = kind;
        this.threadId = threadId;
        this.createdAt = createdAt;
        this.timestamp = timestamp;
        this.serverId = serverId;
        this.deleted = deleted;
        this.edited = edited;
        this.readAt = readAt;
        this.replyToId = replyToId;
        this.mediaUrl = mediaUrl;
        this.mediaKey = mediaKey;
        this.status = status;
        this.origin = origin;
    }

    /**
     * Copies every field of the given entity into a new instance, replacing only threadId, and
     * leaves the original untouched. The new threadId is not null-checked, so passing null yields
     * a copy without a thread.
     */
    public static MessageEntity withThreadId(MessageEntity messageEntity, String threadId) {
        String senderId = messageEntity.senderId;
        String msgId = messageEntity.msgId;
        String conversationId = messageEntity.conversationId;
        String legacyId = messageEntity.legacyId;
        String body = messageEntity.body;
        String kind = messageEntity.kind;
        String createdAt = messageEntity.createdAt;
        long timestamp = messageEntity.timestamp;
        Long serverId = messageEntity.serverId;
        boolean deleted = messageEntity.deleted;
        boolean edited = messageEntity.edited;
        Long readAt = messageEntity.readAt;
        String replyToId = messageEntity.replyToId;
        String mediaUrl = messageEntity.mediaUrl;
        String mediaKey = messageEntity.mediaKey;
        String status = messageEntity.status;
        String origin = messageEntity.origin;
        // These checks repeat the constructor's and pass for any entity that constructor produced,
        // since the fields are final and were checked when it was built.
        Intrinsics.checkNotNullParameter(senderId, "senderId");
        Intrinsics.checkNotNullParameter(msgId, "msgId");
        Intrinsics.checkNotNullParameter(conversationId, "conversationId");
        Intrinsics.checkNotNullParameter(body, "body");
        Intrinsics.checkNotNullParameter(kind, "kind");
        Intrinsics.checkNotNullParameter(createdAt, "createdAt");
        Intrinsics.checkNotNullParameter(status, "status");
        Intrinsics.checkNotNullParameter(origin, "origin");
        return new MessageEntity(senderId, msgId, conversationId, legacyId, body, kind, threadId, createdAt, timestamp, serverId, deleted, edited, readAt, replyToId, mediaUrl, mediaKey, status, origin);
    }

    /**
     * The getters return fields as stored. All fields are also public, so other code may read them
     * either way.
     */
    public final Long getServerId() {
        return this.serverId;
    }

    public final String getConversationId() {
        return this.conversationId;
    }

    public final long getTimestamp() {
        return this.timestamp;
    }

    public final Long getReadAt() {
        return this.readAt;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MessageEntity)) {
            return false;
        }
        MessageEntity messageEntity = (MessageEntity) obj;
        // Fields are compared in declaration order, and the first mismatch returns false. Nullable
        // fields match when both are null through areEqual, while timestamp, deleted and edited
        // are compared as primitives.
        if (!Intrinsics.areEqual(this.senderId, messageEntity.senderId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.msgId, messageEntity.msgId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.conversationId, messageEntity.conversationId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.legacyId, messageEntity.legacyId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.body, messageEntity.body)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.kind, messageEntity.kind)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.threadId, messageEntity.threadId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.createdAt, messageEntity.createdAt)) {
            return false;
        }
        if (this.timestamp != messageEntity.timestamp) {
            return false;
        }
        if (!Intrinsics.areEqual(this.serverId, messageEntity.serverId)) {
            return false;
        }
        if (this.deleted != messageEntity.deleted) {
            return false;
        }
        if (this.edited != messageEntity.edited) {
            return false;
        }
        if (!Intrinsics.areEqual(this.readAt, messageEntity.readAt)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.replyToId, messageEntity.replyToId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.mediaUrl, messageEntity.mediaUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.mediaKey, messageEntity.mediaKey)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.status, messageEntity.status)) {
            return false;
        }
        return Intrinsics.areEqual(this.origin, messageEntity.origin);
    }

    public final String getLegacyId() {
        return this.legacyId;
    }

    public final String getMsgId() {
        return this.msgId;
    }

    @Override
    public final int hashCode() {
        // Each field is added to a running value that is then multiplied by 31, and nullable
        // fields add 0 when null. Example: starting from r, a null legacyId gives (r + 0) * 31 =
        // 31r.
        int result = this.senderId.hashCode() * 31;
        result = Bits.hashStringSeeded(this.msgId, result, 31);
        result = Bits.hashStringSeeded(this.conversationId, result, 31);
        String legacy = this.legacyId;
        result = (result + (legacy == null ? 0 : legacy.hashCode())) * 31;
        result = Bits.hashStringSeeded(this.body, result, 31);
        result = Bits.hashStringSeeded(this.kind, result, 31);
        String thread = this.threadId;
        result = (result + (thread == null ? 0 : thread.hashCode())) * 31;
        result = Bits.hashStringSeeded(this.createdAt, result, 31);
        result = Bits.hashLongSeeded(this.timestamp, result, 31);
        Long server = this.serverId;
        // serverId is added and multiplied first, and then deleted and edited are folded in by
        // Bits.hashBoolean, in that order.
        result = Bits.hashBoolean(Bits.hashBoolean((result + (server == null ? 0 : server.hashCode())) * 31, 31, this.deleted), 31, this.edited);
        Long read = this.readAt;
        result = (result + (read == null ? 0 : read.hashCode())) * 31;
        String reply = this.replyToId;
        result = (result + (reply == null ? 0 : reply.hashCode())) * 31;
        String url = this.mediaUrl;
        result = (result + (url == null ? 0 : url.hashCode())) * 31;
        String key = this.mediaKey;
        result = (result + (key == null ? 0 : key.hashCode())) * 31;
        result = Bits.hashStringSeeded(this.status, result, 31);
        // origin is added last without a trailing multiply, so it shifts the final hash by exactly
        // origin.hashCode().
        return this.origin.hashCode() + result;
    }

    @Override
    public final String toString() {
        // The string shows body.length instead of the body text. It omits threadId, createdAt,
        // timestamp, serverId, readAt, replyToId, mediaUrl and mediaKey, so two unequal entities
        // can print the same text.
        int length = this.body.length();
        StringBuilder builder = StringTemplate.start("MessageEntity(sender=", this.senderId, ", msgId=", this.msgId, ", conversationId=");
        Bits.appendPair(builder, this.conversationId, ", legacyId=", this.legacyId, ", body.length=");
        builder.append(length);
        builder.append(", kind=");
        builder.append(this.kind);
        builder.append(", deleted=");
        builder.append(this.deleted);
        builder.append(", edited=");
        builder.append(this.edited);
        builder.append(", status=");
        builder.append(this.status);
        builder.append(", origin=");
        builder.append(this.origin);
        builder.append(")");
        return builder.toString();
    }
}
