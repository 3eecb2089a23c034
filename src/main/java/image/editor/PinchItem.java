/*
 * Immutable gesture state captured when a pinch on an item begins: the item id, the starting
 * distance, angle, size and rotation, and two points. Equality and hashing use all seven fields,
 * so two snapshots match only when every value is identical.
 */
package image.editor;

import app.dispatch.Bits;
import editor.EPoint;
import kotlin.jvm.internal.Intrinsics;

public final class PinchItem implements GestureState {
    public final String itemId;
    public final float initialDistance;
    public final float initialAngle;
    public final float initialSize;
    public final float initialRotation;
    public final EPoint midPoint;
    public final EPoint position;

    public PinchItem(String id, float initialDistance, float initialAngle, float initialSize, float initialRotation, EPoint midPoint, EPoint position) {
        Intrinsics.checkNotNullParameter(id, "id");
        this.itemId = id;
        this.initialDistance = initialDistance;
        this.initialAngle = initialAngle;
        this.initialSize = initialSize;
        this.initialRotation = initialRotation;
        this.midPoint = midPoint;
        this.position = position;
    }

    /**
     * Floats are compared with Float.compare, so NaN equals NaN and 0.0f differs from -0.0f,
     * unlike with ==.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PinchItem)) {
            return false;
        }
        PinchItem that = (PinchItem) other;
        if (!Intrinsics.areEqual(this.itemId, that.itemId)) {
            return false;
        }
        if (Float.compare(this.initialDistance, that.initialDistance) != 0) {
            return false;
        }
        if (Float.compare(this.initialAngle, that.initialAngle) != 0) {
            return false;
        }
        if (Float.compare(this.initialSize, that.initialSize) != 0) {
            return false;
        }
        if (Float.compare(this.initialRotation, that.initialRotation) != 0) {
            return false;
        }
        if (!Intrinsics.areEqual(this.midPoint, that.midPoint)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.position, that.position)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order with multiplier 31, keeping hashing consistent
        // with equals. Bits.combine takes each float, the running hash and 31.
        int id = this.itemId.hashCode() * 31;
        int sum = Bits.combine(this.initialDistance, id, 31);
        int product = Bits.combine(this.initialAngle, sum, 31);
        int pinchMultiplier = Bits.combine(this.initialSize, product, 31);
        int spreadMultiplier = Bits.combine(this.initialRotation, pinchMultiplier, 31);
        // midPoint and position are dereferenced here without null checks, so both must be
        // non-null for hashCode to succeed.
        int midMultiplier = (this.midPoint.hashCode() + spreadMultiplier) * 31;
        return this.position.hashCode() + midMultiplier;
    }

    @Override
    public final String toString() {
        // The labels (ObjPinch, d0, a0, size0, angle0, mid0, pos0) differ from the field names, so
        // keep them in mind when matching log output.
        return "ObjPinch(id=" + this.itemId + ", d0=" + this.initialDistance + ", a0=" + this.initialAngle + ", size0=" + this.initialSize + ", angle0=" + this.initialRotation + ", mid0=" + this.midPoint + ", pos0=" + this.position + ")";
    }
}
