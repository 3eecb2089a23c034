package app.ui2

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The groups screen's refresh, as the suspend lambda GroupsViewModel.refresh launches: reloads the
 * group list from the server. The list state (loading, loaded, error) is kept by the repository.
 * completion and kind are the slots of the callers' form and stay unused.
 */
class RefreshTask(
    val viewModel: GroupsViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.groupsRepo.refreshPages()
    }
}
