/*
 * Holds the state of a crop-handle drag as one immutable value: which handle, the touch point
 * where the drag began, the crop rectangle and frame rectangle at that moment, and a scale. It
 * implements GestureState. Its equals and hashCode cover all five fields, so two states built from
 * the same inputs compare equal.
 */
package image.editor;

import editor.EPoint;
import editor.ERect;
import editor.HandleType;

import java.util.Objects;

public final class CropHandle implements GestureState {
    public final HandleType handle;
    public final EPoint start;
    public final ERect end;
    public final ERect frame;
    public final float scale;

    public CropHandle(HandleType handleType, EPoint ePoint, ERect c0, ERect eRect, float f) {
        this.handle = handleType;
        this.start = ePoint;
        this.end = c0;
        this.frame = eRect;
        this.scale = f;
    }

    @Override
    public final String toString() {
        return "CropHandle(handle=" + this.handle + ", start=" + this.start + ", c0=" + this.end + ", frame0=" + this.frame + ", s0=" + this.scale + ")";
    }

    @Override
    public final int hashCode() {
        // This uses the usual multiply-by-31 chain over all fields. Each object field's hashCode
        // is called directly, so none of them may be null.
        return (((((((this.handle.hashCode() * 31) + this.start.hashCode()) * 31) + this.end.hashCode()) * 31) + this.frame.hashCode()) * 31) + Float.hashCode(this.scale);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CropHandle)) {
            return false;
        }
        CropHandle cropHandle = (CropHandle) obj;
        if (this.handle != cropHandle.handle) {
            return false;
        }
        if (!Objects.equals(this.start, cropHandle.start)) {
            return false;
        }
        if (!Objects.equals(this.end, cropHandle.end)) {
            return false;
        }
        if (Objects.equals(this.frame, cropHandle.frame)) {
            // Float.compare treats NaN as equal to NaN and treats 0.0 and -0.0 as different, which
            // matches Float.hashCode.
            return Float.compare(this.scale, cropHandle.scale) == 0;
        }
        return false;
    }
}
