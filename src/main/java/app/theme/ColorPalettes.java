/*
 * Builds the two fixed palettes, LIGHT and DARK, in the static initializer. Opaque colors come
 * straight from ARGB hex constants. Translucent ones (line, glass backgrounds and borders,
 * floating surface, ambient tints) are derived with blend, which composites a color at a given
 * weight over a background and gets each channel from blendChannel. The locals white and
 * transparent are declared in the light section and reused in the dark one, so both sections must
 * stay in this initializer in this order.
 */
package app.theme;

import graphics.Color2;
import graphics.Color3;

import app.util2.AppHelpers;


public abstract class ColorPalettes {
    public static final HamsPalette LIGHT;
    public static final HamsPalette DARK;

    static {
        // Light palette
        long white = Color2.fromArgb(0xFFFFFFFFL);
        long lightBrand = Color2.fromArgb(0xFF8A1538L);
        long lightSurface = Color2.fromArgb(0xFFFFFFFFL);
        long lightGold = Color2.fromArgb(0xFFB8892BL);
        long lightBrandDeep = Color2.fromArgb(0xFF6D0F2BL);
        long lightBrandLift = Color2.fromArgb(0xFFA81B45L);
        long lightBrandSoft = Color2.fromArgb(0xFFF8ECEFL);
        long lightBrandTint = Color2.fromArgb(0xFFFDF7F8L);
        long lightPaper = Color2.fromArgb(0xFFFFFFFFL);
        long lightSurface2 = Color2.fromArgb(0xFFF7F4F5L);
        long lightSurface3 = Color2.fromArgb(0xFFEDE7E9L);
        long lightText = Color2.fromArgb(0xFF1A1114L);
        long lightMuted = Color2.fromArgb(0xFF7B6C71L);
        long lightTickSent = Color2.fromArgb(0xFFB9ADB1L);
        long lightTickDelivered = Color2.fromArgb(0xFF7B6C71L);
        long lightTickRead = Color2.fromArgb(0xFFB8892BL);
        long lightDanger = Color2.fromArgb(0xFFB3261EL);
        long lightCallEnd = Color2.fromArgb(0xFFD32F2FL);
        long lightCallAccept = Color2.fromArgb(0xFF1F9254L);
        long lightNavActive = Color2.fromArgb(0xFF5C0C23L);
        long lightNavPill = Color2.fromArgb(0xFFF6E6EAL);
        long lightWordmark = Color2.fromArgb(0xFF8A1538L);
        // The highlight is white with alpha 0.72 here and 0.1 in the dark palette.
        long lightGlassHighlight = Color3.withAlpha(0.72F, white);
        long transparent = Color3.TRANSPARENT;
        // Each translucent color is blend(weight, base, transparent); the surface weights order
        // them as glassBgSoft 0.52 < glassBg 0.7 < surfaceFloating 0.78 < glassBgStrong 0.86.
        long lightLine = blend(0.14F, lightBrand, transparent);
        long lightGlassBg = blend(0.7F, lightSurface, transparent);
        long lightGlassBgStrong = blend(0.86F, lightSurface, transparent);
        long lightGlassBgSoft = blend(0.52F, lightSurface, transparent);
        // Unlike the other derived colors, the border mixes 9% brand into a white of alpha 0.62
        // rather than into transparent.
        long lightGlassBorder = blend(0.09F, lightBrand, Color3.withAlpha(0.62F, white));
        long lightSurfaceFloating = blend(0.78F, lightSurface, transparent);
        long lightAmbientA = blend(0.09F, lightBrand, transparent);
        long lightAmbientB = blend(0.06F, lightGold, transparent);
        // Arguments are positional and all but two of them are long, so a swapped pair still
        // compiles; the trailing comments name each HamsPalette parameter.
        LIGHT = new HamsPalette(
                false,  // isDark
                lightBrand,  // brand
                lightBrandDeep,  // brandDeep
                lightBrandLift,  // brandLift
                lightBrandSoft,  // brandSoft
                lightBrandTint,  // brandTint
                lightGold,  // gold
                lightPaper,  // paper
                lightSurface,  // surface
                lightSurface2,  // surface2
                lightSurface3,  // surface3
                lightText,  // text
                lightMuted,  // muted
                white,  // onBrand
                lightTickSent,  // tickSent
                lightTickDelivered,  // tickDelivered
                lightTickRead,  // tickRead
                lightDanger,  // danger
                lightCallEnd,  // callEnd
                lightCallAccept,  // callAccept
                lightNavActive,  // navActive
                lightNavPill,  // navPill
                lightWordmark,  // wordmark
                0.13F,  // wordmarkOpacity
                lightGlassHighlight,  // glassHighlight
                lightLine,  // line
                lightGlassBg,  // glassBg
                lightGlassBgStrong,  // glassBgStrong
                lightGlassBgSoft,  // glassBgSoft
                lightGlassBorder,  // glassBorder
                lightSurfaceFloating,  // surfaceFloating
                lightAmbientA,  // ambientA
                lightAmbientB   // ambientB
        );

        // Dark palette
        long darkBrandLift = Color2.fromArgb(0xFFC8456BL);
        long darkSurface = Color2.fromArgb(0xFF1D1015L);
        long darkGold = Color2.fromArgb(0xFFE0B84CL);
        long darkBrand = Color2.fromArgb(0xFFB02A50L);
        // Same hex as lightBrand, lightWordmark and darkNavPill.
        long darkBrandDeep = Color2.fromArgb(0xFF8A1538L);
        long darkBrandSoft = Color2.fromArgb(0xFF33141FL);
        long darkBrandTint = Color2.fromArgb(0xFF1F0D14L);
        long darkPaper = Color2.fromArgb(0xFF140A0EL);
        long darkSurface2 = Color2.fromArgb(0xFF27161DL);
        long darkSurface3 = Color2.fromArgb(0xFF341F27L);
        long darkText = Color2.fromArgb(0xFFF7EEF1L);
        long darkMuted = Color2.fromArgb(0xFFA8949BL);
        long darkTickSent = Color2.fromArgb(0xFF7A656DL);
        long darkTickDelivered = Color2.fromArgb(0xFFA8949BL);
        long darkTickRead = Color2.fromArgb(0xFFE0B84CL);
        long darkDanger = Color2.fromArgb(0xFFE8796CL);
        long darkCallEnd = Color2.fromArgb(0xFFE04A45L);
        long darkCallAccept = Color2.fromArgb(0xFF2FAE68L);
        long darkNavPill = Color2.fromArgb(0xFF8A1538L);
        long darkGlassHighlight = Color3.withAlpha(0.1F, white);
        long darkLine = blend(0.26F, darkBrandLift, transparent);
        long darkGlassBg = blend(0.7F, darkSurface, transparent);
        long darkGlassBgStrong = blend(0.86F, darkSurface, transparent);
        long darkGlassBgSoft = blend(0.52F, darkSurface, transparent);
        // Here the border mixes 13% brandLift into a white of alpha 0.07.
        long darkGlassBorder = blend(0.13F, darkBrandLift, Color3.withAlpha(0.07F, white));
        long darkSurfaceFloating = blend(0.82F, darkSurface, transparent);
        long darkAmbientA = blend(0.15F, darkBrandLift, transparent);
        long darkAmbientB = blend(0.08F, darkGold, transparent);
        // The dark palette passes white for navActive and wordmark where the light one has its own
        // hex colors, and its wordmarkOpacity is 0.16 instead of 0.13.
        DARK = new HamsPalette(
                true,                // isDark
                darkBrand, // brand
                darkBrandDeep, // brandDeep
                darkBrandLift, // brandLift
                darkBrandSoft, // brandSoft
                darkBrandTint, // brandTint
                darkGold, // gold
                darkPaper, // paper
                darkSurface, // surface
                darkSurface2, // surface2
                darkSurface3, // surface3
                darkText, // text
                darkMuted, // muted
                white, // onBrand
                darkTickSent, // tickSent
                darkTickDelivered, // tickDelivered
                darkTickRead, // tickRead
                darkDanger, // danger
                darkCallEnd, // callEnd
                darkCallAccept, // callAccept
                white, // navActive
                darkNavPill, // navPill
                white, // wordmark
                0.16F,                // wordmarkOpacity
                darkGlassHighlight, // glassHighlight
                darkLine, // line
                darkGlassBg, // glassBg
                darkGlassBgStrong, // glassBgStrong
                darkGlassBgSoft, // glassBgSoft
                darkGlassBorder, // glassBorder
                darkSurfaceFloating, // surfaceFloating
                darkAmbientA, // ambientA
                darkAmbientB  // ambientB
        );
        Color2.fromArgb(0xFF8A1538L);
    }

    /**
     * Alpha-composites color, weighted by fraction, over background.
     */
    public static final long blend(float fraction, long color, long background) {
        // fraction goes through coerceIn with bounds 0 and 1, and the two weights always sum to 1.
        float weight = AppHelpers.coerceIn(fraction, 0.0F, 1.0F);
        float backgroundWeight = 1.0F - weight;
        float colorAlpha = Color3.alpha(color) * weight;
        // The result alpha is each input's alpha times its weight, summed. An opaque color at 0.7
        // over a background of alpha 0 gives 0.7; over an opaque background it gives 1.
        float alpha = Color3.alpha(background) * backgroundWeight + colorAlpha;
        // A combined alpha of zero would divide by zero in blendChannel, so the transparent
        // constant is returned instead.
        if (alpha <= 0.0F) {
            return Color3.TRANSPARENT;
        }
        // The result is built in the sRGB color space, with its alpha bounded to 0..1.
        return Color2.fromComponents(
                blendChannel(color, weight, background, backgroundWeight, alpha, Color3.red(color), Color3.red(background)),
                blendChannel(color, weight, background, backgroundWeight, alpha, Color3.green(color), Color3.green(background)),
                blendChannel(color, weight, background, backgroundWeight, alpha, Color3.blue(color), Color3.blue(background)),
                AppHelpers.coerceIn(alpha, 0.0F, 1.0F), androidx.compose.ui.graphics.colorspace.ColorSpaces.INSTANCE.getSrgb());
    }

    /**
     * Blends one color channel, premultiplied by each color's alpha and divided by the resulting alpha.
     */
    public static final float blendChannel(long color, float weight, long background, float backgroundWeight, float alpha,
            float channel, float backgroundChannel) {
        // Example: an opaque color channel of 0.6 at weight 0.5 over opaque white (channel 1)
        // gives (1·1·0.5 + 1·0.6·0.5)/1 = 0.8. Over a background of alpha 0 the background term
        // vanishes, and alpha equals the color's weighted alpha, so the color's channel comes back
        // unchanged.
        float colorPart = Color3.alpha(color) * channel * weight;
        return AppHelpers.coerceIn((Color3.alpha(background) * backgroundChannel * backgroundWeight + colorPart) / alpha, 0.0F, 1.0F);
    }
}
