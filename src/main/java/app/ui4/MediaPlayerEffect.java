/*
 * Serves as the body of a DisposableEffect that sets up media playback for one viewer item. When
 * enabled and active are both true, it builds an ExoPlayer whose sources go through the media
 * cache. It wires a PlayerListener to the ready, progress, duration, buffering and ended states,
 * points the player at a local file or a remote URL, prepares it and publishes it in playerState.
 * The returned PdfDocumentDisposable receives the player, the listener and these states. Otherwise
 * it returns a BadgeState(1) and creates nothing.
 */
package app.ui4;

import android.content.Context;
import android.net.Uri;

import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableLongState;
import androidx.compose.runtime.MutableState;
import androidx.media3.common.MediaItem;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory;
import app.media3.MediaMeta;
import app.media3.ViewerItem;
import app.media6.MediaCache2;

import java.io.File;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

public final class MediaPlayerEffect implements Function1 {
    public final boolean enabled;
    public final boolean active;
    public final MediaCache2 mediaCache;
    public final ViewerItem item;
    public final Context context;
    public final boolean playWhenReady;
    public final MutableState readyState;
    public final MutableIntState progressState;
    public final MutableLongState durationState;
    public final MutableState bufferingState;
    public final MutableState endedState;
    public final MutableState playerState;

    public MediaPlayerEffect(boolean enabled, boolean active, MediaCache2 mediaCache2, ViewerItem viewerItem, Context context, boolean playWhenReady, MutableState readyState, MutableIntState progressState, MutableLongState durationState, MutableState bufferingState, MutableState endedState, MutableState playerState) {
        this.enabled = enabled;
        this.active = active;
        this.mediaCache = mediaCache2;
        this.item = viewerItem;
        this.context = context;
        this.playWhenReady = playWhenReady;
        this.readyState = readyState;
        this.progressState = progressState;
        this.durationState = durationState;
        this.bufferingState = bufferingState;
        this.endedState = endedState;
        this.playerState = playerState;
    }

    @Override
    public final Object invoke(Object p02) {
        ViewerItem item = this.item;
        String serverId = item.serverId;
        Intrinsics.checkNotNullParameter((DisposableEffectScope) p02, "$this$DisposableEffect");
        // If either flag is false, all setup is skipped: no player is built and playerState is
        // left as it was.
        if (this.enabled && this.active) {
            MediaMeta media = item.media;
            MediaCache2 mediaCache2 = this.mediaCache;
            // view is true when isCached reports the item as not cached at setup time; the value
            // is only handed to the disposable.
            boolean view = !mediaCache2.isCached(serverId, media, false);
            Context context = this.context;
            DefaultMediaSourceFactory mediaSourceFactory = new DefaultMediaSourceFactory(context);
            // Swapping the data source factory invalidates the cached media source suppliers.
            mediaSourceFactory.setDataSourceFactory(mediaCache2.createSourceFactory(context));
            ExoPlayer player = new ExoPlayer.Builder(context).setMediaSourceFactory(mediaSourceFactory).build();
            PlayerListener playerListener = new PlayerListener(this.readyState, player, this.progressState, this.durationState, this.bufferingState, this.endedState);
            // The listener is attached before the media item is set and prepared, so state changes
            // during preparation reach it.
            player.addListener(playerListener);
            Intrinsics.checkNotNullParameter(serverId, "serverId");
            Intrinsics.checkNotNullParameter(media, "media");
            File file = mediaCache2.attachmentFile(serverId, media);
            // A file that isReady rejects is discarded, and playback streams from
            // fileUrl(serverId) instead, so an unready attachment file leads to the remote URL.
            if (!mediaCache2.isReady(file)) {
                file = null;
            }
            Uri uri = file != null ? Uri.fromFile(file) : null;
            if (uri == null) {
                Uri uri2 = Uri.parse(mediaCache2.fileUrl(serverId));
                Intrinsics.checkNotNullExpressionValue(uri2, "parse(...)");
                uri = uri2;
            }
            player.setMediaItem(MediaItem.fromUri(uri));
            // playWhenReady is set before prepare, so a true value starts playback as soon as the
            // player becomes ready.
            player.setPlayWhenReady(this.playWhenReady);
            player.prepare();
            MutableState playerState = this.playerState;
            // The player is published only after prepare has been called on it.
            playerState.setValue(player);
            return new PdfDocumentDisposable(player, playerListener, view, mediaCache2, item, playerState, this.readyState, this.endedState);
        }
        return new BadgeState(1);
    }
}
