package app.group

import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.chat2.ChatUiState

/**
 * A tap acting on three captured values; [kind] picks it. Kind 29: the group photo in the group
 * info sheet (the image picker, chat state, the photo options flag): a group with a photo opens its
 * options (change or remove), one without goes straight to the image picker.
 */
class TripleLambda(
    private val kind: Int,
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (kind) {
            29 -> {
                val picker = first as ManagedActivityResultLauncher<PickVisualMediaRequest, *>
                val chatState = second as State<ChatUiState>
                val optionsOpen = third as MutableState<Boolean>
                if (chatState.value.group?.avatar != null) {
                    optionsOpen.value = true
                } else {
                    picker.launch(PickVisualMediaRequest.Builder().setMediaType(ActivityResultContracts.PickVisualMedia.ImageOnly).build())
                }
            }
            else -> throw IllegalStateException("TripleLambda has no kind $kind")
        }
    }
}
