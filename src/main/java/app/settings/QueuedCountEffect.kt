package app.settings

import androidx.compose.runtime.MutableIntState
import app.navigation.AccountActions
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The storage confirmation's effect: for "sign out and wipe this device" it counts the messages
 * still waiting in the outbox (AccountActions.unsentCount), so the dialog can say they will be
 * lost. Built as (action, account actions, count, continuation, kind); the continuation is the
 * compiled lambda's and is unused.
 */
class QueuedCountEffect(
    private val action: SessionAction,
    private val actions: AccountActions,
    private val count: MutableIntState,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (action == SessionAction.WIPE) {
            @Suppress("UNCHECKED_CAST")
            val unsent = actions.unsentCount as suspend () -> Any?
            count.intValue = (unsent() as Number).toInt()
        }
    }
}
