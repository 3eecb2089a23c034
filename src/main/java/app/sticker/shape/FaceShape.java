/*
 * Value type carrying only a tint, which alone decides equals and hashCode; the no-argument
 * constructor supplies a fixed tint.
 */
package app.sticker.shape;

public final class FaceShape implements Shape {

    public final long tint;

    public FaceShape() {
        // Delegating keeps a single field assignment, so a default face and one given the same
        // tint explicitly compare equal.
        this(4294099504L);
    }

    public FaceShape(long tint) {
        this.tint = tint;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FaceShape)) {
            return false;
        }
        FaceShape faceShape = (FaceShape) obj;
        return this.tint == faceShape.tint;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.tint);
    }

    @Override
    public final String toString() {
        return "Face(tint=" + this.tint + ")";
    }
}
