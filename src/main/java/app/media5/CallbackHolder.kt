package app.media5

import app.media6.MediaCache2
import app.media6.MediaOrigin
import app.media6.MediaRef
import java.io.File
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Merges several unrelated roles in one type. The value of kind decides what target holds and
 * which branch of onResult and onError runs, so a target of the wrong type fails with a cast
 * exception.
 * The program builds kind 19 (TypedHolder: a camera's StreamConfigurationMap as target) and kind 23
 * (ListService: the media cache, whose sticker pictures it fetches and drops). The library roles
 * the minifier merged in (image-loader memory cache, connection pool, camera sessions, insets,
 * lazy-grid prefetch, recorder and encoder callbacks) are built by nothing in the program and
 * name classes that exist nowhere; they are not kept.
 */
class CallbackHolder {
    // Selects which of the merged roles this instance plays.
    val kind: Int
    var target: Any? = null

    constructor(kind: Int, target: Any?) {
        this.kind = kind
        this.target = target
    }

    fun deleteImage(id: String) {
        val mediaCache2 = target as MediaCache2
        val mediaKey = MediaRef(id, MediaOrigin.LIBRARY, "img")
        val file = mediaCache2.fileForRef(mediaKey)
        mediaCache2.existence.remove(file.path)
        file.delete()
    }

    suspend fun getCachedFile(key: String): Boolean {
        val mediaCache2 = target as MediaCache2
        val mediaKey = MediaRef(key, MediaOrigin.LIBRARY, "img")
        // Any throwable from the download other than cancellation is reported as false instead of
        // being rethrown.
        val result: Result<File> = runCatching {
            withContext(Dispatchers.IO) { mediaCache2.download(mediaKey) }
        }
        result.exceptionOrNull()?.let { if (it is CancellationException) throw it }
        return result.isSuccess
    }

    suspend fun getStickerFile(key: String, name: String): String? {
        val mediaCache2 = target as MediaCache2
        val mediaKey = MediaRef(key, MediaOrigin.STICKER, name)
        val result: Result<File> = runCatching {
            withContext(Dispatchers.IO) { mediaCache2.download(mediaKey) }
        }
        result.exceptionOrNull()?.let { if (it is CancellationException) throw it }
        val fileValue: File? = result.getOrNull()
        // Returns the cache's public path for the key, not the path of the downloaded file.
        return if (fileValue != null) mediaCache2.publicPath(mediaKey) else null
    }
}
