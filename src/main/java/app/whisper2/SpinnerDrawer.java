/*
 * Draws a ring of evenly spaced arc segments into a DrawScope, sized to the smaller side of the
 * canvas. The segment count is clamped to 1 through 12. When highlighted, the arcs are stroked
 * with a gold-to-brand linear gradient and a thicker line; otherwise they use the solid color.
 */
package app.whisper2;

import app.theme.HamsPalette;
import app.util2.AppHelpers;
import graphics.Color3;
import graphics.Draw;
import graphics.Units;
import kotlin.Pair;
import kotlin.Unit;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.graphics.drawscope.Stroke;
import app.gradient.GradientFactory;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class SpinnerDrawer implements Function1<DrawScope, Unit> {
    public final HamsPalette colors;
    public final long color;
    public final boolean highlighted;
    public final int segments;
    public final float scale;

    public SpinnerDrawer(float scale, int segments, boolean highlighted, HamsPalette colors, long color) {
        this.scale = scale;
        this.segments = segments;
        this.highlighted = highlighted;
        this.colors = colors;
        this.color = color;
    }

    @Override // qh.Function1
    public final Unit invoke(DrawScope scope) {
        Intrinsics.checkNotNullParameter(scope, "$this$Canvas");
        // unit scales every length to the canvas: a 120 px square with scale 24 gives a unit of 5
        // px.
        float unit = Units.minDimension(Draw.size(scope)) / this.scale;
        int count = AppHelpers.coerceInInt(this.segments, 1, 12);
        // The ring is inset by 1.6 units from the edge; with the numbers above, the radius is 60 -
        // 8 = 52.
        float radius = (Units.minDimension(Draw.size(scope)) / 2.0f) - (1.6f * unit);
        float circumference = (radius * 2.0f) * 3.1415927f;
        // A single segment has no gap, so it forms a full circle. Otherwise the gap is the smaller
        // of 3.5% of the circumference and 5 units: radius 52 gives a circumference near 326.7, so
        // 3.5% is about 11.4, which is below 25 and wins.
        float gap = count == 1 ? 0.0f : Math.min(0.035f * circumference, 5.0f * unit);
        float segmentLength = circumference / count;
        float arcLength = segmentLength - gap;
        float strokeWidth = (this.highlighted ? 2.4f : 1.6f) * unit;
        // Offsets and sizes are packed as two floats: x (or width) in the high 32 bits, y (or height) in the low 32 bits.
        Brush brush = this.highlighted ? GradientFactory.linearGradient(new Pair[]{new Pair(Float.valueOf(0.0f), Color3.box(this.colors.gold)), new Pair(Float.valueOf(0.55f), Color3.box(this.colors.brandLift)), new Pair(Float.valueOf(1.0f), Color3.box(this.colors.brand))}, 0L, (((long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (Draw.size(scope) >> 32)))) << 32) | (((long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (Draw.size(scope) & 4294967295L)))) & 4294967295L)) : null;
        // The arcs' bounding square has its top-left at the centre minus the radius on both axes
        // and a side of twice the radius.
        long topLeftX = ((long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (Draw.center(scope) >> 32)) - radius)) << 32;
        long topLeftY = ((long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (Draw.center(scope) & 4294967295L)) - radius)) & 4294967295L;
        long widthBits = (long) Float.floatToRawIntBits(radius * 2);
        long heightBits = (long) Float.floatToRawIntBits(2 * radius);
        Stroke stroke = Draw.stroke(strokeWidth, 0.0f, count == 1 ? 0 : 1, 0, null, 26);
        int index = 0;
        while (index < count) {
            // Arcs start at -90 degrees, the top of the ring, and are shifted forward by half a gap
            // so each gap is centred on a segment boundary. With 4 segments, a circumference of
            // 100 and a gap of 3.5, index 1 starts at (25 + 1.75) / 100 * 360 - 90 = 6.3 degrees.
            float startAngle = (((segmentLength * index) + (gap / 2.0f)) / circumference) * 360.0f + (-90.0f);
            // Every segment sweeps the same angle, its arc length as a share of 360 degrees.
            float sweepAngle = 360.0f * (arcLength / circumference);
            if (brush != null) {
                Draw.arc(scope, brush, startAngle, sweepAngle, topLeftX | topLeftY, (widthBits << 32) | (heightBits & 4294967295L), 0.0f, stroke, 832);
            } else {
                Draw.arc(scope, this.color, startAngle, sweepAngle, topLeftX | topLeftY, (widthBits << 32) | (heightBits & 4294967295L), stroke, 832);
            }
            index++;
        }
        return Unit.INSTANCE;
    }
}
