/*
 * Supplies many small no-argument UI callbacks, each acting on the single MutableState it was
 * built with; kind picks the action when invoke runs. Most kinds write a fixed value into the
 * state: null, false, true or SessionAction.LOGOUT. Others read the state first, then negate a
 * boolean, cancel a held Job or call a stored Function0. Every action returns Unit except kind 7,
 * which returns whether the stored flag is false, and kinds 14, 22, 26 and 27, which throw.
 */
package app.settings;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.MutableState;
import app.chat2.ChatComponents;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.Job;

/**
 * Zero-argument callbacks over a single state holder; {@code kind} selects what each one does.
 */
public final class SessionAction2 implements Function0 {
    /**
     * Selects the branch in invoke. It must agree with the type the state holds, because several
     * branches cast the stored value.
     */
    public final int kind;
    /**
     * This is a Compose state, so each setValue below is seen by whatever composable reads it.
     */
    public final MutableState state;

    public SessionAction2(MutableState state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                MutableState state = this.state;
                state.setValue(null);
                return Unit.INSTANCE;
            }
            case 1: {
                MutableState state = this.state;
                state.setValue(null);
                return Unit.INSTANCE;
            }
            case 2: {
                MutableState state = this.state;
                state.setValue(null);
                return Unit.INSTANCE;
            }
            case 3: {
                MutableState state = this.state;
                state.setValue(null);
                return Unit.INSTANCE;
            }
            case 4: {
                MutableState state = this.state;
                Boolean falseValue = Boolean.FALSE;
                state.setValue(falseValue);
                return Unit.INSTANCE;
            }
            case 5: {
                MutableState state = this.state;
                // Stores the LOGOUT constant of SessionAction rather than null or a boolean, so
                // for this kind the state holds a SessionAction.
                state.setValue(SessionAction.LOGOUT);
                return Unit.INSTANCE;
            }
            case 6: {
                MutableState state = this.state;
                Boolean falseValue = Boolean.FALSE;
                state.setValue(falseValue);
                return Unit.INSTANCE;
            }
            case 7: {
                // Returns a Boolean instead of Unit: true when the stored flag is false. The cast
                // unboxes the value, so a null state throws a NullPointerException here.
                if (!(Boolean) state.getValue()) {
                    return true;
                }
                return false;
            }
            case 8: {
                Boolean falseValue = Boolean.FALSE;
                state.setValue(falseValue);
                return Unit.INSTANCE;
            }
            case 9: {
                // A null Job means nothing is held, so nothing is cancelled. Passing null to
                // cancel uses the default cancellation cause.
                Job job = (Job) state.getValue();
                if (job != null) {
                    job.cancel(null);
                }
                return Unit.INSTANCE;
            }
            case 10: {
                Boolean trueValue = Boolean.TRUE;
                state.setValue(trueValue);
                return Unit.INSTANCE;
            }
            case 11: {
                ((Function0) state.getValue()).invoke();
                return Unit.INSTANCE;
            }
            case 12: {
                ((Function0) state.getValue()).invoke();
                return Unit.INSTANCE;
            }
            case 13: {
                ((Function0) state.getValue()).invoke();
                return Unit.INSTANCE;
            }
            case 15: {
                state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }
            case 16: {
                state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }
            case 17: {
                state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            }
            case 18: {
                state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }
            case 19: {
                state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            }
            case 20: {
                state.setValue(null);
                return Unit.INSTANCE;
            }
            case 21: {
                state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }
            case 23: {
                state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }
            case 24: {
                MutableState state = this.state;
                Boolean value = (Boolean) state.getValue();
                // Flips the stored flag, so true becomes false and false becomes true; a null
                // value throws when unboxed.
                state.setValue(Boolean.valueOf(!value));
                return Unit.INSTANCE;
            }
            case 25: {
                state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            }
            case 28: {
                state.setValue(null);
                return Unit.INSTANCE;
            }
            case 14:
            case 22:
            case 26:
            case 27:
                // These kinds (in the piece SessionAction2.2.java) are built by nothing.
                throw new IllegalStateException("SessionAction2 kind " + kind + " is built by nothing");
            default: {
                // Any kind not listed above, for example 29, clears the state to null.
                state.setValue(null);
                return Unit.INSTANCE;
            }
        }
    }

}
