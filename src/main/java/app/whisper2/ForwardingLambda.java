package app.whisper2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;

/**
 * Holds the arguments for a later ViewersSheet call. The trailing int is not stored, and the mask
 * is always F(1).
 */
public final class ForwardingLambda implements qh.e_2 {
    public final ViewersWhisperState state;
    public final long viewerColor;
    public final qh.c_2 onViewerClick;
    public final qh.a_2 onDismiss;

    public ForwardingLambda(ViewersWhisperState viewersState, long viewerColor, qh.c_2 onViewerClick, qh.a_2 onDismiss, int i) {
        this.state = viewersState;
        this.viewerColor = viewerColor;
        this.onViewerClick = onViewerClick;
        this.onDismiss = onDismiss;
    }

    @Override
    public final Object n(Object obj, Object obj2) {
        ((Number) obj2).intValue();
        WhisperComposables.ViewersSheet(state, viewerColor, onViewerClick, onDismiss, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
