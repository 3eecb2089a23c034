package app.whisper2

import androidx.compose.runtime.Composer
import app.whisper.Empty

/**
 * The whispers grid's empty state (kind 12): the scope's empty text, and for a scope whose text
 * offers an action (a new whisper) the action opens the create sheet.
 */
class EmptyItemContent(
    private val kind: Int,
    private val empty: Empty,
    private val viewModel: MediaPickerViewModel,
) : Function3<Any?, Any?, Any?, Any?> {

    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        WhisperComposables.EmptyState(empty, WhispersLambda(viewModel, 9), composer as Composer, 0)
        return Unit
    }
}
