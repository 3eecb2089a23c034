// Stand-in for the flow that kotlinx.coroutines' combine(flow1, flow2, transform) returns, a class
// of kotlinx's own that callers build directly under this name. Collecting it collects both
// sources and emits transform(latest1, latest2) each time either one emits, through the real
// combine. The transform comes as callers build it: a compiled suspend function of two values
// (a Function3 whose last argument is the continuation). Callers pass kind 0, the two-flow combine.
package fi

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine

class m0_2(
    @JvmField val first: Flow<Any?>,
    @JvmField val second: Flow<Any?>,
    @JvmField val transform: Function3<Any?, Any?, Continuation<Any?>, Any?>,
    @JvmField val kind: Int,
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        combine(first, second) { a, b ->
            suspendCoroutineUninterceptedOrReturn<Any?> { cont -> transform.invoke(a, b, cont) }
        }.collect(collector)
    }
}
