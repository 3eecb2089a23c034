package app.media3;

import app.dispatch.Bits;

/**
 * An immutable zoom factor and pan offset. ZoomUtils.applyZoom returns a copy with the scale and
 * offsets clamped, and ZoomUtils.IDENTITY_ZOOM is scale 1 at no offset.
 */
public final class ZoomState {
    public final float scale;
    public final float offsetX;
    public final float offsetY;

    public ZoomState(float scale, float offsetX, float offsetY) {
        this.scale = scale;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ZoomState)) {
            return false;
        }
        ZoomState zoomState = (ZoomState) obj;
        // Float.compare keeps equals in step with Float.hashCode, with NaN equal to itself and
        // 0.0f unequal to -0.0f.
        if (Float.compare(this.scale, zoomState.scale) != 0) {
            return false;
        }
        if (Float.compare(this.offsetX, zoomState.offsetX) != 0) {
            return false;
        }
        if (Float.compare(this.offsetY, zoomState.offsetY) == 0) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int hashCode = Float.hashCode(this.scale);
        int combineFloat = Bits.combineFloat(this.offsetX, hashCode * 31, 31);
        return Float.hashCode(this.offsetY) + combineFloat;
    }

    @Override
    public final String toString() {
        return "ZoomView(s=" + this.scale + ", x=" + this.offsetX + ", y=" + this.offsetY + ")";
    }
}
