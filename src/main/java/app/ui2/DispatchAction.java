package app.ui2;

import kotlin.Unit;

public final class DispatchAction implements qh.a_2 {
    public final int variant;
    public final p3.a_2 controller;
    public final qh.a_2 callback;

    public DispatchAction(p3.a_2 controller, qh.a_2 callback, int variant) {
        this.variant = variant;
        this.controller = controller;
        this.callback = callback;
    }

    @Override
    public final Object a() {
        // Both branches are identical. controller.a(0) always runs before callback, whatever the
        // variant.
        switch (this.variant) {
            case 0:
                this.controller.a(0);
                this.callback.a();
                return Unit.INSTANCE;
            default:
                this.controller.a(0);
                this.callback.a();
                return Unit.INSTANCE;
        }
    }
}
