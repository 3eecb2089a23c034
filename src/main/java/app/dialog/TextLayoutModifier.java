package app.dialog;

import androidx.compose.ui.text.TextStyle;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.MapsKt;

/**
 * Reports intrinsic sizes from the measured text, while actual measuring passes the constraints
 * straight to the child.
 */
public final class TextLayoutModifier extends a3.q_2 implements z3.y_2 {
    public String text;
    public k4.o0_2 measurer;
    public TextStyle style;

    @Override
    public final int a0(z3.p0_2 intrinsicMeasureScope, x3.n0_2 measurable, int i) {
        Intrinsics.checkNotNullParameter(measurable, "measurable");
        // a0 and v0 return the width from the high 32 bits, and D and r return the height from the
        // low 32. Argument i is ignored.
        return (int) (invoke(intrinsicMeasureScope) >> 32);
    }

    @Override
    public final int D(z3.p0_2 intrinsicMeasureScope, x3.n0_2 measurable, int i) {
        Intrinsics.checkNotNullParameter(measurable, "measurable");
        return (int) (invoke(intrinsicMeasureScope) & 0xffffffffL);
    }

    @Override
    public final int v0(z3.p0_2 intrinsicMeasureScope, x3.n0_2 measurable, int i) {
        Intrinsics.checkNotNullParameter(measurable, "measurable");
        return (int) (invoke(intrinsicMeasureScope) >> 32);
    }

    @Override
    public final int r(z3.p0_2 intrinsicMeasureScope, x3.n0_2 measurable, int i) {
        Intrinsics.checkNotNullParameter(measurable, "measurable");
        return (int) (invoke(intrinsicMeasureScope) & 0xffffffffL);
    }

    // Packed size of the measured text.
    public final long invoke(z3.p0_2 intrinsicMeasureScope) {
        return k4.o0_2.a(this.measurer, this.text, this.style, intrinsicMeasureScope.getLayoutDirection(), intrinsicMeasureScope, 804).c;
    }

    @Override
    public final x3.p0_2 e(x3.q0_2 measureScope, x3.n0_2 measurable, long constraints) {
        Intrinsics.checkNotNullParameter(measurable, "measurable");
        x3.a1_2 placeable = measurable.C(constraints);
        int width = placeable.U;
        int height = placeable.V;
        // The layout takes the child's own size, so the text never affects the measured size.
        return measureScope.i0(width, height, MapsKt.emptyMap(), new i2.k_2(placeable, 12));
    }
}
