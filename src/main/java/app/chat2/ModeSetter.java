package app.chat2;

import androidx.compose.runtime.MutableState;
import app.richtext.CloseEdit;
import app.richtext.CloseForward;
import app.richtext.CloseReply;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

/**
 * Closes one panel, chosen by kind: 0 for edit, 1 for reply, anything else for forward.
 */
public final class ModeSetter implements Function0 {

    public final int kind;

    public final ComposerState scope;

    public final MutableState mode;

    public ModeSetter(ComposerState scope, MutableState mode, int kind) {
        this.kind = kind;
        this.scope = scope;
        this.mode = mode;
    }

    @Override
    public final Object invoke() {
        switch(kind){
            case 0:
            {
                CloseEdit var1 = CloseEdit.INSTANCE;
                // The close action is emitted before mode returns to MAIN, in every branch.
                scope.sendAction.emit(var1);
                FetchContinuation var2 = FetchContinuation.MAIN;
                mode.setValue(var2);
                break;
            }
            case 1:
            {
                CloseReply var1 = CloseReply.INSTANCE;
                scope.sendAction.emit(var1);
                FetchContinuation var2 = FetchContinuation.MAIN;
                mode.setValue(var2);
                break;
            }
            default:
            {
                CloseForward var1 = CloseForward.INSTANCE;
                scope.sendAction.emit(var1);
                FetchContinuation var2 = FetchContinuation.MAIN;
                mode.setValue(var2);
                break;
            }
        }

        return Unit.INSTANCE;
    }
}
