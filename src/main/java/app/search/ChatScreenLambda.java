/*
 * Replays a call to one of two search composables as a Function2 whose first argument is the
 * Composer; the second argument is ignored. The variant fixed at construction picks SearchText for
 * 0 or SearchEmptyState for 1, and each invocation passes the stored text, modifier, changed and
 * defaults values again.
 */
package app.search;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ChatScreenLambda implements Function2 {
    public final int variant;
    public final String text;
    public final Modifier modifier;
    public final int changed;
    public final int defaults;

    public ChatScreenLambda(String text, Modifier modifier, int changed, int defaults, int variant) {
        this.variant = variant;
        this.text = text;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int variant = this.variant;
        Composer composer = (Composer) obj;
        switch (variant) {
            case 0: {
                // Sets the low bit of the changed flags and passes them through
                // updateChangedFlags, so the replayed call counts as forced and is not skipped on
                // unchanged arguments.
                int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                SearchComposablesKt.SearchText(this.text, this.modifier, composer, updatedChanged, this.defaults);
                break;
            }
            case 1: {
                int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                app.search.SearchComposablesKt.SearchEmptyState(this.text, this.modifier, composer, updatedChanged, this.defaults);
                break;
            }
            case 2:
                throw new IllegalStateException("kind 2 is built by nothing");
            // Every variant other than 0 and 1 throws IllegalStateException, so callers must
            // construct this with 0 or 1 only.
            default:
                throw new IllegalStateException("kind " + variant + " is built by nothing");
        }
        return Unit.INSTANCE;
    }
}
