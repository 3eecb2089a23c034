package app.chat.sync;

import app.chat.ResponseType;

import app.story.Conversation;
import kotlin.Unit;

/**
 * Routes a request action to the selected response for the conversation.
 */
public final class ResponseAction implements qh.a_2 {
    public final int index;
    public final qh.e_2 handler;
    public final Conversation item;
    public ResponseAction(qh.e_2 handler, Conversation item, int index) {
        this.index = index;
        this.handler = handler;
        this.item = item;
    }

    @Override
    public final Object a() {
        // Index 0 accepts and 1 declines; any other index blocks.
        switch (index) {
            case 0:
                this.handler.n((Object)this.item, (Object)ResponseType.ACCEPT);
                return Unit.INSTANCE;
            case 1:
                this.handler.n((Object)this.item, (Object)ResponseType.DECLINE);
                return Unit.INSTANCE;
            default:
                this.handler.n((Object)this.item, (Object)ResponseType.BLOCK);
                return Unit.INSTANCE;
        }
    }
}
