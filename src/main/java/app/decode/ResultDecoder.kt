package app.decode

import app.media6.DownloadStatus
import app.media6.MediaCache2
import app.media6.MediaOrigin
import app.media6.MediaRef
import app.media6.MediaUnavailableException
import coil3.decode.DataSource
import coil3.decode.ImageSource
import coil3.fetch.FetchResult
import coil3.fetch.Fetcher
import coil3.fetch.SourceFetchResult
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okio.FileSystem
import okio.Path.Companion.toOkioPath

/**
 * Fetches a media picture ([MediaRef]) from its file in the media cache on disk. (The minified
 * class also held Coil's own bitmap, byte array, byte buffer and drawable fetchers as kinds 0 to
 * 3; Coil has those itself.)
 */
class ResultDecoder private constructor(
    private val kind: Int,
    private val data: Any,
    private val source: Any,
) : Fetcher {

    /**
     * For kind 4, source holds the cache.
     */
    constructor(data: MediaRef, repo: MediaCache2) : this(4, data, repo)

    override suspend fun fetch(): FetchResult? {
        val repo = source as MediaCache2
        val request = data as MediaRef
        // Resolving the file may block, so it runs on the IO dispatcher. A sticker's picture (of
        // the library or of a message) is fetched when it is not on disk yet; a message's media
        // lands through the download work.
        val file: File = withContext(Dispatchers.IO) {
            if (request.type == MediaOrigin.STICKER || request.type == MediaOrigin.LIBRARY) {
                runCatching { repo.download(request) }.getOrElse { repo.fileForRef(request) }
            } else {
                repo.fileForRef(request)
            }
        }
        // A picture not on disk yet is unavailable (not broken): the bubble's error handler then
        // leaves alone the file a download may land there meanwhile.
        if (!file.isFile) throw MediaUnavailableException(DownloadStatus.NETWORK)
        return SourceFetchResult(ImageSource(file.toOkioPath(), FileSystem.SYSTEM), null, DataSource.DISK)
    }
}
