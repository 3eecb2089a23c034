/*
 * Calls session.delays.delay with delayMillis as one argument and zero as the other, and reversed
 * swaps which argument gets delayMillis.
 */
package app.ui7

import kotlinx.coroutines.CoroutineScope

class DelaySwitch(
    private val reversed: Boolean,
    private val session: AudienceState,
    private val delayMillis: Long,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (!reversed) {
            session.delays.delay(0L, delayMillis)
        } else {
            session.delays.delay(delayMillis, 0L)
        }
    }
}
