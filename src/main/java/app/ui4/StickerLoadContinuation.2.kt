package app.ui4

import androidx.compose.animation.core.tween
import app.retry.ApiResult
import app.sync5.DeviceInfo
import app.privacy.PrivacyViewModel
import app.register.ValueCollector
import app.network.StickerDto
import app.chat.ListService
import app.media5.MutableState
import app.media3.ZoomState
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import link.ChunkedTransfer
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicInteger

/**
 * More of StickerLoadContinuation (a piece: move them back once their names stand, then delete this
 * file): the steps of the merged block that nothing builds, as the first commit had them. The class
 * around them is only a frame.
 */
class StickerLoadContinuationPiece {
    suspend fun loadPage(renderer: PdfRendererHolder, index: Int, state: MutableState<ImageValue?>) {
        // Rendering runs on the renderer's dispatcher; a null bitmap clears the state.
        val bitmap = withContext(renderer.dispatcher) {
            renderer.renderPage(index, 220)
        }
        state.value = bitmap?.let(::ImageValue)
    }
    suspend fun animateIn(
        request: Request,
        viewportWidth: Int,
        left: ZoomState,
        top: ZoomState
    ) {
        // Restarts the fade from 0; duration in ms equals viewportWidth, e.g. 1080 px gives 1080
        // ms.
        request.fade.snapTo(0f)
        request.fade.animateTo(
            targetValue = 1f,
            animationSpec = tween(durationMillis = viewportWidth),
            block = {
                request.contentOffsetX = left.intOffset
                request.contentOffsetY = top.intOffset
            }
        )
    }
    suspend fun loadFlows(flows: Array<out Flow<*>>, index: Int, active: AtomicInteger, channel: Channel<*>) {
        try {
            flows[index].collect(ValueCollector(channel, index))
        } finally {
            // Runs on completion, failure or cancellation, so the channel closes once, when the
            // last of the flows stops.
            if (active.decrementAndGet() == 0) channel.close()
        }
    }
    suspend fun keepStickers(stickers: ArrayList<StickerDto>, chatHub: ListService) {
        // stops at the first sticker that could not be kept
        for (sticker in stickers) {
            if (!chatHub.holder.getCachedFile(sticker.getIdValue())) break
        }
    }
}
