/*
 * Click callback for a call-log entry that starts a call to the entry's peer in the entry's
 * conversation, through CallComponentsKt.resetAndStartCall with the two captured MutableStates.
 * Variant 0 places an audio call, and every other variant places a video call.
 */
package app.call3;

import androidx.compose.runtime.MutableState;
import app.call2.CallKind;
import app.call2.CallLogEntry;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class PlayMediaAction implements Function0 {
    public final int variant;
    public final Function3 $onCall;
    public final MutableState $state$delegate;
    public final MutableState $state$delegate$1;
    public final CallLogEntry entry;

    /**
     * The int selects the call kind: 0 for audio, any other value for video.
     */
    public PlayMediaAction(CallLogEntry callLogEntry, Function3 function3, MutableState mutableState, MutableState mutableState2, int i) {
        this.variant = i;
        this.$onCall = function3;
        this.$state$delegate = mutableState;
        this.$state$delegate$1 = mutableState2;
        this.entry = callLogEntry;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                CallComponentsKt.resetAndStartCall(this.$onCall, this.$state$delegate, this.$state$delegate$1, this.entry.getConversationId(), this.entry.getPeer(), CallKind.AUDIO);
                return Unit.INSTANCE;
            default:
                CallComponentsKt.resetAndStartCall(this.$onCall, this.$state$delegate, this.$state$delegate$1, this.entry.getConversationId(), this.entry.getPeer(), CallKind.VIDEO);
                return Unit.INSTANCE;
        }
    }
}
