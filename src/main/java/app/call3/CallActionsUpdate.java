package app.call3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Re-invokes CallActions (the incoming-call buttons) with the same arguments. */
public final class CallActionsUpdate implements Function2 {
    public final boolean isVideo;
    public final CallCallbacks callbacks;
    public final int changed;
    public final int kind;

    public CallActionsUpdate(boolean isVideo, CallCallbacks callbacks, int changed, int kind) {
        this.isVideo = isVideo;
        this.callbacks = callbacks;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        CallScreenKt2.CallActions(isVideo, callbacks, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
