/*
 * Gesture state for a pinch: the distance and zoom when it began plus two points, compared by
 * value across all four fields.
 */
package image.editor;

import app.dispatch.Bits;
import editor.EPoint;
import kotlin.jvm.internal.Intrinsics;

public final class ViewPinch implements GestureState {
    public final float startDistance;
    public final float startZoom;
    public final EPoint midStart;
    public final EPoint startTime;

    public ViewPinch(float startDistance, float startZoom, EPoint midStart, EPoint startTime) {
        this.startDistance = startDistance;
        this.startZoom = startZoom;
        this.midStart = midStart;
        this.startTime = startTime;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ViewPinch)) {
            return false;
        }
        ViewPinch that = (ViewPinch) other;
        // Float.compare makes NaN equal to NaN and separates 0.0 from -0.0, matching
        // Float.hashCode used below.
        if (Float.compare(this.startDistance, that.startDistance) != 0) {
            return false;
        }
        if (Float.compare(this.startZoom, that.startZoom) != 0) {
            return false;
        }
        if (!Intrinsics.areEqual(this.midStart, that.midStart)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.startTime, that.startTime)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Both points are dereferenced here, so a null point throws, while equals treats nulls as
        // ordinary values.
        int result = Float.hashCode(this.startDistance) * 31;
        int withZoom = Bits.hashFloat(this.startZoom, result, 31);
        int withMid = (this.midStart.hashCode() + withZoom) * 31;
        return this.startTime.hashCode() + withMid;
    }

    @Override
    public final String toString() {
        return "ViewPinch(d0=" + this.startDistance + ", z0=" + this.startZoom + ", mid0=" + this.midStart + ", t0=" + this.startTime + ")";
    }
}
