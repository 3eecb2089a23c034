package app.whisper2

/**
 * A callback over the whispers view model; kind picks what it does.
 * Kind 10: the rail's plus (publish a whisper): the create sheet opens.
 */
class WhispersLambda(
    private val viewModel: MediaPickerViewModel,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            10 -> viewModel.setMode(ContentType.CREATE)
            else -> throw IllegalStateException("WhispersLambda kind $kind has no body")
        }
    }
}
