package app.chat2;

import kotlin.Unit;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import u1.Callback;

/**
 * Each caseId writes one fixed value into target. Most write null or FALSE, 27 writes TRUE and
 * 15–19 write a FetchContinuation constant. Several ids do the same thing, so each is kept as its
 * own case rather than merged.
 */
public final class StateResetAction implements Function0 {
    public final int caseId;
    public final MutableState target;

    public StateResetAction(MutableState mutableState, int i) {
        this.caseId = i;
        this.target = mutableState;
    }

    @Override // qh.Function0
    public final Object invoke() {
        switch (this.caseId) {
            case 0:
                this.target.setValue(null);
                return Unit.INSTANCE;
            case 1:
                this.target.setValue(null);
                return Unit.INSTANCE;
            case 2:
                this.target.setValue(null);
                return Unit.INSTANCE;
            case 3:
                // Cases 3, 6 and 8 go through ChatState setters instead of writing target
                // directly.
                ChatState.setOpen(this.target, false);
                return Unit.INSTANCE;
            case 4:
                this.target.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 5:
                this.target.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 6:
                ChatState.setShown(this.target, false);
                return Unit.INSTANCE;
            case 7:
                this.target.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 8:
                ChatState.setExpanded(this.target, false);
                return Unit.INSTANCE;
            case 9:
                this.target.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 10:
                this.target.setValue(null);
                return Unit.INSTANCE;
            case 11:
                this.target.setValue(null);
                return Unit.INSTANCE;
            case 12:
                this.target.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 13:
                this.target.setValue(null);
                return Unit.INSTANCE;
            case 14:
                this.target.setValue(null);
                return Unit.INSTANCE;
            case 15:
                this.target.setValue(FetchContinuation.COLOR);
                return Unit.INSTANCE;
            case 16:
                this.target.setValue(FetchContinuation.HIGHLIGHT);
                return Unit.INSTANCE;
            case 17:
                this.target.setValue(FetchContinuation.MORE);
                return Unit.INSTANCE;
            case 18:
                this.target.setValue(FetchContinuation.MAIN);
                return Unit.INSTANCE;
            case 19:
                this.target.setValue(FetchContinuation.MAIN);
                return Unit.INSTANCE;
            case 20:
                this.target.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 21:
                // This is the only case that does not write. It wraps the current value, which
                // must be a Function1 or null, in a new Callback and returns it.
                return new Callback((Function1) this.target.getValue());
            case 22:
                this.target.setValue(null);
                return Unit.INSTANCE;
            case 23:
                this.target.setValue(null);
                return Unit.INSTANCE;
            case 24:
                this.target.setValue(null);
                return Unit.INSTANCE;
            case 25:
                this.target.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 26:
                this.target.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 27:
                this.target.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 28:
                this.target.setValue(null);
                return Unit.INSTANCE;
            // Any caseId outside 0–28 falls through to clearing target to null.
            default:
                this.target.setValue(null);
                return Unit.INSTANCE;
        }
    }
}
