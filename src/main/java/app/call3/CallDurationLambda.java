package app.call3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Re-invokes CallDurationText with the same arguments when its restart scope is invalidated; bit 0
 * is ORed into the changed flags and defaults passes through unchanged.
 */
public final class CallDurationLambda implements Function2 {
    public final long startedAt;
    public final TextStyle style;
    public final long color;
    public final Modifier modifier;
    public final int changed;
    public final int defaults;

    public CallDurationLambda(long startedAt, TextStyle style, long color, Modifier modifier, int changed, int defaults) {
        this.startedAt = startedAt;
        this.style = style;
        this.color = color;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        CallScreenKt2.CallDurationText(startedAt, style, color, modifier, (Composer) composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
