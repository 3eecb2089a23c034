package app.ui2;

import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.runtime.Composer;
import app.theme.HamsPalette;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/** ListDialog's content (called with the dialog's box scope): DialogBodies' ListBody (title, message, the items' rows, footer). */
public final class EmptyLinkDtoCompanion implements Function3 {
    public final RoundedCornerShape shape;
    public final Function2 footer;
    public final HamsPalette palette;
    public final String title;
    public final String message;
    public final List items;
    public final Function0 onDismiss;

    public EmptyLinkDtoCompanion(RoundedCornerShape shape, Function2 footer, HamsPalette palette, String title, String message, List items, Function0 onDismiss) {
        this.shape = shape;
        this.footer = footer;
        this.palette = palette;
        this.title = title;
        this.message = message;
        this.items = items;
        this.onDismiss = onDismiss;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
            DialogListBodyKt.ListBody(shape, footer, palette, title, message, items, onDismiss, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
