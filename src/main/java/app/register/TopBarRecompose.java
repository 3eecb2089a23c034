package app.register;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * The restart of UiComponents.topBar: runs it again with the arguments of its last call when a value it
 * read changes (the block its recompose scope is updated with).
 */
public final class TopBarRecompose implements Function2 {
    public final Function0 onBack;
    public final Modifier modifier;
    public final Function2 actions;
    public final Function3 bottomBar;
    public final ComposableLambda content;
    public final int changed;
    public final int defaults;

    public TopBarRecompose(Function0 onBack, Modifier modifier, Function2 actions, Function3 bottomBar, ComposableLambda content, int changed, int defaults) {
        this.onBack = onBack;
        this.modifier = modifier;
        this.actions = actions;
        this.bottomBar = bottomBar;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        UiComponents.topBar(onBack, modifier, actions, bottomBar, content, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
