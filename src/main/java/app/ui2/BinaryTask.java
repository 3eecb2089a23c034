/*
 * Draws one of two search bars as a composable lambda: invoke takes the Composer from its first
 * argument and hands the stored query, change callback and modifier to GroupsTab.GroupSearchBar
 * for kind 0 or to CallComponentsKt.CallsSearchBar otherwise, then returns Unit.
 */
package app.ui2;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.call3.CallComponentsKt;
import app.dialog.GroupUtils;

public final class BinaryTask implements Function2 {
    public final int kind;
    public final String query;
    public final Function1 onQueryChange;
    public final Modifier modifier;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Only 0 selects the group bar; every other value, negative ones included, falls to the
        // calls bar.
        switch (this.kind) {
            case 0: {
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                widgets.GroupsTab.GroupSearchBar(this.query, this.onQueryChange, this.modifier, composer, changed);
                break;
            }
            default: {
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                CallComponentsKt.CallsSearchBar(this.query, this.onQueryChange, this.modifier, composer, changed);
                break;
            }
        }
        return Unit.INSTANCE;
    }

    public BinaryTask(String query, Function1 onQueryChange, Modifier modifier, int defaults, int kind) {
        this.kind = kind;
        this.query = query;
        this.onQueryChange = onQueryChange;
        this.modifier = modifier;
    }
}
