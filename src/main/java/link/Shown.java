/*
 * Wraps a QrShowing as one CreateLinkOutcome result and takes its value semantics from the wrapped
 * object. equals compares showing null-safely through Intrinsics.areEqual, while hashCode calls
 * showing.hashCode directly.
 */
package link;

import kotlin.jvm.internal.Intrinsics;

public final class Shown implements CreateLinkOutcome {
    public final QrShowing showing;
    public Shown(QrShowing showing) {
        super();
        this.showing = showing;
    }
    public final String toString() { return "Shown(showing=" + showing + ")"; }
    public final int hashCode() {
        int result = showing.hashCode();
        return result;
    }
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Shown)) return false;
        Shown that = (Shown) other;
        if (!Intrinsics.areEqual(showing, that.showing)) return false;
        return true;
    }
 }
