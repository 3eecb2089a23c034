/*
 * Immutable, serializable width and height pair, written as w and then h at indices 0 and 1
 * through writeSelf and ESizeSerializer. Decoding comes back through the seen-bit constructor,
 * which requires both elements. Each dimension has three readers that return the same field: getW,
 * readW and getWidth for w, and the matching three for h. copy$default, equals, hashCode and
 * toString all take w before h.
 */
package editor;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.SerializationConstructorMarker;

@Serializable
public final class ESize {
    public static final int CLASS_VERSION = 0;
    public static final ESizeCompanion Companion = new ESizeCompanion();
    private final float h;
    private final float w;

    public ESize(float w, float h) {
        this.w = w;
        this.h = h;
    }

    // Used by the generated serializer; both fields (bits 0 and 1) are required.
    public ESize(int seen, float w, float h, SerializationConstructorMarker marker) {
        // Example: seen = 2 means only h was read. 2 & 3 = 2, so construction throws instead of
        // leaving w at 0.
        if (3 != (seen & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 3, ESizeSerializer.INSTANCE.getDescriptor());
        }
        this.w = w;
        this.h = h;
    }

    /**
     * Mask bit 1 keeps the current w and bit 2 the current h. Mask 0 uses both passed values, and
     * obj is ignored.
     */
    public static ESize copy$default(ESize eSize, float w, float h, int mask, Object obj) {
        if ((mask & 1) != 0) {
            w = eSize.w;
        }
        if ((mask & 2) != 0) {
            h = eSize.h;
        }
        return eSize.copy(w, h);
    }

    /**
     * These indices must match the ones ESizeSerializer registers and the seen bits it sets.
     */
    public static final void writeSelf(ESize eSize, CompositeEncoder output, SerialDescriptor descriptor) {
        output.encodeFloatElement(descriptor, 0, eSize.w);
        output.encodeFloatElement(descriptor, 1, eSize.h);
    }

    public final float component1() {
        return this.w;
    }

    public final float component2() {
        return this.h;
    }

    public final ESize copy(float w, float h) {
        return new ESize(w, h);
    }

    public final float getH() {
        return this.h;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ESize)) {
            return false;
        }
        ESize eSize = (ESize) other;
        // Float.compare keeps NaN equal to itself and 0.0f distinct from -0.0f.
        return Float.compare(this.w, eSize.w) == 0 && Float.compare(this.h, eSize.h) == 0;
    }

    public final float getW() {
        return this.w;
    }

    public final float readW() {
        return this.w;
    }

    public final float readH() {
        return this.h;
    }

    @Override
    public int hashCode() {
        // w's hash times 31 plus h's hash, in int arithmetic that wraps on overflow.
        return Float.hashCode(this.h) + (Float.hashCode(this.w) * 31);
    }

    @Override
    public String toString() {
        float w = this.w;
        float h = this.h;
        StringBuilder sb = new StringBuilder();
        sb.append("ESize(w=");
        sb.append(w);
        sb.append(", h=");
        sb.append(h);
        sb.append(")");
        return sb.toString();
    }

    /** The width, as the editor's callbacks read it. */
    public final float getWidth() {
        return getW();
    }

    /** The height, as the editor's callbacks read it. */
    public final float getHeight() {
        return getH();
    }
}
