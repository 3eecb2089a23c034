/*
 * Holds the sender id and the text of a quoted message. Equality and hashing compare both fields,
 * so two snapshots of the same quote are equal. A null text matches only another null text.
 */
package app.story;

import app.dispatch.Bits;


import kotlin.jvm.internal.Intrinsics;

/**
 * Snapshot of the message being replied to.
 *
 * @param senderId Sender of the quoted message.
 * @param text Quoted text.
 */
public final class ReplyPreview {
    public final String senderId;
    public final String text;

    /**
     * Only senderId is checked for null. Text may be null, and hashCode and toString both handle
     * that case.
     */
    public ReplyPreview(String senderId, String text) {
        Intrinsics.checkNotNullParameter(senderId, "senderId");
        this.senderId = senderId;
        this.text = text;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ReplyPreview)) {
            return false;
        }
        ReplyPreview replyPreview = (ReplyPreview) other;
        if (Intrinsics.areEqual(this.senderId, replyPreview.senderId) && Intrinsics.areEqual(this.text, replyPreview.text)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Combines the fields as senderId hash × 31 plus text hash, with a null text counting as
        // 0. For example, a null text gives just senderId.hashCode() × 31.
        return (this.text == null ? 0 : this.text.hashCode()) + (this.senderId.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return Bits.concat("ReplyPreview(senderId=", this.senderId, ", text=", this.text, ")");
    }
}
