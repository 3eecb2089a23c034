/*
 * Immutable row for one outgoing message. It holds the client id, conversation, sender, body and
 * creation time, plus the attempt count, tried flag, state and last error. It also carries
 * optional reply, thread and media references and a conversation kind. Equality and hashing cover
 * all thirteen fields, and toString prints only a subset. The static copy builds a variant that
 * can change only attempts, tried, state and error, carrying every other field over.
 */
package app.sync4;

import kotlin.jvm.internal.Intrinsics;

public final class OutboxEntity {
    public final String clientId;
    public final String conversationId;
    public final String senderId;

    public final String body;
    public final long createdAtMs;
    public final int attempts;
    public final boolean tried;
    public final String state;
    public final String error;
    public final String replyToId;
    public final String threadId;
    public final String mediaUrl;
    public final String convKind;

    /**
     * clientId, conversationId, senderId, body, state and convKind must be non-null; error,
     * replyToId, threadId and mediaUrl may be null.
     */
    public OutboxEntity(String clientId, String conversationId, String senderId, String body, long createdAtMs, int attempts, boolean tried, String state, String error, String replyToId, String threadId, String mediaUrl, String convKind) {
        Intrinsics.checkNotNullParameter(clientId, "clientId");
        Intrinsics.checkNotNullParameter(conversationId, "conversationId");
        Intrinsics.checkNotNullParameter(senderId, "senderId");
        Intrinsics.checkNotNullParameter(body, "body");
        Intrinsics.checkNotNullParameter(state, "state");
        Intrinsics.checkNotNullParameter(convKind, "convKind");
        this.clientId = clientId;
        this.conversationId = conversationId;
        this.senderId = senderId;
        this.body = body;
        this.createdAtMs = createdAtMs;
        this.attempts = attempts;
        this.tried = tried;
        this.state = state;
        this.error = error;
        this.replyToId = replyToId;
        this.threadId = threadId;
        this.mediaUrl = mediaUrl;
        this.convKind = convKind;
    }

    /**
     * All thirteen fields take part, so two entities that differ only in error or attempts are
     * unequal.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OutboxEntity)) {
            return false;
        }
        OutboxEntity outboxEntity = (OutboxEntity) obj;
        if (!Intrinsics.areEqual(this.clientId, outboxEntity.clientId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.conversationId, outboxEntity.conversationId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.senderId, outboxEntity.senderId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.body, outboxEntity.body)) {
            return false;
        }
        if (this.createdAtMs != outboxEntity.createdAtMs) {
            return false;
        }
        if (this.attempts != outboxEntity.attempts) {
            return false;
        }
        if (this.tried != outboxEntity.tried) {
            return false;
        }
        if (!Intrinsics.areEqual(this.state, outboxEntity.state)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.error, outboxEntity.error)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.replyToId, outboxEntity.replyToId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.threadId, outboxEntity.threadId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.mediaUrl, outboxEntity.mediaUrl)) {
            return false;
        }
        return Intrinsics.areEqual(this.convKind, outboxEntity.convKind);
    }

    @Override
    public int hashCode() {
        int hashCode = ((((((((this.clientId.hashCode() * 31) + this.conversationId.hashCode()) * 31) + this.senderId.hashCode()) * 31) + this.body.hashCode()) * 31) + ((int) (this.createdAtMs ^ (this.createdAtMs >>> 32)))) * 31;
        // attempts is added as its raw int value, which equals what Integer.hashCode would give.
        int i = ((hashCode + this.attempts) * 31 + Boolean.hashCode(this.tried)) * 31;
        return ((((((((((i + this.state.hashCode()) * 31) + (this.error == null ? 0 : this.error.hashCode())) * 31) + (this.replyToId == null ? 0 : this.replyToId.hashCode())) * 31) + (this.threadId == null ? 0 : this.threadId.hashCode())) * 31) + (this.mediaUrl == null ? 0 : this.mediaUrl.hashCode())) * 31) + this.convKind.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // The body appears only as its length; senderId, error and the reference fields are left
        // out.
        sb.append("OutboxEntity(clientId=").append(this.clientId).append(", conversationId=").append(this.conversationId).append(", body.length=").append(this.body.length()).append(", attempts=").append(this.attempts).append(", tried=").append(this.tried).append(", state=").append(this.state).append(")");
        return sb.toString();
    }

    // Copies the entity, replacing attempts (mask 0x20), tried (0x40) and state (0x80); error is always replaced.
    public static OutboxEntity copy(OutboxEntity self, int attempts, boolean tried, String state, String error, int mask) {
        // Identity, content, timestamp and reference fields are always carried over from self.
        String clientId = self.clientId;
        String conversationId = self.conversationId;
        String senderId = self.senderId;
        String body = self.body;
        long createdAtMs = self.createdAtMs;
        // A set bit keeps the entity's current value and a clear bit takes the argument. Mask 0xE0
        // keeps attempts, tried and state and changes only error; mask 0 replaces all four. error
        // is never taken from self, so passing null clears it. Bits outside 0xE0 have no effect.
        int newAttempts = (mask & 0x20) != 0 ? self.attempts : attempts;
        boolean newTried = (mask & 0x40) != 0 ? self.tried : tried;
        String newState;
        if ((mask & 0x80) != 0) {
            newState = self.state;
        } else {
            newState = state;
        }
        String replyToId = self.replyToId;
        String threadId = self.threadId;
        String mediaUrl = self.mediaUrl;
        String convKind = self.convKind;
        Intrinsics.checkNotNullParameter(clientId, "clientId");
        Intrinsics.checkNotNullParameter(conversationId, "conversationId");
        Intrinsics.checkNotNullParameter(senderId, "senderId");
        Intrinsics.checkNotNullParameter(body, "body");
        // newState is the only value here that can newly be null. A null state argument with bit
        // 0x80 clear fails this check before anything is built.
        Intrinsics.checkNotNullParameter(newState, "state");
        Intrinsics.checkNotNullParameter(convKind, "convKind");
        // Returns a new object; self is not modified.
        return new OutboxEntity(clientId, conversationId, senderId, body, createdAtMs, newAttempts, newTried, newState, error, replyToId, threadId, mediaUrl, convKind);
    }
}
