/*
 * An immutable search result row that identifies a message by sender, message id and conversation,
 * along with its body, kind and timestamp. Equality and hashing cover all six fields.
 */
package app.sync4;

import kotlin.jvm.internal.Intrinsics;

public final class SearchRow {
    public final String senderId;
    public final String msgId;
    public final String conversationId;
    public final String body;
    public final String kind;
    public final long timestamp;

    public SearchRow(String senderId, String msgId, String conversationId, String body, String kind, long timestamp) {
        // All five strings are checked before any field is set, so a null fails with an exception
        // naming the parameter and no row can hold a null string.
        Intrinsics.checkNotNullParameter(senderId, "senderId");
        Intrinsics.checkNotNullParameter(msgId, "msgId");
        Intrinsics.checkNotNullParameter(conversationId, "conversationId");
        Intrinsics.checkNotNullParameter(body, "body");
        Intrinsics.checkNotNullParameter(kind, "kind");
        this.senderId = senderId;
        this.msgId = msgId;
        this.conversationId = conversationId;
        this.body = body;
        this.kind = kind;
        this.timestamp = timestamp;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SearchRow)) {
            return false;
        }
        SearchRow searchRow = (SearchRow) other;
        return Intrinsics.areEqual(this.senderId, searchRow.senderId)
                && Intrinsics.areEqual(this.msgId, searchRow.msgId)
                && Intrinsics.areEqual(this.conversationId, searchRow.conversationId)
                && Intrinsics.areEqual(this.body, searchRow.body)
                && Intrinsics.areEqual(this.kind, searchRow.kind)
                && this.timestamp == searchRow.timestamp;
    }

    @Override
    public int hashCode() {
        // No null checks are needed here because the constructor rejects null strings.
        int result = this.senderId.hashCode();
        result = result * 31 + this.msgId.hashCode();
        result = result * 31 + this.conversationId.hashCode();
        result = result * 31 + this.body.hashCode();
        result = result * 31 + this.kind.hashCode();
        // Long.hashCode folds the high and low 32 bits together, so timestamps that differ only in
        // their upper bits still change the hash.
        result = result * 31 + Long.hashCode(this.timestamp);
        return result;
    }

    @Override
    public String toString() {
        // Prints the body's length instead of its text and leaves out kind and timestamp, so two
        // unequal rows can print the same.
        return "SearchRow(sender=" + this.senderId + ", msgId=" + this.msgId
                + ", conversationId=" + this.conversationId + ", body.length=" + this.body.length() + ")";
    }
}
