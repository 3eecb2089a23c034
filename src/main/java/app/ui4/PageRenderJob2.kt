package app.ui4

import android.graphics.Bitmap
import android.graphics.Rect
import app.model.SessionFlows
import app.register.AddEmailViewModel
import app.register.TicketViewModel
import app.register.ValueCollector
import app.whisper.Failed
import app.whisper.WhisperPage
import app.whisper2.FeedState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Collects the session updates into a collector for the given index; never returns. AddEmailViewModel
 * launches it with the count it read at start; the completion argument is the compiled lambda's.
 */
class PageRenderJob2(
    private val flows: SessionFlows,
    private val index: Int,
    private val target: AddEmailViewModel
) : suspend (CoroutineScope) -> Unit {
    constructor(flows: SessionFlows, index: Int, target: AddEmailViewModel, completion: Continuation<*>?) : this(flows, index, target)

    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run(): Nothing = flows.count.collect(ValueCollector(index, target))
}
