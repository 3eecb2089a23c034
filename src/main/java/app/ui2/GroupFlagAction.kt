package app.ui2

import app.chat2.GroupMemberUi
import app.network.AdminRequest
import kotlin.coroutines.Continuation

/**
 * A group member's admin flag set ([admin] true) or taken away, as the group screen's refresh
 * action ([GroupViewModel.refresh] hands it the group id). The server answers with the group's
 * details, which GroupSync stores; the result is the error text to show, or null.
 */
class GroupFlagAction(
    private val viewModel: GroupViewModel,
    private val member: GroupMemberUi,
    private val admin: Boolean,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (String) -> String? {
    override suspend fun invoke(groupId: String): String? =
        viewModel.groups.reloadGroup("ADMIN") { viewModel.groups.api.addAdmins(groupId, AdminRequest(member.id, admin)) }
}
