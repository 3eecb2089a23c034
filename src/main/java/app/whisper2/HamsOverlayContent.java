package app.whisper2;

import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidedValue;
import app.media6.MediaCache2;
import app.playback.PlaybackControl;
import app.ui4.VoiceMessages;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

// content of the whisper viewer overlay: provides the playback control, then
// renders the viewer screen with the captured state and callbacks.
public final class HamsOverlayContent implements qh.f_2 {
    public final PlaybackControl style;
    public final ViewerState config;
    public final long seed;
    public final qh.c_2 onAction;
    public final MediaCache2 services;
    public final qh.a_2 onClose;
    public final qh.a_2 onNext;
    public final qh.c_2 onPrevious;
    public final qh.a_2 onDismiss;
    public final qh.c_2 onLike;
    public final qh.c_2 onShare;
    public final qh.c_2 onReport;
    public final qh.c_2 onMute;
    public final qh.c_2 onBlock;
    public final qh.c_2 onEdit;
    public final w2.c_2 overlay;

    public HamsOverlayContent(PlaybackControl playbackControl, ViewerState viewerState, long j, qh.c_2 function1, MediaCache2 playerController, qh.a_2 function0, qh.a_2 function02, qh.c_2 function12, qh.a_2 function03, qh.c_2 function13, qh.c_2 function14, qh.c_2 function15, qh.c_2 function16, qh.c_2 function17, qh.c_2 function18, w2.c_2 overlay) {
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

    /**
     * style reaches the viewer only through VoiceMessages.voiceStateLocal, never as an argument of
     * ViewerScreenContent.
     */
    @Override
    public final Object f(Object obj, Object obj2, Object obj3) {
        BoxScope composableContainer = (BoxScope) obj;
        Composer composer = (Composer) obj2;
        int changed = (Integer) obj3;
        Intrinsics.checkNotNullParameter(composableContainer, "$this$HamsOverlay");
        if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
            ProvidedValue provided = VoiceMessages.voiceStateLocal.a(this.style);
            // The argument order must match the ViewerScreenContent constructor. Many callbacks
            // share the type qh.c_2, so a swap would still compile.
            ViewerScreenContent viewerScreenContent = new ViewerScreenContent(this.config, this.seed, this.onAction, this.services, this.onClose, this.onNext, this.onPrevious, this.onDismiss, this.onLike, this.onShare, this.onReport, this.onMute, this.onBlock, this.onEdit, this.overlay);
            CompositionLocalKt.CompositionLocalProvider(provided, w2.h_2.d(1308749784, viewerScreenContent, composer), composer, 56);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
