/*
 * Sort key for search results: by match rank first, then by time with the newest first, then by
 * message key. equals and hashCode cover the same three fields.
 */
package app.index;

import app.dispatch.Bits;
import kotlin.jvm.internal.Intrinsics;

public final class OrderKey implements Comparable {
    public final MatchKind rank;
    public final long time;
    public final MessageKey key;

    public OrderKey(MatchKind matchKind, long time, MessageKey messageKey) {
        this.rank = matchKind;
        this.time = time;
        this.key = messageKey;
    }

    public final int compareOrder(OrderKey other) {
        Intrinsics.checkNotNullParameter(other, "other");
        // A lower MatchKind ordinal sorts first, and rank is decided before time. A hit with a
        // better rank but an older time therefore still comes first.
        Integer rankCmp = Intrinsics.compare(this.rank.ordinal(), other.rank.ordinal());
        Integer num = rankCmp.intValue() != 0
                ? rankCmp : null;
        if (num != null) {
            return num.intValue();
        }
        // Newer entries sort first.
        Integer timeCmp = Intrinsics.compare(other.time, this.time);
        if (timeCmp.intValue() != 0) {
            return timeCmp.intValue();
        }
        // When rank and time tie, MessageKey order decides, so two keys compare as equal only when
        // their sender and message ids match.
        return this.key.compareKeys(other.key);
    }

    @Override
    public final int compareTo(Object obj) {
        return compareOrder((OrderKey) obj);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OrderKey)) {
            return false;
        }
        OrderKey orderKey = (OrderKey) obj;
        return this.rank == orderKey.rank
                && this.time == orderKey.time
                && Intrinsics.areEqual(this.key, orderKey.key);
    }

    public final int hashCode() {
        int hash = Bits.hashLong(this.time, this.rank.hashCode() * 31, 31);
        return this.key.hashCode() + hash;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("OrderKey(rank=");
        sb.append(this.rank);
        sb.append(", time=");
        sb.append(this.time);
        sb.append(", key=");
        sb.append(this.key);
        sb.append(")");
        return sb.toString();
    }
}
