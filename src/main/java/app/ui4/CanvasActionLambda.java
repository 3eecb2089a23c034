/*
 * Runs one of several single-argument actions, picked by the variant fixed at construction and all
 * driven by one long value. On a draw scope it paints a circular track with an arc, a radial glow,
 * a filled rectangle or a gradient line near the bottom, using the value as a color. On a SQLite
 * connection it deletes old pending events, using the value as a cutoff. Variant 2 returns the
 * value itself. Any throwable leaves invoke unchanged through rethrow.
 */
package app.ui4;

import androidx.compose.ui.draw.CacheDrawScope;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.graphics.ImageBitmap;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.semantics.SemanticsPropertyKey;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.room.util.SQLiteConnectionUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import app.gradient.GradientFactory;
import graphics.Brushes;
import graphics.Color3;
import graphics.Draw;
import graphics.Units;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.collections.CollectionsKt;

public final class CanvasActionLambda implements Function1 {
    /**
     * Numbers outside 0 to 7, negatives included, reach the default gradient-line branch.
     */
    public final int variant;
    public final long value;

    public CanvasActionLambda(long value, int variant) {
        this.variant = variant;
        this.value = value;
    }

    @Override
    public final Object invoke(Object p02) {
        try {
            switch (this.variant) {
                case 0:
                    DrawScope Canvas = (DrawScope) p02;
                    Intrinsics.checkNotNullParameter(Canvas, "$this$Canvas");
                    long currentTickTimestamp = this.value;
                    // The track uses the color at 30 percent alpha with angles 0 and 360. The next
                    // arc draws the full color with -90 and 90 in those places. Both use a stroke
                    // of 2 passed through Draw.toPx.
                    long trackColor = Color3.withAlpha(0.3f, currentTickTimestamp);
                    Draw.arc(Canvas, trackColor, 0.0f, 360.0f, 0L, 0L, Draw.stroke(Draw.toPx(Canvas, 2.0f), 0.0f, 0, 0, null, 30), 880);
                    Draw.arc(Canvas, currentTickTimestamp, -90.0f, 90.0f, 0L, 0L, Draw.stroke(Draw.toPx(Canvas, 2.0f), 0.0f, 0, 0, null, 30), 880);
                    return Unit.INSTANCE;
                case 1:
                    DrawScope drawBehind = (DrawScope) p02;
                    Intrinsics.checkNotNullParameter(drawBehind, "$this$drawBehind");
                    Color[] colors = new Color[2];
                    long currentTickTimestamp2 = this.value;
                    long fadedColor = Color3.withAlpha(0.32f, currentTickTimestamp2);
                    colors[0] = Color3.box(fadedColor);
                    colors[1] = Color3.box(Color3.TRANSPARENT);
                    // Glow and circle share one radius, 0.9 times the smaller side, so a 200 by
                    // 100 area gives 90. The gradient fades from the color at 32 percent alpha at
                    // the center to transparent.
                    Draw.circle(drawBehind, GradientFactory.radialGradient(CollectionsKt.listOf(colors), Draw.center(drawBehind), Units.minDimension(Draw.size(drawBehind)) * 0.9f), Units.minDimension(Draw.size(drawBehind)) * 0.9f, 0L, 124);
                    return Unit.INSTANCE;
                case 2:
                    return this.value;
                case 3:
                    // A preferences edit under a key that exists nowhere (app.shared.PreferenceKeys);
                    // no file builds this kind.
                    throw new IllegalStateException("CanvasActionLambda variant 3 is built by nothing");
                case 4:
                    long cutoffMs = this.value;
                    SQLiteConnection _connection = (SQLiteConnection) p02;
                    Intrinsics.checkNotNullParameter(_connection, "_connection");
                    // Only rows strictly below the cutoff are deleted: with a cutoff of 5000, a
                    // row at 4999 goes and a row at 5000 stays.
                    SQLiteStatement statement = _connection.prepare("DELETE FROM pending_events WHERE received_at_ms < ?");
                    try {
                        statement.bindLong(1, cutoffMs);
                        statement.step();
                        // The count of changed rows is read from the connection after step and
                        // returned as the function's result.
                        return SQLiteConnectionUtil.getTotalChangedRows(_connection);
                    } finally {
                        // Closing in finally frees the statement even when binding or stepping
                        // throws.
                        statement.close();
                    }
                case 5:
                    DrawScope onDrawBehind = (DrawScope) p02;
                    Intrinsics.checkNotNullParameter(onDrawBehind, "$this$onDrawBehind");
                    Draw.rect(onDrawBehind, this.value, 0L, 0L, 0.0f, 126);
                    return Unit.INSTANCE;
                case 6:
                case 7:
                    // The text field's cursor handle (its drawing and its semantics), Compose's own
                    // internals, which no file builds and Compose carries itself.
                    throw new IllegalStateException("CanvasActionLambda variant " + this.variant + " is built by nothing");
                default:
                    DrawScope drawBehind2 = (DrawScope) p02;
                    Intrinsics.checkNotNullParameter(drawBehind2, "$this$drawBehind");
                    // strokeWidth2 serves as the inset at both ends of the line and of the
                    // gradient; it is 14.4 passed through Draw.toPx.
                    float strokeWidth2 = Draw.toPx(drawBehind2, (float) 14.4);
                    long color = this.value;
                    Color[] gradientColors = new Color[3];
                    gradientColors[0] = Color3.box(Color3.TRANSPARENT);
                    gradientColors[1] = Color3.box(color);
                    gradientColors[2] = Color3.box(Color3.TRANSPARENT);
                    // With a width of 400 and an inset of 36, the gradient spans x 36 to 364. It
                    // is transparent at both ends and full color in the middle.
                    Brush brush = GradientFactory.horizontalGradient(CollectionsKt.listOf(gradientColors), strokeWidth2, Float.intBitsToFloat((int) (Draw.size(drawBehind2) >> 32)) - strokeWidth2);
                    // Offsets pack x into the high 32 bits and y into the low 32 bits.
                    float startY = Float.intBitsToFloat((int) (Draw.size(drawBehind2) & 0xffffffffL)) - 0.5f;
                    // Masking the low word with 0xffffffffL keeps a negative bit pattern of startY
                    // from sign-extending over the x bits.
                    long start = (long) Float.floatToRawIntBits(strokeWidth2) << 32 | Float.floatToRawIntBits(startY) & 0xffffffffL;
                    float endX = Float.intBitsToFloat((int) (Draw.size(drawBehind2) >> 32)) - strokeWidth2;
                    // Both ends sit 0.5 above the bottom edge, so a height of 48 draws at y 47.5.
                    float endY = Float.intBitsToFloat((int) (Draw.size(drawBehind2) & 0xffffffffL)) - 0.5f;
                    long end = (long) Float.floatToRawIntBits(endX) << 32 | Float.floatToRawIntBits(endY) & 0xffffffffL;
                    Draw.line(drawBehind2, brush, start, end, Draw.toPx(drawBehind2, 1), 0.0f, 496);
                    return Unit.INSTANCE;
            }
        } catch (Throwable thrown) {
            // Every throwable propagates as is, the IllegalStateExceptions above included. Writing
            // throw here lets Java treat the catch block as ending.
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
