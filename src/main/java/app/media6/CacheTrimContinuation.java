/*
 * A suspend lambda over one MediaCache2 that runs one of four maintenance jobs in a coroutine
 * scope, selected by kind. invoke never runs the receiver itself: create builds a fresh instance
 * with the same cache and kind and stores the scope in it, then invokeSuspend runs that instance
 * with Unit. Kinds 0 and 1 first cancel and remove every job in the cache's shared jobs map, then
 * clear storage, empty the pending set and call notifyChanged. Kind 2 returns a MediaUsage. The
 * other kind re-queues kept entries.
 */
package app.media6;

import java.io.File;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Set;

import app.cache.ByteCache;
import app.common.ListUtils;
import app.flow.ValueFlow;
import app.image.PictureLoader;
import app.image.disk.DiskStore;
import app.image.memory.MemoryStore;
import app.io.FileReader;
import app.result.Failure;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.CoroutineScope;
import app.util4.AppUtilsKt;
import app.work.Work;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Kind 0 clears all media caches, kind 1 clears kept media, kind 2 measures usage
 * and any other kind processes pending keeps.
 */
public final class CacheTrimContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set by create to the scope the lambda was invoked in; invokeSuspend does not read it.
     */
    public Object scope;
    public final int kind;
    public final MediaCache2 cache;

    public CacheTrimContinuation(MediaCache2 mediaCache2, Continuation continuation, int i) {
        super(2, continuation);
        this.kind = i;
        this.cache = mediaCache2;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int i = this.kind;
        CoroutineScope coroutineScope = (CoroutineScope) p1;
        Continuation continuation = (Continuation) p2;
        // Only kind 2 returns what invokeSuspend produced, which is the MediaUsage. The other
        // kinds discard it and return Unit, so callers get no result from them.
        switch (i) {
            case 0:
                CacheTrimContinuation next = (CacheTrimContinuation) create(continuation, coroutineScope);
                Unit unit = Unit.INSTANCE;
                next.invokeSuspend(unit);
                return unit;
            case 1:
                CacheTrimContinuation mediaJobAny = (CacheTrimContinuation) create(continuation, coroutineScope);
                Unit unit2 = Unit.INSTANCE;
                mediaJobAny.invokeSuspend(unit2);
                return unit2;
            case 2:
                return ((CacheTrimContinuation) create(continuation, coroutineScope)).invokeSuspend(Unit.INSTANCE);
            default:
                CacheTrimContinuation mediaSourceAny = (CacheTrimContinuation) create(continuation, coroutineScope);
                Unit unit3 = Unit.INSTANCE;
                mediaSourceAny.invokeSuspend(unit3);
                return unit3;
        }
    }

    @Override
    public final Continuation create(Continuation completion, Object obj) {
        switch (this.kind) {
            case 0:
                CacheTrimContinuation next = new CacheTrimContinuation(this.cache, completion, 0);
                next.scope = obj;
                return next;
            case 1:
                CacheTrimContinuation mediaJobAny = new CacheTrimContinuation(this.cache, completion, 1);
                mediaJobAny.scope = obj;
                return mediaJobAny;
            case 2:
                CacheTrimContinuation mediaSourceAny = new CacheTrimContinuation(this.cache, completion, 2);
                mediaSourceAny.scope = obj;
                return mediaSourceAny;
            // Every kind other than 0, 1 or 2 is rebuilt as kind 3, so it still runs the default
            // branch of invokeSuspend.
            default:
                CacheTrimContinuation mediaSourceAny2 = new CacheTrimContinuation(this.cache, completion, 3);
                mediaSourceAny2.scope = obj;
                return mediaSourceAny2;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Shared loop index, starting at 0, for the keep-directory loop in kind 1 and the entry
        // loop in the default branch.
        int i2 = 0;
        switch (this.kind) {
            case 0: {
                AppUtilsKt.throwOnFailure(obj);
                MediaCache2 cache = this.cache;
                Set keys = ((AbstractMap) cache.jobs).keySet();
                // The keys are copied to a list first, because removing from the map while walking
                // its live key set could break the iteration.
                for (Object key : ListUtils.toList((Iterable) keys)) {
                    Job session = (Job) cache.jobs.remove((String) key);
                    // A null result means the key no longer had a job, and it is skipped.
                    if (session != null) {
                        session.cancel(null);
                    }
                }
                // Clearing the image stores is guarded, so a throw from the loader does not stop
                // the files, audio cache, memory and pending set below from being cleared.
                try {
                    MemoryStore memoryStore = ((PictureLoader) cache.imageLoader()).memoryCache();
                    if (memoryStore != null) {
                        memoryStore.clear();
                    }
                    DiskStore diskStore = ((PictureLoader) cache.imageLoader()).diskCache();
                    if (diskStore != null) {
                        diskStore.clear();
                    }
                } catch (Throwable th) {
                    AppUtilsKt.toFailure(th);
                }
                FileReader.deleteRecursively(cache.mediaDir);
                cache.audioCache().clear();
                cache.clearMemory();
                cache.pending.clear();
                // Runs after every store is cleared, so observers see the empty state.
                cache.notifyChanged();
                return Unit.INSTANCE;
            }
            case 1: {
                AppUtilsKt.throwOnFailure(obj);
                // Cancels and drops every job first, as kind 0 does.
                Set keys = ((AbstractMap) this.cache.jobs).keySet();
                for (Object key : ListUtils.toList((Iterable) keys)) {
                    Job session = (Job) this.cache.jobs.remove((String) key);
                    if (session != null) {
                        session.cancel(null);
                    }
                }
                // Removing every preference leaves getKeepEntries with nothing to return.
                this.cache.keepPrefs().prefs.edit().clear().apply();
                File keepDir = this.cache.keepDir;
                // With no keep directory, only the preferences and the memory cache are cleared.
                if (keepDir != null) {
                    // listFiles returns null when the path is not a readable directory, so nothing
                    // is deleted then. The directory itself is kept and only its children are
                    // removed.
                    File[] files = keepDir.listFiles();
                    if (files != null) {
                        int length = files.length;
                        for (; i2 < length; i2++) {
                            FileReader.deleteRecursively(files[i2]);
                        }
                    }
                }
                MediaCache2 cache = this.cache;
                // Only the memory image cache is cleared here; unlike kind 0, the disk image cache
                // and media directory stay.
                try {
                    MemoryStore memoryStore = ((PictureLoader) cache.imageLoader()).memoryCache();
                    if (memoryStore != null) {
                        memoryStore.clear();
                    }
                } catch (Throwable th) {
                    AppUtilsKt.toFailure(th);
                }
                this.cache.pending.clear();
                this.cache.notifyChanged();
                return Unit.INSTANCE;
            }
            case 2: {
                AppUtilsKt.throwOnFailure(obj);
                File keepDir = this.cache.keepDir;
                long kept;
                if (keepDir != null) {
                    // A missing keep directory counts as 0 bytes kept.
                    kept = MediaCache2.sizeOf(keepDir);
                } else {
                    kept = 0L;
                }
                long tempSize = MediaCache2.sizeOf(this.cache.tempDir);
                // Running total of cached bytes. The audio and video byte counts are added below,
                // and kept bytes stay out of it.
                long total = MediaCache2.sizeOf(this.cache.mediaDir) + tempSize;
                AudioCache audioCache = this.cache.audioCache();
                Object audioSize;
                try {
                    ByteCache byteCache = audioCache.sizedCache();
                    long size;
                    // The byte count is read while holding the ByteCache's monitor.
                    synchronized (byteCache) {
                        size = byteCache.cachedBytes;
                    }
                    audioSize = size;
                } catch (Throwable th) {
                    audioSize = AppUtilsKt.toFailure(th);
                }
                Long zero = 0L;
                // A failed audio lookup counts as 0 instead of failing the whole measurement.
                long withAudio = ((Number) (audioSize instanceof Failure ? zero : audioSize)).longValue() + total;
                MediaCache2 cache = this.cache;
                Object videoSize;
                try {
                    ByteCache byteCache = cache.videoCache();
                    long size;
                    synchronized (byteCache) {
                        size = byteCache.cachedBytes;
                    }
                    videoSize = Long.valueOf(size);
                } catch (Throwable th) {
                    videoSize = AppUtilsKt.toFailure(th);
                }
                Long zero2 = Long.valueOf(0L);
                // Example: media 100 bytes, temp 20, audio 30 and a throwing video lookup give 100
                // + 20 + 30 + 0 = 150.
                long all = ((Number) (videoSize instanceof Failure ? zero2 : videoSize)).longValue() + withAudio;
                return new MediaUsage(kept, all);
            }
            default: {
                AppUtilsKt.throwOnFailure(obj);
                MediaCache2 cache = this.cache;
                AudioCache audioCache = cache.audioCache();
                // Both caches are accessed here; the values read are not used.
                try {
                    synchronized (audioCache.sizedCache()) {}
                } catch (Throwable th) {
                    AppUtilsKt.toFailure(th);
                }
                try {
                    ByteCache byteCache = cache.videoCache();
                    long size;
                    synchronized (byteCache) {
                        size = byteCache.cachedBytes;
                    }
                } catch (Throwable th) {
                    AppUtilsKt.toFailure(th);
                }
                // Kept entries are re-read from preferences on each run.
                ArrayList list = cache.keepPrefs().getKeepEntries();
                // With no kept entries, neither the downloads nor the worker are started.
                if (!list.isEmpty()) {
                    // When downloads are enabled, each entry is downloaded directly with the flag
                    // set to true. Otherwise the worker is enqueued.
                    if ((Boolean) ((ValueFlow) cache.settings.values.downloadEnabled).getValue()) {
                        int size = list.size();
                        while (i2 < size) {
                            Object entry = list.get(i2);
                            i2++;
                            cache.download((KeepEntry) entry, true);
                        }
                    } else {
                        Work.enqueue(cache.worker);
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}
