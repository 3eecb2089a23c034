/*
 * Wraps a one-argument callback and a string as a no-argument action: invoke passes the stored
 * value to the callback and returns Unit.
 */
package app.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class CallbackTask implements Function0 {
    public final int kind;
    public final Function1 callback;
    public final String value;

    @Override
    public final Object invoke() {
        // Each case, 0 to 4 and the default, makes the same call, so kind does not change what
        // runs; a null value reaches the callback unchanged.
        switch (this.kind) {
            case 0:
                this.callback.invoke(this.value);
                break;
            case 1:
                this.callback.invoke(this.value);
                break;
            case 2:
                this.callback.invoke(this.value);
                break;
            case 3:
                this.callback.invoke(this.value);
                break;
            case 4:
                this.callback.invoke(this.value);
                break;
            default:
                this.callback.invoke(this.value);
                break;
        }
        return Unit.INSTANCE;
    }

    public CallbackTask(int kind, String value, Function1 callback) {
        this.kind = kind;
        this.callback = callback;
        this.value = value;
    }
}
