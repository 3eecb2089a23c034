package app.ui2;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The answer callback that SearchTask hands its searcher: whatever the searcher reports for the
 * edited group field (kind 3 the name, kind 2 the description) is written into the result state.
 */
public final class PendingUpload implements Function1 {
    public final MutableState result;
    public final int kind;

    public PendingUpload(MutableState result, int kind) {
        this.result = result;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object answer) {
        this.result.setValue(answer);
        return Unit.INSTANCE;
    }
}
