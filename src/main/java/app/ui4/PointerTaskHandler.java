/*
 * Pointer-input handler that picks a gesture routine by kind; first and second hold the objects
 * that routine needs. Kind 1 detects taps: it passes a MultiFunction over a PageLayoutState and an
 * ActionHandler that wraps the Function0 in second. Kind 4 runs a PlaybackSuspendLambda over a
 * FrameCacheViewModel and an ExoPlayer once for each gesture. Every other kind throws.
 */
package app.ui4;

import androidx.compose.foundation.gestures.ForEachGestureKt;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.media3.exoplayer.ExoPlayer;
import app.callbacks.StateHolder;
import app.loader.PlaybackSuspendLambda;
import app.media4.FrameCacheViewModel;
import app.navigation.EditorSuspendTask;
import app.ui2.DefaultValueSetter;
import app.ui3.MultiFunction;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class PointerTaskHandler implements PointerInputEventHandler {
    public final /* synthetic */ int kind;
    public final /* synthetic */ Object first;
    public final /* synthetic */ Object second;

    /**
     * Both fields are untyped, and invoke casts them according to kind. Passing the wrong pair
     * therefore fails with a ClassCastException only when the first pointer input arrives.
     */
    public /* synthetic */ PointerTaskHandler(int i, Object obj, Object obj2) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override // androidx.compose.ui.input.pointer.PointerInputEventHandler
    public final Object invoke(androidx.compose.ui.input.pointer.PointerInputScope pointerInputEvent, Continuation continuation) {
        switch (this.kind) {
            case 1:
                PageLayoutState pageLayoutState = (PageLayoutState) this.first;
                MultiFunction multiFunction = new MultiFunction(5, pageLayoutState);
                Function0 action = (Function0) this.second;
                Object tapResult = app.layout.Layouts.detectTapGestures(pointerInputEvent, multiFunction, null, new ActionHandler(1, action), continuation);
                // The suspended marker is returned as is so the coroutine can resume. Any finished
                // result becomes Unit.
                return tapResult == CoroutineSingletons.COROUTINE_SUSPENDED ? tapResult : Unit.INSTANCE;
            case 4:
                FrameCacheViewModel frameCacheViewModel = (FrameCacheViewModel) this.first;
                ExoPlayer player = (ExoPlayer) this.second;
                // Selector 4 picks the PlaybackSuspendLambda routine. Its null argument sits where
                // a continuation would go.
                Object playerResult = ForEachGestureKt.awaitEachGesture(pointerInputEvent, new PlaybackSuspendLambda(frameCacheViewModel, player, null, 4), continuation);
                return playerResult == CoroutineSingletons.COROUTINE_SUSPENDED ? playerResult : Unit.INSTANCE;
            case 0:
            case 2:
            case 3:
            default:
                // Kinds 0, 2, 3 and the default (in the piece PointerTaskHandler.2.java) are built by nothing.
                throw new IllegalStateException("PointerTaskHandler kind " + this.kind + " is built by nothing");
        }
    }
}
