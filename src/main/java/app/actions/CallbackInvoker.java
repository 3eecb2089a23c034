package app.actions;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * A tap that hands one value to a callback: kind 2 the add-members panel's add button (its row's
 * candidate to onAddMember) and a linked device's revoke button (the device to onRevoke), kind 10 a filter tile (the filter to onFilterSelected), kind 11 an
 * adjustment chip (the adjustment kind to onItemSelected).
 */
public final class CallbackInvoker implements Function0 {
    public final int kind;
    public final Function1 callback;
    public final Object value;

    public CallbackInvoker(int kind, Function1 callback, Object value) {
        this.kind = kind;
        this.callback = callback;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        this.callback.invoke(this.value);
        return Unit.INSTANCE;
    }
}
