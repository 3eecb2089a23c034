/*
 * Holds the arguments for one WhisperComposables.levelMeter call and makes that call when invoked
 * as a (Composer, Int) function.
 */
package app.whisper2;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

public final class PanelLambda implements Function2 {
    public final int mode;
    public final boolean enabled;
    public final float size;
    public final Modifier modifier;
    /**
     * Changed flags captured at construction; each invoke sets their lowest bit and passes them
     * through updateChangedFlags before forwarding them to levelMeter.
     */
    public final int flags;

    public PanelLambda(int mode, boolean enabled, float size, Modifier modifier, int flags) {
        this.mode = mode;
        this.enabled = enabled;
        this.size = size;
        this.modifier = modifier;
        this.flags = flags;
    }

    @Override // qh.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        WhisperComposables.levelMeter(this.mode, this.enabled, this.size, this.modifier, composer, changed);
        return Unit.INSTANCE;
    }
}
