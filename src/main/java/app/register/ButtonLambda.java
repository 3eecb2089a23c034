/*
 * A Compose restart callback that redraws the back button with its captured title, modifier and
 * click action. The constructor used fixes the kind. The (Function0, Modifier, String, int) form
 * gives kind 0, which calls backButton. The (String, Function0, Modifier, int) form gives kind 1,
 * which throws IllegalStateException when invoked.
 */
package app.register;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ButtonLambda implements Function2 {
    public final Function0 $onBack;
    public final int kind;
    public final String $title;
    public final int $$changed;
    public final Modifier $modifier;

    public ButtonLambda(String str, Function0 function0, Modifier modifier, int i) {
        this.kind = 1;
        this.$title = str;
        this.$onBack = function0;
        this.$modifier = modifier;
        this.$$changed = i;
    }

    public ButtonLambda(Function0 function0, Modifier modifier, String str, int i) {
        this.kind = 0;
        this.$onBack = function0;
        this.$modifier = modifier;
        this.$title = str;
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        switch (this.kind) {
            case 0:
                // The stored change flags are OR-ed with 1 and passed through updateChangedFlags,
                // and they go in backButton's first argument, ahead of the modifier.
                UiComponents.backButton(RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), this.$modifier, this.$title, composer, this.$onBack);
                break;
            default:
                throw new IllegalStateException("kind 1 is built by nothing");
        }
        return Unit.INSTANCE;
    }
}
