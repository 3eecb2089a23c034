package image.editor;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The crop panel's zoom slider: its position (the zoom mapped onto 0..1 on a log scale), the
 * handler of a new position and the one run when the drag ends. Built fresh on every pass of the
 * crop panel.
 */
public final class ZoomControl {
    public final float value;
    public final Function1 onValueChange;
    public final Function0 onValueChangeFinished;

    public ZoomControl(float value, Function1 onValueChange, Function0 onValueChangeFinished) {
        this.value = value;
        this.onValueChange = onValueChange;
        this.onValueChangeFinished = onValueChangeFinished;
    }
}
