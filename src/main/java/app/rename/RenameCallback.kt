package app.rename

import androidx.lifecycle.viewModelScope
import app.chat2.ChatViewModel
import kotlinx.coroutines.launch

/**
 * A rename dialog's save bound to a view model; [kind] picks it. Kind 25: the name the user gives
 * the peer of a direct chat is saved for the peer's id; the dialog's callback hears null once saved,
 * or the error's text.
 */
class RenameCallback(private val kind: Int, private val viewModel: Any?) : (Any?, Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(name: Any?, onResult: Any?) {
        when (kind) {
            25 -> {
                val vm = viewModel as ChatViewModel
                val done = onResult as (String?) -> Unit
                val peerId = vm.chatState.value.peerId
                if (peerId.isEmpty()) {
                    done("\u062a\u0639\u0630\u0651\u0631 \u062d\u0641\u0638 \u0627\u0644\u0627\u0633\u0645")
                    return
                }
                vm.viewModelScope.launch { done(vm.names.saveName(peerId, name as String)) }
            }
            else -> throw IllegalStateException("RenameCallback has no kind $kind")
        }
    }
}
