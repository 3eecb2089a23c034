/*
 * A draw-behind callback that fills the area with a brush at an animated alpha. When both the
 * visible and glow flags are set, it also overlays a moving light band. The band is a linear
 * gradient from transparent through 38%-alpha white back to transparent. Its center slides from
 * the right edge to the left as the pulse value goes from 0 to 1.
 */
package app.register;

import androidx.compose.runtime.State;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import app.common.CommonUtils;
import graphics.Brushes;
import graphics.Color3;
import graphics.Draw;
import kotlin.Unit;
import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;

public final class GradientBackdrop implements Function1 {
    public final Brush brush;
    public final State alphaState;
    public final boolean glowEnabled;
    public final State pulseState;
    public final boolean visible;

    public GradientBackdrop(Brush brush, boolean z, boolean z2, State alphaState, State pulseState) {
        this.brush = brush;
        this.visible = z;
        this.glowEnabled = z2;
        this.alphaState = alphaState;
        this.pulseState = pulseState;
    }

    @Override
    public final Object invoke(Object obj) {
        DrawScope drawScope = (DrawScope) obj;
        Intrinsics.checkNotNullParameter(drawScope, "$this$onDrawBehind");
        float alpha = ((Number) this.alphaState.getValue()).floatValue();
        Draw.rect(drawScope, this.brush, 0L, 0L, alpha, null, 0, 118);
        if (this.visible && this.glowEnabled) {
            // Draw.size packs width in the high 32 bits and height in the low 32 bits as float
            // bits, so shifting by 32 recovers the width.
            float width = Float.intBitsToFloat((int) (Draw.size(drawScope) >> 32));
            // Horizontal center of the glow band, moving with the pulse progress
            float center = (1.0f - RangesKt.coerceIn(((Number) this.pulseState.getValue()).floatValue(), 0.0f, 1.0f)) * width;
            // The half-band is 22% of the width, so with width 1000 and center 750 the gradient
            // spans x 530 to 970.
            float halfBand = Float.intBitsToFloat((int) (Draw.size(drawScope) >> 32)) * 0.22f;
            Color[] colorArray = new Color[3];
            long edgeColor = Color3.TRANSPARENT;
            colorArray[0] = Color3.box(edgeColor);
            colorArray[1] = Color3.box(Color3.withAlpha(0.38f, Color3.WHITE));
            colorArray[2] = Color3.box(edgeColor);
            List colors = CommonUtils.listOf(colorArray);
            // Offsets are packed as (x << 32 | y) float bits
            long startX = Float.floatToRawIntBits(center - halfBand);
            // The start point is at y 0 and the end at full height, so the gradient runs
            // diagonally across the band. Masking the low word stops its float bits from
            // sign-extending into the x half.
            long start = Float.floatToRawIntBits(0.0f) & 0xffffffffL | startX << 32;
            float height = Float.intBitsToFloat((int) (Draw.size(drawScope) & 0xffffffffL));
            long end = (long) Float.floatToRawIntBits(center + halfBand) << 32
                    | Float.floatToRawIntBits(height) & 0xffffffffL;
            Draw.rect(drawScope, Brushes.linear(colors, null, start, end), 0L, 0L, 0.0f, null, 0, 126);
        }
        return Unit.INSTANCE;
    }
}
