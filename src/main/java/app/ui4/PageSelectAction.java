package app.ui4;

import kotlin.Unit;

public final class PageSelectAction implements qh.a_2 {
    public final int pageIndex;
    public final qh.c_2 onSelect;

    public PageSelectAction(int pageIndex, qh.c_2 defaultFnLook) {
        this.onSelect = defaultFnLook;
        this.pageIndex = pageIndex;
    }

    @Override
    public final Object a() {
        // Each call passes the same captured index, boxed as an Integer, to onSelect.
        Integer boxedIndex = this.pageIndex;
        onSelect.b(boxedIndex);
        return Unit.INSTANCE;
    }
}
