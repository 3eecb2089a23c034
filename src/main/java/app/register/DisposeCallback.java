/*
 * Wraps a possibly null keyboard controller as a no-argument callback returning Unit. The mode
 * given to the constructor picks a switch branch, yet all branches run the same null check and
 * hide call.
 */
package app.register;

import androidx.compose.ui.platform.SoftwareKeyboardController;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Hides the software keyboard in every mode.
 */
public final class DisposeCallback implements Function0 {
    public final SoftwareKeyboardController controller;
    /**
     * Any int is accepted: 0 and 1 have their own branches and every other value falls to default,
     * so no mode value can fail.
     */
    public final int mode;

    public DisposeCallback(SoftwareKeyboardController controller, int mode) {
        this.mode = mode;
        this.controller = controller;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                SoftwareKeyboardController controller = this.controller;
                // A null controller is skipped; a non-null one hides the keyboard.
                if (controller != null) {
                    controller.hide();
                }
                return Unit.INSTANCE;
            case 1:
                SoftwareKeyboardController controller2 = this.controller;
                if (controller2 != null) {
                    controller2.hide();
                }
                return Unit.INSTANCE;
            default:
                SoftwareKeyboardController controller3 = this.controller;
                if (controller3 != null) {
                    controller3.hide();
                }
                return Unit.INSTANCE;
        }
    }
}
