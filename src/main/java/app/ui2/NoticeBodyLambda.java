package app.ui2;

import androidx.compose.runtime.Composer;
import app.theme.HamsPalette;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/** A notice card's content (called with the card's column scope); kind 11 (NoticeDialog): DialogBodies' NoticeBody. */
public final class NoticeBodyLambda implements Function3 {
    public final int kind;
    public final HamsPalette palette;
    public final String text;
    public final Function0 onDismiss;

    public NoticeBodyLambda(int kind, HamsPalette palette, String text, Function0 onDismiss) {
        this.kind = kind;
        this.palette = palette;
        this.text = text;
        this.onDismiss = onDismiss;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
            DialogBodiesKt.NoticeBody(palette, text, onDismiss, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
