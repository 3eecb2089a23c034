/*
 * Semantics block for one tab: it gives the node the role value 4 and marks it selected exactly
 * when index equals selectedIndex. With selectedIndex 1, only the tab built with index 1 reports
 * selected.
 */
package image.editor;

import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import app.layout.Layouts;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SelectedSemantics implements Function1 {
    public final int index;
    public final int selectedIndex;

    public SelectedSemantics(int index, int selectedIndex) {
        this.index = index;
        this.selectedIndex = selectedIndex;
    }

    @Override
    public final Object invoke(Object obj) {
        SemanticsPropertyReceiver semantics = (SemanticsPropertyReceiver) obj;
        // The receiver is checked before any property is written, so a null receiver fails here
        // instead of partway through.
        Intrinsics.checkNotNullParameter(semantics, "$this$semantics");
        // tab role, selected when this index is the selected one
        Layouts.setRole(semantics, 4);
        SemanticsPropertiesKt.setSelected(semantics, index == selectedIndex);
        return Unit.INSTANCE;
    }
}
