package app.ui4

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.gestures.scrollBy
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.withFrameNanos
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Scrolls the page list to a pending request, then aligns the outer scroll offset. */
class ScrollToPageJob(
    private val host: LazyListState,
    private val layout: ScrollState,
    private val scaleFactor: Float,
    private val baseOffset: Float,
    private val pendingStep: MutableState<PageScrollRequest?>
) : suspend (CoroutineScope) -> Unit {
    /** The form in which the pages list builds it for its effect. */
    constructor(
        host: LazyListState,
        layout: ScrollState,
        scaleFactor: Float,
        baseOffset: Float,
        pendingStep: MutableState<PageScrollRequest?>,
        completion: Continuation<*>?,
    ) : this(host, layout, scaleFactor, baseOffset, pendingStep)

    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        val step = pendingStep.value ?: return
        // Cleared before the first suspension so each request is handled once.
        pendingStep.value = null

        // Let a frame pass before and after the jump so the layout info is current.
        withFrameNanos { }
        host.scrollToItem(step.pageIndex)
        withFrameNanos { }

        val item = host.layoutInfo.visibleItemsInfo.firstOrNull { it.index == step.pageIndex }
        if (item != null) {
            // Moves the item so its offsetFraction point lands at anchorOffset. For example, size
            // 1000, fraction 0.25, offset -40 and anchor 100 scroll by 110.
            host.scrollBy(step.offsetFraction * item.size + (item.offset - step.anchorOffset))
        }

        // Convert the request to a vertical offset of the outer layout.
        val approx = (step.contentY * scaleFactor + baseOffset - step.marginY).toInt()
        val clamped = approx.coerceIn(0, layout.maxValue)
        // ScrollState scrolls by a delta, so the target is turned into the distance from the
        // current value.
        layout.scrollBy((clamped - layout.value).toFloat())
    }
}
