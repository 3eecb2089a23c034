/*
 * Keeps the arguments of one editor choice row's last call so that its recompose scope can run
 * that row again. The constructor that built it decides which fields hold real values. invoke then
 * picks the row by kind and passes those values back along with fresh change flags.
 */
package app.common;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import image.editor.EditorComposables;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Recomposes one of the editor's choice rows from its last arguments: kind 13 the colour
 * swatches (selected colour, onSelect), kind 14 the segmented tabs (labels, selected index,
 * onSelect).
 */
public final class ListRestartLambda implements Function2 {
    public final int kind;
    public final Object first;
    public final int selectedIndex;
    public final Function1 onSelect;
    public final int changed;

    public ListRestartLambda(List labels, int selectedIndex, Function1 onSelect, int changed, int kind) {
        this.kind = kind;
        this.first = labels;
        this.selectedIndex = selectedIndex;
        this.onSelect = onSelect;
        this.changed = changed;
    }

    public ListRestartLambda(Integer selectedColor, Function1 onSelect, int changed, int kind) {
        this.kind = kind;
        this.first = selectedColor;
        // The swatch row takes no index, so this field stays 0 and is never read for kind 13.
        this.selectedIndex = 0;
        this.onSelect = onSelect;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        // Setting the lowest bit of the saved flags makes Compose treat this run as a forced
        // recomposition.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        // Any kind other than 13 takes the tabs branch, so a swatch-built instance must carry 13
        // or its Integer would be cast to List.
        if (this.kind == 13) {
            EditorComposables.ColorSwatches((Integer) this.first, this.onSelect, (Composer) composer, flags);
        } else {
            EditorComposables.SegmentedTabs((List) this.first, this.selectedIndex, this.onSelect, (Composer) composer, flags);
        }
        return Unit.INSTANCE;
    }
}
