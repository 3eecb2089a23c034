package app.chat2

import app.media3.UploadView

/** Cancels (kind 0) or requeues (other kinds) the upload of [request]. */
internal class SyncLambda(
    val kind: Int,
    val owner: ChatMediaViewModel,
    val request: UploadView,
) {
    suspend fun execute() { when (kind) {
            // Kind 0 cancels; every other kind requeues, both keyed by clientId.
            0 -> owner.sender.cancelUpload(request.clientId)
            else -> owner.sender.requeueMedia(request.clientId)
        } }
}
