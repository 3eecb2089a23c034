/*
 * Draws two rectangles with brushes, first brush and then otherBrush on top. GradientDrawLambda
 * uses this from its cache-draw block to layer two radial gradients. Both kinds run the same
 * drawing steps.
 */
package app.profile;

import graphics.Draw;
import kotlin.Unit;

import androidx.compose.ui.graphics.Brush;

import androidx.compose.ui.graphics.drawscope.DrawScope;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class DrawBehindLambda implements Function1 {
    public final int kind;
    public final Brush brush;
    public final Brush otherBrush;

    public DrawBehindLambda(Brush brush2, Brush brush22, int i) {
        this.kind = i;
        this.brush = brush2;
        this.otherBrush = brush22;
    }

    @Override // qh.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:

                DrawScope onDrawBehind = (DrawScope) obj;
                Intrinsics.checkNotNullParameter(onDrawBehind, "$this$onDrawBehind");
                // The zero offset, size, alpha, null and 0 arguments go with mask 126, which
                // Draw.rect receives along with them.
                Draw.rect(onDrawBehind, this.brush, 0L, 0L, 0.0f, null, 0, 126);
                // This is drawn second, so otherBrush covers brush wherever it is opaque.
                Draw.rect(onDrawBehind, this.otherBrush, 0L, 0L, 0.0f, null, 0, 126);
                return Unit.INSTANCE;
            default:

                DrawScope onDrawBehind2 = (DrawScope) obj;
                Intrinsics.checkNotNullParameter(onDrawBehind2, "$this$onDrawBehind");
                Draw.rect(onDrawBehind2, this.brush, 0L, 0L, 0.0f, null, 0, 126);
                Draw.rect(onDrawBehind2, this.otherBrush, 0L, 0L, 0.0f, null, 0, 126);
                return Unit.INSTANCE;
        }
    }
}
