package app.ui2

import androidx.compose.foundation.pager.PagerState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * A block launched from a screen's callback; kind picks what it does. Kind 21: the conversations
 * pager goes back to its first tab, animated (the back handler while another tab is shown).
 */
class LaunchBlockTwo(
    private val target: Any?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            else -> (target as PagerState).animateScrollToPage(0)
        }
    }
}
