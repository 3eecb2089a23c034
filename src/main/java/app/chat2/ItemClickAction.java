/*
 * Zero-argument click callback that hands the message of a captured list item to a one-argument
 * handler. Every variant value runs the same branch body: it reads item.message at call time,
 * passes it to onClick and returns Unit.
 */
package app.chat2;

import app.story.Message;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ItemClickAction implements Function0 {
    /**
     * Any int is accepted here. Cases 0 to 3 and the default branch all behave alike.
     */
    public final int variant;
    public final Function1 onClick;
    public final MsgItem item;

    public ItemClickAction(Function1 onClick, MsgItem item, int variant) {
        this.variant = variant;
        this.onClick = onClick;
        this.item = item;
    }

    @Override
    public final Object invoke() {
        switch (variant) {
            case 0:
                {
                    // The message is read when the callback runs, not when it is built, so it
                    // reflects item's message field at that moment. A null item throws here.
                    Message message = item.message;
                    onClick.invoke(message);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    Message message = item.message;
                    onClick.invoke(message);
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    Message message = item.message;
                    onClick.invoke(message);
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    Message message = item.message;
                    onClick.invoke(message);
                    return Unit.INSTANCE;
                }
            default:
                {
                    Message message = item.message;
                    onClick.invoke(message);
                    return Unit.INSTANCE;
                }
        }
    }
}
