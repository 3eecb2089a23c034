package app.search;

import androidx.compose.foundation.lazy.grid.LazyGridItemInfo;
import androidx.compose.foundation.lazy.grid.LazyGridLayoutInfo;
import androidx.compose.foundation.lazy.grid.LazyGridState;
import androidx.media3.common.Player;
import androidx.media3.datasource.cache.LeastRecentlyUsedCacheEvictor;
import androidx.media3.datasource.cache.SimpleCache;
import androidx.media3.exoplayer.ExoPlayer;

import app.chat2.ChatMediaViewModel;
import app.index.IndexBuilder;
import app.media6.MediaCache;
import app.sync4.MediaJobEntity;
import app.ui2.WhisperFunctionRef;
import app.whisper2.PlayerHolder;

import java.io.File;
import java.io.RandomAccessFile;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.collections.CollectionsKt;

/**
 * Each instance runs one fixed task chosen by kind, with target cast to the type that case
 * expects. A target of any other type fails with ClassCastException.
 * Kinds 2 to 4, 6, 9, 11, 13 to 15, 17, 20 to 22, 28 and the default were library internals that
 * nothing in the program calls, and the libraries carry them themselves: Compose's click and
 * context-menu nodes, magnifier and text-toolbar setup, recomposer frame awaiter and shader brush
 * cache; Coil's memory cache, bitmap decoding and image result; okio's class-path roots;
 * kotlinx.serialization's polymorphic, sealed and Unit descriptors and descriptor hash; the SQLite
 * framework's open helper.
 */
public final class TaskDispatcher implements Function0 {
    public final int kind;
    public final Object target;

    public TaskDispatcher(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        // The cases throw checked exceptions (I/O, URI parsing, rethrown decode errors). They
        // escape through sneakyThrow because invoke declares none.
        try {
            switch (this.kind) {
                case 0:
                    ((WhisperFunctionRef) this.target).invoke(SearchTab.CHATS);
                    return Unit.INSTANCE;
                case 1:
                    ((WhisperFunctionRef) this.target).invoke(SearchTab.MESSAGES);
                    return Unit.INSTANCE;
                case 5: {
                    Pair pair = (Pair) this.target;
                    return CollectionsKt.listOf(pair);
                }
                case 7:
                    throw new IllegalStateException("kind 7 is built by nothing");
                case 8:
                    throw new IllegalStateException("kind 8 is built by nothing");
                case 10:
                    throw new IllegalStateException("kind 10 is built by nothing");
                case 12:
                    throw new IllegalStateException("kind 12 is built by nothing");
                case 16:
                    ((IndexBuilder) this.target).cachedSnapshot = null;
                    return Unit.INSTANCE;
                case 18: {
                    ExoPlayer exoPlayer = ((PlayerHolder) this.target).player;
                    if (exoPlayer != null) {
                        // Toggles playback. An ended player goes back to the start before it
                        // plays again.
                        if (exoPlayer.isPlaying()) {
                            exoPlayer.pause();
                        } else {
                            if (exoPlayer.getPlaybackState() == Player.STATE_ENDED) {
                                exoPlayer.seekTo(0L);
                            }
                            exoPlayer.play();
                        }
                    }
                    return Unit.INSTANCE;
                }
                case 19: {
                    LazyGridLayoutInfo snapshot = ((LazyGridState) this.target).getLayoutInfo();
                    LazyGridItemInfo visibleItem = (LazyGridItemInfo) CollectionsKt.lastOrNull(snapshot.getVisibleItemsInfo());
                    int itemIndex = visibleItem != null ? visibleItem.getIndex() : 0;
                    int totalCount = snapshot.getTotalItemsCount();
                    // True once the last visible item is within 4 of the end. With 20 items, that
                    // is from index 16. An empty snapshot gives false.
                    return Boolean.valueOf(totalCount > 0 && itemIndex >= totalCount - 4);
                }
                case 23:
                    return ((MediaJobEntity) this.target).clientId;
                case 24: {
                    File file2 = (File) this.target;
                    return new RandomAccessFile(file2, "r");
                }
                case 25: {
                    MediaCache mediaCache = (MediaCache) this.target;
                    // A 512 MB cache whose least recently used spans go first.
                    return new SimpleCache(mediaCache.cacheDir, new LeastRecentlyUsedCacheEvictor(536870912L), mediaCache.cacheDb);
                }
                // Same toggle as case 18, applied to a player that is known to be non-null.
                case 26: {
                    ExoPlayer exoPlayer2 = (ExoPlayer) this.target;
                    if (exoPlayer2.isPlaying()) {
                        exoPlayer2.pause();
                    } else {
                        if (exoPlayer2.getPlaybackState() == Player.STATE_ENDED) {
                            exoPlayer2.seekTo(0L);
                        }
                        exoPlayer2.play();
                    }
                    return Unit.INSTANCE;
                }
                case 27:
                    ((ChatMediaViewModel) this.target).setGroupMode(false);
                    return Unit.INSTANCE;
                default:
                    return Unit.INSTANCE;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions raised by the cases without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
