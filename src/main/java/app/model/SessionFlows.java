/*
 * Holds two state flows, a value starting at null and a count starting at 0. Each is exposed
 * read-only through asStateFlow while its mutable source stays writable here.
 */
package app.model;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.FlowKt;


public final class SessionFlows {
    public final MutableStateFlow mutable = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(null);
    public final StateFlow state = FlowKt.asStateFlow(mutable);
    public final MutableStateFlow countMutable = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(0);
    public final StateFlow count = FlowKt.asStateFlow(countMutable);
}
