/*
 * Packs two unrelated no-argument actions into one callback, chosen by which constructor built it.
 * Variant 0 clears a shown flag and then either starts a Bluetooth-connect permission request or
 * switches the call's audio route directly. Variant 1 picks the newest message from another user
 * that is neither deleted nor a system message, stores its id, resets a counter, raises a flag and
 * launches a list scroll job. The generic Object fields hold different types per variant and
 * invoke casts them back, so each field's type depends on variant.
 */
package app.call3;

import android.os.Build;

import androidx.activity.compose.ManagedActivityResultLauncher;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;

import kotlin.Pair;
import kotlin.Unit;

import app.call2.AudioRoute;
import app.call2.CallSession;
import app.call2.CallManager;
import app.call2.CallManager2;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;


import androidx.compose.foundation.lazy.LazyListState;

import app.story.Message;
import app.story.MessageType;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import app.sync4.SessionRepository;


import java.util.List;
import java.util.ListIterator;

public final class ActionLauncher implements Function0 {
    /**
     * Set only by the constructors, to 0 or 1; invoke dispatches on it and throws for any other
     * value.
     */
    public final int variant;
    public final Object subject;
    public final Object provider;
    public final Object source;
    public final Object argument;
    public final Object handler;
    public final MutableState primaryState;
    public final MutableState secondaryState;

    /**
     * Variant 0: subject is the requested route, provider the manager whose audio helper checks
     * permissions, source the session whose id is saved, argument the permission launcher and
     * handler the manager that applies the route.
     */
    public ActionLauncher(AudioRoute audioRoute, CallManager2 callManager2, CallSession callRoute, ManagedActivityResultLauncher callback,
            CallManager callManager, MutableState mutableState, MutableState mutableState2) {
        this.variant = 0;
        this.subject = audioRoute;
        this.provider = callManager2;
        this.source = callRoute;
        this.argument = callback;
        this.handler = callManager;
        this.primaryState = mutableState;
        this.secondaryState = mutableState2;
    }

    /**
     * Variant 1: primaryState supplies the message list, secondaryState receives the chosen
     * message id, and source, argument and handler hold the counter, the flag and the list state.
     */
    public ActionLauncher(String currentUserId, CoroutineScope scope, State messagesState, MutableState targetState,
            MutableIntState intState, MutableState flagState, LazyListState listState) {
        this.variant = 1;
        this.subject = currentUserId;
        this.provider = scope;
        this.primaryState = (MutableState) messagesState;
        this.secondaryState = targetState;
        this.source = intState;
        this.argument = flagState;
        this.handler = listState;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0: {
                boolean z;
                AudioRoute pendingRoute = (AudioRoute) this.subject;
                CallManager2 cache = (CallManager2) this.provider;
                CallSession a2 = (CallSession) this.source;
                ManagedActivityResultLauncher audioPermissionLauncher = (ManagedActivityResultLauncher) this.argument;
                CallManager widget = (CallManager) this.handler;
                // Cleared before the branch, so it is false whichever path runs next.
                this.primaryState.setValue(Boolean.FALSE);
                // BLUETOOTH_CONNECT is a runtime permission only from API 31, so older releases
                // and non-Bluetooth routes never ask and go straight to selectAudioRoute.
                if (pendingRoute == AudioRoute.BLUETOOTH && Build.VERSION.SDK_INT >= 31) {
                    z = !cache.getAudio().hasPermission("android.permission.BLUETOOTH_CONNECT");
                } else {
                    z = false;
                }
                if (z) {
                    String str = a2.id;
                    // Records the pending request as the pair ("bluetooth", session id) before
                    // launching; on this path the route is not selected here.
                    this.secondaryState.setValue(new Pair("bluetooth", str));
                    audioPermissionLauncher.launch(new String[]{"android.permission.BLUETOOTH_CONNECT"});
                } else {
                    widget.selectAudioRoute(pendingRoute);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                String currentUserId = (String) this.subject;
                CoroutineScope scope = (CoroutineScope) this.provider;
                MutableIntState intState = (MutableIntState) this.source;
                MutableState flagState = (MutableState) this.argument;
                LazyListState listState = (LazyListState) this.handler;
                List messages = (List) this.primaryState.getValue();
                // Find the newest message sent by someone else that is neither flagged nor a system message.
                ListIterator iterator = messages.listIterator(messages.size());
                Object found;
                Message message;
                // When currentUserId is null the loop condition is always true, so every message
                // is skipped and found ends null. Example: with [A from me, B from another user, C
                // system], the scan checks C, skips it, then stops at B.
                do {
                    if (!iterator.hasPrevious()) {
                        found = null;
                        break;
                    }
                    found = iterator.previous();
                    message = (Message) found;
                } while (currentUserId == null || Intrinsics.areEqual(message.senderId, currentUserId) || message.deleted
                        || message.kind == MessageType.SYSTEM);
                Message last = (Message) found;
                // A null id is still written, so secondaryState is cleared when no message
                // qualifies.
                String lastId = last != null ? last.id : null;
                this.secondaryState.setValue(lastId);
                intState.setIntValue(0);
                flagState.setValue(Boolean.TRUE);
                // The counter reset and the flag are set before the job launches; the job receives
                // the list state and that same flag.
                BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) new ListScrollJob(listState, flagState, null, 1));
                return Unit.INSTANCE;
            }
            // Variant 2 (a session repository request) was merged in from elsewhere: nothing builds
            // it, and the job it launched (LaunchedBlock) and its session type exist nowhere.
            default:
                throw new IllegalStateException("ActionLauncher variant " + this.variant);
        }
    }

}
