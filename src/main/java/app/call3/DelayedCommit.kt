package app.call3

import kotlin.coroutines.Continuation
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

/**
 * The transformLatest step of the calls screen's connection flag: true is passed on only once it
 * has held for 2 s (a newer value cancels the wait), false at once. kind is the caller's lambda
 * number (always 3).
 */
internal class DelayedCommit(private val kind: Int) : suspend (FlowCollector<Boolean>, Boolean) -> Unit {

    /** The form CallsViewModel builds: the kind and the (unused) continuation. */
    constructor(kind: Int, continuation: Continuation<*>?) : this(kind)

    override suspend fun invoke(collector: FlowCollector<Boolean>, value: Boolean) {
        // True is emitted after a 2-second wait, false immediately.
        if (value) {
            delay(2_000)
        }
        collector.emit(value)
    }
}
