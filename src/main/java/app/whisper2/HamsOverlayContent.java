/*
 * Composable body for the viewer overlay. When the composer asks for work, it puts the player
 * controller into the voice-state composition local and composes a ViewerScreenContent built from
 * every other captured value, so the whole viewer screen can read that controller. The fields are
 * only forwarded; none is read or changed here.
 */
package app.whisper2;

import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import app.media6.MediaCache2;
import app.ui4.PlayerController;
import app.ui4.VoiceMessages;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

// content of the whisper viewer overlay: provides the playback control, then
// renders the viewer screen with the captured state and callbacks.
public final class HamsOverlayContent implements Function3 {
    /**
     * Provided as the voice state local value rather than handed to ViewerScreenContent, so screen
     * code reads it from the composition.
     */
    public final PlayerController style;
    public final ViewerState config;
    public final long seed;
    public final Function1 onAction;
    public final MediaCache2 services;
    public final Function0 onClose;
    public final Function0 onNext;
    public final Function1 onPrevious;
    public final Function0 onDismiss;
    public final Function1 onLike;
    public final Function1 onShare;
    public final Function1 onReport;
    public final Function1 onMute;
    public final Function1 onBlock;
    public final Function1 onEdit;
    public final ComposableLambda overlay;

    public HamsOverlayContent(PlayerController playbackControl, ViewerState viewerState, long j, Function1 function1, MediaCache2 playerController, Function0 function0, Function0 function02, Function1 function12, Function0 function03, Function1 function13, Function1 function14, Function1 function15, Function1 function16, Function1 function17, Function1 function18, ComposableLambda overlay) {
        this.style = playbackControl;
        this.config = viewerState;
        this.seed = j;
        this.onAction = function1;
        this.services = playerController;
        this.onClose = function0;
        this.onNext = function02;
        this.onPrevious = function12;
        this.onDismiss = function03;
        this.onLike = function13;
        this.onShare = function14;
        this.onReport = function15;
        this.onMute = function16;
        this.onBlock = function17;
        this.onEdit = function18;
        this.overlay = overlay;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        BoxScope composableContainer = (BoxScope) obj;
        Composer composer = (Composer) obj2;
        int changed = (Integer) obj3;
        // The receiver is the overlay's box scope; it is checked for null but not otherwise used.
        Intrinsics.checkNotNullParameter(composableContainer, "$this$HamsOverlay");
        // When the composer reports that nothing needs running, skipToGroupEnd skips the group so
        // the previously composed screen is kept instead of being rebuilt.
        if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
            // The provided value applies only to content composed inside the
            // CompositionLocalProvider below.
            ProvidedValue provided = VoiceMessages.getVoiceStateLocal().provides(this.style);
            // The argument order must match the ViewerScreenContent constructor. Many callbacks
            // share the type Function1, so a swap would still compile.
            ViewerScreenContent viewerScreenContent = new ViewerScreenContent(this.config, this.seed, this.onAction, this.services, this.onClose, this.onNext, this.onPrevious, this.onDismiss, this.onLike, this.onShare, this.onReport, this.onMute, this.onBlock, this.onEdit, this.overlay);
            // rememberComposableLambda with a fixed key keeps one lambda across recompositions and
            // updates it with the new ViewerScreenContent, so the provider's content keeps its
            // identity while the captured values change.
            CompositionLocalKt.CompositionLocalProvider(provided, (Function2) ComposableLambdaKt.rememberComposableLambda(1308749784, true, viewerScreenContent, composer, 0), composer, 56);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
