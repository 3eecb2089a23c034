package app.call3

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The chat's jump to the newest message (kind 1, launched by ActionLauncher's variant 1): the
 * list (drawn newest first) scrolls to its first item while the jump button stays hidden; once
 * the scroll ends or is cancelled the button may show again. The continuation is the compiled
 * lambda's slot, unused.
 */
class ListScrollJob(
    private val listState: LazyListState,
    private val hidden: MutableState<Any?>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            1 -> try {
                listState.animateScrollToItem(0)
            } finally {
                hidden.value = false
            }
            else -> throw IllegalStateException("ListScrollJob kind $kind")
        }
    }
}
