@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.inbox

import app.auth.ui.RetryPolicy
import app.flow.ResumeDispatcher
import app.sync.ChannelRepository
import app.ui4.StateCheckContinuation
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catchImpl
import kotlinx.coroutines.flow.internal.AbortFlowException
import kotlinx.coroutines.flow.internal.combineInternal

/**
 * One flow type for several operators, chosen by [kind]:
 * 0 passes [upstream] through an outbox collector, 1 re-collects [upstream] while the
 * retry policy agrees, 2 collects [upstream] until its step collector aborts,
 * any other value combines the [upstream] flows with the transform in [argument].
 */
class FlowWrapper(
    val kind: Int,
    val upstream: Any,
    val argument: Any
) : Flow<Any?> {

    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (kind) {
            // Each collection wraps the downstream collector together with this service, so every
            // collector gets its own wrapper.
            0 -> (upstream as Flow<Any?>).collect(ChannelRepository(collector, argument as OutboxService))
            1 -> {
                // Counts retries already granted; the policy sees 0 on the first failure.
                var attempt = 0L
                var shallRetry: Boolean
                do {
                    // Reset on every pass so a run that completes without a cause leaves the loop.
                    shallRetry = false
                    // A null cause means upstream completed normally; only a non-null cause
                    // reaches the retry policy.
                    val cause = (upstream as Flow<Any?>).catchImpl(collector)
                    if (cause != null) {
                        if ((argument as RetryPolicy).shouldRetry(collector, cause, attempt)) {
                            shallRetry = true
                            attempt++
                        } else {
                            // When the policy declines, the original upstream exception reaches
                            // the caller unchanged.
                            throw cause
                        }
                    }
                } while (shallRetry)
            }
            2 -> {
                val continuation = StateCheckContinuation(4, argument as ResumeDispatcher, collector)
                try {
                    (upstream as Flow<Any?>).collect(continuation)
                } catch (cause: AbortFlowException) {
                    // only an abort raised by this collector ends collection quietly
                    if (cause.owner !== continuation) throw cause
                    // After a quiet abort, a cancelled caller still gets cancellation instead of a
                    // normal return.
                    coroutineContext.ensureActive()
                }
            }
            else -> collector.combineInternal(
                upstream as Array<Flow<Any?>>,
                fi.n0_2.U as () -> Array<Any?>?,
                fi.j0_2(null, argument as qh.g_2) as suspend FlowCollector<Any?>.(Array<Any?>) -> Unit
            )
        }
    }
}
