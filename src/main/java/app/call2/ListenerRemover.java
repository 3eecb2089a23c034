/*
 * Callback invoked with a Throwable cause that removes the stored waiter from the coordinator's
 * waiters collection and returns Unit. Both mode branches run the same removal, so mode does not
 * change the result, and the cause is only cast.
 */
package app.call2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ListenerRemover implements Function1 {
    public final int mode;
    public final Coordinator owner;
    public final ci.l_2 listener;

    public ListenerRemover(Coordinator coordinator, ci.l_2 cancellableContinuation, int mode) {
        this.mode = mode;
        this.owner = coordinator;
        this.listener = cancellableContinuation;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0: {
                Throwable cause = (Throwable) obj;
                this.owner.waiters.remove(this.listener);
                return Unit.INSTANCE;
            }
            default: {
                Throwable cause = (Throwable) obj;
                this.owner.waiters.remove(this.listener);
                return Unit.INSTANCE;
            }
        }
    }
}
