/*
 * Calls LayoutHelpers.bindConnection with the captured ConnectionState and the given composer.
 * Both branches of mode make the same call, and the middle constructor argument is discarded.
 */
package app.chat.sync;

import androidx.compose.runtime.RecomposeScopeImplKt;
import app.sse.ConnectionState;

import androidx.compose.runtime.Composer;

import ui.LayoutHelpers;
import kotlin.Unit;

/**
 * Composable lambda that renders the connection state.
 */
public final class EventAction implements kotlin.jvm.functions.Function2 {
    public final int mode;
    public final ConnectionState owner;

    public EventAction(ConnectionState owner, int ignored, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // Flags come from updateChangedFlags(1), not from the changed argument, so the same value
        // is passed on every call.
        int flags = RecomposeScopeImplKt.updateChangedFlags(1);
        switch (mode) {
            case 0:
                LayoutHelpers.bindConnection(owner, (Composer) composer, flags);
                break;
            default:
                LayoutHelpers.bindConnection(owner, (Composer) composer, flags);
                break;
        }
        return Unit.INSTANCE;
    }
}
