package app.ui2

import app.chat2.GroupMemberUi
import app.network.AdminRequest
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

/**
 * A confirmed change of a member's moderator role that GroupViewModel.launch runs: admin true makes
 * the member a moderator, false takes the role away. The server's group is stored; the member's id
 * stays in the view model's busy set until the answer is in, and a failure is shown as an event.
 * Without a group id nothing is sent. completion is the continuation slot of the caller's form and
 * stays unused.
 */
class MessageFlagJob(
    val viewModel: GroupViewModel,
    val member: GroupMemberUi,
    val admin: Boolean,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val groupId = viewModel.groupId ?: return
        val groups = viewModel.groups
        @Suppress("UNCHECKED_CAST")
        val busy = viewModel.selectedIds as MutableStateFlow<Set<String>>
        busy.update { it + member.id }
        val error = groups.reloadGroup("ADMIN") { groups.api.addAdmins(groupId, AdminRequest(member.id, admin)) }
        busy.update { it - member.id }
        if (error != null) {
            viewModel.emitEvent(error)
        }
    }
}
