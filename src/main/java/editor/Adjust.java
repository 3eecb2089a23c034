/*
 * Immutable set of four float image adjustments (brightness, contrast, saturation, warmth), each
 * defaulting to 0.0f. AdjustKind picks a field by ordinal for get and with; with returns a copy in
 * which only that field changes. getToken reports whether any adjustment is nonzero. writeSelf
 * omits zero-valued fields unless the encoder asks for defaults. The serialization constructor
 * fills absent fields with 0.0f, so an empty encoded object decodes to the default Adjust.
 */
package editor;

import app.dispatch.Bits;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.NoWhenBranchMatchedException;

@Serializable
public final class Adjust {
    /**
     * Static holder through which callers reach the generated serializer singleton.
     */
    public static final AdjustCompanion Companion = new AdjustCompanion();
    public static final int VERSION = 0;
    private final float brightness;
    private final float contrast;
    private final float saturation;
    private final float warmth;

    /**
     * Mask 15 sets all four default bits, so every field becomes 0.0f.
     */
    public Adjust() {
        this(0.0f, 0.0f, 0.0f, 0.0f, 15, null);
    }

    /**
     * Bit i selects which arguments are replaced by adjust's current values: 1 brightness, 2
     * contrast, 4 saturation, 8 warmth.
     */
    public static Adjust copy$default(Adjust adjust, float f, float f2, float f3, float f4, int i, Object obj) {
        if ((i & 1) != 0) {
            f = adjust.brightness;
        }
        if ((i & 2) != 0) {
            f2 = adjust.contrast;
        }
        if ((i & 4) != 0) {
            f3 = adjust.saturation;
        }
        if ((i & 8) != 0) {
            f4 = adjust.warmth;
        }
        return adjust.copy(f, f2, f3, f4);
    }

    public static final void writeSelf(Adjust adjust, CompositeEncoder output, SerialDescriptor serialDesc) {
        // A field equal to 0.0f is skipped unless output.shouldEncodeElementDefault(serialDesc, 0) holds. Float.compare treats
        // -0.0f as nonzero, so -0.0f is written.
        if (output.shouldEncodeElementDefault(serialDesc, 0) || Float.compare(adjust.brightness, 0.0f) != 0) {
            output.encodeFloatElement(serialDesc, 0, adjust.brightness);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 1) || Float.compare(adjust.contrast, 0.0f) != 0) {
            output.encodeFloatElement(serialDesc, 1, adjust.contrast);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 2) || Float.compare(adjust.saturation, 0.0f) != 0) {
            output.encodeFloatElement(serialDesc, 2, adjust.saturation);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 3) || Float.compare(adjust.warmth, 0.0f) != 0) {
            float f = adjust.warmth;
            output.encodeFloatElement(serialDesc, 3, f);
        }
    }

    public final float component1() {
        return this.brightness;
    }

    public final float component2() {
        return this.contrast;
    }

    public final float component3() {
        return this.saturation;
    }

    public final float component4() {
        return this.warmth;
    }

    public final Adjust copy(float f, float f2, float f3, float f4) {
        return new Adjust(f, f2, f3, f4);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Adjust)) {
            return false;
        }
        Adjust adjust = (Adjust) obj;
        // Float.compare makes NaN equal to NaN and 0.0f unequal to -0.0f, matching Float.hashCode
        // so equal objects hash alike.
        if (Float.compare(this.brightness, adjust.brightness) != 0 || Float.compare(this.contrast, adjust.contrast) != 0 || Float.compare(this.saturation, adjust.saturation) != 0 || Float.compare(this.warmth, adjust.warmth) != 0) {
            return false;
        }
        return true;
    }

    /**
     * Relies on AdjustKind's declaration order: ordinal 0 brightness, 1 contrast, 2 saturation, 3
     * warmth. Any other ordinal throws NoWhenBranchMatchedException.
     */
    public final float get(AdjustKind key) {
        Intrinsics.checkNotNullParameter(key, "key");
        int ordinal = key.ordinal();
        if (ordinal == 0) {
            return this.brightness;
        }
        if (ordinal == 1) {
            return this.contrast;
        }
        if (ordinal == 2) {
            return this.saturation;
        }
        if (ordinal != 3) {
            throw new NoWhenBranchMatchedException();
        }
        return this.warmth;
    }

    public final float getBrightness() {
        return this.brightness;
    }

    @Override
    public int hashCode() {
        // brightness seeds the hash times 31, contrast and saturation are folded in through
        // Bits.combineFloat, and warmth's hash is added last.
        int hashCode = Float.hashCode(this.brightness) * 31;
        int withContrast = Bits.combineFloat(this.contrast, hashCode, 31);
        int withSaturation = Bits.combineFloat(this.saturation, withContrast, 31);
        return Float.hashCode(this.warmth) + withSaturation;
    }

    public final float getContrast() {
        return this.contrast;
    }

    public final float getSaturation() {
        return this.saturation;
    }

    /**
     * Uses != rather than Float.compare, so -0.0f counts as zero and NaN counts as nonzero.
     * Example: Adjust(0, 0, 0, -0.0f) returns false here yet is not equal to Adjust().
     */
    public final boolean getToken() {
        if (this.brightness != 0.0f || this.contrast != 0.0f || this.saturation != 0.0f || this.warmth != 0.0f) {
            return true;
        }
        return false;
    }

    public final float getWarmth() {
        return this.warmth;
    }

    /**
     * Each mask keeps three fields from this and replaces the chosen one with f. Masks are 14
     * (2|4|8) for brightness, 13 for contrast, 11 for saturation and 7 for warmth. For example,
     * contrast with 0.5f on (0.1, 0.2, 0.3, 0.4) gives (0.1, 0.5, 0.3, 0.4). The 0.0f placeholders
     * are never used.
     */
    public final Adjust with(AdjustKind key, float f) {
        Intrinsics.checkNotNullParameter(key, "key");
        int ordinal = key.ordinal();
        if (ordinal == 0) {
            return copy$default(this, f, 0.0f, 0.0f, 0.0f, 14, null);
        }
        if (ordinal == 1) {
            return copy$default(this, 0.0f, f, 0.0f, 0.0f, 13, null);
        }
        if (ordinal == 2) {
            return copy$default(this, 0.0f, 0.0f, f, 0.0f, 11, null);
        }
        if (ordinal == 3) {
            float f2 = f;
            return copy$default(this, 0.0f, 0.0f, 0.0f, f2, 7, null);
        }
        throw new NoWhenBranchMatchedException();
    }

    @Override
    public String toString() {
        StringBuilder begin = new StringBuilder("Adjust(brightness=");
        begin.append(this.brightness);
        begin.append(", contrast=");
        begin.append(this.contrast);
        begin.append(", saturation=");
        begin.append(this.saturation);
        begin.append(", warmth=");
        begin.append(this.warmth);
        begin.append(")");
        return begin.toString();
    }

    public Adjust(float f, float f2, float f3, float f4) {
        this.brightness = f;
        this.contrast = f2;
        this.saturation = f3;
        this.warmth = f4;
    }

    /**
     * Defaults constructor: a set bit in i means use 0.0f instead of the argument. This is the
     * inverse of the serialization constructor below.
     */
    public Adjust(float f, float f2, float f3, float f4, int i, DefaultConstructorMarker marker) {
        this((i & 1) != 0 ? 0.0f : f, (i & 2) != 0 ? 0.0f : f2, (i & 4) != 0 ? 0.0f : f3, (i & 8) != 0 ? 0.0f : f4);
    }

    /**
     * Decode-only constructor where a clear bit in i means the element was absent, so the field
     * becomes 0.0f and no missing-field error is raised. Example: mask 5 keeps brightness and
     * saturation from input and zeroes contrast and warmth.
     */
    public Adjust(int i, float f, float f2, float f3, float f4, SerializationConstructorMarker marker) {
        if ((i & 1) == 0) {
            this.brightness = 0.0f;
        } else {
            this.brightness = f;
        }
        if ((i & 2) == 0) {
            this.contrast = 0.0f;
        } else {
            this.contrast = f2;
        }
        if ((i & 4) == 0) {
            this.saturation = 0.0f;
        } else {
            this.saturation = f3;
        }
        if ((i & 8) == 0) {
            this.warmth = 0.0f;
        } else {
            this.warmth = f4;
        }
    }
}
