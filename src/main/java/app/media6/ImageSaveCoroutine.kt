package app.media6

import okhttp3.RequestBody.Companion.toRequestBody
import app.network.UploadService

class ImageSaveCoroutine(
    private val useService: Boolean,
    private val service: UploadService?,
    private val key: String,
    private val index: Int,
    private val bytes: ByteArray,
    private val manager: UploadQueue,
) {

    /**
     * Both branches send the same octet-stream body. The service is used only when enabled and
     * non-null; otherwise manager.api is used.
     */
    suspend fun invokeSuspend() =
        if (useService && service != null) {
            val requestBody = bytes.toRequestBody(UploadQueue.OCTET_STREAM)
            service.upload(key, index, requestBody)
        } else {
            val requestBody = bytes.toRequestBody(UploadQueue.OCTET_STREAM)
            manager.api.upload(key, index, requestBody)
        }
}
