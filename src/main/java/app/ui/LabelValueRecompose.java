package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import app.register.UiComponents;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The restart of UiComponents.labelValue: runs it again with the arguments of its last call when a value it
 * read changes (the block its recompose scope is updated with).
 * variant is the number the call site hands on; this restart has no other form.
 */
public final class LabelValueRecompose implements Function2 {
    public final String title;
    public final String subtitle;
    public final Modifier modifier;
    public final int changed;
    public final int variant;

    public LabelValueRecompose(String title, String subtitle, Modifier modifier, int changed, int variant) {
        this.title = title;
        this.subtitle = subtitle;
        this.modifier = modifier;
        this.changed = changed;
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        UiComponents.labelValue(title, subtitle, modifier, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
