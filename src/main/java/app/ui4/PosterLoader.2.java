// More of app.ui4.PosterLoader (a piece: move it back once its names stand, then delete this file).
// Kind 2 (clears the viewer state when the flag is false) is built by no file, and its
// ViewerDefaults exists nowhere: its constructor (named after the frame here), its branch of create
// and of invokeSuspend, kept verbatim. The class around them is only a frame that keeps this file
// parseable; kind, flag, primary, secondary and extra are the lambda's fields.
package app.ui4;

import androidx.compose.runtime.MutableState;
import app.chat2.ViewerDefaults;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

abstract class PosterLoaderPiece extends SuspendLambda {
    int kind;
    boolean flag;
    Object primary;
    Object secondary;
    Object extra;

    public PosterLoaderPiece(boolean z, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, Continuation continuation) {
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
        Unit jVar = Unit.INSTANCE;
        Object secondaryValue = secondary;
        Object primaryValue = primary;
        boolean z = flag;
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
