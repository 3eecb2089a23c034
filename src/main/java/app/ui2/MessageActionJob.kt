package app.ui2

import app.chat2.GroupMemberUi
import app.network.UserIdRequest
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

/**
 * A confirmed change to a group member that GroupViewModel.launch runs, by kind: 1 hands the
 * group's ownership to the member, 0 removes the member from the group. The server's group is
 * stored; the member's id stays in the view model's busy set until the answer is in, and a failure
 * is shown as an event. Without a group id nothing is sent. completion is the continuation slot
 * of the caller's form and stays unused.
 */
class MessageActionJob(
    val viewModel: GroupViewModel,
    val member: GroupMemberUi,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val groupId = viewModel.groupId ?: return
        val groups = viewModel.groups
        @Suppress("UNCHECKED_CAST")
        val busy = viewModel.selectedIds as MutableStateFlow<Set<String>>
        busy.update { it + member.id }
        val error = if (kind == 1) {
            groups.reloadGroup("OWNER") { groups.api.transferOwnership(groupId, UserIdRequest(member.id)) }
        } else {
            groups.reloadGroup("REMOVE") { groups.api.removeMembers(groupId, UserIdRequest(member.id)) }
        }
        busy.update { it - member.id }
        if (error != null) {
            viewModel.emitEvent(error)
        }
    }
}
