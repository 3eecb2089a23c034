/*
 * When invoked, resets the state to null unless the busy flag selected by kind is set on settings.
 * While that flag is set, the value is left as it is.
 */
package app.settings;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableState;

// Clears the state unless the matching operation is still busy.
public final class ClearStateAction implements Function0 {
    public final int kind;

    public final SettingsUi settings;

    public final MutableState state;

    public ClearStateAction(SettingsUi settings, MutableState state, int kind) {
        this.kind = kind;
        this.settings = settings;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        // Kind 0 checks passwordBusy, and any other kind checks mailBusy.
        switch (this.kind) {
            case 0:
                if(!settings.passwordBusy) state.setValue(null);
                return Unit.INSTANCE;
            default:
                if(!settings.mailBusy) state.setValue(null);
                return Unit.INSTANCE;
        }
    }
}
