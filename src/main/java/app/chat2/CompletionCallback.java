package app.chat2;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * What the report sheet hands its send action (kind 1): called with the outcome of the report,
 * null when it was sent, else the message to show. The sending flag is cleared either way; a sent
 * report closes the sheet, a failed one shows its message.
 */
public final class CompletionCallback implements Function1 {
    public final Function0 onDone;
    public final MutableState started;
    public final MutableState result;
    public final int kind;

    public CompletionCallback(Function0 onDone, MutableState started, MutableState result, int kind) {
        this.onDone = onDone;
        this.started = started;
        this.result = result;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object outcome) {
        if (this.kind != 1) {
            throw new IllegalStateException("CompletionCallback kind " + this.kind);
        }
        this.started.setValue(Boolean.FALSE);
        if (outcome == null) {
            this.onDone.invoke();
        } else {
            this.result.setValue(outcome);
        }
        return Unit.INSTANCE;
    }
}
