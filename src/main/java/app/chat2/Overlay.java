/*
 * Immutable pair of an edits map and a hidden set, both required to be non-null. Equality and the
 * hash cover both parts. A copy helper takes each part either from an existing overlay or from new
 * arguments.
 */
package app.chat2;

import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;

public final class Overlay {
    public final Map edits;
    public final Set hidden;

    public Overlay(Map edits, Set hidden) {
        Intrinsics.checkNotNullParameter(edits, "edits");
        Intrinsics.checkNotNullParameter(hidden, "hidden");
        this.edits = edits;
        this.hidden = hidden;
    }

    // Bit 0 of mask keeps the current edits, bit 1 the current hidden set.
    public static Overlay copy(Overlay overlay, Map edits, LinkedHashSet hiddenSet, int mask) {
        // Example: mask 1 keeps overlay.edits and takes hiddenSet, while mask 0 takes both
        // arguments. With mask 0, a null argument fails the check below.
        Set hidden = hiddenSet;
        if ((mask & 1) != 0) {
            edits = overlay.edits;
        }
        if ((mask & 2) != 0) {
            hidden = overlay.hidden;
        }
        Intrinsics.checkNotNullParameter(edits, "edits");
        Intrinsics.checkNotNullParameter(hidden, "hidden");
        return new Overlay(edits, hidden);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Overlay)) {
            return false;
        }
        Overlay overlay = (Overlay) o;
        if (!Intrinsics.areEqual(edits, overlay.edits)) {
            return false;
        }
        if (!Intrinsics.areEqual(hidden, overlay.hidden)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Example: an edits hash of 2 and a hidden hash of 5 give 2 * 31 + 5 = 67.
        int result = edits.hashCode() * 31;
        return hidden.hashCode() + result;
    }

    @Override
    public final String toString() {
        return "Overlay(edits=" + edits + ", hidden=" + hidden + ")";
    }
}
