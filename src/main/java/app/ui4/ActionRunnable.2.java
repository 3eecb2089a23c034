// More of app.ui4.ActionRunnable (a piece: move it back into ActionRunnable once its names stand,
// then delete this file). No file builds kind 2 (an answer to a yes/no prompt sent to a screen
// host, then back to the main screen): no file calls its constructor, and the names it needs
// (app.chat2.ScreenHost, app.chat2.Screen, app.richtext.PositiveEvent, NegativeEvent) exist
// nowhere. Kept verbatim: the constructor and the case of invoke's switch; kind, owner, condition
// and payload are the runnable's fields. The class around it is only a frame that keeps this file
// parseable.
package app.ui4;

import androidx.compose.runtime.MutableState;
import app.richtext.NegativeEvent;
import app.richtext.PositiveEvent;
import app.chat2.Screen;
import app.chat2.ScreenHost;
import kotlin.Unit;

final class ActionRunnablePiece {
    int kind;
    Object owner;
    boolean condition;
    Object payload;

    /**
     * This constructor always sets kind 2.
     */
    ActionRunnablePiece(ScreenHost host, boolean condition, MutableState screenState) {
        this.kind = 2;
        this.owner = host;
        this.condition = condition;
        this.payload = screenState;
    }

    public final Object invoke() {
        int kind = this.kind;
        boolean z = this.condition;
        Object payload = this.payload;
        Object owner = this.owner;
        switch (kind) {
            case 2:
                ScreenHost host = (ScreenHost) owner;
                MutableState screenState = (MutableState) payload;
                Object event = z ? new PositiveEvent(null) : new NegativeEvent(null);
                host.onEvent.b(event);
                // The screen goes back to MAIN after either event.
                screenState.setValue(Screen.MAIN);
                break;
        }
        return Unit.INSTANCE;
    }
}
