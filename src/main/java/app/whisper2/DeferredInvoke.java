/*
 * Defers a call: invoking the object passes the captured whisper item to the captured one-argument
 * action and returns Unit. This lets an action that needs an item be handed over where a
 * no-argument callback is expected.
 */
package app.whisper2;

import app.whisper.Whisper;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

// calls the captured action with the captured whisper item.
public final class DeferredInvoke implements Function0 {
    public final int index;
    public final Function1 action;
    public final Whisper payload;

    public DeferredInvoke(Function1 function1, Whisper item, int i) {
        this.index = i;
        this.action = function1;
        this.payload = item;
    }

    @Override
    public final Object invoke() {
        // All six branches, default included, make the same call, so the index never changes the
        // outcome.
        switch (index) {
            case 0:
                action.invoke(payload);
                break;
            case 1:
                action.invoke(payload);
                break;
            case 2:
                action.invoke(payload);
                break;
            case 3:
                action.invoke(payload);
                break;
            case 4:
                action.invoke(payload);
                break;
            default:
                action.invoke(payload);
                break;
        }
        return Unit.INSTANCE;
    }
}
