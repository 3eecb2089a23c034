package app.whisper2;

import app.data.WhisperItem;
import kotlin.Unit;

// calls the captured action with the captured whisper item.
public final class DeferredInvoke implements qh.a_2 {
    public final int index;
    public final qh.c_2 action;
    public final WhisperItem payload;

    public DeferredInvoke(qh.c_2 function1, WhisperItem item, int i) {
        this.index = i;
        this.action = function1;
        this.payload = item;
    }

    /**
     * Every index, including values outside 0 to 4, makes the same single call of action with
     * payload, then returns bh.c0_2.a.
     */
    @Override
    public final Object a() {
        switch (index) {
            case 0:
                action.b(payload);
                break;
            case 1:
                action.b(payload);
                break;
            case 2:
                action.b(payload);
                break;
            case 3:
                action.b(payload);
                break;
            case 4:
                action.b(payload);
                break;
            default:
                action.b(payload);
                break;
        }
        return Unit.INSTANCE;
    }
}
