package app.report

import androidx.lifecycle.viewModelScope
import app.chat.ReportReason
import app.chat2.AccountReport
import app.chat2.ChatViewModel
import app.chat2.MessageReport
import app.chat2.ReportTarget
import kotlinx.coroutines.launch

/**
 * A report sheet's send bound to what is reported; [kind] picks it. Kind 17: the chat screen's
 * report (the target, chat view model) with the reason and note the user chose: a message is
 * reported with its text as excerpt, the peer's account by the peer's id, a group by its id. The
 * sheet's callback hears null once sent, or the error's text.
 */
class ReportCallback(private val kind: Int, private val target: Any?, private val viewModel: Any?) : (Any?, Any?, Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(reason: Any?, note: Any?, onResult: Any?) {
        when (kind) {
            17 -> {
                val vm = viewModel as ChatViewModel
                val done = onResult as (String?) -> Unit
                val state = vm.chatState.value
                val text = note as String
                vm.viewModelScope.launch {
                    val error = when (val report = target as ReportTarget) {
                        is MessageReport -> vm.messaging.report(
                            report.message.legacyId ?: report.message.id, null, reason as ReportReason, text, report.message.body,
                        )
                        AccountReport -> vm.messaging.report(null, state.peerId, reason as ReportReason, text, null)
                        else -> vm.messaging.report(null, state.conversationId, reason as ReportReason, text, null)
                    }
                    done(error)
                }
            }
            else -> throw IllegalStateException("ReportCallback has no kind $kind")
        }
    }
}
