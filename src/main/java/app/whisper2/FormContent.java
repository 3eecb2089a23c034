/*
 * Holds every argument of WhisperComposables.PublishSheet and, when invoked with a Composer, calls
 * PublishSheet again with those same captured values. The second invoke argument is ignored. The
 * changed mask is computed from the constant 1 through updateChangedFlags rather than taken from
 * the caller.
 */
package app.whisper2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.media6.MediaCache2;
import app.ui4.PlayerController;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class FormContent implements Function2 {
    public final PublishCompose state;
    public final Integer selectedId;
    public final MediaCache2 mediaCache;
    public final Function1 onItemSelected;
    public final Function1 onValueChanged;
    public final Function0 onClose;
    public final Function0 onConfirm;
    public final Function0 onOpenPrimary;
    public final Function0 onOpenSecondary;
    public final PlayerController playbackSource;
    public final Function1 onOptionChanged;
    public final Function0 onManage;

    /**
     * The trailing changed argument is not stored, so invoke never sees the caller's original
     * flags.
     */
    public FormContent(PublishCompose state, Integer selectedId, MediaCache2 mediaCache, Function1 onItemSelected,
            Function1 onValueChanged, Function0 onClose, Function0 onConfirm, Function0 onOpenPrimary, Function0 onOpenSecondary,
            PlayerController playbackSource, Function1 onOptionChanged, Function0 onManage, int changed) {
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
    public final Object invoke(Object o, Object o1) {
        // Casting the first argument to Composer means any caller passing something else fails
        // with ClassCastException.
        Composer composer = (Composer) o;
        int flags = RecomposeScopeImplKt.updateChangedFlags(1);
        WhisperComposables.PublishSheet(state, selectedId, mediaCache, onItemSelected, onValueChanged, onClose,
                onConfirm, onOpenPrimary, onOpenSecondary, playbackSource, onOptionChanged, onManage, composer, flags);
        return Unit.INSTANCE;
    }
}
