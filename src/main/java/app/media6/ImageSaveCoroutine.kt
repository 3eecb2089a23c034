/*
 * Uploads one chunk of bytes for a key and index as an octet-stream body, using the given service
 * when enabled and non-null, otherwise the queue's own api.
 */
package app.media6

import okhttp3.RequestBody.Companion.toRequestBody
import app.network.UploadApi

class ImageSaveCoroutine(
    private val useService: Boolean,
    private val service: UploadApi?,
    private val key: String,
    private val index: Int,
    private val bytes: ByteArray,
    private val manager: MediaQueue,
) {

    suspend fun invokeSuspend() =
        if (useService && service != null) {
            val requestBody = bytes.toRequestBody(MediaQueue.OCTET_STREAM)
            service.uploadChunk(key, index, requestBody)
        } else {
            val requestBody = bytes.toRequestBody(MediaQueue.OCTET_STREAM)
            manager.api.uploadChunk(key, index, requestBody)
        }
}
