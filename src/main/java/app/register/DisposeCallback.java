package app.register;

import app.ui.g2_2;
import app.ui.g3_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Calls a() on the controller in every mode.
 */
public final class DisposeCallback implements Function0 {
    public final g3_2 controller;
    public final int mode;

    public DisposeCallback(g3_2 controller, int mode) {
        this.mode = mode;
        this.controller = controller;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                g3_2 controller = this.controller;
                // A null controller is skipped. A non-null one that is not a g2_2 throws
                // ClassCastException.
                if (controller != null) {
                    ((g2_2) controller).a();
                }
                return Unit.INSTANCE;
            case 1:
                g3_2 controller2 = this.controller;
                if (controller2 != null) {
                    ((g2_2) controller2).a();
                }
                return Unit.INSTANCE;
            default:
                g3_2 controller3 = this.controller;
                if (controller3 != null) {
                    ((g2_2) controller3).a();
                }
                return Unit.INSTANCE;
        }
    }
}
