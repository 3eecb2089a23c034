package app.ui4

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState

/** Scrolls the list back to the top, then clears the flag. */
class LoadingFlagJob(
    private val host: LazyListState,
    private val loading: MutableState<Boolean>
) {
    suspend fun run() {
        try {
            // Jump close to the top first when far away, then animate the rest.
            if (host.firstVisibleItemIndex > 30) {
                // The instant jump keeps the animation from running through many items.
                host.scrollToItem(12)
            }
            host.animateScrollToItem(0)
        } finally {
            // Runs on cancellation too, so the flag never stays set.
            loading.value = false
        }
    }
}

/** Scrolls the list to the currently selected entry, if there is one. */
class SelectedEntryScrollJob(
    private val host: LazyListState,
    private val state: MutableState<SearchUi>
) {
    suspend fun run() {
        val entries = state.value.hits
        val entry = entries.getOrNull(state.value.current) as Hit?
        if (entry != null) {
            host.animateScrollToItem(entry.page)
        }
    }
}
