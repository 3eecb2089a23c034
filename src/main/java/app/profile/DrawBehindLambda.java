package app.profile;

import kotlin.Unit;

import h3.g0_2;

import androidx.compose.ui.graphics.drawscope.DrawScope;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

/**
 * Both kinds fill the whole area with brush and then with otherBrush, so otherBrush is layered on
 * top. Swapping them changes the result.
 */
public final class DrawBehindLambda implements Function1 {
    public final int kind;
    public final g0_2 brush;
    public final g0_2 otherBrush;

    public DrawBehindLambda(g0_2 brush2, g0_2 brush22, int i) {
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
                DrawScope.s(onDrawBehind, this.brush, 0L, 0L, 0.0f, null, 0, 126);
                DrawScope.s(onDrawBehind, this.otherBrush, 0L, 0L, 0.0f, null, 0, 126);
                return Unit.INSTANCE;
            default:

                DrawScope onDrawBehind2 = (DrawScope) obj;
                Intrinsics.checkNotNullParameter(onDrawBehind2, "$this$onDrawBehind");
                DrawScope.s(onDrawBehind2, this.brush, 0L, 0L, 0.0f, null, 0, 126);
                DrawScope.s(onDrawBehind2, this.otherBrush, 0L, 0L, 0.0f, null, 0, 126);
                return Unit.INSTANCE;
        }
    }
}
