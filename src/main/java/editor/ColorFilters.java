/*
 * Turns editor colour settings into filter data. FILTER_PRESETS maps each FilterId to an Adjust.
 * blendAdjust adds a preset, scaled by an intensity, to the user's Adjust and clamps each channel.
 * colorMatrix turns that blend into a 20-float colour matrix, or null. The other helpers clamp to
 * a byte and choose a text colour from relative luminance.
 */
package editor;

import java.util.Map;
import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class ColorFilters {
    public static final Object FILTER_PRESETS = MapsKt.mapOf(new Pair(FilterId.NONE, new Adjust(0.0f, 0.0f, 0.0f, 0.0f, 15, (DefaultConstructorMarker) null)), new Pair(FilterId.SILK, new Adjust(6.0f, -12.0f, -10.0f, 0.0f, 8, (DefaultConstructorMarker) null)), new Pair(FilterId.DAWN, new Adjust(0.0f, 8.0f, -6.0f, 28.0f, 1, (DefaultConstructorMarker) null)), new Pair(FilterId.FILM, new Adjust(0.0f, 18.0f, -22.0f, 8.0f, 1, (DefaultConstructorMarker) null)), new Pair(FilterId.INK, new Adjust(0.0f, 14.0f, -100.0f, 0.0f, 9, (DefaultConstructorMarker) null)));

    public static int clampToByte(float f) {
        // Values at or below 0 give 0 and values at or above 255 give 255. Values in between round
        // half to even: 127.5 becomes 128, but 126.5 becomes 126.
        return f <= 0.0f ? 0 : f >= 255.0f ? 255 : (int) Math.rint(f);
    }

    // Dark text on light backgrounds, white otherwise
    public static int pickContrastColor(int i) {
        // Blue comes from bits 0–7, green from 8–15 and red from 16–23, each weighted after
        // linearizing. Pure white sums to 1.0, which is above 0.45, so it gets the dark colour.
        // Pure red sums to 0.2126, so it gets -1.
        return ((srgbToLinear(i & 255) * 0.0722f) + ((srgbToLinear((i >> 8) & 255) * 0.7152f) + (srgbToLinear((i >> 16) & 255) * 0.2126f))) > 0.45f ? -15068908 : -1;
    }

    public static final float srgbToLinear(int i) {
        float f = i / 255.0f;
        // Values up to 0.03928 use the linear segment and the rest use the 2.4 power curve. For
        // example, i=10 gives f≈0.0392, which yields ≈0.00303, while i=255 gives 1.0.
        return f <= 0.03928f ? f / 12.92f : (float) Math.pow((f + 0.055f) / 1.055f, 2.4d);
    }

    public static Adjust blendAdjust(Adjust adjust, FilterId filter, float f) {
        // A filter with no preset falls back to an all-zero adjustment, so only the user's values
        // remain.
        Adjust adjust2 = (Adjust) ((Map) FILTER_PRESETS).get(filter);
        if (adjust2 == null) {
            adjust2 = new Adjust(0.0f, 0.0f, 0.0f, 0.0f, 15, (DefaultConstructorMarker) null);
        }
        Adjust adjust3 = adjust2;
        // Clamping the intensity to [0,1] means a preset is added at most once, and never
        // subtracted.
        float fMin = Math.min(1.0f, Math.max(0.0f, f));
        return new Adjust(clampAdjust(fMin, adjust.getBrightness(), adjust3.getBrightness()), clampAdjust(fMin, adjust.getContrast(), adjust3.getContrast()), clampAdjust(fMin, adjust.getSaturation(), adjust3.getSaturation()), clampAdjust(fMin, adjust.getWarmth(), adjust3.getWarmth()));
    }

    public static final float clampAdjust(float f, float f2, float f3) {
        // The result is base + preset × intensity, clamped to [-100,100]. For example, base 95
        // plus preset 6 at intensity 1 gives 101, which is stored as 100.
        return Math.min(100.0f, Math.max(-100.0f, f2 + (f3 * f)));
    }

    public static float[] colorMatrix(Adjust adjust, FilterId filter, float f) {
        Adjust adjustBlendAdjust = blendAdjust(adjust, filter, f);
        // When the blend's getToken() is false, null is returned, so callers must handle a missing
        // matrix.
        if (!adjustBlendAdjust.getToken()) {
            return null;
        }
        // Contrast +100 gives a factor of 1.5, squared to 2.25. Contrast -100 gives 0.5, squared
        // to 0.25.
        float contrastValue = 1.0f + (adjustBlendAdjust.getContrast() / 200.0f);
        float f2 = contrastValue * contrastValue;
        // Saturation -100 gives 0, which is grey-scale weighting, and lower values are held at 0.
        float saturationValue = Math.max(0.0f, 1.0f + (adjustBlendAdjust.getSaturation() / 100.0f));
        float warmthValue = adjustBlendAdjust.getWarmth() * 0.45f;
        float brightnessValue = adjustBlendAdjust.getBrightness() * 1.2f;
        float f3 = 1.0f - saturationValue;
        float f4 = 0.7152f * f3;
        float f5 = f3 * 0.0722f;
        // This offset keeps mid grey fixed: 128·f2 + 128·(1−f2) = 128 for any contrast.
        float f6 = 128.0f * (1.0f - f2);
        float contrastValue2 = (f3 * 0.2126f) * f2;
        // Each of the R, G, B and A rows holds four multipliers and an additive offset. Warmth
        // raises red and lowers blue by the same amount, and alpha passes through unchanged.
        return new float[]{((0.2126f * f3) + saturationValue) * f2, f4 * f2, f5 * f2, 0.0f, (brightnessValue + f6) + warmthValue, contrastValue2, (f4 + saturationValue) * f2, f5 * f2, 0.0f, f6 + brightnessValue, contrastValue2, f4 * f2, (f5 + saturationValue) * f2, 0.0f, (brightnessValue + f6) - warmthValue, 0.0f, 0.0f, 0.0f, 1.0f, 0.0f};
    }
}
