/*
 * Lets Compose redraw the busy indicator when it replays this restart scope: invoke takes the
 * composer, works out the flags from the stored changed value, and dispatches on kind, where only
 * kind 5 has a body and any other kind throws.
 */
package app.call3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.chat2.AttachmentPanelKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Recompose lambda with no captured arguments: kind 5 restarts AttachmentPanelKt.BusyIndicator
 * with the caller's changed flags and bit 0 set.
 */
public final class TaskDispatcherBlock implements Function2 {
    public final int changed;
    public final int kind;

    public TaskDispatcherBlock(int changed, int kind) {
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // Setting bit 0 before updateChangedFlags makes the restarted call run its body instead of
        // skipping it.
        int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        switch (kind) {
            case 5:
                AttachmentPanelKt.BusyIndicator(flags, composer);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("TaskDispatcherBlock kind " + kind + " is built by nothing");
        }
    }
}
