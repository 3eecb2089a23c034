/*
 * Layout node whose intrinsic sizes come from measuring its own text with a TextMeasurer and
 * style, while actual measurement passes the child through. All four intrinsic queries call
 * invoke, which returns a size packed into one long, and read the width from the high 32 bits and
 * the height from the low 32 bits. measure sizes the layout to the measured child and places it at
 * the origin.
 */
package app.dialog;

import androidx.compose.ui.layout.IntrinsicMeasurable;
import androidx.compose.ui.layout.IntrinsicMeasureScope;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.MeasureResult;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.text.TextMeasurer;
import androidx.compose.ui.text.TextStyle;
import app.layout.Layouts;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.MapsKt;

public final class TextLayoutModifier extends app.layout.LayoutNode {
    /**
     * text, measurer and style are read on every intrinsic query, so reassigning them changes
     * later intrinsic results.
     */
    public String text;
    public TextMeasurer measurer;
    public TextStyle style;

    @Override
    public final int minIntrinsicWidth(IntrinsicMeasureScope intrinsicMeasureScope, IntrinsicMeasurable measurable, int i) {
        Intrinsics.checkNotNullParameter(measurable, "measurable");
        // The height or width passed in is ignored, so the min and max intrinsic widths are the
        // same measured text width.
        return (int) (invoke(intrinsicMeasureScope) >> 32);
    }

    @Override
    public final int minIntrinsicHeight(IntrinsicMeasureScope intrinsicMeasureScope, IntrinsicMeasurable measurable, int i) {
        Intrinsics.checkNotNullParameter(measurable, "measurable");
        // The low 32 bits hold the height.
        return (int) (invoke(intrinsicMeasureScope) & 0xffffffffL);
    }

    @Override
    public final int maxIntrinsicWidth(IntrinsicMeasureScope intrinsicMeasureScope, IntrinsicMeasurable measurable, int i) {
        Intrinsics.checkNotNullParameter(measurable, "measurable");
        return (int) (invoke(intrinsicMeasureScope) >> 32);
    }

    @Override
    public final int maxIntrinsicHeight(IntrinsicMeasureScope intrinsicMeasureScope, IntrinsicMeasurable measurable, int i) {
        Intrinsics.checkNotNullParameter(measurable, "measurable");
        return (int) (invoke(intrinsicMeasureScope) & 0xffffffffL);
    }

    // Packed size of the measured text.
    public final long invoke(IntrinsicMeasureScope intrinsicMeasureScope) {
        return Layouts.measureText(this.measurer, this.text, this.style, intrinsicMeasureScope.getLayoutDirection(), intrinsicMeasureScope);
    }

    @Override
    public final MeasureResult measure(MeasureScope measureScope, Measurable measurable, long constraints) {
        Intrinsics.checkNotNullParameter(measurable, "measurable");
        // The child is measured with the incoming constraints, not with the text size, so the
        // intrinsics and the final size can differ.
        Placeable placeable = Layouts.measure(measurable, constraints);
        int width = placeable.getWidth();
        int height = placeable.getHeight();
        return measureScope.layout(width, height, MapsKt.emptyMap(), Layouts.placeAtOrigin(placeable));
    }
}
