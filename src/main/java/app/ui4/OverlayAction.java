/*
 * Renders one composable from a captured float when called with a Composer and an Integer. Kind 0
 * shows UploadProgress, and any other kind shows a Divider, each with its own fixed flag value
 * passed through updateChangedFlags.
 */
package app.ui4;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.whisper2.WhisperComposables;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class OverlayAction implements Function2 {
    public final int kind;
    public final float amount;

    public OverlayAction(float f, int i, int i2) {
        // The kind comes from the last constructor argument, not the middle one.
        this.kind = i2;
        this.amount = f;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                MediaComposables.UploadProgress(this.amount, composer, RecomposeScopeImplKt.updateChangedFlags(7));
                break;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                WhisperComposables.Divider(this.amount, composer2, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
        }
        return Unit.INSTANCE;
    }
}
