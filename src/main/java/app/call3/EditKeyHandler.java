package app.call3;

import android.view.KeyEvent;

import kotlin.Function;
import kotlin.Unit;

import app.call2.CallKind;
import app.call2.CallPeer;

import app.common.CommonUtils;

import app.chat2.ChatComposables;
import app.chat2.NavHistory;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;



import app.richtext.FlagBlock;

import androidx.compose.runtime.MutableState;


import java.util.ArrayList;

/**
 * Variant 0 starts a call to a CallContact with the given kind. Any other variant handles a key
 * event against a NavHistory and returns whether it was consumed.
 */
public final class EditKeyHandler implements Function1 {
    public final int variant;
    public final Object target;
    public final Function callback;
    public final MutableState state;
    public final MutableState auxState;

    public EditKeyHandler(Object target, Function callback, MutableState state, MutableState auxState, int variant) {
        this.variant = variant;
        this.target = target;
        this.callback = callback;
        this.state = state;
        this.auxState = auxState;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0: {
                CallKind kind = (CallKind) obj;
                Function3 onStartCall = (Function3) this.callback;
                CallContact contact = (CallContact) this.target;
                String conversationId = contact.conversationId;
                CallPeer peer = contact.peer;
                CallComponentsKt.resetAndStartCall(onStartCall, this.state, this.auxState, conversationId, peer, kind);
                return Unit.INSTANCE;
            }
            default:
                // The other kind (in the piece EditKeyHandler.2.java) is built by nothing.
                throw new IllegalStateException("EditKeyHandler kind " + this.variant + " is built by nothing");
        }
    }
}
