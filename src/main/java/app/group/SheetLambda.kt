package app.group

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.lifecycle.viewModelScope
import app.chat.ListService
import app.chat2.AttachUi
import app.chat2.ChatComponents
import app.chat2.ChatMediaViewModel
import app.chat2.ChatUiState
import app.chat2.ChatViewModel
import app.chat2.ConfirmState
import app.chat2.GroupMemberUi
import app.chat2.Overlay
import app.story.Message
import app.ui2.GroupViewModel
import app.ui2.MessageActionJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * The chat screen's taps that act on what five captured values hold; [kind] picks the action.
 *
 * - 2: the attachment button (media view model, focus manager, keyboard, the attachment state,
 *   the emoji flag): an open panel closes; a closed one opens with the focus cleared, the keyboard
 *   and the emoji panel hidden.
 * - 3: a message menu's "keep sticker" (scope, the menu's message holder, the message, the sticker
 *   service, chat view model): the menu closes and the sticker joins the user's stickers; the result
 *   is shown as a notice.
 * - 4: a message menu's "delete" (the message, media view model, chat view model, the menu's
 *   holder, the uploads state): the menu closes and the own message is deleted for everyone; it
 *   leaves the list at once and comes back if the server refuses. A message not sent yet cannot be
 *   deleted (the not-sent notice).
 * - 5: a member sheet's "hand over ownership" (member, the sheet's member holder, chat state, group
 *   view model, the confirm holder): the sheet closes and the confirmation is asked for.
 */
class SheetLambda(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val fourth: Any?,
    private val fifth: Any?,
    private val kind: Int,
) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (kind) {
            2 -> {
                val media = first as ChatMediaViewModel
                val focusManager = second as FocusManager
                val keyboard = third as SoftwareKeyboardController?
                val attachState = fourth as State<AttachUi>
                val emojiOpen = fifth as MutableState<Boolean>
                if (attachState.value.panelOpen) {
                    media.setActive(false)
                } else {
                    focusManager.clearFocus(false)
                    keyboard?.hide()
                    ChatComponents.collapse(emojiOpen)
                    media.setActive(true)
                }
            }
            3 -> {
                val scope = first as CoroutineScope
                val menuMessage = second as MutableState<Message?>
                val message = third as Message
                val stickers = fourth as ListService
                val viewModel = fifth as ChatViewModel
                menuMessage.value = null
                scope.launch {
                    val error = stickers.messaging.keepSticker(message.body)
                    viewModel.showNotice(error ?: "\u0623\u064f\u0636\u064a\u0641 \u0627\u0644\u0645\u0644\u0635\u0642 \u0625\u0644\u0649 \u0645\u0644\u0635\u0642\u0627\u062a\u0643")
                }
            }
            4 -> {
                val message = first as Message
                val viewModel = third as ChatViewModel
                val menuMessage = fourth as MutableState<Message?>
                menuMessage.value = null
                val ref = viewModel.buildReactionTarget(message)
                if (message.legacyId == null || ref == null) {
                    viewModel.showNotSentError()
                    return
                }
                viewModel.sheetState.update { Overlay(it.edits, (it.hidden as Set<String>) + message.id) }
                viewModel.viewModelScope.launch {
                    if (!viewModel.messaging.deleteMessage(ref)) {
                        viewModel.sheetState.update { Overlay(it.edits, (it.hidden as Set<String>) - message.id) }
                        viewModel.showNotice("\u062a\u0639\u0630\u0651\u0631 \u062d\u0630\u0641 \u0627\u0644\u0631\u0633\u0627\u0644\u0629")
                    }
                }
            }
            5 -> {
                val member = first as GroupMemberUi
                val selected = second as MutableState<GroupMemberUi?>
                val chatState = third as State<ChatUiState>
                val groupViewModel = fourth as GroupViewModel
                val confirm = fifth as MutableState<ConfirmState?>
                selected.value = null
                confirm.value = ConfirmState(
                    "\u0646\u0642\u0644 \u0645\u0644\u0643\u064a\u0629 \u00ab" + chatState.value.title + "\u00bb \u0625\u0644\u0649 " + member.name + "\u061f \u062a\u0628\u0642\u0649 \u0645\u0634\u0631\u0641\u0627\u064b \u0641\u064a\u0647\u0627.",
                    "\u0646\u0642\u0644 \u0627\u0644\u0645\u0644\u0643\u064a\u0629",
                    { groupViewModel.viewModelScope.launch { MessageActionJob(groupViewModel, member, null, 1).invoke(this) } },
                    8,
                )
            }
            else -> throw IllegalStateException("SheetLambda has no kind $kind")
        }
    }
}
