/*
 * Re-runs StickerContent for the captured message whenever Compose restarts its scope.
 */
package app.ui4;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.story.Message;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda for MediaComposables.StickerContent. Every mode value makes the same call with the captured model
 * and changed with bit 0 set.
 */
public final class ScreenRenderer implements Function2 {
    public final int mode;
    public final Message model;
    public final int changed;

    /**
     * mode only picks a switch case, and both cases run the same code, so any int is accepted.
     */
    public ScreenRenderer(Message model, int changed, int mode) {
        this.mode = mode;
        this.model = model;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        switch (mode) {
            case 0: {
                Composer composer = (Composer) composerObj;
                ((Integer) changedObj).intValue();
                // The incoming changed value is unboxed and dropped. For example, a captured 6 is
                // passed on as updateChangedFlags(7).
                int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                MediaComposables.StickerContent(model, composer, flags);
                break;
            }
            default: {
                Composer composer = (Composer) composerObj;
                ((Integer) changedObj).intValue();
                int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                MediaComposables.StickerContent(model, composer, flags);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
