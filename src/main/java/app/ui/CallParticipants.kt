@file:Suppress("UNCHECKED_CAST")

package app.ui

import app.retry.ApiResult
import app.ui2.CreateDraft
import app.ui2.GroupsUiState
import app.ui2.GroupsViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

/**
 * Suspending bodies that the view models launch, selected by [kind]; [owner] is the view model
 * and [input] the captured value. Callers build it as (owner, input, continuation, kind); the
 * continuation is the compiled lambda's and is unused.
 *
 * - 9: the groups screen's create form (owner: GroupsViewModel, input: the draft as it was sent,
 *   already marked busy): creates the group with the trimmed name and description and the picked
 *   avatar. On success the form closes and the new group is the one to open; on failure the form
 *   stays, no longer busy, with the error's text.
 *
 * Still to be written as the other parts' names it needs come in: 14 (the QR link's scanned code,
 * which ActionDispatcher's piece launches); it fails loudly rather than do nothing.
 */
class CallParticipants(
    private val owner: Any?,
    private val input: Any?,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (Any?) -> Unit {

    override suspend fun invoke(arg: Any?) {
        when (kind) {
            9 -> {
                val vm = owner as GroupsViewModel
                val draft = input as CreateDraft
                val state = vm.state as MutableStateFlow<GroupsUiState>
                when (val result = vm.groupsRepo.createGroup(draft.name.trim(), draft.description.trim(), draft.avatar)) {
                    // Mask 3455 keeps every field but create and open.
                    is ApiResult.Success -> state.update {
                        GroupsUiState.`copy$default`(it, null, null, null, null, false, null, false, null, null, result.value, false, false, 3455)
                    }
                    // Mask 3967 keeps every field but create; 7 keeps every draft field but busy
                    // and error. A form closed meanwhile stays closed.
                    is ApiResult.Failure -> state.update { s ->
                        s.create?.let { form ->
                            GroupsUiState.`copy$default`(s, null, null, null, null, false, null, false,
                                CreateDraft.`copy$default`(form, null, null, null, false, result.error.message, 7), null, null, false, false, 3967)
                        } ?: s
                    }
                }
            }
            else -> throw IllegalStateException("CallParticipants kind $kind has no body yet")
        }
    }
}
