package app.overlay;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import app.dialog.DialogsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** A dialog as a DialogHost draws it: DialogsKt.DialogContent with the call site's arguments. */
public final class HostedDialogContent implements Function2 {
    public final Function0 onDismiss;
    public final float dimAmount;
    public final boolean bottomSheet;
    public final Alignment alignment;
    public final Modifier modifier;
    public final ComposableLambda content;

    public HostedDialogContent(Function0 onDismiss, float dimAmount, boolean bottomSheet, Alignment alignment, Modifier modifier, ComposableLambda content) {
        this.onDismiss = onDismiss;
        this.dimAmount = dimAmount;
        this.bottomSheet = bottomSheet;
        this.alignment = alignment;
        this.modifier = modifier;
        this.content = content;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            DialogsKt.DialogContent(onDismiss, dimAmount, bottomSheet, alignment, modifier, content, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
