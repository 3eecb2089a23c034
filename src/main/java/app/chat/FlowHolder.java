/*
 * Creates one shared event flow and exposes it twice: as a writable flow and as a read-only view.
 */
package app.chat;

public final class FlowHolder {
    public final kotlinx.coroutines.flow.MutableSharedFlow mutableFlow;
    public final kotlinx.coroutines.flow.SharedFlow readOnlyFlow;

    public FlowHolder() {
        // With replay 0, late subscribers miss earlier values. Once eight values are waiting on
        // slow subscribers, emit suspends instead of dropping values.
        kotlinx.coroutines.flow.MutableSharedFlow flow = kotlinx.coroutines.flow.SharedFlowKt.MutableSharedFlow(0, 8, kotlinx.coroutines.channels.BufferOverflow.SUSPEND);
        this.mutableFlow = flow;
        // Read-only view over the same flow.
        this.readOnlyFlow = kotlinx.coroutines.flow.FlowKt.asSharedFlow(flow);
    }
}
