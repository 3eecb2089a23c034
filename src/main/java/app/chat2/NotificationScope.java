package app.chat2;

import app.dispatch.Notifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * What the chat's input bar calls once it has queued a message: the outbox notifier is told, so
 * the queued message is sent now rather than at the outbox's next wake.
 */
public final class NotificationScope implements Function0 {
    public final Notifier notifier;

    public NotificationScope(Notifier notifier) {
        this.notifier = notifier;
    }

    @Override
    public final Object invoke() {
        this.notifier.schedule();
        return Unit.INSTANCE;
    }
}
