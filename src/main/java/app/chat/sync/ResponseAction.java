package app.chat.sync;

import app.chat.ResponseType;

import app.story.Conversation;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Routes a request action to the selected response for the conversation.
 */
public final class ResponseAction implements Function0 {
    public final int index;
    public final Function2 handler;
    public final Conversation item;
    public ResponseAction(Function2 handler, Conversation item, int index) {
        this.index = index;
        this.handler = handler;
        this.item = item;
    }

    @Override
    public final Object invoke() {
        // Index 0 accepts and 1 declines; any other index blocks.
        switch (index) {
            case 0:
                this.handler.invoke((Object)this.item, (Object)ResponseType.ACCEPT);
                return Unit.INSTANCE;
            case 1:
                this.handler.invoke((Object)this.item, (Object)ResponseType.DECLINE);
                return Unit.INSTANCE;
            default:
                this.handler.invoke((Object)this.item, (Object)ResponseType.BLOCK);
                return Unit.INSTANCE;
        }
    }
}
