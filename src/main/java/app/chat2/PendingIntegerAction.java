/*
 * No-argument action that passes the current active value of an AttachUi state to the captured
 * callback. All four branches of the kind switch do the same thing, so the result is the same for
 * every kind. The value is read when invoke runs, not when the action is built, so it reflects the
 * state at the moment of the call.
 */
package app.chat2;

import kotlin.Unit;

public final class PendingIntegerAction implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final kotlin.jvm.functions.Function1 $callback;
    public final AttachUi $state;

    public PendingIntegerAction(kotlin.jvm.functions.Function1 callback, AttachUi state, int kind) {
        this.kind = kind;
        this.$callback = callback;
        this.$state = state;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                {
                    // Read at call time, so a selection changed after construction is still what
                    // the callback receives.
                    Integer active = this.$state.active;
                    this.$callback.invoke(active);
                    break;
                }
            case 1:
                {
                    Integer active = this.$state.active;
                    this.$callback.invoke(active);
                    break;
                }
            case 2:
                {
                    Integer active = this.$state.active;
                    this.$callback.invoke(active);
                    break;
                }
            default:
                {
                    Integer active = this.$state.active;
                    this.$callback.invoke(active);
                    break;
                }
        }
        // The callback's return value is discarded; invoke always returns Unit.
        return Unit.INSTANCE;
    }
}
