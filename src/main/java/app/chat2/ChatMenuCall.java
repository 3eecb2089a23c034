/*
 * Captures every argument of one ReactionMenusKt.textInput call so that the call can be replayed
 * later against a supplied Composer. invoke ignores the second argument's value and forwards the
 * saved arguments unchanged, except for the changed bits.
 */
package app.chat2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusRequester;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ChatMenuCall implements Function2 {
    public final String tag;
    public final Function1 onAction;
    public final String text;
    public final Modifier modifier;
    public final int flags;
    public final boolean enabled;
    public final FocusRequester shape;
    public final boolean selected;
    public final Function0 onDismiss;
    public final int changed;
    public final int changedAux;

    public ChatMenuCall(String tag, Function1 onAction, String text, Modifier modifier,
                        int flags, boolean enabled, FocusRequester shape, boolean selected,
                        Function0 onDismiss, int changed, int changedAux) {
        this.tag = tag;
        this.onAction = onAction;
        this.text = text;
        this.modifier = modifier;
        this.flags = flags;
        this.enabled = enabled;
        this.shape = shape;
        this.selected = selected;
        this.onDismiss = onDismiss;
        this.changed = changed;
        this.changedAux = changedAux;
    }

    @Override
    public Object invoke(Object opMessageComposer, Object changedVal) {
        Composer composer = (Composer) opMessageComposer;
        // Dereferences the second argument, so a null there throws; its value is not otherwise
        // used.
        changedVal.getClass();
        // The saved changed value gets its lowest bit set before it goes through
        // updateChangedFlags, while changedAux is forwarded as is.
        int bits = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        ReactionMenusKt.textInput(tag, onAction, text, modifier, flags, enabled, shape, selected, onDismiss, composer, bits, changedAux);
        return Unit.INSTANCE;
    }
}
