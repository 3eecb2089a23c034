/*
 * Works as a semantics block: each call receives the node's property receiver, writes the captured
 * value as its content description and returns Unit.
 */
package app.lambdas;

import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Semantics of a suggestion chip (kind 5): its content description is the suggestion's text.
 */
public final class ValueLambda implements Function1 {
    public final int kind;
    public final Object value;

    public ValueLambda(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final Object invoke(Object receiver) {
        // The cast requires value to be a String; any other type throws ClassCastException.
        SemanticsPropertiesKt.setContentDescription((SemanticsPropertyReceiver) receiver, (String) value);
        return Unit.INSTANCE;
    }
}
