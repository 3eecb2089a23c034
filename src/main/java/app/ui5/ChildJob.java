/*
 * Runs a Function2 as a coroutine body bound to this object. The constructor builds an
 * unintercepted continuation with this object as both receiver and completion, and a0 later
 * intercepts it and passes it, together with Unit, to hi.b_2.h.
 */
package app.ui5;

import app.dialog.GroupUtils;
import app.util4.AppUtilsKt;
import app.ui5.j0_2;
import app.ui5.t1_2;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public final class ChildJob extends t1_2 {
    /**
     * Built once in the constructor and read only by a0.
     */
    public final Continuation continuation;

    public ChildJob(CoroutineContext context, Function2 function2) {
        super(context, false);
        continuation = GroupUtils.createCoroutineUnintercepted(this, this, function2);
    }

    @Override
    public final void a0() {
        Throwable th;
        try {
            Continuation c = continuation;
            try {
                hi.b_2.h(GroupUtils.intercepted(c), Unit.INSTANCE);
                return;
            } catch (Throwable th2) {
                th = th2;
                // Report the wrapped cause instead of the wrapper, then rethrow it.
                if ((th instanceof j0_2)) {
                    th = ((j0_2) th).U;
                }
                // The failure result goes to e before the throw, so it is recorded even though the
                // throwable then propagates. rethrowUnchecked lets checked throwables pass through
                // without wrapping.
                e(AppUtilsKt.createFailure(th));
                throw th;
            }
        } catch (Throwable throwable) {
            throw rethrowUnchecked(throwable);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable t) throws T {
        throw (T) t;
    }
}
