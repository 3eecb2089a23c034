/*
 * Acts as the semantics block for one tab: invoke receives the semantics receiver, sets the tab
 * role, then sets the selected flag from the two stored indices.
 */
package image.editor;

import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import app.layout.Layouts;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** A segmented tab's semantics: a tab, selected when its index is the selected one. */
public final class TabSemantics implements Function1 {
    public final int index;
    public final int selectedIndex;

    public TabSemantics(int index, int selectedIndex) {
        this.index = index;
        this.selectedIndex = selectedIndex;
    }

    @Override
    public final Object invoke(Object obj) {
        // The cast assumes the caller always passes a SemanticsPropertyReceiver; any other
        // argument throws ClassCastException.
        SemanticsPropertyReceiver receiver = (SemanticsPropertyReceiver) obj;
        // Role.Tab is 4.
        Layouts.setRole(receiver, 4);
        // Index 2 with selectedIndex 2 gives selected true, and index 1 gives false.
        SemanticsPropertiesKt.setSelected(receiver, this.index == this.selectedIndex);
        // Returns Unit because the caller treats this as a Kotlin lambda with no result.
        return Unit.INSTANCE;
    }
}
