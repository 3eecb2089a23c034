package app.ui2;

import androidx.compose.runtime.Composer;
import app.theme.HamsPalette;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/** ConfirmDialog's card content (called with the card's column scope): DialogBodies' ConfirmBody. */
public final class ConfirmBodyLambda implements Function3 {
    public final HamsPalette palette;
    public final String text;
    public final Function0 onDismiss;
    public final boolean destructive;
    public final String label;
    public final Function0 onConfirm;

    public ConfirmBodyLambda(HamsPalette palette, String text, Function0 onDismiss, boolean destructive, String label, Function0 onConfirm) {
        this.palette = palette;
        this.text = text;
        this.onDismiss = onDismiss;
        this.destructive = destructive;
        this.label = label;
        this.onConfirm = onConfirm;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
            DialogBodiesKt.ConfirmBody(palette, text, onDismiss, destructive, label, onConfirm, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
