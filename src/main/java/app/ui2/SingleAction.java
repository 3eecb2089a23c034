package app.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The link rows' taps: hand the link action whether to scan another device's code (kind 8, true:
 * "link/scan") or show this device's (kind 9, false: "link/show").
 */
public final class SingleAction implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final Function1 action;

    public SingleAction(int kind, Function1 action) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        action.invoke(kind == 8 ? Boolean.TRUE : Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
