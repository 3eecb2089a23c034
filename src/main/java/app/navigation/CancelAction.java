/*
 * A no-argument callback that sends a cancel tag through the sender, but only while the back-stack
 * entry is resumed. When the entry is not resumed it does nothing. It returns Unit either way.
 */
package app.navigation;

import androidx.navigation.NavBackStackEntry;
import app.common.CommonUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CancelAction implements Function0 {
    public final int caseIndex;
    public final NavBackStackEntry navState;
    public final NavCallbacks sender;
    public final String kind;

    public CancelAction(NavBackStackEntry navState, NavCallbacks sender, String kind, int caseIndex) {
        this.caseIndex = caseIndex;
        this.navState = navState;
        this.sender = sender;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // Case 0 sends "whisper-cancel" when kind is "WHISPER" and "edit-cancel" for any other
        // kind. Every other index appends "-cancel" to kind, so a kind of "crop" sends
        // "crop-cancel".
        switch (this.caseIndex) {
            case 0:
                if (CommonUtils.isResumed(this.navState)) {
                    this.sender.invoke(this.kind.equals("WHISPER") ? "whisper-cancel" : "edit-cancel");
                    break;
                }
                break;
            default:
                if (CommonUtils.isResumed(this.navState)) {
                    this.sender.invoke(this.kind.concat("-cancel"));
                    break;
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
