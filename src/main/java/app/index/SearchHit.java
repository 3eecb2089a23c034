/*
 * One search result: the message key, conversation, body, kind, time, match rank, a list and a
 * truncated flag. equals covers all eight fields, and toString shows only the rank.
 */
package app.index;

import java.util.List;

import app.dispatch.Bits;
import kotlin.jvm.internal.Intrinsics;

public final class SearchHit {
    public final MessageKey key;
    public final String conversationId;
    public final String body;
    public final String kind;
    public final long time;
    public final MatchKind rank;
    public final List grams;
    public final boolean truncated;

    /**
     * Only conversationId, body and kind are checked for null. hashCode dereferences key and rank,
     * so it needs both to be non-null.
     */
    public SearchHit(MessageKey messageKey, String conversationId, String body, String kind, long time, MatchKind matchKind, List list, boolean truncated) {
        Intrinsics.checkNotNullParameter(conversationId, "conversationId");
        Intrinsics.checkNotNullParameter(body, "body");
        Intrinsics.checkNotNullParameter(kind, "kind");
        this.key = messageKey;
        this.conversationId = conversationId;
        this.body = body;
        this.kind = kind;
        this.time = time;
        this.rank = matchKind;
        this.grams = list;
        this.truncated = truncated;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SearchHit)) {
            return false;
        }
        SearchHit searchHit = (SearchHit) obj;
        if (!Intrinsics.areEqual(this.key, searchHit.key)
                || !Intrinsics.areEqual(this.conversationId, searchHit.conversationId)
                || !Intrinsics.areEqual(this.body, searchHit.body)
                || !Intrinsics.areEqual(this.kind, searchHit.kind)
                || this.time != searchHit.time
                || this.rank != searchHit.rank
                || !Intrinsics.areEqual(this.grams, searchHit.grams)
                || this.truncated != searchHit.truncated) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Folds the fields in declaration order with the multiplier 31. The enum rank contributes
        // its identity hash, and the truncated flag is added last.
        int hash = Bits.hashCombine(this.grams, (this.rank.hashCode() + Bits.hashLong(this.time, Bits.hashString(this.kind, Bits.hashString(this.body, Bits.hashString(this.conversationId, this.key.hashCode() * 31, 31), 31), 31), 31)) * 31, 31);
        Boolean truncatedValue = Boolean.valueOf(this.truncated);
        return truncatedValue.hashCode() + hash;
    }

    public final String toString() {
        MatchKind matchKind = this.rank;
        // The message text and ids stay out of the printed form; only the rank appears.
        StringBuilder sb = new StringBuilder("SearchHit(rank=");
        sb.append(matchKind);
        sb.append(", redacted)");
        return sb.toString();
    }
}
