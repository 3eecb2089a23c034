package app.ui4;

import android.content.Context;
import android.net.Uri;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.media3.exoplayer.ExoPlayer;

import app.media.AppDataSourceFactory;
import app.media6.MediaKeys;
import app.media.MediaRepository;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Regex;

/**
 * Holds the playback UI state (title, isPaused, isLoading, errorMessage) and at most one player.
 * The player is created on first use and reused after that.
 */
public final class PlayerController {
    public final MediaRepository repository;
    public final Context context;
    public x6.b0_2 _player;
    
    public final MutableState title = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
    public final MutableState isPaused = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
    public final MutableState isLoading = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
    public final MutableState errorMessage = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
    
    public PlayerController(Context context, MediaRepository repository) {
        this.context = context;
        this.repository = repository;
    }
    
    /**
     * Returns the cached _player when there is one. Otherwise it builds, configures and caches a
     * new player, so attribute and listener setup run once per controller.
     */
    public final ExoPlayer createPlayer() {
        x6.b0_2 player = this._player;
        if (player == null) {
            MediaRepository repository = this.repository;
            Context context = this.context;
            e7.r_2 sourceFactory;
            // Without a repository the source factory keeps its defaults, and no repository data
            // sources are installed.
            if (repository != null) {
                sourceFactory = new e7.r_2(context);
                AppDataSourceFactory dataSourceFactory = repository.createSources(context);
                sourceFactory.b = dataSourceFactory;
                e7.q_2 loader = sourceFactory.a;
                // Swapping the data source factory invalidates the cached source factories
                if (dataSourceFactory != (s6.g_2) loader.e) {
                    loader.e = dataSourceFactory;
                    ((HashMap) loader.c).clear();
                    ((HashMap) loader.d).clear();
                }
            } else {
                sourceFactory = new e7.r_2(context);
            }
            x6.n_2 builder = new x6.n_2(context);
            builder.b(sourceFactory);
            player = builder.a();
            // The new attributes are applied, and listeners notified, only when they differ from
            // the player's current ones.
            m6.d_2 attributes = new m6.d_2(1);
            p6.s_2 listeners = player.g0;
            player.v0();
            if (!player.Z0) {
                if (!Objects.equals(player.S0, attributes)) {
                    player.S0 = attributes;
                    player.i0(1, attributes, 3);
                    listeners.c(20, new s0.a_2(13, attributes));
                }
                x6.h0_2 internalPlayer = player.f0;
                m6.d_2 currentAttributes = player.S0;
                p6.b0_2 handler = internalPlayer.b0;
                p6.a0_2 message = p6.b0_2.b();
                message.a = handler.a.obtainMessage(31, 1, 0, currentAttributes);
                message.b();
                listeners.b();
            }
            // Registered only here, on first creation, so each player gets exactly one
            // PlayerListener.
            listeners.a(new PlayerListener(this, player));
            this._player = player;
        }
        return player;
    }
    
    /**
     * Clears any earlier error and marks loading before the new item is set. This way old error
     * text never shows next to the new title.
     */
    public final void playMedia(ExoPlayer player, String name, Uri uri, float speed, long startPositionMs) {
        errorMessage.setValue(null);
        title.setValue(name);
        setLoading(true);
        m6.h0_2 mediaItem = m6.h0_2.b(uri);
        rc.m1_2 mediaItems = rc.p0_2.o(mediaItem);
        x6.b0_2 exoPlayer = (x6.b0_2) player;
        exoPlayer.v0();
        ArrayList sources = exoPlayer.J(mediaItems);
        exoPlayer.v0();
        exoPlayer.j0(sources, 0, startPositionMs, false);
        exoPlayer.v0();
        // Only the speed changes; the second playback parameter is copied from the current ones.
        m6.r0_2 parameters = exoPlayer.c1.o;
        exoPlayer.l0(new m6.r0_2(speed, parameters.b));
        ((x6.b0_2) player).e0();
        Regex pattern = MediaKeys.ulidPattern;
        // The download id comes from the key found in the path. A path with no key yields no id,
        // so nothing is queued.
        String key = MediaKeys.keyFromUrl(uri.getPath(), false);
        String id;
        if (key != null) {
            id = MediaKeys.idFromKey(key);
        } else {
            id = null;
        }
        // Only remote media is queued for download
        if (id != null && (Intrinsics.areEqual(uri.getScheme(), "https") || Intrinsics.areEqual(uri.getScheme(), "http"))) {
            MediaRepository repository = this.repository;
            // With a null repository the download is skipped without any error.
            if (repository != null) {
                repository.queueDownload(id, null, true);
            }
        }
    }
    
    public final void setPaused(boolean isPaused) {
        this.isPaused.setValue(isPaused);
    }
    
    public final void setLoading(boolean isLoading) {
        this.isLoading.setValue(isLoading);
    }
}
