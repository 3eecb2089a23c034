/*
 * Holds the state of a crop pinch gesture as one immutable value: the crop rectangle, a scale
 * value, the midpoint and an AffineMatrix, all captured when the pinch began. It implements
 * GestureState, and equals and hashCode take in all four fields. toString labels them c0, d0, mid0
 * and m0.
 */
package image.editor;

import app.dispatch.Bits;

import editor.AffineMatrix;
import editor.EPoint;
import editor.ERect;

import java.util.Objects;

public final class CropPinch implements GestureState {
    public final ERect start;
    public final float scale;
    public final EPoint midpoint;
    public final AffineMatrix end;

    public CropPinch(ERect c0, float f, EPoint ePoint, AffineMatrix affineMatrix) {
        this.start = c0;
        this.scale = f;
        this.midpoint = ePoint;
        this.end = affineMatrix;
    }

    @Override
    public final String toString() {
        return "CropPinch(c0=" + this.start + ", d0=" + this.scale + ", mid0=" + this.midpoint + ", m0=" + this.end + ")";
    }

    @Override
    public final int hashCode() {
        // The start hash times 31 and the scale are combined through Bits.combineFloat. The
        // midpoint and matrix hashes are then added in with the usual 31 multiplier.
        int scaleHash = Bits.combineFloat(this.scale, this.start.hashCode() * 31, 31);
        return ((this.midpoint.hashCode() + scaleHash) * 31) + this.end.hashCode();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CropPinch)) {
            return false;
        }
        CropPinch cropPinch = (CropPinch) obj;
        if (!Objects.equals(this.start, cropPinch.start)) {
            return false;
        }
        // Float.compare makes NaN equal to itself and keeps 0.0 and -0.0 apart.
        if (Float.compare(this.scale, cropPinch.scale) != 0) {
            return false;
        }
        if (!Objects.equals(this.midpoint, cropPinch.midpoint)) {
            return false;
        }
        return Objects.equals(this.end, cropPinch.end);
    }
}
