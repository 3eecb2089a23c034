package app.group

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import app.chat2.ChatUiState
import app.chat2.GroupMemberUi
import app.chat2.MemberChatAction
import app.theme.ThemeLocal
import app.ui2.GroupViewModel

/**
 * The body under a group member's profile (the member, the group info flag, group view model, the
 * screen's chat opener, chat state, the profile's holder): a chat with the member, unless the member
 * is the user.
 */
class MemberSheetContent(
    private val member: GroupMemberUi,
    private val groupInfoOpen: MutableState<Boolean>,
    private val viewModel: GroupViewModel,
    private val onOpenChat: (Any?) -> Any?,
    private val chatState: State<ChatUiState>,
    private val memberProfile: MutableState<Any?>,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = {
            if (member.id != chatState.value.meId) {
                val colors = ThemeLocal.LocalPalette.current
                Text(
                    "\u0645\u0631\u0627\u0633\u0644\u0629",
                    color = Color(colors.brand.toULong()),
                    modifier = Modifier.fillMaxWidth().testTag("member_profile_chat")
                        .clickable { MemberChatAction(viewModel, member, onOpenChat, memberProfile, groupInfoOpen, 1).invoke() }
                        .padding(vertical = 12.dp),
                )
            }
        }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit).invoke(composer, 1)
    }
}
