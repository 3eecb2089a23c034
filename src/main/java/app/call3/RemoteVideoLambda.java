package app.call3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.call2.CallUiState;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Re-invokes RemoteVideoPlaceholder with the same state and peer name. Both kinds (0: the early
 * return without a call, 1: the normal end) register the same restart.
 */
public final class RemoteVideoLambda implements Function2 {
    public final CallUiState state;
    public final String peerName;
    public final int changed;
    public final int kind;

    public RemoteVideoLambda(CallUiState state, String peerName, int changed, int kind) {
        this.state = state;
        this.peerName = peerName;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        CallScreenKt2.RemoteVideoPlaceholder(state, peerName, (Composer) composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
