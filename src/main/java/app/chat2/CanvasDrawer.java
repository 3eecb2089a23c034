/*
 * Draws a rounded square into a Compose DrawScope when classId is 0. If the source CheckBlock is
 * checked, the square is filled and a two-stroke tick is drawn on it; otherwise only a rounded
 * outline is drawn. The fields are fixed at construction, but invoke reads the block's checked
 * flag on every call, so each redraw shows its current state. Any other classId makes invoke
 * throw.
 */
package app.chat2;

import androidx.compose.ui.graphics.drawscope.DrawScope;
import app.richtext.CheckBlock;
import app.richtext.Block;
import graphics.Draw;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Draw callback with two modes chosen by classId. Case 0 draws a check box on a DrawScope and
 * needs source to be a CheckBlock. The default (a shape's border through drawWithCache), built by
 * nothing, stands in the piece CanvasDrawer.2.java.
 */
public final class CanvasDrawer implements Function1 {
    public final int classId;
    /**
     * For case 0 this must be a CheckBlock: it is cast to Block and then to CheckBlock, and any
     * other type throws ClassCastException.
     */
    public final Object source;
    /**
     * primaryColor paints the box in both states, filled or outlined; secondaryColor is used only
     * for the two tick strokes.
     */
    public final long primaryColor;
    public final long secondaryColor;

    public CanvasDrawer(Object source, long primaryColor, long secondaryColor, int classId) {
        this.classId = classId;
        this.source = source;
        this.primaryColor = primaryColor;
        this.secondaryColor = secondaryColor;
    }

    @Override
    public final Object invoke(Object receiver) {
        switch (this.classId) {
            case 0:
                {
                    Block block = (Block) this.source;
                    DrawScope scope = (DrawScope) receiver;
                    // A null receiver throws here, before anything is drawn.
                    Intrinsics.checkNotNullParameter(scope, "$this$Canvas");
                    float radius = Draw.toPx(scope, 4);
                    // two floats packed into one long: high bits x, low bits y
                    long cornerRadius = (long) Float.floatToRawIntBits(radius) << 32 | Float.floatToRawIntBits(radius) & 0xffffffffL;
                    boolean checked = ((CheckBlock) block).checked;
                    long boxColor = this.primaryColor;
                    if (checked) {
                        Draw.roundRect(scope, boxColor, 0L, 0L, cornerRadius, null, 246);
                        // The size's high 32 bits hold the width as raw float bits, the same
                        // packing used for the corner radius. Only the width is read, and it
                        // scales both the x and the y coordinates of the tick.
                        float width = Float.intBitsToFloat((int) (Draw.size(scope) >> 32));
                        // For a box 20 px wide, the tick runs from (5, 10.4) down to (8.6, 14) and
                        // then up to (15.2, 6.4).
                        long start = (long) Float.floatToRawIntBits(0.25F * width) << 32
                                | Float.floatToRawIntBits(0.52F * width) & 0xffffffffL;
                        float midX = width * 0.43F;
                        float midY = width * 0.7F;
                        long midXBits = Float.floatToRawIntBits(midX);
                        long mid = Float.floatToRawIntBits(midY) & 0xffffffffL | midXBits << 32;
                        float strokeDp = 2;
                        float strokeWidth = Draw.toPx(scope, strokeDp);
                        long markColor = this.secondaryColor;
                        Draw.line(scope, markColor, start, mid, strokeWidth, 1, 480);
                        // The second stroke starts at the first stroke's end point, packed again
                        // from midX and midY, so the two segments share that corner.
                        Draw.line(scope, markColor,
                                (long) Float.floatToRawIntBits(midX) << 32 | Float.floatToRawIntBits(midY) & 0xffffffffL,
                                (long) Float.floatToRawIntBits(0.76F * width) << 32
                                | Float.floatToRawIntBits(width * 0.32F) & 0xffffffffL, Draw.toPx(scope, strokeDp), 1, 480);
                    } else {
                        // An unchecked box gets only an outline. Its width comes from Draw.toPx of
                        // 1.6 and is passed as a stroke style where the filled box passes null.
                        float borderWidth = Draw.toPx(scope, (float) 1.6);
                        Draw.roundRect(scope, boxColor, 0L, 0L, cornerRadius, Draw.stroke(borderWidth, 0.0F, 0, 0, null, 30), 230);
                    }
                    return Unit.INSTANCE;
                }
            default:
                throw new IllegalStateException("kind " + this.classId + " is built by nothing");
        }
    }
}
