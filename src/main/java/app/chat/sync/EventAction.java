package app.chat.sync;

import app.sse.ConnectionState;

import app.media5.s_2;

import ui.LayoutHelpers;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Composable lambda that renders the connection state.
 */
public final class EventAction implements Function2 {
    public final int mode;
    public final ConnectionState owner;

    /**
     * The middle argument is not stored.
     */
    public EventAction(ConnectionState owner, int ignored, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        int flags = o2.b_2.F(1);
        // Both modes render identically, and the changed argument is never read.
        switch (mode) {
            case 0:
                // Throws ClassCastException unless composer is an s_2.
                LayoutHelpers.bindConnection(owner, (s_2) composer, flags);
                break;
            default:
                LayoutHelpers.bindConnection(owner, (s_2) composer, flags);
                break;
        }
        return Unit.INSTANCE;
    }
}
