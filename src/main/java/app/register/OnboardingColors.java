package app.register;

import androidx.compose.ui.graphics.Brush;
import graphics.Brushes;
import kotlin.collections.CollectionsKt;
import androidx.compose.ui.graphics.Color;
import graphics.Color3;
import graphics.Color2;

public abstract class OnboardingColors {
    public static final long colorPrimary = Color2.fromArgb(4279370506L);
    public static final long colorPrimaryVariant = Color2.fromArgb(4281206290L);
    public static final long colorSecondary = Color2.fromArgb(4285272618L);
    public static final long colorSecondaryVariant = Color2.fromArgb(4287239480L);
    public static final long colorSurface = Color2.fromArgb(4291315051L);
    public static final long gradientStop0 = Color2.fromArgb(4294434453L);
    public static final long gradientStop1 = Color2.fromArgb(4293112922L);
    public static final long gradientStop2 = Color2.fromArgb(4291136314L);
    public static final long gradientStop3 = Color2.fromArgb(4288571174L);
    public static final long colorOutline = Color2.fromArgb(4281992982L);
    public static final long colorOnSurface = Color2.fromArgb(4294702069L);
    public static final long colorMuted;
    public static final long colorDisabled;
    public static final long colorShadowSoft;
    public static final long colorShadowMedium;
    public static final long colorShadowStrong;
    public static final long colorHighlight;
    public static final int unsetValue = 0;

    static {
        long base;
        // Both reuse the colorOnSurface value, at 68% and 44% alpha.
        colorMuted = Color3.withAlpha(0.68f, Color2.fromArgb(4294702069L));
        colorDisabled = Color3.withAlpha(0.44f, Color2.fromArgb(4294702069L));
        // The three shadows share one base and differ only in alpha: 7%, 11% and 16%.
        base = Color3.overlayBase;
        colorShadowSoft = Color3.withAlpha(0.07f, base);
        colorShadowMedium = Color3.withAlpha(0.11f, base);
        colorShadowStrong = Color3.withAlpha(0.16f, base);
        colorHighlight = Color2.fromArgb(4294941839L);
    }

    // The same colours under the roles the screens name them by: text on the night background, the
    // gold accent and what sits on it, cards and their outlines, the night sky's ends, and the
    // strength and alert levels (error, warning, gold, highlight from weakest to strongest).
    public static final long textPrimary = colorOnSurface;
    public static final long labelText = colorOnSurface;
    public static final long textSecondary = colorMuted;
    public static final long bodyText = colorMuted;
    public static final long mutedText = colorMuted;
    public static final long textMuted = colorDisabled;
    public static final long hintText = colorDisabled;
    public static final long gold = gradientStop1;
    public static final long iconTint = gradientStop1;
    public static final long onGold = colorPrimary;
    public static final long accentDim = gradientStop3;
    public static final long surface = colorPrimaryVariant;
    public static final long outline = colorOutline;
    public static final long nightTop = colorPrimary;
    public static final long nightBottom = colorSecondary;
    public static final long error = colorHighlight;
    public static final long warning = gradientStop2;
    public static final long highlight = gradientStop0;

    /**
     * Diagonal gradient across a packed size, x in the high half and y in the low. A size of x =
     * 400, y = 800 runs from (400, 0) to (0, 800).
     */
    public static Brush createGradientBrush(long size) {
        // Offsets are two floats packed in a long: start takes x from the high half of size and y = 0,
        // end takes x = 0 and y from the low half.
        long start = ((long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (size >> 32))) << 32)
                | (Float.floatToRawIntBits(0.0f) & 4294967295L);
        long end = (Float.floatToRawIntBits(Float.intBitsToFloat((int) (size & 4294967295L))) & 4294967295L)
                | ((long) Float.floatToRawIntBits(0.0f) << 32);
        // The four stops at 0, 0.35, 0.7 and 1 take gradientStop0 to gradientStop3 in that order;
        // offsets stay ascending.
        return Brushes.linear(CollectionsKt.listOf(new Color[]{Color3.box(gradientStop0), Color3.box(gradientStop1), Color3.box(gradientStop2), Color3.box(gradientStop3)}), CollectionsKt.listOf(new Float[]{0.0f, 0.35f, 0.7f, 1.0f}), start, end);
    }
}
