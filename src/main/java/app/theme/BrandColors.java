/*
 * Two Compose cubic Bézier easings; BRAND_LIGHT has a higher first y control point and a later
 * second x control point.
 */
package app.theme;

import androidx.compose.animation.core.CubicBezierEasing;

public abstract class BrandColors {
    public static final CubicBezierEasing BRAND = new CubicBezierEasing(0.22f, 0.68f, 0.24f, 1f);
    public static final CubicBezierEasing BRAND_LIGHT = new CubicBezierEasing(0.22f, 1f, 0.30f, 1f);
}
