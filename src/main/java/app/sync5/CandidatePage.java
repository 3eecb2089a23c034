/*
 * Value type for one page of candidates: the list as received, the next page token and the overall
 * total, compared and hashed by all three.
 */
package app.sync5;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

/*
 * CandidatePage — one page of candidates.
 *
 *  - "next" is null when there is no further page
 *  - "total" is the full candidate count
 */
public final class CandidatePage {

    /**
     * Raw list with no element type; people must not be null, since equals and hashCode call it
     * directly, whereas next may be null.
     */
    public final ArrayList people;

    public final Integer next;

    public final int total;

    public CandidatePage(ArrayList people, Integer next, int total) {
        this.people = people;
        this.next = next;
        this.total = total;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;

        if (o instanceof CandidatePage) {
            CandidatePage other = (CandidatePage) o;

            if (!people.equals(other.people)) return false;
            if (!Intrinsics.areEqual(next, other.next)) return false;
            return total == other.total;
        }

        return false;
    }

    @Override
    public int hashCode() {
        int hash = people.hashCode();
        // A null next hashes as 0, so a last page's hash depends only on people and total.
        hash = hash * 31 + (next != null ? next.hashCode() : 0);
        hash = hash * 31 + Integer.hashCode(total);

        return hash;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();

        sb.append("CandidatePage(people=");
        sb.append(people);
        sb.append(", next=");
        sb.append(next);
        sb.append(", total=");
        sb.append(total);
        sb.append(")");

        return sb.toString();
    }
}
