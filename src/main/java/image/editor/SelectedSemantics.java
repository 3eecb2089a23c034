package image.editor;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SelectedSemantics implements Function1 {
    public final int index;
    public final int selectedIndex;

    /**
     * `index == selectedIndex` decides selection, for example index 2 with selectedIndex 2 is
     * selected.
     */
    public SelectedSemantics(int index, int selectedIndex) {
        this.index = index;
        this.selectedIndex = selectedIndex;
    }

    @Override
    public final Object invoke(Object obj) {
        h4.k_2 semantics = (h4.k_2) obj;
        Intrinsics.checkNotNullParameter(semantics, "$this$semantics");
        // tab role, selected when this index is the selected one
        h4.v_2.d(semantics, 4);
        h4.v_2.e(semantics, index == selectedIndex);
        return Unit.INSTANCE;
    }
}
