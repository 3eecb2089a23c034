/*
 * Holds shared messaging state. Three state flows each start as an empty map and are exposed
 * through read-only views. Alongside them sit a per-conversation HashMap, the coroutine scope
 * passed to the constructor and a clock function.
 */
package app.chat;

import java.util.HashMap;

import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;

public final class MessagingState {
    public final kotlinx.coroutines.flow.MutableStateFlow stateFlow;
    public final kotlinx.coroutines.flow.StateFlow readOnlyState;
    public final kotlinx.coroutines.flow.MutableStateFlow typingFlow;
    public final kotlinx.coroutines.flow.StateFlow readOnlyTyping;
    public final kotlinx.coroutines.flow.MutableStateFlow recordingFlow;
    public final kotlinx.coroutines.flow.StateFlow readOnlyRecording;
    public final HashMap pendingByConversation;
    public final kotlinx.coroutines.CoroutineScope api;
    public final Function0 clock;

    public MessagingState(kotlinx.coroutines.CoroutineScope api) {
        // The clock defaults to System.currentTimeMillis through the shared function reference.
        Function0 clock = CurrentTimeMillisFunction.INSTANCE;
        this.api = api;
        this.clock = clock;
        this.stateFlow = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(MapsKt.emptyMap());
        // Each read-only view is backed by its mutable flow, so collectors see every later
        // assignment to that flow's value.
        this.readOnlyState = kotlinx.coroutines.flow.FlowKt.asStateFlow(this.stateFlow);
        this.typingFlow = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(MapsKt.emptyMap());
        this.readOnlyTyping = kotlinx.coroutines.flow.FlowKt.asStateFlow(this.typingFlow);
        this.recordingFlow = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(MapsKt.emptyMap());
        this.readOnlyRecording = kotlinx.coroutines.flow.FlowKt.asStateFlow(this.recordingFlow);
        // Unlike the flows, pendingByConversation is a plain map whose changes notify no
        // collectors.
        this.pendingByConversation = new HashMap();
    }
}
