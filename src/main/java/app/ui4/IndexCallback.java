package app.ui4;

import kotlin.Unit;

/**
 * Every kind, including unknown ones, passes the boxed index to `callback`. So `kind` never
 * changes the behaviour.
 */
public final class IndexCallback implements qh.a_2 {
    public final int kind;
    public final qh.c_2 callback;
    public final int index;

    public IndexCallback(qh.c_2 callback, int index, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.index = index;
    }

    @Override
    public final Object a() {
        int kind = this.kind;
        Integer valueOf = Integer.valueOf(this.index);
        qh.c_2 callback = this.callback;
        switch (kind) {
            case 0:
                callback.b(valueOf);
                break;
            case 1:
                callback.b(valueOf);
                break;
            case 2:
                callback.b(valueOf);
                break;
            case 3:
                callback.b(valueOf);
                break;
            case 4:
                callback.b(valueOf);
                break;
            case 5:
                callback.b(valueOf);
                break;
            default:
                callback.b(valueOf);
                break;
        }
        return Unit.INSTANCE;
    }
}
