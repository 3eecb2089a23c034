/*
 * Defers a call to a one-argument callback with a fixed index, for use as a click or selection
 * handler. The `kind` value picks a switch branch, but every branch, including the default, passes
 * the same boxed index to `callback`, so the result does not depend on `kind`.
 */
package app.ui4;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class IndexCallback implements Function0 {
    public final int kind;
    public final Function1 callback;
    public final int index;

    public IndexCallback(Function1 callback, int index, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.index = index;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        // The index is boxed once before the switch, and whichever branch runs receives this same
        // Integer.
        Integer valueOf = Integer.valueOf(this.index);
        Function1 callback = this.callback;
        switch (kind) {
            case 0:
                callback.invoke(valueOf);
                break;
            case 1:
                callback.invoke(valueOf);
                break;
            case 2:
                callback.invoke(valueOf);
                break;
            case 3:
                callback.invoke(valueOf);
                break;
            case 4:
                callback.invoke(valueOf);
                break;
            case 5:
                callback.invoke(valueOf);
                break;
            default:
                callback.invoke(valueOf);
                break;
        }
        return Unit.INSTANCE;
    }
}
