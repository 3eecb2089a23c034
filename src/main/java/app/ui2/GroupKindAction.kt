package app.ui2

import kotlin.coroutines.Continuation

/**
 * The group screen's confirmed group actions, as its refresh action ([GroupViewModel.refresh] hands
 * it the group id): [kind] 0 clears the group's messages on this device's account, 1 deletes the
 * group, 2 leaves it. The result is the error text to show, or null.
 */
class GroupKindAction(
    private val viewModel: GroupViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend (String) -> String? {
    override suspend fun invoke(groupId: String): String? = when (kind) {
        0 -> viewModel.groups.clearMessages(groupId)
        1 -> viewModel.groups.deleteGroup(groupId)
        else -> viewModel.groups.leaveGroup(groupId)
    }
}
