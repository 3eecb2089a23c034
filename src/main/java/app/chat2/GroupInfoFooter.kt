package app.chat2

import androidx.compose.runtime.Composer
import androidx.compose.runtime.State

/**
 * The foot of the group info sheet (chat view model, chat state); [kind] 1 is the only form: the
 * group's mute row, whose changes are told as the chat's notices.
 */
class GroupInfoFooter(
    private val viewModel: ChatViewModel,
    private val chatState: State<ChatUiState>,
    @Suppress("unused") private val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        ChatComposables.MuteRow(chatState.value.conversationId, false, { viewModel.showNotice(it) }, null, composer, 0)
    }
}
