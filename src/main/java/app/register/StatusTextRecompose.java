package app.register;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The restart of UiComponents.statusText: runs it again with the arguments of its last call when a value it
 * read changes (the block its recompose scope is updated with).
 * variant is the number the call site hands on; this restart has no other form.
 */
public final class StatusTextRecompose implements Function2 {
    public final String text;
    public final AlertKind kind;
    public final Modifier modifier;
    public final int changed;
    public final int defaults;
    public final int variant;

    public StatusTextRecompose(String text, AlertKind kind, Modifier modifier, int changed, int defaults, int variant) {
        this.text = text;
        this.kind = kind;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        UiComponents.statusText(text, kind, modifier, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
