/*
 * Immutable key that pairs a shown epoch with the id of the latest incoming message and compares
 * by both values. The hash is 31 times the epoch plus the id's hash, with a null id counting as 0,
 * so epoch 2 with no id hashes to 62.
 */
package app.chat2;

import kotlin.jvm.internal.Intrinsics;

public final class DisplayKey {
    public final String latestIncomingId;
    public final int shownEpoch;

    public DisplayKey(int shownEpoch, String latestIncomingId) {
        this.shownEpoch = shownEpoch;
        this.latestIncomingId = latestIncomingId;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DisplayKey)) {
            return false;
        }
        DisplayKey displayKey = (DisplayKey) other;
        // A null id equals only another null id.
        return this.shownEpoch == displayKey.shownEpoch && Intrinsics.areEqual(this.latestIncomingId, displayKey.latestIncomingId);
    }

    public final int hashCode() {
        int hashCode;
        int iHashCode = Integer.hashCode(this.shownEpoch) * 31;
        String str = this.latestIncomingId;
        if (str == null) {
            hashCode = 0;
        } else {
            hashCode = str.hashCode();
        }
        return iHashCode + hashCode;
    }

    public final String toString() {
        return "DisplayKey(shownEpoch=" + this.shownEpoch + ", latestIncomingId=" + this.latestIncomingId + ")";
    }
}
