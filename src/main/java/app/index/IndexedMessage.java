/*
 * Holds one message as the index stores it: its key, conversation, kind, time, normalized length
 * and the postings it appears in.
 */
package app.index;

import java.util.Arrays;

import app.dispatch.Bits;
import kotlin.jvm.internal.Intrinsics;

public final class IndexedMessage {
    public final MessageKey key;
    public final String conversationId;
    public final String kind;
    public final long time;
    public final int normalizedLength;
    /**
     * Holds indices into MessageIndex.postings, one for each gram posting that lists this message.
     * MessageIndex.remove walks them to take the message's slot out of each list.
     */
    public final int[] grams;

    public IndexedMessage(MessageKey key, String conversationId, String kind, long time, int normalizedLength, int[] grams) {
        Intrinsics.checkNotNullParameter(conversationId, "conversationId");
        Intrinsics.checkNotNullParameter(kind, "kind");
        this.key = key;
        this.conversationId = conversationId;
        this.kind = kind;
        this.time = time;
        this.normalizedLength = normalizedLength;
        this.grams = grams;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof IndexedMessage)) {
            return false;
        }
        IndexedMessage indexedMessage = (IndexedMessage) obj;
        // Intrinsics.areEqual on two int arrays uses Object.equals, so grams is compared by array
        // reference, not by its contents.
        if (!Intrinsics.areEqual(this.key, indexedMessage.key) || !Intrinsics.areEqual(this.conversationId, indexedMessage.conversationId) || !Intrinsics.areEqual(this.kind, indexedMessage.kind) || this.time != indexedMessage.time || this.normalizedLength != indexedMessage.normalizedLength || !Intrinsics.areEqual(this.grams, indexedMessage.grams)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Chains key, conversationId, kind, time and normalizedLength with the multiplier 31, then
        // adds Arrays.hashCode of the grams contents.
        int hash = Bits.hashInt(this.normalizedLength, Bits.hashLong(this.time, Bits.hashString(this.kind, Bits.hashString(this.conversationId, this.key.hashCode() * 31, 31), 31), 31), 31);
        int[] gramIds = this.grams;
        return Arrays.hashCode(gramIds) + hash;
    }

    public final String toString() {
        String gramsText = Arrays.toString(this.grams);
        StringBuilder sb = new StringBuilder("IndexedMessage(key=");
        sb.append(this.key);
        sb.append(", conversationId=");
        sb.append(this.conversationId);
        sb.append(", kind=");
        sb.append(this.kind);
        sb.append(", time=");
        sb.append(this.time);
        sb.append(", normalizedLength=");
        sb.append(this.normalizedLength);
        sb.append(", grams=");
        return Bits.finish(sb, gramsText, ")");
    }
}
