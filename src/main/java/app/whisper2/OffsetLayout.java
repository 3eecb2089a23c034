/*
 * Measure lambda for a layout modifier. It returns a layout whose height is the child's measured
 * height, and the child is placed through a placement object built from the doubled padding and
 * the placeable.
 */
package app.whisper2;

import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.Placeable;
import app.layout.Layouts;
import graphics.Units;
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
        MeasureScope layoutScope = (MeasureScope) obj;
        Measurable measurable = (Measurable) obj2;
        long j = ((w4.a_2) obj3).a;
        Intrinsics.checkNotNullParameter(layoutScope, "$this$layout");
        Intrinsics.checkNotNullParameter(measurable, "measurable");
        // Rounded once, then doubled for both sides: 16 dp at density 2 gives 32 px, so i2 is 64.
        int i2 = Layouts.roundToPx(layoutScope, paddingDp) * 2;
        int h = Units.maxWidth(j) + i2;
        // h is passed for both width bounds to Units.copy; with a maximum width of 360 px and i2 =
        // 64, the child gets 424 px.
        Placeable placeable = Layouts.measure(measurable, Units.copy(j, h, h, 0, 0, 12));
        int width = Units.maxWidth(j);
        int height = placeable.getHeight();
        m2.a_2 placement = new m2.a_2(i2, 2, placeable);
        return layoutScope.layout(width, height, MapsKt.emptyMap(), placement);
    }
}
