package app.inbox;

import app.story.Conversation;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * A message request's button on the requests page (settings.ContentLambda kind 4): mode 0 accepts,
 * 1 declines and 2 blocks; each hands the request and its answer to onDecision.
 */
public final class RequestAction implements Function0 {
    public final Function2 onDecision;
    public final Conversation request;
    public final int mode;

    public RequestAction(Function2 onDecision, Conversation request, int mode) {
        this.onDecision = onDecision;
        this.request = request;
        this.mode = mode;
    }

    @Override
    public final Object invoke() {
        app.chat.RequestAction answer = mode == 0 ? app.chat.RequestAction.ACCEPT
                : mode == 1 ? app.chat.RequestAction.DECLINE : app.chat.RequestAction.BLOCK;
        this.onDecision.invoke(this.request, answer);
        return Unit.INSTANCE;
    }
}
