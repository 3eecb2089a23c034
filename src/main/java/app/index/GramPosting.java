/*
 * Pairs a long gram with its posting list and an int id, with equality, hash and text built from
 * all three fields.
 */
package app.index;

import app.dispatch.Bits;
import kotlin.jvm.internal.Intrinsics;

public final class GramPosting {

    public final int id;

    public final long gram;

    /**
     * PostingList declares no equals or hashCode of its own, so two postings match only when they
     * share the same list object.
     */
    public final PostingList list;

    public GramPosting(int id, long gram, PostingList list) {
        this.id = id;
        this.gram = gram;
        this.list = list;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GramPosting)) {
            return false;
        }
        GramPosting gramPosting = (GramPosting) obj;
        if (this.id != gramPosting.id
                || this.gram != gramPosting.gram
                || !Intrinsics.areEqual(this.list, gramPosting.list)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // The id and gram are folded with the multiplier 31 through Bits.hashLong, and the list's
        // identity hash is added last.
        return this.list.hashCode()
                + Bits.hashLong(this.gram, Integer.hashCode(this.id) * 31, 31);
    }

    public final String toString() {
        return "GramPosting(id=" + this.id
                + ", gram=" + this.gram
                + ", list=" + this.list
                + ")";
    }
}
