package app.register;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The restart of UiComponents.stepIndicator: runs it again with the arguments of its last call when a value it
 * read changes (the block its recompose scope is updated with).
 */
public final class StepIndicatorRecompose implements Function2 {
    public final int step;
    public final Modifier modifier;
    public final int changed;

    public StepIndicatorRecompose(int step, Modifier modifier, int changed) {
        this.step = step;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        UiComponents.stepIndicator(step, RecomposeScopeImplKt.updateChangedFlags(changed | 1), modifier, (Composer) composer);
        return Unit.INSTANCE;
    }
}
