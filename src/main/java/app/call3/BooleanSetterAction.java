/*
 * No-argument callback that sets the call manager's expanded flag: variant 0 expands it and every
 * other variant collapses it.
 */
package app.call3;

import kotlin.Unit;

import app.call2.CallManager;

import kotlin.jvm.functions.Function0;

public final class BooleanSetterAction implements Function0 {
    /**
     * Only 0 is special; 1, -1 or any other value takes the default branch and passes false.
     */
    public final int variant;
    public final CallManager $callManager;

    public BooleanSetterAction(CallManager callManager, int i) {
        this.variant = i;
        this.$callManager = callManager;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                this.$callManager.setExpanded(true);
                return Unit.INSTANCE;
            default:
                this.$callManager.setExpanded(false);
                return Unit.INSTANCE;
        }
    }
}
