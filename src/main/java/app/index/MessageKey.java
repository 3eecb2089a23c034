/*
 * Identifies a message by a sender id and a message id, both non-blank. Keys sort by sender and
 * then by message id, and toString hides both values.
 */
package app.index;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class MessageKey implements Comparable {
    public final String senderId;
    public final String msgId;

    public MessageKey(String senderId, String msgId) {
        Intrinsics.checkNotNullParameter(senderId, "senderId");
        Intrinsics.checkNotNullParameter(msgId, "msgId");
        this.senderId = senderId;
        this.msgId = msgId;
        // Throws IllegalArgumentException when either id is blank.
        if (StringsKt.isBlank(senderId) || StringsKt.isBlank(msgId)) {
            throw new IllegalArgumentException("Failed requirement.");
        }
    }

    public final int compareKeys(MessageKey other) {
        Intrinsics.checkNotNullParameter(other, "other");
        // String.compareTo works by UTF-16 code unit. The msgId is consulted only when the senders
        // match, so ("a", "9") sorts before ("b", "1").
        Integer senderCmp = this.senderId.compareTo(other.senderId);
        int cmpValue = senderCmp.intValue();
        Integer num = cmpValue != 0 ? senderCmp : null;
        if (num != null) {
            return num.intValue();
        }
        return this.msgId.compareTo(other.msgId);
    }

    @Override
    public final int compareTo(Object obj) {
        return compareKeys((MessageKey) obj);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MessageKey)) {
            return false;
        }
        MessageKey messageKey = (MessageKey) obj;
        if (!Intrinsics.areEqual(this.senderId, messageKey.senderId) || !Intrinsics.areEqual(this.msgId, messageKey.msgId)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return this.msgId.hashCode() + (this.senderId.hashCode() * 31);
    }

    public final String toString() {
        // Prints neither id.
        return "MessageKey(redacted)";
    }
}
