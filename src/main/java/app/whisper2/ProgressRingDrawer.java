/*
 * Canvas draw callback for a circular progress ring: a full track circle, plus, when there is
 * progress, an arc in a second color running clockwise from the top. Every size scales from one
 * unit, equal to the canvas's shorter side divided by 18, so the ring fits any canvas shape.
 */
package app.whisper2;

import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.graphics.drawscope.Stroke;
import graphics.Draw;
import graphics.Units;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ProgressRingDrawer implements Function1 {
    public final long trackColor;
    public final float sweep;
    public final long progressColor;

    public ProgressRingDrawer(float sweep, long trackColor, long progressColor) {
        this.trackColor = trackColor;
        this.sweep = sweep;
        this.progressColor = progressColor;
    }

    @Override
    public final Object invoke(Object obj) {
        DrawScope Canvas = (DrawScope) obj;
        Intrinsics.checkNotNullParameter(Canvas, "$this$Canvas");
        // For a 36 by 48 canvas the shorter side is 36, so the unit is 2, the radius 14 and both
        // strokes 4 wide; the stroked ring then reaches 16 from the centre, inside the half-width
        // of 18.
        float unit = Units.minDimension(Draw.size(Canvas)) / 18.0f;
        float radius = 7.0f * unit;
        Stroke progressStroke = Draw.stroke(2.0f * unit, 0.0f, 1, 0, null, 26);
        float left = Float.intBitsToFloat((int) (Draw.center(Canvas) >> 32)) - radius;
        float top = Float.intBitsToFloat((int) (Draw.center(Canvas) & 4294967295L)) - radius;
        // Packed pair: x in the high 32 bits, y in the low 32 bits.
        long topLeft = ((long) Float.floatToRawIntBits(left) << 32) | (Float.floatToRawIntBits(top) & 4294967295L);
        Stroke trackStroke = Draw.stroke(2.0f * unit, 0.0f, 0, 0, null, 30);
        float diameter = 2 * radius;
        Draw.circle(Canvas, trackColor, radius, 0L, trackStroke, 108);
        // A sweep of zero or less draws only the track. Sweep is multiplied by 360, so 0.25 gives
        // a 90 degree arc starting at -90 degrees, the twelve o'clock position.
        if (sweep > 0.0f) {
            float startAngle = -90.0f;
            float progress = sweep;
            long arcSize = (Float.floatToRawIntBits(diameter) & 4294967295L) | ((long) Float.floatToRawIntBits(diameter) << 32);
            Draw.arc(Canvas, progressColor, startAngle, progress * 360.0f, topLeft, arcSize, progressStroke, 832);
        }
        return Unit.INSTANCE;
    }
}
