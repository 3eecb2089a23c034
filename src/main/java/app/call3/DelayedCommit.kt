package app.call3

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

internal class DelayedCommit {

    suspend fun invoke(collector: FlowCollector<Boolean>, value: Boolean) {
        // True is emitted after a 2-second wait, false immediately.
        if (value) {
            delay(2_000)
        }
        collector.emit(value)
    }
}
