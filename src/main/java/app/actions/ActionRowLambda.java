/*
 * Draws one settings action row as a composable lambda body. Kind picks the row's label, test tag,
 * icon and destructive flag, and onClick becomes the row's tap handler. When nothing changed, the
 * composer may skip drawing entirely.
 */
package app.actions;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.TestTagKt;
import app.auth.ui.AuthScreens;
import app.dialog.Icons;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * A settings section's single action row (a section body: composer, change flags); kind picks the
 * row. Kind 3: sign out. Kind 4: delete the account, drawn as destructive. onClick runs on a tap.
 */
public final class ActionRowLambda implements Function2 {
    public final int kind;
    public final Function0 onClick;

    public ActionRowLambda(int kind, Function0 onClick) {
        this.kind = kind;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // The low two bits of changed hold Compose's change state. When they equal 2 and the
        // composer allows skipping, the row is not redrawn, and skipToGroupEnd keeps the
        // composer's groups balanced.
        if (!composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        switch (kind) {
            case 3:
                AuthScreens.SettingsRow("\u062a\u0633\u062c\u064a\u0644 \u0627\u0644\u062e\u0631\u0648\u062c", TestTagKt.testTag(Modifier.Companion, "settings_logout"), null, Icons.LOGOUT,
                        null, null, null, false, false, null, null, onClick, composer, 0, 0);
                return Unit.INSTANCE;
            case 4:
                // The true in the eighth argument is the only flag that differs from kind 3.
                AuthScreens.SettingsRow("\u062d\u0630\u0641 \u0627\u0644\u062d\u0633\u0627\u0628", TestTagKt.testTag(Modifier.Companion, "settings_deactivate"), null, Icons.TRASH,
                        null, null, null, true, false, null, null, onClick, composer, 0, 0);
                return Unit.INSTANCE;
            // Any other kind throws here, so a new row needs its own case.
            default:
                throw new IllegalStateException("ActionRowLambda kind " + kind + " has no body");
        }
    }
}
