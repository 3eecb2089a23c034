package app.ui4

import androidx.lifecycle.viewModelScope
import app.media3.ViewerItem
import app.ui2.SuspendActionRunner
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The media viewer's actions on the shown item. Kind 1 (the save-to-downloads button, offered
 * from API 29) waits for the item's file through the view model's loader and copies it into the
 * shared Downloads collection (SuspendActionRunner kind 14). Other kinds are built by nothing.
 */
class MediaKind(
    private val viewModel: ConversationViewModel,
    private val item: ViewerItem,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            1 -> viewModel.imageLoader.requestLoadThen(item) { file ->
                if (file != null) {
                    viewModel.viewModelScope.launch(Dispatchers.IO, block = SuspendActionRunner(viewModel.media, item.media, file, null, 14) as suspend CoroutineScope.() -> Unit)
                }
            }
            else -> throw IllegalStateException("MediaKind kind $kind is built by nothing")
        }
    }
}
