/*
 * Callback bound to one conversation that calls handler with that conversation and a RequestAction
 * constant chosen by index. Index 0 gives ACCEPT, 1 gives DECLINE and any other value gives BLOCK.
 */
package app.chat.sync;

import app.chat.RequestAction;

import app.story.Conversation;
import kotlin.Unit;

/**
 * Routes a request action to the selected response for the conversation.
 */
public final class ResponseAction implements kotlin.jvm.functions.Function0 {
    public final int index;
    public final kotlin.jvm.functions.Function2 handler;
    public final Conversation item;
    /**
     * index is fixed at construction; an unexpected value such as 5 falls to BLOCK rather than
     * failing.
     */
    public ResponseAction(kotlin.jvm.functions.Function2 handler, Conversation item, int index) {
        this.index = index;
        this.handler = handler;
        this.item = item;
    }

    @Override
    public final Object invoke() {
        switch (index) {
            case 0:
                this.handler.invoke((Object)this.item, (Object)RequestAction.ACCEPT);
                return Unit.INSTANCE;
            case 1:
                this.handler.invoke((Object)this.item, (Object)RequestAction.DECLINE);
                return Unit.INSTANCE;
            default:
                this.handler.invoke((Object)this.item, (Object)RequestAction.BLOCK);
                return Unit.INSTANCE;
        }
    }
}
