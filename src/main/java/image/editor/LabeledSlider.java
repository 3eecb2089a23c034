/*
 * Restart lambda for EditorComposables.SliderRow. It keeps every argument of one SliderRow call
 * and repeats that call with the same values when Compose re-invokes it. The stored changedFlags,
 * with its lowest bit set, is passed through updateChangedFlags, while defaultFlags is forwarded
 * unchanged. The int Compose supplies on restart is unboxed but not otherwise used.
 */
package image.editor;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.ClosedFloatingPointRange;

public final class LabeledSlider implements Function2 {
    public final String label;
    public final float value;
    public final ClosedFloatingPointRange range;
    public final Function1 onValueChange;
    public final Function0 onValueChangeFinished;
    public final String valueText;
    public final boolean centered;
    /**
     * This is the change mask of the original call. The lowest bit is ORed in before it is reused
     * on restart.
     */
    public final int changedFlags;
    public final int defaultFlags;

    public LabeledSlider(String label, float value, ClosedFloatingPointRange range, Function1 onValueChange, Function0 onValueChangeFinished,
            String valueText, boolean centered, int changedFlags, int defaultFlags) {
        this.label = label;
        this.value = value;
        this.range = range;
        this.onValueChange = onValueChange;
        this.onValueChangeFinished = onValueChangeFinished;
        this.valueText = valueText;
        this.centered = centered;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
        EditorComposables.SliderRow(label, value, range, onValueChange, onValueChangeFinished, valueText, centered,
                composer, updatedFlags, defaultFlags);
        return Unit.INSTANCE;
    }
}
