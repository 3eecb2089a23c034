package app.ui4;

import androidx.compose.runtime.MutableState;
import app.chat2.ViewerDefaults;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;

/**
 * PosterLoader's kind 2 (clears the viewer state when the flag is false), which no file builds and
 * whose ViewerDefaults exists nowhere: its constructor, its branch of create and of invokeSuspend,
 * as the first commit had them.
 */
final class PosterLoaderKind2 {
    public PosterLoader(boolean z, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, Continuation continuation) {
        super(2, continuation);
        this.kind = 2;
        this.flag = z;
        this.primary = mutableState;
        this.secondary = mutableState2;
        this.extra = mutableState3;
    }

    public final Continuation create(Object value, Continuation continuation) {
        switch (kind) {
            default:
                return new PosterLoader(flag, (MutableState) primary, (MutableState) secondary, (MutableState) extra, continuation);
        }
    }

    public final Object invokeSuspend(Object value) {
        switch (kind) {
            default: {
                ResultKt.throwOnFailure(value);
                // Only runs when the flag is false. It clears the first state and sets the other
                // two to false.
                if (!z) {
                    MutableState mutableState = (MutableState) primaryValue;
                    float spacing = ViewerDefaults.spacing;
                    mutableState.setValue(null);
                    MutableState mutableState2 = (MutableState) secondaryValue;
                    Boolean off = Boolean.FALSE;
                    mutableState2.setValue(off);
                    ((MutableState) extra).setValue(off);
                }
                return jVar;
            }
        }
    }
}
