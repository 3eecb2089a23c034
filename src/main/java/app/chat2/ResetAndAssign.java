/*
 * Zero-argument action over two MutableState holders: one is reset to null and the other receives
 * a value derived from the captured Message according to mode.
 */
package app.chat2;

import androidx.compose.runtime.MutableState;
import app.story.Message;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ResetAndAssign implements Function0 {
    public final int mode;
    public final Message value;
    public final MutableState clearState;
    public final MutableState target;

    public ResetAndAssign(Message value, MutableState clearState, MutableState target, int mode) {
        this.mode = mode;
        this.value = value;
        this.clearState = clearState;
        this.target = target;
    }

    @Override
    public Object invoke() {
        // Modes 0 and 1 assign value itself, and other modes wrap it in a MessageReport.
        // clearState is always set to null before target changes.
        switch (mode) {
            case 0: {
                // Modes 0 and 1 run identical steps.
                clearState.setValue(null);
                target.setValue(value);
                return Unit.INSTANCE;
            }
            case 1: {
                clearState.setValue(null);
                target.setValue(value);
                return Unit.INSTANCE;
            }
        }
        clearState.setValue(null);
        // Any other mode creates a new MessageReport on each invoke, so repeated calls store
        // distinct wrapper objects.
        MessageReport thread = new MessageReport(value);

        target.setValue(thread);
        return Unit.INSTANCE;
    }
}
