package app.navigation

import kotlin.coroutines.Continuation

/**
 * The video trim destination opened without a source ("src"): the trim is answered at once as
 * cancelled, "<key>-cancel" (key "trim", or "wtrim" for a whisper), the way its cancel button
 * answers (CancelAction kind 1). [sender] hands the answer to the screen that asked for the trim.
 * The continuation is the compiled lambda's and is unused.
 */
class TrimCancelEffect(
    private val sender: (Any?) -> Any?,
    private val key: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (Any?) -> Unit {
    override suspend fun invoke(arg: Any?) {
        sender(key + "-cancel")
    }
}
