package app.messaging

import app.push.MediaType
import app.ui4.PosterLoader
import com.ixsator.hams.service.HamsFirebaseMessagingService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull

class MediaUploader(
    private val service: HamsFirebaseMessagingService,
    private val path: String,
    private val mediaType: MediaType
) {
    suspend fun upload(): Any? {
        // Null if building the PosterLoader takes longer than 5 seconds.
        return withTimeoutOrNull(5_000) {
            val store = service.media
            val isVideo = mediaType == MediaType.VIDEO
            // Built on Dispatchers.IO, keeping any blocking work off the caller's dispatcher.
            withContext(Dispatchers.IO) {
                PosterLoader(isVideo, store, path)
            }
        }
    }
}
