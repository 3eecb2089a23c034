package app.chat;

/**
 * Both fields refer to one flow: readOnlyFlow wraps the same instance held in mutableFlow.
 */
public final class FlowHolder {
    public final fi.v0_2 mutableFlow;
    public final fi.q0_2 readOnlyFlow;

    public FlowHolder() {
        fi.v0_2 flow = fi.n_2.b(8, 5, null);
        this.mutableFlow = flow;
        // Read-only view over the same flow.
        this.readOnlyFlow = new fi.q0_2(flow);
    }
}
