// More of app.chat2.ActionCallback (a piece: move it back once its names stand, then delete this file).
// No file builds variant 1 (a screen model's enable or disable event, then its page back to MAIN);
// ScreenModel, ScreenPage and events.EnableEvent/DisableEvent exist nowhere: kept verbatim.
// The class around it is only a frame that keeps this file parseable.
package app.chat2;

import androidx.compose.runtime.MutableState;
import events.DisableEvent;
import events.EnableEvent;

abstract class ActionCallbackPiece {
    public final int variant;
    public final Object host;
    public final boolean willOwn;
    public final Object argument;
    public final MutableState state;

    public ActionCallbackPiece(ScreenModel model, boolean willOwn, String key, MutableState pageState) {
        variant = 1;
        host = model;
        this.willOwn = willOwn;
        argument = key;
        state = pageState;
    }

    public final Object invoke() {
        switch (variant) {
            default:
                {
                    ScreenModel model = (ScreenModel) host;
                    String key = (String) argument;
                    // The enable or disable event is posted before the page is reset to MAIN.
                    Object event = willOwn ? new EnableEvent(key) : new DisableEvent(key);
                    model.events.b(event);
                    ScreenPage page = ScreenPage.MAIN;
                    state.setValue(page);
                    break;
                }
        }
        return null;
    }
}
