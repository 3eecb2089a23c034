/*
 * Handles a tap on a media message as a no-argument callback whose behaviour is set by the
 * constructor used. The download form first asks for a status message and reports it through the
 * callback. When there is none, it records the file in the cache's keep index and starts fetching
 * it. The playback form either reports the key through the callback or, given a uri and a player
 * controller, pauses, resumes at the chosen speed, or plays the message from the start. Both forms
 * share the same fields, so their meaning depends on mode.
 */
package app.ui4;

import android.net.Uri;

import androidx.compose.runtime.MutableIntState;
import androidx.media3.common.PlaybackParameters;
import androidx.media3.exoplayer.ExoPlayer;

import app.auth.ui.AuthScreens;
import app.concurrency.ConcurrencyUtils;
import app.media3.MediaMeta;
import app.media3.WaveformUtils;
import app.media6.DownloadState;
import app.media6.KeepEntry;
import app.media6.KeepPrefs;
import app.media6.MediaCache2;
import app.media6.MediaDisplayType;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

// Click action for a media attachment: mode 0 keeps a file for offline use, mode 1 toggles voice playback.
public final class MediaAction implements Function0 {
    /**
     * 0 for the download form, 1 for playback. Only the constructors set it, and any value other
     * than 0 runs the playback branch.
     */
    public final int mode;
    public final String key;
    public final boolean flag;
    public final Function1 callback;
    /**
     * source, holder, store and meta change role with mode. For mode 0 they hold the display type,
     * download state, cache and metadata. For mode 1 they hold the uri, player controller, message
     * key and speed-index state.
     */
    public final Comparable source;
    public final Object holder;
    public final Object store;
    public final Object meta;

    /**
     * Playback form. key and flag decide whether a tap only reports the key, and the int state
     * picks the speed.
     */
    public MediaAction(String key, boolean flag, Function1 callback, Uri uri, PlayerController holder, String store, MutableIntState meta) {
        this.mode = 1;
        this.key = key;
        this.flag = flag;
        this.callback = callback;
        this.source = uri;
        this.holder = holder;
        this.store = store;
        this.meta = meta;
    }

    public MediaAction(MediaDisplayType display, DownloadState state, boolean flag, Function1 callback, String key, MediaCache2 store, MediaMeta meta) {
        this.mode = 0;
        this.source = display;
        this.holder = state;
        this.flag = flag;
        this.callback = callback;
        this.key = key;
        this.store = store;
        this.meta = meta;
    }

    @Override
    public final Object invoke() {
        switch (mode) {
            case 0:
                {
                    MediaDisplayType display = (MediaDisplayType) source;
                    DownloadState state = (DownloadState) holder;
                    MediaCache2 cache = (MediaCache2) store;
                    MediaMeta mediaMeta = (MediaMeta) meta;
                    // A non-null status message ends the action here: the callback receives it,
                    // and nothing is stored or fetched.
                    String status = AuthScreens.attachmentStatusMessage(display, state, flag);
                    if (status != null) {
                        callback.invoke(status);
                    } else {
                        String entryKey = this.key;
                        // Without a key or a cache, the tap does nothing. When both exist,
                        // mediaMeta must be present, or checkNotNull throws.
                        if (entryKey != null && cache != null) {
                            Intrinsics.checkNotNull(mediaMeta);
                            String digest = app.media3.MediaTypes.extensionOf(mediaMeta);
                            long bytes = mediaMeta.bytes;
                            KeepEntry entry = new KeepEntry(entryKey, false, digest, bytes);
                            KeepPrefs prefs = cache.mediaIndex();
                            prefs.getClass();
                            // The keep index is written before the fetch starts. The entry joins
                            // f, the extension value and the byte count with bars, so for 2048
                            // bytes it ends in |2048. SharedPreferences apply writes to disk
                            // asynchronously.
                            prefs.prefs.edit().putString(entryKey, "f|" + digest + "|" + bytes).apply();
                            // The fetch reuses the same entry values that were just stored, so the
                            // index and the fetch agree on key, extension and size.
                            cache.startFetch(entry, true);
                        }
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    Uri uri = (Uri) source;
                    PlayerController playback = (PlayerController) holder;
                    String messageKey = (String) store;
                    MutableIntState meta = (MutableIntState) this.meta;
                    String keyValue = this.key;
                    // A key with flag false only hands the key to the callback. Playback is
                    // reached only when that test fails and both uri and controller are present.
                    if (keyValue != null && !flag) {
                        callback.invoke(keyValue);
                    } else if (uri != null && playback != null) {
                        // The int state is a position in PLAYBACK_SPEEDS. The speed is read before
                        // the branch below, so both the resume path and the fresh-start path use
                        // it.
                        float speed = ((Number) WaveformUtils.PLAYBACK_SPEEDS.get(meta.getIntValue())).floatValue();
                        Intrinsics.checkNotNullParameter(messageKey, "messageKey");
                        ExoPlayer player = playback.createPlayer();
                        // The player is toggled only when this message is the loaded title and is
                        // not the key held in errorMessage. Otherwise the message is loaded again.
                        if (Intrinsics.areEqual((String) playback.title.getValue(), messageKey) && !Intrinsics.areEqual((String) playback.errorMessage.getValue(), messageKey)) {
                            ExoPlayer control = player;
                            if (control.isPlaying()) {
                                control.pause();
                            } else {
                                ExoPlayer impl = control;
                                PlaybackParameters current = impl.getPlaybackParameters();
                                float pitch = current.pitch;
                                // The speed is replaced and the current pitch is carried over
                                // before control.play() runs.
                                impl.setPlaybackParameters(new PlaybackParameters(speed, pitch));
                                control.play();
                            }
                        } else {
                            // Loads the message at the chosen speed from position 0, then starts
                            // it.
                            playback.playMedia(player, messageKey, uri, speed, 0L);
                            player.play();
                        }
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
