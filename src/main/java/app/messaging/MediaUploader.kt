/*
 * Fetches a bitmap for a media path as a suspend coroutine body for the messaging service. The
 * load runs on the IO dispatcher and is capped at 5 seconds.
 */
package app.messaging

import android.graphics.Bitmap
import app.push.PictureKind
import app.ui4.PosterLoader
import com.ixsator.hams.service.HamsFirebaseMessagingService
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull

class MediaUploader(
    private val service: HamsFirebaseMessagingService,
    private val path: String,
    private val mediaType: PictureKind
) : suspend (CoroutineScope) -> Any? {
    /** The form the messaging service runs as a blocking coroutine body; kind is always 1. */
    constructor(service: HamsFirebaseMessagingService, path: String, mediaType: PictureKind, continuation: Continuation<*>?, kind: Int) : this(service, path, mediaType)

    override suspend fun invoke(scope: CoroutineScope): Any? = upload()

    suspend fun upload(): Any? {
        // Null here means the 5,000 ms limit expired before PosterLoader produced a result.
        return withTimeoutOrNull(5_000) {
            val store = service.appStateStore
            val isVideo = mediaType == PictureKind.VIDEO
            // PosterLoader is passed as the block of withContext, so the load leaves the caller's
            // dispatcher. Its video flag is true only for PictureKind.VIDEO, and it receives the
            // app state store and the path.
            withContext(Dispatchers.IO, PosterLoader(isVideo, store, path, null) as suspend CoroutineScope.() -> Bitmap?)
        }
    }
}
