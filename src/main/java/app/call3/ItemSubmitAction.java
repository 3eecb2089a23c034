/*
 * No-argument callback that repeats a call from a call-log group. It takes conversation id, peer
 * and kind from the group's head entry only and hands them, with the start-call function and the
 * two states, to resetAndStartCall, the same helper EditKeyHandler variant 0 uses.
 */
package app.call3;

import kotlin.Unit;

import app.call2.CallGroup;
import app.call2.CallKind;
import app.call2.CallLogEntry;
import app.call2.CallPeer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

import androidx.compose.runtime.MutableState;

public final class ItemSubmitAction implements Function0 {
    public final CallGroup $item;
    public final Function3 $startCall;
    /**
     * Receives the selected-name state from ListItemsComposable.
     */
    public final MutableState $state;
    public final MutableState $quickViewTarget;

    public ItemSubmitAction(CallGroup callGroup, Function3 function3, MutableState mutableState, MutableState mutableState2) {
        this.$item = callGroup;
        this.$startCall = function3;
        this.$state = mutableState;
        this.$quickViewTarget = mutableState2;
    }

    @Override
    public final Object invoke() {
        CallGroup call2 = this.$item;
        String conversationId = call2.head.getConversationId();
        CallLogEntry second = call2.head;
        CallPeer peer = second.getPeer();
        CallKind kind = second.getKind();
        CallComponentsKt.resetAndStartCall(this.$startCall, this.$state, this.$quickViewTarget, conversationId, peer, kind);
        return Unit.INSTANCE;
    }
}
