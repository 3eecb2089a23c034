/*
 * Holds one state value, which starts as null. scope is the writable state, and flow is a
 * read-only view of that same value.
 */
package app.push2;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.FlowKt;


public final class StateHolder {
    public final MutableStateFlow scope = StateFlowKt.MutableStateFlow(null);
    public final StateFlow flow = FlowKt.asStateFlow(scope);
}
