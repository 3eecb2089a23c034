package app.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * A click that hands one captured value to a callback: the add-members panel's add button gives
 * its row's candidate to onAddMember (kind 2, the only kind the program builds).
 */
public final class BoundCallback implements Function0 {
    public final int kind;
    public final Function1 callback;
    public final Object value;

    public BoundCallback(int kind, Function1 callback, Object value) {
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
