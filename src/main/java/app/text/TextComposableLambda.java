package app.text;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import app.dialog.ComposeHelpers;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart block of ComposeHelpers.SimpleText (kind 2: the early return without a scope holder,
 * kind 3: the normal end): reruns it with the same text, modifier, change flags and defaults.
 */
public final class TextComposableLambda implements Function2 {
    public final int kind;
    public final String text;
    public final Modifier modifier;
    public final int changed;
    public final int defaults;

    public TextComposableLambda(String text, Modifier modifier, int changed, int defaults, int kind) {
        this.kind = kind;
        this.text = text;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        ComposeHelpers.SimpleText(text, modifier, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
