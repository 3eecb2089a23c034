package app.ui4;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Click action of one entry of a list: hands the entry's index to the callback. kind is the variant
 * chosen by the caller; 0 is the only one.
 */
public final class IndexedClickAction implements Function0 {
    public final Function1 callback;
    public final int index;
    public final int kind;

    public IndexedClickAction(Function1 callback, int index, int kind) {
        this.callback = callback;
        this.index = index;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        this.callback.invoke(Integer.valueOf(this.index));
        return Unit.INSTANCE;
    }
}
