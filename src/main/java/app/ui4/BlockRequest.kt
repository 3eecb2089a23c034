package app.ui4

import androidx.compose.foundation.pager.PagerState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The job LaunchMessageAction starts for a chosen page: variant 0 (the viewer's thumbnail strip)
 * animates the pager to [page], any other variant jumps there at once. The continuation argument
 * of the compiled callers is not used.
 */
class BlockRequest(
    private val pager: PagerState,
    private val page: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val variant: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (variant == 0) {
            pager.animateScrollToPage(page)
        } else {
            pager.scrollToPage(page)
        }
    }
}
