// More of app.chat2.StateResetAction (a piece: move it back once its names stand, then delete this file).
// Its cases 3, 6, 8 (ChatState's setters) and 21 (u1.Callback) are built by no file and name classes that exist nowhere: kept verbatim.
// The class around it is only a frame that keeps this file parseable.
package app.chat2;

import kotlin.Unit;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function1;
import u1.Callback;

abstract class StateResetActionPiece {
    public final int caseId;
    public final MutableState target;

    public final Object invoke() {
        switch (this.caseId) {
            case 3:
                // Cases 3, 6 and 8 go through ChatState setters instead of writing target
                // directly.
                ChatState.setOpen(this.target, false);
                return Unit.INSTANCE;
            case 6:
                ChatState.setShown(this.target, false);
                return Unit.INSTANCE;
            case 8:
                ChatState.setExpanded(this.target, false);
                return Unit.INSTANCE;
            case 21:
                // This is the only case that does not write. It wraps the current value, which
                // must be a Function1 or null, in a new Callback and returns it.
                return new Callback((Function1) this.target.getValue());
        }
    }
}
