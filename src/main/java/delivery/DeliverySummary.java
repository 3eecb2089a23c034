/*
 * Immutable value holding counts of woke, late, missed and deprioritized deliveries. Equality
 * covers all four counts, so two summaries with the same counts compare equal.
 */
package delivery;

import app.dispatch.Bits;

public final class DeliverySummary {
    public final int woke;
    public final int late;
    public final int missed;
    public final int deprioritized;

    public DeliverySummary(int woke, int late, int missed, int deprioritized) {
        this.woke = woke;
        this.late = late;
        this.missed = missed;
        this.deprioritized = deprioritized;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DeliverySummary)) {
            return false;
        }
        DeliverySummary other = (DeliverySummary) obj;
        if (this.woke != other.woke) {
            return false;
        }
        if (this.late != other.late) {
            return false;
        }
        if (this.missed != other.missed) {
            return false;
        }
        return this.deprioritized == other.deprioritized;
    }

    @Override
    public final int hashCode() {
        // Combines the four counts in field order through Bits.mixHash. It starts from woke times
        // 31 and finishes by adding deprioritized.
        int iHashCode = Integer.hashCode(this.woke) * 31;
        return Integer.hashCode(this.deprioritized) + Bits.mixHash(this.missed, Bits.mixHash(this.late, iHashCode, 31), 31);
    }

    @Override
    public final String toString() {
        return Bits.startString("DeliverySummary(woke=", this.woke, ", late=", this.late, ", missed=").append(this.missed)
                .append(", deprioritized=").append(this.deprioritized).append(")").toString();
    }
}
