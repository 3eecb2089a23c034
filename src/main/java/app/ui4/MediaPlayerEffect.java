package app.ui4;

import android.content.Context;
import android.net.Uri;

import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableLongState;
import androidx.compose.runtime.MutableState;
import app.media3.MediaMeta;
import app.media3.ViewerItem;
import app.media6.MediaCache2;
import app.media6.MediaDataSourceFactory;

import java.io.File;
import java.util.HashMap;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

/**
 * A player is built only when enabled and active are both true. Otherwise a BadgeState(1) is
 * returned and no player exists.
 */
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
        if (this.enabled && this.active) {
            MediaMeta media = item.media;
            MediaCache2 mediaCache2 = this.mediaCache;
            // view is true when the item was not cached before playback, and the disposable
            // receives it.
            boolean view = !mediaCache2.isCached(serverId, media, false);
            Context context = this.context;
            e7.r_2 mediaSourceFactory = new e7.r_2(context);
            MediaDataSourceFactory dataSourceFactory = mediaCache2.dataSourceFactory(context);
            mediaSourceFactory.b = dataSourceFactory;
            e7.q_2 delegate = mediaSourceFactory.a;
            // Swapping the data source factory invalidates the cached media source suppliers.
            if (dataSourceFactory != (s6.g_2) delegate.e) {
                delegate.e = dataSourceFactory;
                ((HashMap) delegate.c).clear();
                ((HashMap) delegate.d).clear();
            }
            // The builder takes mediaSourceFactory after the data source factory is attached, so
            // playback reads through mediaCache2.
            x6.n_2 builder = new x6.n_2(context);
            builder.b(mediaSourceFactory);
            x6.b0_2 player = builder.a();
            PlayerListener playerListener = new PlayerListener(this.readyState, player, this.progressState, this.durationState, this.bufferingState, this.endedState);
            player.g0.a(playerListener);
            Intrinsics.checkNotNullParameter(serverId, "serverId");
            Intrinsics.checkNotNullParameter(media, "media");
            File file = mediaCache2.mediaFileFor(serverId, media);
            // A cached file counts only once isReady accepts it. Otherwise playback streams from
            // fetchFileUrl(serverId).
            if (!mediaCache2.isReady(file)) {
                file = null;
            }
            Uri uri = file != null ? Uri.fromFile(file) : null;
            if (uri == null) {
                Uri uri2 = Uri.parse(mediaCache2.fetchFileUrl(serverId));
                Intrinsics.checkNotNullExpressionValue(uri2, "parse(...)");
                uri = uri2;
            }
            player.E(m6.h0_2.b(uri));
            player.v0();
            player.s0(1, this.playWhenReady);
            player.e0();
            MutableState playerState = this.playerState;
            // Publishing the player before returning lets readers of playerState reach it. The
            // disposable gets the same player, listener and states.
            playerState.setValue(player);
            return new PdfDocumentDisposable(player, playerListener, view, mediaCache2, item, playerState, this.readyState, this.endedState);
        }
        return new BadgeState(1);
    }
}
