package app.chat2

import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import app.ui.SuspendTask
import app.ui2.GroupViewModel
import kotlinx.coroutines.launch

/**
 * A group member's "message" tap (group view model, the member, the screen's chat opener, the
 * member's sheet holder, the group info flag); [kind] 1 is the only form. The sheets close and the
 * direct chat with the member is looked up (SuspendTask kind 2), then opened.
 */
class MemberChatAction(
    private val viewModel: GroupViewModel,
    private val member: GroupMemberUi,
    private val onOpenChat: (Any?) -> Any?,
    private val memberSheet: MutableState<Any?>,
    private val groupInfoOpen: MutableState<Boolean>,
    @Suppress("unused") private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        memberSheet.value = null
        groupInfoOpen.value = false
        viewModel.viewModelScope.launch { SuspendTask(viewModel, member, onOpenChat, null, 2).invoke(this) }
    }
}
