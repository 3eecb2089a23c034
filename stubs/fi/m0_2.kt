// Stand-in for the flow that kotlinx.coroutines' combine(flow1, flow2, transform) returns, a class
// of kotlinx's own that callers build directly under this name. Collecting it collects both
// sources and emits transform(latest1, latest2) each time either one emits, through the real
// combine. Callers pass kind 0, the two-flow combine.
package fi

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine

class m0_2(
    @JvmField val first: Flow<Any?>,
    @JvmField val second: Flow<Any?>,
    @JvmField val transform: suspend (Any?, Any?) -> Any?,
    @JvmField val kind: Int,
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        combine(first, second, transform).collect(collector)
    }
}
