/*
 * Cleanup that runs when a player-backed document effect leaves composition. It detaches the
 * captured listener from the ExoPlayer and releases the player. It then resets three UI states
 * held by the caller. If requested at construction, it also queues a download for the viewed item
 * through MediaCache2. All inputs are fixed at construction.
 */
package app.ui4;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.MutableState;
import androidx.media3.exoplayer.ExoPlayer;
import app.media3.ViewerItem;
import app.media6.MediaCache2;

public final class PdfDocumentDisposable implements DisposableEffectResult {
    public final boolean $closeOnDispose;
    public final ExoPlayer $document;
    public final MutableState $error$delegate;
    public final MutableState $loading$delegate;
    public final MediaCache2 $sessionManager;
    public final MutableState $showPageDialog$delegate;
    public final ViewerItem $session;
    public final PlayerListener $viewerState;

    @Override
    public final void dispose() {
        // The listener is removed first, then the player is released. After that the three UI states are reset:
        // no loading value, no error, and no page dialog.
        this.$document.removeListener(this.$viewerState);
        this.$document.release();
        this.$loading$delegate.setValue(null);
        this.$error$delegate.setValue(Boolean.FALSE);
        this.$showPageDialog$delegate.setValue(Boolean.FALSE);
        // The item is queued again only when $closeOnDispose was true at construction, using its
        // server id and media with false as the last argument. The three states above are reset in
        // both cases.
        if (this.$closeOnDispose) {
            this.$sessionManager.queueDownload(this.$session.serverId, this.$session.media, false);
        }
    }

    /**
     * The three MutableState arguments are stored as given, so the caller's states see the values
     * that dispose writes.
     */
    public PdfDocumentDisposable(ExoPlayer documentSession, PlayerListener playerListener, boolean z, MediaCache2 mediaSessionManager, ViewerItem session, MutableState mutableState, MutableState mutableState2, MutableState mutableState3) {
        this.$document = documentSession;
        this.$viewerState = playerListener;
        this.$closeOnDispose = z;
        this.$sessionManager = mediaSessionManager;
        this.$session = session;
        this.$loading$delegate = mutableState;
        this.$error$delegate = mutableState2;
        this.$showPageDialog$delegate = mutableState3;
    }
}
