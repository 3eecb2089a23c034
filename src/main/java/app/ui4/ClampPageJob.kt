package app.ui4

import androidx.compose.foundation.lazy.LazyListState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Clamps a 1-based page number to the list and scrolls to it. */
class ClampPageJob(
    private val host: LazyListState,
    private val page: Int,
    private val count: Int
) : suspend (CoroutineScope) -> Unit {
    /** The order in which callers that launch this job pass its values. */
    constructor(page: Int, count: Int, completion: Continuation<*>?, host: LazyListState) : this(host, page, count)

    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        // count must be at least 1, since coerceIn throws on an empty range. Page 0 maps to index
        // 0; page 7 with count 5 maps to 4.
        val idx = (page - 1).coerceIn(0, count - 1)
        host.scrollToItem(idx)
    }
}
