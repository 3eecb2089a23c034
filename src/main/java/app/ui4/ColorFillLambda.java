package app.ui4;

import androidx.compose.ui.graphics.drawscope.DrawScope;
import graphics.Draw;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * A draw-behind block that fills the whole area with one colour; kind selects it. Kind 5: a
 * chat's solid-colour wallpaper, already blended toward the palette's paper colour.
 */
public final class ColorFillLambda implements Function1 {
    public final long color;
    public final int kind;

    public ColorFillLambda(long color, int kind) {
        this.color = color;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 5: {
                DrawScope drawBehind = (DrawScope) obj;
                Intrinsics.checkNotNullParameter(drawBehind, "$this$onDrawBehind");
                // Top left, size and alpha keep their defaults (the origin, the whole area, opaque).
                Draw.rect(drawBehind, this.color, 0L, 0L, 0.0f, 14);
                return Unit.INSTANCE;
            }
            default:
                throw new IllegalStateException("ColorFillLambda has no kind " + this.kind);
        }
    }
}
