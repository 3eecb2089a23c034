/*
 * Kinds 0 to 2 call deleteUpload, and other kinds fetch only the first byte with downloadMedia.
 */
package app.media6

import app.network.UploadApi

class UrlProbe(
    private val client: UploadApi,
    private val url: String,
    private val kind: Int,
) {
    suspend fun run(): Any? = when (kind) {
        0, 1, 2 -> client.deleteUpload(url)
        else -> client.downloadMedia(url, "bytes=0-0")
    }
}
