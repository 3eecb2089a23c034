package app.register;

import androidx.compose.ui.platform.SoftwareKeyboardController;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A field's keyboard action: hides the software keyboard, when there is one. Kind 2: the search
 * field's; kind 0: the new password's on the reset page (ComposeContent variant 2).
 */
public final class KeyboardAction implements Function0 {
    public final SoftwareKeyboardController keyboard;
    public final int kind;

    public KeyboardAction(SoftwareKeyboardController keyboard, int kind) {
        this.keyboard = keyboard;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        if (keyboard != null) {
            keyboard.hide();
        }
        return Unit.INSTANCE;
    }
}
