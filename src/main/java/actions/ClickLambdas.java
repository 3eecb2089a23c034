package actions;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * A click that hands its value to a callback (kind 4: a quick reaction's emoji to onReact).
 */
public final class ClickLambdas implements Function0 {
    public final int kind;
    public final Object value;
    public final Function1 callback;

    public ClickLambdas(int kind, Object value, Function1 callback) {
        this.kind = kind;
        this.value = value;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        callback.invoke(value);
        return Unit.INSTANCE;
    }
}
