package app.ui2;

import app.sync3.FoundGroup;
import kotlin.Unit;

// Passes the group's id to the captured callback.
public final class StringCallbackAction implements qh.a_2 {
    public final int kind;
    public final qh.c_2 callback;
    public final FoundGroup group;

    public StringCallbackAction(qh.c_2 callback, FoundGroup group, int index) {
        this.kind = index;
        this.callback = callback;
        this.group = group;
    }

    @Override
    public final Object a() {
        // Both branches pass group.id to callback.b, so kind does not change behaviour. A null
        // group throws before the callback runs.
        switch (this.kind) {
            case 0:
                this.callback.b(this.group.id);
                break;
            default:
                this.callback.b(this.group.id);
                break;
        }
        return Unit.INSTANCE;
    }
}
