/*
 * Collects flow values in one of two modes, fixed by the public constructor used. The first
 * watches emitted counts and marks a sent mail as verified once a count passes the threshold. The
 * second forwards each value into a channel.
 */
package app.register

import app.register.VerificationStatus
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.yield

class ValueCollector private constructor(
    private val kind: Int,
    private val threshold: Int,
    private val source: AddEmailViewModel?,
    private val channel: Channel<IndexedValue<Any?>>?,
) : FlowCollector<Any?> {
    constructor(threshold: Int, source: AddEmailViewModel) : this(
        kind = 0,
        threshold = threshold,
        source = source,
        channel = null,
    )

    /**
     * In this mode threshold is the index stamped on every forwarded value.
     */
    constructor(channel: Channel<IndexedValue<Any?>>, threshold: Int) : this(
        kind = 1,
        threshold = threshold,
        source = null,
        channel = channel,
    )

    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                val index = (value as Number).toInt()
                val state = source!!.uiState
                // With threshold 3, a value of 4 while mail is Sent sets Verified. A value of 3,
                // or any value once mail is no longer Sent, does nothing.
                if (index > threshold && (state.value as SetupUiState).mail == VerificationStatus.Sent) {
                    // Mask 59 keeps every field but mail.
                    state.update { ui -> SetupUiState.copy(ui as SetupUiState, false, null, VerificationStatus.Verified, null, null, false, 59) }
                }
            }
            else -> {
                // Forward the value tagged with its position, then let other coroutines run.
                channel!!.send(IndexedValue(threshold, value))
                yield()
            }
        }
    }
}
