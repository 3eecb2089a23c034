package app.whisper2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function3;

// measures the child wider than the incoming constraints by twice the padding,
// while the layout itself keeps the incoming width.
public final class OffsetLayout implements Function3 {
    public final float paddingDp; // converted to px when measuring

    public OffsetLayout(float paddingDp) {
        this.paddingDp = paddingDp;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        x3.q0_2 layoutScope = (x3.q0_2) obj;
        x3.n0_2 measurable = (x3.n0_2) obj2;
        long j = ((w4.a_2) obj3).a;
        Intrinsics.checkNotNullParameter(layoutScope, "$this$layout");
        Intrinsics.checkNotNullParameter(measurable, "measurable");
        // For example, padding that converts to 8 px gives i2 = 16. With w4.a_2.h(j) = 300, both
        // width slots of the child get 316, while the layout reports width 300.
        int i2 = layoutScope.o0(paddingDp) * 2;
        int h = w4.a_2.h(j) + i2;
        x3.a1_2 placeable = measurable.C(w4.a_2.a(j, h, h, 0, 0, 12));
        int width = w4.a_2.h(j);
        int height = placeable.V;
        m2.a_2 placement = new m2.a_2(i2, 2, placeable);
        return layoutScope.i0(width, height, MapsKt.emptyMap(), placement);
    }
}
