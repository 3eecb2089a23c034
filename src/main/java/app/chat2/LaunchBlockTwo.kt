package app.chat2

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import app.story.Message
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The message list's jump to a message (keyed on the rows and the request key): when a jump is
 * due ([shouldJump]), the list scrolls to the row of [messageId] and highlights it; the request
 * key counts as handled either way, so the same request does not jump twice. The newest own
 * message is taken as seen, so the follow effect does not pull the list back down at once.
 */
class LaunchBlockTwo(
    private val shouldJump: Boolean,
    private val messageId: String?,
    private val rows: List<*>,
    private val requestKey: String?,
    private val listState: LazyListState,
    private val messages: List<*>,
    private val selfId: String?,
    private val handledKey: MutableState<String?>,
    private val lastOwnId: MutableState<String?>,
    private val highlightedId: MutableState<String?>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (!shouldJump || messageId == null) return
        handledKey.value = requestKey
        lastOwnId.value = messages.lastOrNull { ChatComposables.isFrom(it as Message?, selfId) }?.let { (it as Message).id }
        val index = rows.indexOfFirst { it is MsgItem && it.message.id == messageId }
        if (index < 0) return
        listState.scrollToItem(index)
        highlightedId.value = messageId
    }
}
