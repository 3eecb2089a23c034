/*
 * Composable content lambda that shows one video stream of the current call. A true first argument
 * picks the local track and false the remote one; both come from tracksState, and the front-camera
 * flag comes from uiState. It asks the composer which inputs changed and either draws VideoView
 * with the engine from callManager or skips the group.
 */
package app.call3;

import kotlin.Unit;

import app.call2.CallManager2;
import app.call2.WebRtcCallSession;
import app.call2.CallUiState;
import app.call2.CallVideoTracks;

import kotlin.jvm.functions.Function4;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import androidx.compose.ui.Modifier;

public final class HandleOverlay implements Function4 {
    public final CallManager2 callManager;
    public final MutableState tracksState;
    public final MutableState uiState;

    public HandleOverlay(CallManager2 callManager, MutableState tracksState, MutableState uiState) {
        this.callManager = callManager;
        this.tracksState = tracksState;
        this.uiState = uiState;
    }

    @Override
    public final Object invoke(Object bool, Object modifierArg, Object composerArg, Object changedArg) {
        boolean booleanValue = (Boolean) bool;
        Modifier modifier = (Modifier) modifierArg;
        Composer composer = (Composer) composerArg;
        int composableFnState = (Integer) changedArg;
        int flags;
        // Recomposition flags: mark which arguments changed.
        if ((composableFnState & 6) == 0) {
            flags = (composer.changed(booleanValue) ? 4 : 2) | composableFnState;
        } else {
            flags = composableFnState;
        }
        if ((composableFnState & 0x30) == 0) {
            flags |= composer.changed(modifier) ? 32 : 16;
        }
        if (composer.shouldExecute((flags & 0x93) != 146, flags & 1)) {
            WebRtcCallSession tracker = this.callManager.getEngine();
            State tracks = this.tracksState;
            // The shifts move this call's flags into VideoView's parameter slots: with flags 4|32,
            // 4<<3 gives 32 inside mask 0x70 and 32<<9 gives 16384 inside mask 0xe000, plus 8, for
            // 16424.
            CallScreenKt.VideoView(tracker, booleanValue,
                    booleanValue ? ((CallVideoTracks) tracks.getValue()).local : ((CallVideoTracks) tracks.getValue()).remote,
                    ((CallUiState) this.uiState.getValue()).frontCamera, modifier, composer,
                    flags << 3 & 0x70 | 8 | flags << 9 & 0xe000);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
