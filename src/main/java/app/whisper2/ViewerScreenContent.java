/*
 * Wraps the whole ViewerScreen call so Compose can run it either as content (kind 0) or as a
 * restart of that screen (kind 1). Both constructors store the same fifteen values and differ only
 * in the kind they set. invoke passes all of them to ViewerScreen in the stored order, adding only
 * the Composer and a flag word.
 */
package app.whisper2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import app.media6.MediaCache2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ViewerScreenContent implements Function2 {
    /**
     * Set to 0 by the first constructor and to 1 by the one with the trailing int; the switch's
     * default branch handles 0 and any other value.
     */
    public final /* synthetic */ int kind;
    public final /* synthetic */ ViewerState viewerState;
    public final /* synthetic */ long itemId;
    public final /* synthetic */ Function1 onAction;
    public final /* synthetic */ MediaCache2 services;
    public final /* synthetic */ Function0 onClose;
    public final /* synthetic */ Function0 onNext;
    public final /* synthetic */ Function1 onPrevious;
    public final /* synthetic */ Function0 onDismiss;
    public final /* synthetic */ Function1 onLike;
    public final /* synthetic */ Function1 onShare;
    public final /* synthetic */ Function1 onReport;
    public final /* synthetic */ Function1 onMute;
    public final /* synthetic */ Function1 onBlock;
    public final /* synthetic */ Function1 onEdit;
    public final /* synthetic */ ComposableLambda overlay;

    public /* synthetic */ ViewerScreenContent(final ViewerState viewerState, final long itemId, final Function1 onAction, final MediaCache2 services, final Function0 onClose, final Function0 onNext, final Function1 onPrevious, final Function0 onDismiss, final Function1 onLike, final Function1 onShare, final Function1 onReport, final Function1 onMute, final Function1 onBlock, final Function1 onEdit, final ComposableLambda overlay) {
        this.kind = 0;
        this.viewerState = viewerState;
        this.itemId = itemId;
        this.onAction = onAction;
        this.services = services;
        this.onClose = onClose;
        this.onNext = onNext;
        this.onPrevious = onPrevious;
        this.onDismiss = onDismiss;
        this.onLike = onLike;
        this.onShare = onShare;
        this.onReport = onReport;
        this.onMute = onMute;
        this.onBlock = onBlock;
        this.onEdit = onEdit;
        this.overlay = overlay;
    }

    /**
     * n only selects this constructor and is never stored.
     */
    public /* synthetic */ ViewerScreenContent(final ViewerState viewerState, final long itemId, final Function1 onAction, final MediaCache2 services, final Function0 onClose, final Function0 onNext, final Function1 onPrevious, final Function0 onDismiss, final Function1 onLike, final Function1 onShare, final Function1 onReport, final Function1 onMute, final Function1 onBlock, final Function1 onEdit, final ComposableLambda overlay, final int n) {
        this.kind = 1;
        this.viewerState = viewerState;
        this.itemId = itemId;
        this.onAction = onAction;
        this.services = services;
        this.onClose = onClose;
        this.onNext = onNext;
        this.onPrevious = onPrevious;
        this.onDismiss = onDismiss;
        this.onLike = onLike;
        this.onShare = onShare;
        this.onReport = onReport;
        this.onMute = onMute;
        this.onBlock = onBlock;
        this.onEdit = onEdit;
        this.overlay = overlay;
    }

    @Override
    public final Object invoke(final Object p0, final Object p1) {
        switch (this.kind) {
            default: {
                final Composer composer = (Composer)p0;
                final int changed = (Integer)p1;
                // The low two bits carry the caller's changed state. With changed = 2, (2 & 3) ==
                // 2 gives false and the composer may skip; with 0 or 1 the result is true and the
                // screen runs. Bit 0 is passed on as well, so a forced call still runs.
                if (composer.shouldExecute((changed & 0x3) != 0x2, changed & 0x1)) {
                    // Passes 0 as the changed flags, so ViewerScreen gets no information about
                    // which of its arguments changed.
                    WhisperComposables.ViewerScreen(this.viewerState, this.itemId, this.onAction, this.services, this.onClose, this.onNext, this.onPrevious, this.onDismiss, this.onLike, this.onShare, this.onReport, this.onMute, this.onBlock, this.onEdit, this.overlay, composer, 0);
                }
                else {
                    // Skipping keeps the output of the previous run for this group.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                final Composer composer2 = (Composer)p0;
                ((Number)p1).intValue();
                // Only the force bit is sent, so the restarted screen runs even though none of its
                // arguments is marked as changed.
                final int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(0x1);
                WhisperComposables.ViewerScreen(this.viewerState, this.itemId, this.onAction, this.services, this.onClose, this.onNext, this.onPrevious, this.onDismiss, this.onLike, this.onShare, this.onReport, this.onMute, this.onBlock, this.onEdit, this.overlay, composer2, updateChangedFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
