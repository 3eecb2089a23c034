package app.chat;

import java.util.HashMap;

import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;

public final class MessagingState {
    public final fi.g1_2 stateFlow;
    public final fi.r0_2 readOnlyState;
    public final fi.g1_2 typingFlow;
    public final fi.r0_2 readOnlyTyping;
    public final fi.g1_2 recordingFlow;
    public final fi.r0_2 readOnlyRecording;
    public final HashMap pendingByConversation;
    public final ci.z_2 api;
    public final Function0 clock;

    /**
     * clock is always CurrentTimeMillisFunction here, and api is the only value passed in.
     */
    public MessagingState(ci.z_2 api) {
        Function0 clock = CurrentTimeMillisFunction.INSTANCE;
        this.api = api;
        this.clock = clock;
        // Each flow starts as an empty map. Every r0_2 field wraps the flow assigned just before
        // it.
        this.stateFlow = fi.n_2.c(MapsKt.emptyMap());
        this.readOnlyState = new fi.r0_2(this.stateFlow);
        this.typingFlow = fi.n_2.c(MapsKt.emptyMap());
        this.readOnlyTyping = new fi.r0_2(this.typingFlow);
        this.recordingFlow = fi.n_2.c(MapsKt.emptyMap());
        this.readOnlyRecording = new fi.r0_2(this.recordingFlow);
        // Starts with no pending entries.
        this.pendingByConversation = new HashMap();
    }
}
