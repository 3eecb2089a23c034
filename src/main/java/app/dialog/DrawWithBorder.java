/*
 * Draw-with-content callback that draws the node's content, then an optional border along a given
 * path, then an optional horizontal line near the top. Each extra element is skipped when its
 * colour has zero alpha.
 */
package app.dialog;

import androidx.compose.ui.graphics.Path;
import androidx.compose.ui.graphics.drawscope.ContentDrawScope;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.graphics.drawscope.Stroke;
import graphics.Color3;
import graphics.Draw;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class DrawWithBorder implements Function1 {
    public final Path path;
    /**
     * lineStart and lineEndInset are the x distances from the left and right edges where the top
     * line starts and ends.
     */
    public final float lineStart;
    public final Stroke stroke;
    public final float lineEndInset;
    public final long borderColor;
    public final long lineColor;
    public final float lineWidth;

    public DrawWithBorder(long borderColor, Path path, Stroke stroke, long lineColor, float lineStart, float lineEndInset, float lineWidth) {
        this.path = path;
        this.lineStart = lineStart;
        this.stroke = stroke;
        this.lineEndInset = lineEndInset;
        this.borderColor = borderColor;
        this.lineColor = lineColor;
        this.lineWidth = lineWidth;
    }

    @Override
    public final Object invoke(Object obj) {
        ContentDrawScope contentDrawScope = (ContentDrawScope) obj;
        Intrinsics.checkNotNullParameter(contentDrawScope, "$this$onDrawWithContent");
        DrawScope drawScope = contentDrawScope;
        // Content is drawn first so the border and the line paint over it.
        contentDrawScope.drawContent();
        if (Color3.alpha(this.borderColor) > 0.0f) {
            Draw.path(contentDrawScope, this.path, this.borderColor, this.stroke, 52);
        }
        // The line is drawn only when the width, taken from the high 32 bits of the packed size,
        // exceeds lineStart + lineEndInset. With width 300, start 16 and inset 16, the line runs
        // from x 16 to x 284.
        if (Color3.alpha(this.lineColor) > 0.0f && Float.intBitsToFloat((int) (Draw.size(drawScope) >> 32)) > this.lineStart + this.lineEndInset) {
            // The line sits 1.5 stroke widths below the top, so a 2 px line is centred at y 3.
            float lineY = 1.5f * this.lineWidth;
            // Offsets are packed as the bit patterns of x (high half) and y (low half).
            Draw.line(contentDrawScope, this.lineColor, (long) Float.floatToRawIntBits(this.lineStart) << 32 | Float.floatToRawIntBits(lineY) & 0xffffffffL, (long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (Draw.size(drawScope) >> 32)) - this.lineEndInset) << 32
                            | Float.floatToRawIntBits(lineY) & 0xffffffffL, this.lineWidth, 0, 496);
        }
        return Unit.INSTANCE;
    }
}
