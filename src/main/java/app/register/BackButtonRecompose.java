package app.register;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The restart of UiComponents.backButton: runs it again with the arguments of its last call when a value it
 * read changes (the block its recompose scope is updated with).
 */
public final class BackButtonRecompose implements Function2 {
    public final Function0 onClick;
    public final Modifier modifier;
    public final String label;
    public final int changed;

    public BackButtonRecompose(Function0 onClick, Modifier modifier, String label, int changed) {
        this.onClick = onClick;
        this.modifier = modifier;
        this.label = label;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        UiComponents.backButton(RecomposeScopeImplKt.updateChangedFlags(changed | 1), modifier, label, (Composer) composer, onClick);
        return Unit.INSTANCE;
    }
}
