package app.media6

import java.io.File
import java.io.FileOutputStream
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request

/** Downloads one file into place, resuming a partial ".part" file with a range request. */
internal object Update {
    /**
     * Downloads the request that [buildRequest] makes for a start offset into [file]. Answers
     * [ReadyResult] once the whole file is in place, [PendingEventRow] when the server does not
     * have it, [ChatInfo] when [freeBytes] cannot take it, and [RetryableKey] for any other
     * answer or a file over [maxBytes]; I/O errors are thrown. [totalBytes] is the expected size
     * (0 or less when unknown); only the cap depends on [chunksHint], and the caller has chosen it.
     */
    suspend fun download(
        client: OkHttpClient,
        file: File,
        totalBytes: Long,
        chunksHint: ((String) -> Boolean)?,
        freeBytes: () -> Long,
        maxBytes: Long,
        buildRequest: (Long) -> Request,
    ): CacheKey = withContext(Dispatchers.IO) {
        if (totalBytes > maxBytes) return@withContext RetryableKey("too-large")
        file.parentFile?.mkdirs()
        val part = File(file.parentFile, "${file.name}.part")
        val start = if (part.isFile) part.length() else 0L
        // The rest of the file must fit, or nothing is fetched.
        if (totalBytes > 0L && freeBytes() < totalBytes - start) return@withContext ChatInfo
        client.newCall(buildRequest(start)).execute().use { response ->
            when {
                response.code == 404 || response.code == 410 -> return@withContext PendingEventRow
                // The part file is longer than the media: start over next time.
                response.code == 416 -> {
                    part.delete()
                    return@withContext RetryableKey("range")
                }
                !response.isSuccessful -> return@withContext RetryableKey("http-${response.code}")
            }
            // A 200 to a range request carries the whole file, so the part file starts over.
            val append = start > 0L && response.code == 206
            val body = response.body ?: return@withContext RetryableKey("empty")
            var written = if (append) start else 0L
            body.byteStream().use { input ->
                FileOutputStream(part, append).use { output ->
                    val buffer = ByteArray(64 * 1024)
                    while (true) {
                        coroutineContext.ensureActive()
                        val n = input.read(buffer)
                        if (n < 0) break
                        written += n
                        if (written > maxBytes) return@withContext RetryableKey("too-large")
                        output.write(buffer, 0, n)
                    }
                }
            }
            if (totalBytes > 0L && written != totalBytes) return@withContext RetryableKey("short")
        }
        // Renamed into place only when whole, so a half-written file never sits under the final
        // name.
        if (!part.renameTo(file)) {
            part.copyTo(file, overwrite = true)
            part.delete()
        }
        ReadyResult
    }
}
