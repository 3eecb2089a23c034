/*
 * Payload implementing LinkPayload that wraps a list of rows, with equality, hash and text all
 * taken from that list, so two Convs holding equal lists are equal.
 */
package link;

import java.util.ArrayList;

public final class Convs implements LinkPayload {
    public final ArrayList rows;

    public Convs(ArrayList arrayList) {
        this.rows = arrayList;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return (other instanceof Convs) && this.rows.equals(((Convs) other).rows);
    }

    public final int hashCode() {
        return this.rows.hashCode();
    }

    public final String toString() {
        return "Convs(rows=" + this.rows + ")";
    }
}
