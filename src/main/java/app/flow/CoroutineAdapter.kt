/*
 * Wraps several flow behaviours in one Flow type: in collect, the integer kind decides how
 * delegate is cast and used, whether combining an array of flows, emitting one value, forwarding
 * another flow or running a builder block. The suppressions permit the kotlinx.coroutines
 * internals and unchecked casts.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.flow

import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.SafeCollector
import kotlinx.coroutines.flow.internal.combineInternal

/**
 * Flow whose collect behaviour is selected by [kind]; [delegate] holds the source it works on.
 */
class CoroutineAdapter<out T>(
    val kind: Int,
    val delegate: Any
) : Flow<T> {

    /**
     * Kind 3 is the branch that casts delegate back to this block type.
     */
    constructor(block: suspend FlowCollector<T>.() -> Unit) :
        this(3, block)

    override suspend fun collect(collector: FlowCollector<T>) {
        when (kind) {
            // combines the flows held in delegate
            0 -> {
                val flows = delegate as Array<Flow<Any?>>
                // The factory supplies an array with one slot per flow, so two flows give
                // two-element value arrays.
                collector.combineInternal(flows, { arrayOfNulls<Any?>(flows.size) }) { values ->
                    emit(values as T)
                }
            }

            // Delegate itself is the single emitted value.
            1 -> collector.emit(delegate as T)

            2 -> (delegate as Flow<Any?>).collect(FlowCollector<Any?> { value -> collector.emit(value as T) })

            // runs the block against a collector bound to the caller's context
            3 -> {
                val safeCollector = SafeCollector(collector, coroutineContext)
                try {
                    (delegate as suspend FlowCollector<T>.() -> Unit).invoke(safeCollector)
                } finally {
                    // Runs even when the block throws.
                    safeCollector.releaseIntercepted()
                }
            }

            4 -> {
                val source = delegate as Flow<Any?>
                // The source is collected inside its own coroutine scope.
                coroutineScope {
                    source.collect(collector as FlowCollector<Any?>)
                }
            }

            5 -> (delegate as Flow<Any?>).collect(FlowCollector<Any?> { value -> collector.emit(value as T) })

            6 -> (delegate as Flow<Any?>).collect(FlowCollector<Any?> { value -> collector.emit(value as T) })

            else -> (delegate as Flow<Any?>).collect(FlowCollector<Any?> { value -> collector.emit(value as T) })
        }
    }
}
