/*
 * Scrolls the lazy list to the message item whose id equals query and centres it. It then
 * publishes the latest search match and the selection. The title is set before the lookup, so it
 * changes even when no item matches. The subtitle and selection change only after a successful
 * scroll.
 */
package app.chat2

import androidx.compose.foundation.gestures.scrollBy
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.withFrameNanos
import app.story.Message

class MessageListUpdateJob(
    private val enabled: Boolean,
    private val query: String?,
    private val items: List<Keyed>,
    private val text: String?,
    private val listState: LazyListState,
    private val messages: List<Message>,
    private val searchTerm: String,
    private val titleState: MutableState<String?>,
    private val subtitleState: MutableState<String?>,
    private val selectionState: MutableState<String?>
) {

    suspend operator fun invoke() {
        if (!enabled || query == null) return
        val i = items.indexOfFirst { it is MsgItem && it.message.id == query }
        titleState.value = text
        // No matching item means no scroll, and the subtitle and selection are left as they were.
        if (i < 0) return
        listState.scrollToItem(i)
        // Wait one frame so the layout info reflects the new position
        withFrameNanos { }
        val lay = listState.layoutInfo
        val el = lay.visibleItemsInfo.firstOrNull { it.index == i }
        if (el != null) {
            val vh = lay.viewportEndOffset - lay.viewportStartOffset
            // pin is how far the item must move down. For example, a 1000px viewport with a 200px
            // item at offset 100 gives 800/2-100=300, so scrolling by -300 moves the item to 400.
            // An item taller than the viewport is aligned to the viewport end instead.
            val pin = (if (el.size < vh) (vh - el.size) / 2 else vh - el.size) - el.offset
            listState.scrollBy(-pin.toFloat())
        }
        // This is the id of the last non-deleted message whose body contains searchTerm, ignoring
        // case, or null when none does.
        val latest = messages.lastOrNull { it.matches(searchTerm) }?.id
        subtitleState.value = latest
        selectionState.value = query
        return
    }
}

/** A message matches a search term when its text contains it, ignoring case; deleted messages never match. */
private fun Message.matches(term: String): Boolean = !deleted && body.contains(term, ignoreCase = true)
