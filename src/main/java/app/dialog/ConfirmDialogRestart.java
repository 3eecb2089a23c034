package app.dialog;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Restart block of DialogsKt.ConfirmDialog: reruns it with the same arguments, flags and defaults. */
public final class ConfirmDialogRestart implements Function2 {
    public final String text;
    public final Function0 onConfirm;
    public final Function0 onDismiss;
    public final String confirmLabel;
    public final boolean destructive;
    public final int changed;
    public final int defaults;

    public ConfirmDialogRestart(String text, Function0 onConfirm, Function0 onDismiss, String confirmLabel, boolean destructive, int changed, int defaults) {
        this.text = text;
        this.onConfirm = onConfirm;
        this.onDismiss = onDismiss;
        this.confirmLabel = confirmLabel;
        this.destructive = destructive;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        DialogsKt.ConfirmDialog(text, onConfirm, onDismiss, confirmLabel, destructive, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
