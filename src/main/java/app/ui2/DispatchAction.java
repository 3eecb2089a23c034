package app.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DispatchAction implements Function0 {
    public final int variant;
    public final p3.a_2 controller;
    public final Function0 callback;

    public DispatchAction(p3.a_2 controller, Function0 callback, int variant) {
        this.variant = variant;
        this.controller = controller;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        // Both branches are identical. controller.a(0) always runs before callback, whatever the
        // variant.
        switch (this.variant) {
            case 0:
                this.controller.a(0);
                this.callback.invoke();
                return Unit.INSTANCE;
            default:
                this.controller.a(0);
                this.callback.invoke();
                return Unit.INSTANCE;
        }
    }
}
