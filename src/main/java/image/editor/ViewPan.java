/*
 * Gesture state that records a pan by its start and end points, compared by value so an unchanged
 * gesture equals the previous one.
 */
package image.editor;

import editor.EPoint;
import kotlin.jvm.internal.Intrinsics;

public final class ViewPan implements GestureState {
    public final EPoint start;
    public final EPoint end;

    public ViewPan(EPoint start, EPoint end) {
        this.start = start;
        this.end = end;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ViewPan)) {
            return false;
        }
        ViewPan that = (ViewPan) other;
        if (!Intrinsics.areEqual(this.start, that.start)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.end, that.end)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // hashCode calls both points directly, so a null point throws here, while equals accepts
        // nulls.
        int result = this.start.hashCode() * 31;
        return this.end.hashCode() + result;
    }

    @Override
    public final String toString() {
        return "ViewPan(start=" + this.start + ", t0=" + this.end + ")";
    }
}
