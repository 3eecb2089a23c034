/*
 * Re-runs one of three composables that each take a single boolean, passing the captured flag and
 * the composer. Kind 0 targets the status indicator, kind 1 the keep-screen-on effect and any
 * other kind the recording pulse.
 */
package app.ui2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.chat2.ChatComposables;
import app.groupchat.ui.ChatScreens;
import app.ui4.PdfViewerUi;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// Restart lambda for composables that take a single boolean; kind selects the target.
public final class ToggleLambda implements Function2 {
    public final int kind;
    public final boolean flag;

    public ToggleLambda(boolean enabled, int unused, int kind) {
        this.kind = kind;
        this.flag = enabled;
    }

    @Override
    public final Object invoke(Object composerObj, Object changed) {
        Composer composer = (Composer) composerObj;
        ((Integer) changed).intValue();
        // Any kind other than 0 or 1 falls to RecordingPulse instead of throwing. Each target gets
        // flags from updateChangedFlags(1) rather than the unused incoming value.
        switch (this.kind) {
            case 0:
                ChatScreens.StatusIndicator(RecomposeScopeImplKt.updateChangedFlags(1), composer, this.flag);
                break;
            case 1:
                PdfViewerUi.applyKeepScreenOn(RecomposeScopeImplKt.updateChangedFlags(1), composer, this.flag);
                break;
            default:
                ChatComposables.RecordingPulse(RecomposeScopeImplKt.updateChangedFlags(1), composer, this.flag);
                break;
        }
        return Unit.INSTANCE;
    }
}
