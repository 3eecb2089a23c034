/*
 * Immutable, serializable rectangle given by a corner (x, y), a width w and a height h. Several
 * accessors return each field: getX, readX and getLeft all give x, so callers can use their own
 * naming. writeSelf writes x, y, w and h as elements 0 to 3, and ERectSerializer rebuilds a
 * rectangle through the seen-bit constructor. The fields are declared in h, w, x, y order, but
 * every serial index, component number and copy mask bit follows x, y, w, h.
 */
package editor;

import app.dispatch.Bits;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.SerializationConstructorMarker;

@Serializable
public final class ERect {
    public static final int CLASS_VERSION = 0;
    public static final ERectCompanion Companion = new ERectCompanion();
    private final float h;
    private final float w;
    private final float x;
    private final float y;

    public ERect(float x, float y, float w, float h) {
        this.x = x;
        this.y = y;
        this.w = w;
        this.h = h;
    }

    // Used by the generated serializer; all four fields (bits 0..3) are required.
    public ERect(int seen, float x, float y, float w, float h, SerializationConstructorMarker marker) {
        // Example: seen = 7 means h never arrived. 7 & 15 = 7, not 15, so construction stops with
        // a missing-field exception rather than producing a zero-height rectangle.
        if (15 != (seen & 15)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 15, ERectSerializer.INSTANCE.getDescriptor());
        }
        this.x = x;
        this.y = y;
        this.w = w;
        this.h = h;
    }

    /**
     * Mask bits 1, 2, 4 and 8 keep x, y, w and h from eRect. For instance, mask 12 takes the new x
     * and y but keeps the size, which moves the rectangle without resizing it.
     */
    public static ERect copy$default(ERect eRect, float x, float y, float w, float h, int mask, Object obj) {
        if ((mask & 1) != 0) {
            x = eRect.x;
        }
        if ((mask & 2) != 0) {
            y = eRect.y;
        }
        if ((mask & 4) != 0) {
            w = eRect.w;
        }
        if ((mask & 8) != 0) {
            h = eRect.h;
        }
        return eRect.copy(x, y, w, h);
    }

    /**
     * Indices 0 to 3 must match the element order ERectSerializer registers and the bits its
     * deserializer sets.
     */
    public static final void writeSelf(ERect eRect, CompositeEncoder output, SerialDescriptor descriptor) {
        output.encodeFloatElement(descriptor, 0, eRect.x);
        output.encodeFloatElement(descriptor, 1, eRect.y);
        output.encodeFloatElement(descriptor, 2, eRect.w);
        output.encodeFloatElement(descriptor, 3, eRect.h);
    }

    public final float component1() {
        return this.x;
    }

    public final float component2() {
        return this.y;
    }

    public final float component3() {
        return this.w;
    }

    public final float component4() {
        return this.h;
    }

    public final ERect copy(float x, float y, float w, float h) {
        return new ERect(x, y, w, h);
    }

    public final float getCenterX() {
        // The centre is the corner plus half the extent: x = 10 with w = 20 gives 20. A negative
        // width puts the centre to the left of x.
        return (this.w / 2.0f) + this.x;
    }

    public final float getCenterY() {
        return (this.h / 2.0f) + this.y;
    }

    public final float getHeight() {
        return this.h;
    }

    public final float getWidth() {
        return this.w;
    }

    public final float getX() {
        return this.x;
    }

    public final float getY() {
        return this.y;
    }

    // The read* names are the ones that the geometry helpers and the screens call; each reads the
    // same field as its getter.
    public final float readX() {
        return this.x;
    }

    public final float readY() {
        return this.y;
    }

    public final float readWidth() {
        return this.w;
    }

    public final float readHeight() {
        return this.h;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ERect)) {
            return false;
        }
        ERect eRect = (ERect) other;
        // Float.compare keeps NaN fields equal to themselves and 0.0f distinct from -0.0f,
        // consistent with the Float-based hash below.
        return Float.compare(this.x, eRect.x) == 0 && Float.compare(this.y, eRect.y) == 0 && Float.compare(this.w, eRect.w) == 0 && Float.compare(this.h, eRect.h) == 0;
    }

    @Override
    public int hashCode() {
        // Starts from x's hash times 31, folds in y and w through Bits.step, and then adds h's
        // hash. This is the same field order equals uses.
        return Float.hashCode(this.h) + Bits.step(this.w, Bits.step(this.y, Float.hashCode(this.x) * 31, 31), 31);
    }

    @Override
    public String toString() {
        float x = this.x;
        float y = this.y;
        float w = this.w;
        float h = this.h;
        StringBuilder sb = new StringBuilder();
        sb.append("ERect(x=");
        sb.append(x);
        sb.append(", y=");
        sb.append(y);
        sb.append(", w=");
        sb.append(w);
        sb.append(", h=");
        sb.append(h);
        sb.append(")");
        return sb.toString();
    }

    /** copy$default under the name the editor's merged callbacks call it by. */
    public static ERect copyWithDefaults(ERect eRect, float x, float y, float w, float h, int mask, Object obj) {
        return copy$default(eRect, x, y, w, h, mask, obj);
    }

    /** The left and top edges, under the names the stored-document check reads them by. */
    public final float getLeft() {
        return getX();
    }

    public final float getTop() {
        return getY();
    }
}
