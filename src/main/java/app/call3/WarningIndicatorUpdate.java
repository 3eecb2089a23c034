/*
 * Compose calls invoke with a composer each time the restart scope replays, and invoke passes that
 * composer, with the stored change flags and bit 0 set, on to CallScreenKt2.WarningIndicator.
 */
package app.call3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Re-invokes WarningIndicator (the pulsing dot) when its restart scope is invalidated. */
public final class WarningIndicatorUpdate implements Function2 {
    /**
     * These are the caller's change flags captured when the scope was built.
     */
    public final int changed;
    public final int kind;

    public WarningIndicatorUpdate(int changed, int kind) {
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        CallScreenKt2.WarningIndicator(RecomposeScopeImplKt.updateChangedFlags(changed | 1), (Composer) composer);
        return Unit.INSTANCE;
    }
}
