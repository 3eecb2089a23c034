/*
 * drawBehind block that paints a thin marker along one edge of a composable. Variants 0 and 1 draw
 * a 2 dp vertical line along the right edge, or along the left edge when mirrored. Any other
 * variant draws a 3 dp rounded bar at 0.8 alpha along the left edge, or along the right edge when
 * mirrored. Offsets and sizes travel as longs, with x or width in the high 32 bits and y or height
 * in the low 32 bits.
 */
package app.chat2;

import graphics.Color3;
import graphics.Draw;
import kotlin.Unit;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ShadowDrawer implements Function1 {
    public final int variant;
    /**
     * The flag moves the marker in opposite directions: it sends the line to the left edge but the
     * bar to the right edge.
     */
    public final boolean mirrored;
    public final long color;

    public ShadowDrawer(int variant, long color, boolean mirrored) {
        this.variant = variant;
        this.mirrored = mirrored;
        this.color = color;
    }

    @Override
    public final Object invoke(Object drawScope) {
        int variant = this.variant;
        DrawScope scope = (DrawScope) drawScope;
        switch (variant) {
            case 0:
                {
                    Intrinsics.checkNotNullParameter(scope, "$this$drawBehind");
                    float two = 2;
                    float stroke = Draw.toPx(scope, two);
                    float x;
                    // The line is centred half a stroke in from the edge so that its full width
                    // stays inside the bounds. Example: a 100 px wide area with a 4 px stroke puts
                    // the line at x = 98, or at x = 2 when mirrored.
                    if (mirrored) {
                        x = stroke / two;
                    } else {
                        x = Float.intBitsToFloat((int) (Draw.size(scope) >> 32)) - stroke / two;
                    }
                    // Offsets pack x into the high and y into the low 32 bits.
                    long start = (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(0.0F) & 0xffffffffL;
                    // The line runs from y = 0 down to the full height at the same x, so it is
                    // vertical.
                    float height = Float.intBitsToFloat((int) (Draw.size(scope) & 0xffffffffL));
                    long xBits = Float.floatToRawIntBits(x);
                    long end = Float.floatToRawIntBits(height) & 0xffffffffL | xBits << 32;
                    Draw.line(scope, color, start, end, stroke, 0, 496);
                    break;
                }
            case 1:
                {
                    Intrinsics.checkNotNullParameter(scope, "$this$drawBehind");
                    float two = 2;
                    float stroke = Draw.toPx(scope, two);
                    float x;
                    if (mirrored) {
                        x = stroke / two;
                    } else {
                        x = Float.intBitsToFloat((int) (Draw.size(scope) >> 32)) - stroke / two;
                    }
                    long start = (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(0.0F) & 0xffffffffL;
                    float height = Float.intBitsToFloat((int) (Draw.size(scope) & 0xffffffffL));
                    long xBits = Float.floatToRawIntBits(x);
                    long end = Float.floatToRawIntBits(height) & 0xffffffffL | xBits << 32;
                    Draw.line(scope, color, start, end, stroke, 0, 496);
                    break;
                }
            default:
                {
                    Intrinsics.checkNotNullParameter(scope, "$this$drawBehind");
                    float barWidth = Draw.toPx(scope, 3);
                    // Example: a 3 px bar in a 100 px wide area sits at left = 97 when mirrored,
                    // and at 0 otherwise.
                    float left = mirrored ? Float.intBitsToFloat((int) (Draw.size(scope) >> 32)) - barWidth : 0.0F;
                    long fadedColor = Color3.withAlpha(0.8F, color);
                    long leftBits = Float.floatToRawIntBits(left);
                    long topLeft = Float.floatToRawIntBits(0.0F) & 0xffffffffL | leftBits << 32;
                    float height = Float.intBitsToFloat((int) (Draw.size(scope) & 0xffffffffL));
                    long widthBits = Float.floatToRawIntBits(barWidth);
                    long size = Float.floatToRawIntBits(height) & 0xffffffffL | widthBits << 32;
                    // Using half the bar width as the corner radius rounds both ends fully. The
                    // radius fills both halves of the packed long.
                    float radius = barWidth / 2;
                    long radiusBits = Float.floatToRawIntBits(radius);
                    Draw.roundRect(scope, fadedColor, topLeft, size, 0xffffffffL & Float.floatToRawIntBits(radius) | radiusBits << 32, null, 240);
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
