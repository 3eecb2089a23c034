/*
 * Holds the state of a crop pan gesture as one immutable value: the touch point where it began and
 * the crop rectangle at that moment. It implements GestureState, with equality over both fields.
 */
package image.editor;

import editor.EPoint;
import editor.ERect;

import java.util.Objects;

public final class CropPan implements GestureState {
    public final EPoint start;
    public final ERect end;

    public CropPan(EPoint ePoint, ERect c0) {
        this.start = ePoint;
        this.end = c0;
    }

    @Override
    public final String toString() {
        return "CropPan(start=" + this.start + ", c0=" + this.end + ")";
    }

    @Override
    public final int hashCode() {
        // Both hashCode calls are made directly, so neither field may be null.
        return (this.start.hashCode() * 31) + this.end.hashCode();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CropPan)) {
            return false;
        }
        CropPan cropPan = (CropPan) obj;
        if (Objects.equals(this.start, cropPan.start)) {
            return Objects.equals(this.end, cropPan.end);
        }
        return false;
    }
}
