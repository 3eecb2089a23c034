/*
 * A Compose restart lambda for two search composables: invoke ignores its own int argument and
 * replays the composable with the changed flags it was built with. Kind 7 calls SearchMessageItem;
 * any other kind calls SearchTabs.
 */
package app.ui4;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.search.MessageResult;
import app.search.SearchComposablesKt;
import app.search.SearchTab;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Recompose lambdas of the search rows: kind 7 restarts SearchMessageItem(message, onClick), kind
 * 8 SearchTabs(selectedTab, onTab), with the caller's changed flags and bit 0 set.
 */
public final class ScopeRestartLambda implements Function2 {
    /**
     * Arguments of the composable, cast per kind in invoke: a message and a click callback for
     * kind 7, otherwise a tab and a tab callback.
     */
    public final Object first;
    public final Object second;
    public final int changed;
    public final int kind;

    public ScopeRestartLambda(Object first, Object second, int changed, int kind) {
        this.first = first;
        this.second = second;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // Setting bit 0 on the stored flags before updateChangedFlags asks for a forced rerun; for
        // example, stored 6 becomes 7. The unboxed argument above is discarded.
        int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        switch (kind) {
            case 7:
                SearchComposablesKt.SearchMessageItem((MessageResult) first, (Function0) second, composer, flags);
                break;
            // Every kind except 7 lands here, so a wrong kind still calls SearchTabs and fails on
            // the casts.
            default:
                SearchComposablesKt.SearchTabs((SearchTab) first, (Function1) second, composer, flags);
                break;
        }
        return Unit.INSTANCE;
    }
}
