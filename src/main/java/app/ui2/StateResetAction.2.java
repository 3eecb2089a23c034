// More cases of app.ui2.StateResetAction (a piece: move them back into StateResetAction.invoke's
// switch once their names stand, then delete this file). No file builds these kinds (the program
// builds 2 to 6 and 8): kind 10 and the old default close a chat dialog into ChatMode or
// ChatDialog (app.chat2), which exist nowhere. Kept verbatim; kind, first and second are the
// action's fields. The class around them is only a frame that keeps this file parseable.
package app.ui2;

import androidx.compose.runtime.MutableState;
import app.chat2.ChatComponents;
import app.chat2.ChatDialog;
import app.chat2.ChatMode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

final class StateResetActionPiece implements Function0 {
    int kind;
    MutableState first;
    MutableState second;

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 10:
                ChatComponents.setDialogShown(this.first, false);
                this.second.setValue(ChatMode.INSTANCE);
                break;
            default:
                ChatComponents.setDialogShown(this.first, false);
                this.second.setValue(ChatDialog.INSTANCE);
                break;
        }
        return Unit.INSTANCE;
    }
}
