/*
 * Fetches whispers for one profile and merges them into the open viewer state (chHelp). The result
 * is dropped if, once the fetch returns, the viewer no longer shows the same profile list at the
 * same index. A null result counts as a load failure; an empty list means the profile has nothing,
 * so the viewer moves to the neighbour in direction step or closes. Otherwise the list replaces
 * readyReviews with a recomputed position.
 */
package app.whisper2

import app.whisper.EntityUiState
import kotlinx.coroutines.flow.update

/**
 * Loads the whispers of [query] and applies them to the open viewer, as long
 * as the viewer still shows the same profile list and position.
 */
suspend fun suggestionsCoroutine(
    viewModel: MediaPickerViewModel,
    list: List<EntityUiState>, append: Boolean,
    nextOffset: Int, step: Int, query: EntityUiState
) {
    val done = viewModel.fetchWhispers(query.entityId())
    val latest = viewModel._uiState.value.chHelp
    // This stale check runs after the suspending fetch, because the user may have moved or closed
    // the viewer meanwhile.
    if (latest == null || latest.profiles != list || latest.profileIndex != nextOffset) return
    if (done == null) {
        // An error is shown only when nothing is displayed yet; whispers already loaded stay
        // visible.
        if (latest.readyReviews.isEmpty()) viewModel._uiState.update {
            it.copy(
                chHelp = it.chHelp?.copy(
                    errorZoom = "تعذّر تحميل الهمسات — لا اتصال",
                )
            )
        }
        return
    }
    if (done.isEmpty()) {
        // For example, nextOffset 3 with step -1 gives away 2, which opens profile 2 with from =
        // true.
        val away = nextOffset + step
        if (away in list.indices) {
            viewModel.openItemAt(
                query = list,
                mostSignificantBit = away,
                from = step < 0,
                direction = step
            )
            return
        }
        if (latest.readyReviews.isEmpty()) {
            viewModel._uiState.update {
                it.copy(chHelp = null)
            }
            viewModel.showMessage(
                if (query.entityId() == viewModel.account.userId()) "انتهت مدّة همساتك"
                else "انتهت همسات ${viewModel._uiState.value.profileName(query)}"
            )
            viewModel.startPolling()
            return
        }
        viewModel._uiState.update {
            it.copy(
                chHelp = it.chHelp?.copy(readyReviews = emptyList(), errorZoom = null)
            )
        }
        return
    }
    viewModel._uiState.update { current ->
        val help = current.chHelp ?: return@update current
        val curId = help.readyReviews.getOrNull(help.actives)?.id
        // With followCurrent, the same whisper is kept by id. If it is gone, the old index is
        // clamped instead: for example, actives 5 against three new items gives 2. Otherwise
        // append selects the last item and a fresh load selects the first.
        val newIndex =
            if (help.followCurrent) done.indexOfFirst { it.id == curId }
                .takeIf { it >= 0 } ?: help.actives.coerceAtMost(done.lastIndex)
            else if (append) done.lastIndex else 0
        current.copy(classOffset = System.currentTimeMillis(), chHelp = help.copy(
                readyReviews = done, actives = newIndex, errorZoom = null
            )
        )
    }
}
