package app.ui4;

import android.content.Context;
import android.net.Uri;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.media3.common.MediaItem;
import androidx.media3.common.PlaybackParameters;
import androidx.media3.common.AudioAttributes;
import androidx.media3.common.C;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory;

import app.media6.MediaKeys;
import app.media6.MediaCache2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Regex;

/**
 * Holds the playback UI state (title, isPaused, isLoading, errorMessage) and at most one player.
 * The player is created on first use and reused after that.
 */
public final class PlayerController {
    public final MediaCache2 repository;
    public final Context context;
    public ExoPlayer _player;
    
    public final MutableState title = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
    public final MutableState isPaused = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
    public final MutableState isLoading = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
    public final MutableState errorMessage = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
    
    public PlayerController(Context context, MediaCache2 repository) {
        this.context = context;
        this.repository = repository;
    }
    
    /**
     * Returns the cached _player when there is one. Otherwise it builds, configures and caches a
     * new player, so attribute and listener setup run once per controller.
     */
    public final ExoPlayer createPlayer() {
        ExoPlayer player = this._player;
        if (player == null) {
            MediaCache2 repository = this.repository;
            Context context = this.context;
            DefaultMediaSourceFactory sourceFactory;
            // Without a repository the source factory keeps its defaults, and no repository data
            // sources are installed.
            if (repository != null) {
                sourceFactory = new DefaultMediaSourceFactory(context);
                // Swapping the data source factory invalidates the cached source factories
                sourceFactory.setDataSourceFactory(repository.createSourceFactory(context));
            } else {
                sourceFactory = new DefaultMediaSourceFactory(context);
            }
            player = new ExoPlayer.Builder(context).setMediaSourceFactory(sourceFactory).build();
            // Speech content; the player handles audio focus for it. The new attributes are
            // applied, and listeners notified, only when they differ from the player's current
            // ones.
            AudioAttributes attributes = new AudioAttributes.Builder().setContentType(C.AUDIO_CONTENT_TYPE_SPEECH).build();
            player.setAudioAttributes(attributes, true);
            // Registered only here, on first creation, so each player gets exactly one
            // PlayerStateListener.
            player.addListener(new PlayerStateListener(this, player));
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
        MediaItem mediaItem = MediaItem.fromUri(uri);
        ExoPlayer exoPlayer = (ExoPlayer) player;
        exoPlayer.setMediaItem(mediaItem, startPositionMs);
        // Only the speed changes; the second playback parameter is copied from the current ones.
        PlaybackParameters parameters = exoPlayer.getPlaybackParameters();
        exoPlayer.setPlaybackParameters(new PlaybackParameters(speed, parameters.pitch));
        ((ExoPlayer) player).prepare();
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
            MediaCache2 repository = this.repository;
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

    /**
     * Loads the message into the player at the given speed and start position, and plays it.
     */
    public final void play(String messageKey, Uri uri, float speed, long startPositionMs) {
        ExoPlayer player = createPlayer();
        playMedia(player, messageKey, uri, speed, startPositionMs);
        player.play();
    }

    /**
     * Pauses the loaded message while it plays, and resumes it otherwise.
     */
    public final void toggle() {
        ExoPlayer player = createPlayer();
        if (player.isPlaying()) {
            player.pause();
        } else {
            player.play();
        }
    }

    /**
     * Only the message that is currently loaded gets the new speed; the current pitch is carried
     * over.
     */
    public final void setSpeed(String messageKey, float speed) {
        ExoPlayer player = this._player;
        if (player != null && Intrinsics.areEqual((String) this.title.getValue(), messageKey)) {
            player.setPlaybackParameters(new PlaybackParameters(speed, player.getPlaybackParameters().pitch));
        }
    }

    /**
     * Playback position of the loaded message, 0 while there is no player.
     */
    public final long positionMs() {
        ExoPlayer player = this._player;
        return player != null ? player.getCurrentPosition() : 0L;
    }

    /**
     * Releases the player; a later use builds a new one.
     */
    public final void release() {
        ExoPlayer player = this._player;
        if (player != null) {
            player.release();
            this._player = null;
        }
    }
}
