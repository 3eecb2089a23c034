package app.settings

import app.whisper.WhisperPerson
import app.whisper2.MediaPickerViewModel

/**
 * A callback over a view model and the signed-in person; kind picks what it does.
 * Kind 17: the rail's own card tapped: the viewer opens on the signed-in person's own whispers.
 */
class ViewModelAction(
    private val kind: Int,
    private val viewModel: MediaPickerViewModel,
    private val account: WhisperPerson?,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            17 -> {
                val me = account ?: return
                viewModel.openItemAt(listOf(me.getId()), 0, false, 0)
            }
            else -> throw IllegalStateException("ViewModelAction kind $kind has no body")
        }
    }
}
