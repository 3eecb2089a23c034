package app.host;

import androidx.compose.runtime.Composer;
import app.dialog.DialogHostState;
import app.dialog.OverlayController;
import app.home.HomeScreenKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Content of the root's hosts. Kind 8 (DialogsKt.DialogHost): the home, and over it the dialogs
 * registered with the host state (first); the state and the overlay controller (second) are
 * provided around them, so the home's screens hand their dialogs to this host.
 */
public final class HostContentLambda implements Function2 {
    public final int kind;
    public final DialogHostState state;
    public final OverlayController controller;

    public HostContentLambda(int kind, DialogHostState state, OverlayController controller) {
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
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
