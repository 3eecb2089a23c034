/*
 * A no-argument action that reads the current CallUiState from the shared MutableState each time
 * it runs and then acts on the captured CallManager. When the call is active, kind 0 collapses the
 * call view through setExpanded(false) and any other kind hangs up; when the call is not active,
 * every kind dismisses.
 */
package app.call3;

import app.call2.CallManager;
import app.call2.CallUiState;

import java.util.Set;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CallHangupAction implements Function0 {
    public final int kind;
    public final CallManager callManager;
    public final MutableState uiState;

    public CallHangupAction(CallManager callManager, MutableState uiState, int i) {
        this.kind = i;
        this.callManager = callManager;
        this.uiState = uiState;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // The state is read at invoke time rather than at construction, so the branch
                // follows the latest value; the cast fails if the state holds anything other than
                // a CallUiState.
                if (((CallUiState) this.uiState.getValue()).isActive()) {
                    this.callManager.setExpanded(false);
                    break;
                } else {
                    this.callManager.dismiss();
                    break;
                }
            default:
                if (((CallUiState) this.uiState.getValue()).isActive()) {
                    Set signals = CallManager.Companion.getSIGNAL_TYPES();
                    // Any kind other than 0 hangs up with reason "hangup" and no message, and only
                    // while the call is active.
                    this.callManager.hangUp("hangup", null);
                    break;
                } else {
                    this.callManager.dismiss();
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
