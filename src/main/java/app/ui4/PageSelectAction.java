/*
 * Zero-argument click action that passes a fixed page index to a selection callback.
 */
package app.ui4;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class PageSelectAction implements Function0 {
    public final int pageIndex;
    public final Function1 onSelect;

    public PageSelectAction(int pageIndex, Function1 defaultFnLook) {
        this.onSelect = defaultFnLook;
        this.pageIndex = pageIndex;
    }

    @Override
    public final Object invoke() {
        Integer boxedIndex = this.pageIndex;
        // The index is boxed because Function1 takes an Object; the callback's return value is
        // ignored.
        onSelect.invoke(boxedIndex);
        return Unit.INSTANCE;
    }
}
