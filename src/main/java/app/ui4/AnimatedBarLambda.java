/*
 * Turns a pointer Offset into a zoom toggle. It reads the pointer area's width and the current
 * scale, picks a target scale, and passes these to PdfViewerUi.updateCurrentPage together with the
 * captured list, scroll, callback and page state.
 */
package app.ui4;

import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.input.pointer.PointerInputScope;
import graphics.Units;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class AnimatedBarLambda implements Function1 {
    public final PointerInputScope inputScope;
    public final float padding;
    public final MutableState scale;
    public final LazyListState listState;
    public final boolean enabled;
    public final ScrollState gestureState;
    public final Function1 onChange;
    public final MutableState pageState;

    public AnimatedBarLambda(PointerInputScope inputScope, float padding, MutableState scale, LazyListState listState, boolean enabled, ScrollState gestureState, Function1 onChange, MutableState pageState) {
        this.inputScope = inputScope;
        this.padding = padding;
        this.scale = scale;
        this.listState = listState;
        this.enabled = enabled;
        this.gestureState = gestureState;
        this.onChange = onChange;
        this.pageState = pageState;
    }

    @Override
    public final Object invoke(Object p02) {
        Offset p03 = (Offset) p02;
        // The upper 32 bits of the packed size value are taken as an integer width, then widened
        // to float.
        float width = (int) (Units.size(((PointerInputScope) this.inputScope)) >> 32);
        float fValue = ((Number) this.scale.getValue()).floatValue();
        // This is the width without padding on both sides, times the scale: width 1080, padding 16
        // and scale 2 give 2 × 1048 = 2096.
        float scaledWidth = ((Number) this.scale.getValue()).floatValue() * (width - 2 * this.padding);
        // The target scale toggles. A current scale of 1.5 yields 1.0, while 1.0 or 1.005 yields
        // 2.0, because only values above 1.01 count as zoomed.
        PdfViewerUi.updateCurrentPage(this.listState, this.enabled, this.gestureState, this.padding, this.onChange, this.pageState, fValue > 1.01f ? 1.0f : 2.0f, Units.offsetValue(p03), width, scaledWidth);
        return Unit.INSTANCE;
    }
}
