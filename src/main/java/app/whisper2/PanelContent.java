/*
 * Restart lambda that re-runs PendingSpinner with the modifier, elevation and stored integer
 * captured at construction. The constructor keeps its last argument as flags and passes it as the
 * spinner's final parameter, while the changed mask is always rebuilt from the constant 49.
 */
package app.whisper2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PanelContent implements Function2 {
    public final Modifier modifier;
    public final float elevation;
    public final int flags;

    public PanelContent(Modifier modifier, float elevation, int $dirty, int i) {
        this.modifier = modifier;
        this.elevation = elevation;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer sender = (Composer) obj;
        ((Number) obj2).intValue();
        int changed = RecomposeScopeImplKt.updateChangedFlags(49);
        WhisperComposables.PendingSpinner(modifier, elevation, sender, changed, flags);
        return Unit.INSTANCE;
    }
}
