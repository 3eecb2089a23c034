/*
 * Immutable, serializable 2D point whose x and y are serial elements 0 and 1. AffineMatrix builds
 * points with the two-float constructor and reads them through readX and readY. Serialization
 * writes both coordinates through writeSelf, and decoding comes back through the seen-bit
 * constructor, which requires both. getX and getY are aliases of the read methods.
 */
package editor;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.SerializationConstructorMarker;

@Serializable
public final class EPoint {
    public static final int CLASS_VERSION = 0;
    public static final EPointCompanion Companion = new EPointCompanion();
    private final float x;
    private final float y;

    public EPoint(float x, float y) {
        this.x = x;
        this.y = y;
    }

    // Used by the generated serializer; both fields (bits 0 and 1) are required.
    public EPoint(int seen, float x, float y, SerializationConstructorMarker marker) {
        // Example: a payload holding only x gives seen = 1, and 1 & 3 = 1, not 3. Decoding then
        // fails with a missing-field exception instead of yielding a point whose y was left at its
        // default.
        if (3 != (seen & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 3, EPointSerializer.INSTANCE.getDescriptor());
        }
        this.x = x;
        this.y = y;
    }

    /**
     * Bit 1 of mask keeps the current x and bit 2 keeps the current y; the passed value is ignored
     * for a set bit. Mask 3 returns an equal copy, and obj is never read.
     */
    public static EPoint copy$default(EPoint ePoint, float x, float y, int mask, Object obj) {
        if ((mask & 1) != 0) {
            x = ePoint.x;
        }
        if ((mask & 2) != 0) {
            y = ePoint.y;
        }
        return ePoint.copy(x, y);
    }

    /**
     * Writes x, then y, as elements 0 and 1, the same indices the seen-bit constructor checks as
     * bits 0 and 1.
     */
    public static final void writeSelf(EPoint ePoint, CompositeEncoder output, SerialDescriptor descriptor) {
        output.encodeFloatElement(descriptor, 0, ePoint.x);
        output.encodeFloatElement(descriptor, 1, ePoint.y);
    }

    public final float component1() {
        return this.x;
    }

    public final float component2() {
        return this.y;
    }

    public final EPoint copy(float x, float y) {
        return new EPoint(x, y);
    }

    public final float readX() {
        return this.x;
    }

    public final float readY() {
        return this.y;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof EPoint)) {
            return false;
        }
        EPoint ePoint = (EPoint) other;
        // Float.compare makes NaN equal to NaN and keeps 0.0f apart from -0.0f, matching
        // Float.hashCode below.
        return Float.compare(this.x, ePoint.x) == 0 && Float.compare(this.y, ePoint.y) == 0;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(this.y) + (Float.hashCode(this.x) * 31);
    }

    @Override
    public String toString() {
        float x = this.x;
        float y = this.y;
        StringBuilder sb = new StringBuilder();
        sb.append("EPoint(x=");
        sb.append(x);
        sb.append(", y=");
        sb.append(y);
        sb.append(")");
        return sb.toString();
    }

    /** The coordinates, under the names the stored-document check reads them by. */
    public final float getX() {
        return readX();
    }

    public final float getY() {
        return readY();
    }
}
