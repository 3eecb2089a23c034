/*
 * Captures the arguments of a ViewersSheet call so that Compose can invoke it again to recompose
 * that call on its own. invoke receives the composer and a changed-flags integer; it unboxes the
 * integer but does not use it, and always passes updateChangedFlags(1) instead.
 */
package app.whisper2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ForwardingLambda implements Function2 {
    /**
     * These fields are a snapshot of the original call's arguments; they are final, so any change
     * needs a new instance.
     */
    public final ViewersWhisperState state;
    public final long viewerColor;
    public final Function1 onViewerClick;
    public final Function0 onDismiss;

    public ForwardingLambda(ViewersWhisperState viewersState, long viewerColor, Function1 onViewerClick, Function0 onDismiss, int i) {
        this.state = viewersState;
        this.viewerColor = viewerColor;
        this.onViewerClick = onViewerClick;
        this.onDismiss = onDismiss;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Number) obj2).intValue();
        WhisperComposables.ViewersSheet(state, viewerColor, onViewerClick, onDismiss, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
