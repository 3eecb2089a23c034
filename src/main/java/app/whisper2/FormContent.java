package app.whisper2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.media6.MediaCache2;
import app.ui4.PlaybackSource;
import kotlin.Unit;

/**
 * Passes the twelve stored values to writeHeader in constructor order, with flags from
 * o2.b_2.F(1). Callbacks of the same type, such as onItemSelected, onValueChanged and
 * onOptionChanged, are distinguished only by position. Swapping them in the constructor or in the
 * call compiles but routes events to the wrong handler.
 */
public final class FormContent implements qh.e_2 {
    public final PublishCompose state;
    public final Integer selectedId;
    public final MediaCache2 mediaCache;
    public final qh.c_2 onItemSelected;
    public final qh.c_2 onValueChanged;
    public final qh.a_2 onClose;
    public final qh.a_2 onConfirm;
    public final qh.a_2 onOpenPrimary;
    public final qh.a_2 onOpenSecondary;
    public final PlaybackSource playbackSource;
    public final qh.c_2 onOptionChanged;
    public final qh.a_2 onManage;

    public FormContent(PublishCompose state, Integer selectedId, MediaCache2 mediaCache, qh.c_2 onItemSelected,
            qh.c_2 onValueChanged, qh.a_2 onClose, qh.a_2 onConfirm, qh.a_2 onOpenPrimary, qh.a_2 onOpenSecondary,
            PlaybackSource playbackSource, qh.c_2 onOptionChanged, qh.a_2 onManage, int changed) {
        this.state = state;
        this.selectedId = selectedId;
        this.mediaCache = mediaCache;
        this.onItemSelected = onItemSelected;
        this.onValueChanged = onValueChanged;
        this.onClose = onClose;
        this.onConfirm = onConfirm;
        this.onOpenPrimary = onOpenPrimary;
        this.onOpenSecondary = onOpenSecondary;
        this.playbackSource = playbackSource;
        this.onOptionChanged = onOptionChanged;
        this.onManage = onManage;
    }

    @Override
    public final Object n(Object o, Object o1) {
        Composer composer = (Composer) o;
        int flags = RecomposeScopeImplKt.updateChangedFlags(1);
        WhisperComposables.writeHeader(state, selectedId, mediaCache, onItemSelected, onValueChanged, onClose,
                onConfirm, onOpenPrimary, onOpenSecondary, playbackSource, onOptionChanged, onManage, composer, flags);
        return Unit.INSTANCE;
    }
}
