/*
 * Restart callback for RemoteVideoPlaceholder that keeps a CallUiState, a label and a mode. Every
 * mode value, zero or not, leads to the same call with the same arguments.
 */
package app.call3;

import kotlin.Unit;
import app.call2.CallUiState;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import app.media5.ComposerUtils;

public final class LabelSwitchContent implements Function2 {
    public final int mode;
    public final CallUiState item;
    public final String label;

    /**
     * mode takes the fourth constructor argument; the third int is not stored.
     */
    public LabelSwitchContent(CallUiState callUiState, String string, int n, int n2) {
        this.mode = n2;
        this.item = callUiState;
        this.label = string;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        int n = this.mode;
        Composer composer = (Composer)object;
        ((Integer)object2).getClass();
        switch (n) {
            case 0: {
                // Both branches pass a fixed 1 through updateChangedFlags in place of caller
                // flags.
                int n2 = ComposerUtils.updateChangedFlags(1);
                CallScreenKt2.RemoteVideoPlaceholder(this.item, this.label, composer, n2);
                break;
            }
            default: {
                int n2 = ComposerUtils.updateChangedFlags(1);
                CallScreenKt2.RemoteVideoPlaceholder(this.item, this.label, composer, n2);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
