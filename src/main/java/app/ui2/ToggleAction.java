/*
 * Redraws a single button composable with a stored enabled flag and callback when Compose invokes
 * it with a Composer, returning Unit.
 */
package app.ui2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.ui4.MediaViewerKt;
import app.whisper2.WhisperComposables;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Variant 1 draws BigPlayButton, and any other value draws recordButton; both get the same enabled
 * flag and callback. Variant 0 (a load-older button), which nothing in the program builds, is gone.
 */
public final class ToggleAction implements Function2 {
    public final int variant;
    public final boolean enabled;
    public final Function0 callback;

    /**
     * enabled and callback are final, so every redraw from one instance shows the same enabled
     * state and fires the same callback.
     */
    public ToggleAction(boolean enabled, Function0 callback, int changed, int variant) {
        this.variant = variant;
        this.enabled = enabled;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // obj must be a Composer and obj2 a Number, or the casts throw ClassCastException. The
        // changed mask passed on is always updateChangedFlags(1).
        switch (this.variant) {
            case 1: {
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                MediaViewerKt.BigPlayButton(this.enabled, this.callback, composer, changed);
                break;
            }
            default: {
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                WhisperComposables.recordButton(this.enabled, this.callback, composer, changed);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
