/*
 * Writes into two MutableState holders in response to a callback value, with variant choosing the
 * rule. Some variants store a Boolean and its negation or clear the second holder. One returns the
 * result of a resume effect, and the fallback stores an Integer and resets the second holder to
 * false. Every branch casts its argument first, so a value of the wrong type throws
 * ClassCastException before any state is written.
 */
package app.ui3;

import coil3.compose.AsyncImagePainter;
import androidx.lifecycle.compose.LifecycleResumePauseEffectScope;
import kotlin.Unit;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import app.chat2.ClearDraftAction;

public final class ToggleStateLambda implements Function1 {
    public final int variant;
    public final MutableState primaryState;
    public final MutableState secondaryState;

    public ToggleStateLambda(MutableState primaryState, MutableState secondaryState, int variant) {
        this.variant = variant;
        this.primaryState = primaryState;
        this.secondaryState = secondaryState;
    }

    @Override // qh.Function1
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                Boolean value = (Boolean) obj;
                boolean enabled = value.booleanValue();
                this.primaryState.setValue(value);
                // Example: true gives primary true and secondary false, and false gives primary
                // false and secondary true, so the two states always disagree.
                this.secondaryState.setValue(Boolean.valueOf(!enabled));
                return Unit.INSTANCE;
            case 1:
                Intrinsics.checkNotNullParameter((AsyncImagePainter.State.Success) obj, "it");
                this.primaryState.setValue(Boolean.TRUE);
                // A successful image load marks the first state true and clears the second to
                // null.
                this.secondaryState.setValue(null);
                return Unit.INSTANCE;
            case 2:
                Boolean value2 = (Boolean) obj;
                this.primaryState.setValue(value2);
                if (value2.booleanValue()) {
                    // On false, secondaryState keeps whatever value it had.
                    this.secondaryState.setValue(Boolean.FALSE);
                }
                return Unit.INSTANCE;
            case 3:
                Boolean value3 = (Boolean) obj;
                boolean enabled2 = value3.booleanValue();
                this.primaryState.setValue(value3);
                this.secondaryState.setValue(Boolean.valueOf(!enabled2));
                return Unit.INSTANCE;
            case 4:
                LifecycleResumePauseEffectScope scope = (LifecycleResumePauseEffectScope) obj;
                Intrinsics.checkNotNullParameter(scope, "$this$LifecycleResumeEffect");
                this.primaryState.setValue(Boolean.TRUE);
                // After marking the first state true on resume, the branch returns a
                // ClearDraftAction that holds the effect scope and both states, as the effect's
                // result.
                return new ClearDraftAction(scope, this.primaryState, this.secondaryState);
            default:
                Integer selectedValue = (Integer) obj;
                // Unboxing checks for null: a null argument throws NullPointerException before
                // either state changes.
                selectedValue.intValue();
                this.primaryState.setValue(selectedValue);
                this.secondaryState.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
        }
    }
}
