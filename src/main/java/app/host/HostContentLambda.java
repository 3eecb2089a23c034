package app.host;

import androidx.compose.runtime.Composer;
import app.dialog.DialogHostState;
import app.actions.CommunicationDeviceListener;
import app.dialog.ScopeHolder;
import app.home.HomeScreenKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Content of the root's hosts. Kind 8 (DialogsKt.DialogHost): the home, over it the dialogs
 * registered with the host state (first), and over those the message its screens put into the
 * scope holder (second); the state and the holder are provided around them, so the home's screens
 * hand their dialogs and messages to this host.
 */
public final class HostContentLambda implements Function2 {
    public final int kind;
    public final DialogHostState state;
    public final ScopeHolder controller;

    public HostContentLambda(int kind, DialogHostState state, ScopeHolder controller) {
        this.kind = kind;
        this.state = state;
        this.controller = controller;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            HomeScreenKt.HomeScreen(composer, 0);
            DialogHostContentKt.DialogHostContent(state, composer, 0);
            new CommunicationDeviceListener(28, controller).invoke(composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
