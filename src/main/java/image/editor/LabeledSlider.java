package image.editor;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;

/**
 * Restart lambda that calls EditorComposables.LabeledSlider again with the captured arguments.
 */
public final class LabeledSlider implements qh.e_2 {
    public final String label;
    public final float value;
    public final wh.a_2 range;
    public final qh.c_2 onValueChange;
    public final qh.a_2 onValueChangeFinished;
    public final String valueText;
    public final boolean centered;
    public final int changedFlags;
    public final int defaultFlags;

    public LabeledSlider(String label, float value, wh.a_2 range, qh.c_2 onValueChange, qh.a_2 onValueChangeFinished,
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
    public final Object n(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // The low bit is forced on before forwarding, for example 1572864 becomes 1572865. The
        // incoming `obj2` value is read but not used.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
        EditorComposables.LabeledSlider(label, value, range, onValueChange, onValueChangeFinished, valueText, centered,
                composer, updatedFlags, defaultFlags);
        return Unit.INSTANCE;
    }
}
