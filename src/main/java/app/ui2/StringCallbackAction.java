/*
 * On invoke, passes the captured group's id to the captured one-argument callback and returns
 * Unit. kind is stored, but both switch branches do the same thing, so every kind behaves alike.
 */
package app.ui2;

import app.sync3.FoundGroup;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

// Passes the group's id to the captured callback.
public final class StringCallbackAction implements Function0 {
    public final int kind;
    public final Function1 callback;
    public final FoundGroup group;

    public StringCallbackAction(Function1 callback, FoundGroup group, int index) {
        this.kind = index;
        this.callback = callback;
        this.group = group;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // group.id is read when invoke runs, not at construction, so it reflects the group
                // object's current field.
                this.callback.invoke(this.group.id);
                break;
            default:
                this.callback.invoke(this.group.id);
                break;
        }
        return Unit.INSTANCE;
    }
}
