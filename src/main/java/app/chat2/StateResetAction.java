/*
 * Zero-argument callback that writes one fixed value into a captured MutableState, chosen by
 * caseId: null, Boolean.FALSE, Boolean.TRUE or a FetchContinuation page. The instance holds
 * nothing besides the id and the state, so each call writes the same value again. An id outside 0
 * to 28 reaches the default branch and writes null.
 */
package app.chat2;

import kotlin.Unit;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Each caseId writes one fixed value into target. Most write null or FALSE, 27 writes TRUE.
 * Several ids do the same thing, so each is kept as its own case rather than merged. 15–19 set
 * the format bar's page (FetchContinuation). Cases 3, 6, 8 and 21, built by no file and naming
 * classes that exist nowhere (ChatState, u1.Callback), stand in the piece StateResetAction.2.java.
 */
public final class StateResetAction implements Function0 {
    /**
     * Set at construction and never changed; it alone decides the value written.
     */
    public final int caseId;
    /**
     * The state is used as a raw type, so nothing checks here that the written value fits what
     * readers expect. A later read that casts the value to a different type fails at that read,
     * not at this write.
     */
    public final MutableState target;

    /**
     * The state comes first and the case number second, the reverse of the positional constructor
     * in ActionDispatcher.
     */
    public StateResetAction(MutableState mutableState, int i) {
        this.caseId = i;
        this.target = mutableState;
    }

    @Override // qh.Function0
    public final Object invoke() {
        switch (this.caseId) {
            case 0:
                // Writing null clears the state, so anything that reads this target must handle
                // null.
                this.target.setValue(null);
                return Unit.INSTANCE;
            case 1:
                this.target.setValue(null);
                return Unit.INSTANCE;
            case 2:
                this.target.setValue(null);
                return Unit.INSTANCE;
            case 3:
                throw new IllegalStateException("kind 3 is built by nothing");
            case 4:
                // Writes a non-null FALSE, so a reader that unboxes the flag gets false instead of
                // a NullPointerException.
                this.target.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 5:
                this.target.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 6:
                throw new IllegalStateException("kind 6 is built by nothing");
            case 7:
                this.target.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 8:
                throw new IllegalStateException("kind 8 is built by nothing");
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
                // Cases 18 and 19 both return the bar to MAIN, so two different entry points share
                // one result.
                this.target.setValue(FetchContinuation.MAIN);
                return Unit.INSTANCE;
            case 19:
                this.target.setValue(FetchContinuation.MAIN);
                return Unit.INSTANCE;
            case 20:
                this.target.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 21:
                throw new IllegalStateException("kind 21 is built by nothing");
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
            default:
                // Negative ids and ids above 28 end here and behave like case 28.
                this.target.setValue(null);
                return Unit.INSTANCE;
        }
    }
}
