package app.settings

import app.whisper.WhisperContact
import app.whisper.WhisperPerson
import app.whisper2.MediaPickerViewModel

/**
 * A one-argument callback over a view model and the signed-in person; kind picks what it does.
 * Kind 23: a rail contact tapped: the viewer opens on that contact's whispers, in the chain of the
 * rail's other contacts (not the signed-in person), so it can move on to the next one.
 */
class ViewModelLambda(
    private val kind: Int,
    private val viewModel: MediaPickerViewModel,
    private val account: WhisperPerson?,
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            23 -> {
                val contact = value as WhisperContact
                val chain = viewModel.uiState.value.visibleRailItems()
                    .map { (it as WhisperContact).getUser().getId() }
                    .filter { it != account?.getId() }
                val position = chain.indexOf(contact.getUser().getId())
                if (position >= 0) viewModel.openItemAt(chain, position, false, 0)
            }
            else -> throw IllegalStateException("ViewModelLambda kind $kind has no body")
        }
    }
}
