package app.chat2

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import app.story.Message
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The message list's follow effect (keyed on the messages): a new own message scrolls the list to
 * the bottom and clears the count of unseen messages; new messages of others scroll it down too
 * while the list already shows its end, and otherwise are counted for the jump button.
 */
class ListFollowEffect(
    private val listState: LazyListState,
    private val messages: List<*>,
    private val selfId: String?,
    private val lastOwnId: MutableState<String?>,
    private val pendingCount: MutableIntState,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (messages.isEmpty()) return
        val lastIndex = listState.layoutInfo.totalItemsCount - 1
        val ownId = messages.lastOrNull { ChatComposables.isFrom(it as Message?, selfId) }?.let { (it as Message).id }
        if (ownId != null && ownId != lastOwnId.value) {
            lastOwnId.value = ownId
            pendingCount.intValue = 0
            if (lastIndex >= 0) listState.scrollToItem(lastIndex)
            return
        }
        val last = messages.last() as Message
        if (ChatComposables.isFrom(last, selfId)) return
        val visibleLast = listState.layoutInfo.visibleItemsInfo.lastOrNull()?.index ?: -1
        if (lastIndex < 0 || visibleLast >= lastIndex - 1) {
            if (lastIndex >= 0) listState.animateScrollToItem(lastIndex)
        } else {
            pendingCount.intValue = pendingCount.intValue + 1
        }
    }
}
