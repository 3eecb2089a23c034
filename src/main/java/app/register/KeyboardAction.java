package app.register;

import androidx.compose.ui.platform.SoftwareKeyboardController;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The search field's keyboard action (kind 2): hides the software keyboard, when there is one.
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
