package app.ui4

import androidx.compose.runtime.ProduceStateScope
import app.media3.MediaMeta
import app.media6.DownloadDone
import app.media6.DownloadIdle
import app.media6.DownloadPending
import app.media6.DownloadState
import app.media6.MediaCache2
import kotlin.coroutines.Continuation

/**
 * The producer of MediaComposables.downloadState (kind 0), run again for each remote id and
 * download version: the media is idle when its file is on the device, expired when the server no
 * longer has it, and pending otherwise. The continuation argument of the compiled callers is not
 * used.
 */
class Entry(
    private val repository: MediaCache2,
    private val remoteId: String,
    private val media: MediaMeta?,
    private val verify: Boolean,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend (ProduceStateScope<DownloadState>) -> Unit {
    override suspend fun invoke(scope: ProduceStateScope<DownloadState>) {
        check(kind == 0) { "Entry kind $kind is built by nothing" }
        scope.value = when {
            repository.isDownloaded(remoteId, media, verify) -> DownloadIdle
            repository.isExpired(remoteId) -> DownloadDone
            else -> DownloadPending
        }
    }
}
