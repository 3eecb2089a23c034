/*
 * Holds every argument of one WhisperMediaSheet composition so that Compose can call the sheet
 * again when its restart scope is invalidated. invoke passes the stored values back unchanged,
 * together with the composer it is handed, so the sheet recomposes with the same inputs. Only the
 * changed flags are adjusted. The changed-flags argument Compose supplies is unboxed and ignored.
 */
package app.whisper2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restarts WhisperMediaSheet with the arguments it was composed with.
 */
public final class MediaSheetRestart implements Function2 {
    public final ComposableLambda content;
    public final String headerText;
    public final String bodyText;
    public final String footerText;
    public final boolean visible;
    public final Function2 onEditImage;
    public final Function2 onTrimVideo;
    public final String mediaResult;
    public final Function0 onMediaResultConsumed;
    public final MediaPickerViewModel viewModel;
    /**
     * Changed flags of the original call. invoke ORs 1 into them before passing them through
     * updateChangedFlags.
     */
    public final int changed;

    public MediaSheetRestart(ComposableLambda content, String headerText, String bodyText, String footerText, boolean visible, Function2 onEditImage, Function2 onTrimVideo, String mediaResult, Function0 onMediaResultConsumed, MediaPickerViewModel viewModel, int changed) {
        this.content = content;
        this.headerText = headerText;
        this.bodyText = bodyText;
        this.footerText = footerText;
        this.visible = visible;
        this.onEditImage = onEditImage;
        this.onTrimVideo = onTrimVideo;
        this.mediaResult = mediaResult;
        this.onMediaResultConsumed = onMediaResultConsumed;
        this.viewModel = viewModel;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        ((Integer) changedArg).intValue();
        // The argument order must match WhisperMediaSheet's parameters. The composer is the one
        // for this recomposition, not the one from the first call.
        WhisperComposables.WhisperMediaSheet(this.content, this.headerText, this.bodyText, this.footerText, this.visible, this.onEditImage, this.onTrimVideo, this.mediaResult, this.onMediaResultConsumed, this.viewModel, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
