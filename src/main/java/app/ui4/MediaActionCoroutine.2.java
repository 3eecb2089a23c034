// More of app.ui4.MediaActionCoroutine (a piece: move it back once its names stand, then delete
// this file). Phase 3 (whether a media entry is downloaded now: forced, on an unmetered network or
// with at most 4 MiB left) is built by no file, and MediaCache2's store, network, startDownload,
// cancelDownload and MediaKeys.keyPattern exist nowhere: its constructor (named after the frame
// here), its branch of create and of invokeSuspend, kept verbatim. The class around them is only a
// frame that keeps this file parseable.
package app.ui4;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

import androidx.activity.EdgeToEdge;
import androidx.activity.SystemBarStyle;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import com.ixsator.hams.MainActivity;

import app.ui2.ValueMapper;
import app.media6.KeepEntry;
import app.media6.MediaCache2;
import app.media6.MediaKeys;

import java.util.List;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.text.Regex;
import kotlinx.coroutines.CoroutineScope;

abstract class MediaActionCoroutinePiece extends SuspendLambda {
    int phase;
    boolean enabled;
    Object secondary;
    Object primary;

    public MediaActionCoroutinePiece(MediaCache2 mediaCache2, KeepEntry keepEntry, boolean z, Continuation continuation) {
        super(2, continuation);
        this.phase = 3;
        this.primary = mediaCache2;
        this.secondary = keepEntry;
        this.enabled = z;
    }

    public final Continuation create(Object obj, Continuation continuation) {
        switch (this.phase) {
            default:
                return new MediaActionCoroutine((MediaCache2) this.primary, (KeepEntry) this.secondary, this.enabled, continuation);
        }
    }

    public final Object invokeSuspend(Object obj) {
        boolean force = this.enabled;
        Object secondary = this.secondary;
        Object primary = this.primary;
        Unit unit = Unit.INSTANCE;
        switch (phase) {
            default: {
                ResultKt.throwOnFailure(obj);
                MediaCache2 cache = (MediaCache2) primary;
                KeepEntry entry = (KeepEntry) secondary;
                boolean isVoice = entry.voice;
                String id = entry.id;
                String key;
                // The prefix keeps voice and file entries with the same id under separate keys,
                // e.g. "voice:42" and "file:42".
                if (isVoice) {
                    Regex pattern = MediaKeys.keyPattern;
                    Intrinsics.checkNotNullParameter(id, "id");
                    key = "voice:".concat(id);
                } else {
                    Regex pattern = MediaKeys.keyPattern;
                    Intrinsics.checkNotNullParameter(id, "id");
                    key = "file:".concat(id);
                }
                long cachedLength = cache.getStore().getContentLength(key);
                Long length = Long.valueOf(cachedLength);
                // A stored length of zero or less counts as unknown, so the entry's own sizeBytes
                // is used instead.
                if (length.longValue() <= 0L) {
                    length = null;
                }
                long totalLength;
                if (length != null) {
                    totalLength = length;
                } else {
                    totalLength = entry.bytes;
                }
                long remaining;
                if (totalLength > 0L) {
                    // Computed in float before the cast, so large sizes round. For example,
                    // 10,000,000 bytes with 0.75 cached gives 2,500,000. A total of zero or less
                    // yields -1.
                    remaining = (long) ((1.0f - cache.getStore().getCachedFraction(totalLength, key)) * totalLength);
                } else {
                    remaining = -1L;
                }
                ConnectivityManager connectivityManager = cache.network.connectivityManager;
                Network activeNetwork;
                boolean unmetered;
                NetworkCapabilities networkCapabilities;
                // No connectivity manager, no active network or no capabilities all count as
                // metered.
                if (connectivityManager != null && (activeNetwork = connectivityManager.getActiveNetwork()) != null
                        && (networkCapabilities = connectivityManager.getNetworkCapabilities(activeNetwork)) != null) {
                    unmetered = networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_NOT_METERED);
                } else {
                    unmetered = false;
                }
                // Download when forced, on an unmetered network, or when at most 4 MiB remain.
                if (force || unmetered || 0L <= remaining && remaining < 4194305L) {
                    cache.startDownload(entry, false);
                } else {
                    cache.cancelDownload();
                }
                return unit;
            }
        }
    }
}
