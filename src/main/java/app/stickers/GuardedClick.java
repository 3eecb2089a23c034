package app.stickers;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A click that runs action only while busy is false (kind 4: the add-sticker tile, which ignores
 * taps while a sticker is being added).
 */
public final class GuardedClick implements Function0 {
    public final boolean busy;
    public final Function0 action;
    public final int kind;

    public GuardedClick(boolean busy, Function0 action, int kind) {
        this.busy = busy;
        this.action = action;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        if (!busy) {
            action.invoke();
        }
        return Unit.INSTANCE;
    }
}
