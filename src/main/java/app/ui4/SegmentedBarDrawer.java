/*
 * A Canvas draw block for a segmented bar. It spreads one rounded bar per segment across the full
 * width and draws them all in color. When progress is positive, it draws them again in highlight,
 * clipped to a band at the right end. The clipped pass ends in a finally block, so the closing
 * call on the draw context runs even if drawing throws.
 */
package app.ui4;

import androidx.compose.ui.graphics.drawscope.DrawScope;
import graphics.Draw;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class SegmentedBarDrawer implements Function1 {
    public final List segments;
    public final long color;
    public final float progress;
    public final long highlight;

    public SegmentedBarDrawer(List segments, long color, float progress, long highlight) {
        this.segments = segments;
        this.color = color;
        this.progress = progress;
        this.highlight = highlight;
    }

    @Override
    public final Object invoke(Object arg) {
        long color = this.highlight;
        DrawScope drawScope = (DrawScope) arg;
        Intrinsics.checkNotNullParameter(drawScope, "$this$Canvas");
        float gap = Draw.toPx(drawScope, (float) 2.5d);
        int size = this.segments.size();
        // The high 32 bits of the packed size are the width. For example, width 100 px with 10
        // segments and a 5 px gap gives (100 - 45) / 10 = 5.5 px per bar.
        float barW = (Float.intBitsToFloat((int) (Draw.size(drawScope) >> 32)) - (size - 1) * gap) / size;
        float minBarW = Draw.toPx(drawScope, 2.0f);
        // Bars never go below 2 dp, so with many segments the bars plus gaps can run past the
        // canvas width.
        if (barW < minBarW) {
            barW = minBarW;
        }
        float radius = barW / 2;
        // The same radius is packed into both halves, as the x and y of a corner radius, so each
        // bar has fully rounded ends.
        long cornerRadius = (Float.floatToRawIntBits(radius) & 0xffffffffL) | ((long) Float.floatToRawIntBits(radius) << 32);
        VoiceMessages.drawBars(size, drawScope, this.segments, barW, gap, cornerRadius, this.color);
        if (this.progress > 0.0f) {
            // Draw the bars again in the second color, clipped from (1 - progress) of the width to the end
            float width = (1.0f - this.progress) * Float.intBitsToFloat((int) (Draw.size(drawScope) >> 32));
            ga.m_2 drawContext = drawScope.getDrawContext();
            long savedSize = drawContext.D();
            drawContext.n().h();
            try {
                ((h0.a_2) drawContext.V).s(width, 0.0f, Float.intBitsToFloat((int) (Draw.size(drawScope) >> 32)), Float.intBitsToFloat((int) (Draw.size(drawScope) & 4294967295L)), 1);
                VoiceMessages.drawBars(size, drawScope, this.segments, barW, gap, cornerRadius, color);
            } finally {
                j.b_2.p(drawContext, savedSize);
            }
        }
        return Unit.INSTANCE;
    }
}
