package app.ui

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshotFlow
import app.chat2.ReadStateUpdater
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.distinctUntilChanged

/**
 * The message list's launched effect (kind 9), run once per list state: the index of the first
 * visible item (0 is the newest message) goes to ReadStateUpdater, which shows the jump button
 * away from the newest message and, back at it, takes the newest incoming message as seen and
 * clears the unseen count. The flag and the list are the screen's remembered states (mutable ones). The continuation is the compiled lambda's slot, unused.
 */
class MultiCaseCoroutine(
    private val listState: LazyListState,
    private val selfId: String?,
    private val showJump: State<*>,
    private val messages: State<*>,
    private val lastIncomingId: MutableState<*>,
    private val unseenCount: MutableIntState,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            9 -> snapshotFlow { listState.firstVisibleItemIndex }
                .distinctUntilChanged()
                .collect(ReadStateUpdater(selfId, showJump as MutableState<*>, messages as MutableState<*>, lastIncomingId, unseenCount))
            else -> throw IllegalStateException("MultiCaseCoroutine kind $kind")
        }
    }
}
