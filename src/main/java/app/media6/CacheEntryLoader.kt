/*
 * Turns a keep request into a ready cache file or a failure reason, with work on one id serialized
 * through the cache's limiter. loadCached tries the existing file first, then a complete stored
 * copy, then a download after connectivity and free-space checks, and publishes the entry's cached
 * fraction while it runs. fetch goes through cache.load instead and reacts to its result.
 */
package app.media6

import app.notify.showDownloadError
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

class CacheEntryLoader(
    private val cache: MediaCache2,
    private val request: KeepEntry,
    private val lowQuota: Boolean,
) {

    /**
     * The finally block clears the id from activeJobs even when load throws.
     */
    suspend fun fetch() {
        try {
            val fetched = cache.load(request, lowQuota)
            afterFetch(fetched)
        } finally {
            cache.activeJobs.remove(request.id)
        }
    }

    suspend fun loadCached(): CacheResult {
        val id = request.id
        val voice = request.voice
        val file = cache.cacheFileFor(request)
        // This is checked again inside the lock because another holder of the same id's lock may
        // have written the file meanwhile.
        if (cache.cachedAudioFile(file)) return CacheReady(file)
        return cache.limiter.withLock(id) {
            if (cache.cachedAudioFile(file)) {
                return@withLock CacheReady(file)
            }
            val key = if (voice) "voice:$id" else "file:$id"
            val storage = cache.cacheCapacity()
            val storedLength = storage.contentLength(key)
            if (storedLength > 0L) {
                // Already fully in the cache: copy it out instead of downloading again.
                val complete = runCatching { storage.store().isComplete(storedLength, key) }.getOrDefault(false)
                if (complete && cache.cacheCapacity().exportTo(file, key)) {
                    return@withLock cache.completeDownload(request, file)
                }
            }
            if (!cache.connectivity.tracker.state.value && !cache.connectivity.connected()) {
                return@withLock CacheFailure(DownloadStatus.OFFLINE)
            }
            val total = cache.cacheCapacity().contentLength(key).takeIf { it > 0L } ?: request.bytes
            // With a total of 1000 bytes and half of it cached, (1 - 0.5) * 1000 = 500 bytes are
            // missing; an unknown total gives 0, which skips the space check.
            val missing = if (total > 0L) {
                ((1f - cache.cacheCapacity().cachedFraction(total, key)) * total).toLong()
            } else {
                0L
            }
            // Free space that must remain after the download.
            val threshold = if (lowQuota) 32L shl 20 else 256L shl 20
            // With 300 MiB free, 100 MiB missing and the 256 MiB threshold, 200 < 256, so the load
            // fails with NO_SPACE.
            if (missing > 0L && cache.freeSpace() - missing < threshold) {
                return@withLock CacheFailure(DownloadStatus.NO_SPACE)
            }
            // A fraction of 0 is stored as null; the finally below removes the id whatever the
            // outcome.
            cache.revisionState.update {
                it + (id to cache.cacheCapacity().cachedFraction(total, key).takeIf { fraction -> fraction > 0f })
            }
            cache.bumpRevision()
            try {
                val downloader = cache.cacheCapacity()
                val url = if (voice) cache.voiceUrl(id) else cache.fileUrl(id)
                val outcome = withContext(Dispatchers.IO) {
                    downloader.fetch(url, key) { progress -> cache.onProgress(request, progress) }
                }
                when (outcome) {
                    FetchComplete -> {
                        if (!cache.cacheCapacity().exportTo(file, key)) {
                            CacheFailure(DownloadStatus.SERVER)
                        } else {
                            cache.completeDownload(request, file)
                        }
                    }

                    FetchMissing -> CacheFailure(DownloadStatus.MISSING)
                    is FetchStopped -> {
                        trace("L8 MEDIA keep stopped " + outcome.cause)
                        CacheFailure(DownloadStatus.NETWORK)
                    }
                }
            } finally {
                cache.revisionState.update { current -> current - id }
                cache.bumpRevision()
            }
        }
    }

    private fun afterFetch(fetched: CacheResult) {
        // Success and NO_SPACE both drop the id from the media index, missing or server errors
        // show an error only in low-quota mode, and offline or network failures change nothing.
        when ((fetched as? CacheFailure)?.reason) {
            null,
            DownloadStatus.NO_SPACE -> cache.mediaIndex().forget(request.id)

            DownloadStatus.MISSING,
            DownloadStatus.SERVER -> if (lowQuota) showDownloadError(cache.context)

            DownloadStatus.OFFLINE,
            DownloadStatus.NETWORK -> Unit
        }
    }
}
