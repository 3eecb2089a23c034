/*
 * Coroutine body that switches the call screen to camera off. It first checks, through
 * CallManager.isCurrentCall with the call id and start value captured at launch, that the same
 * call is still current; if not it returns without effect. Otherwise it copies the current UI
 * state with the camera turned off and a fixed message, publishes it and calls sendOffer on the
 * manager.
 */
package app.call2;

import java.util.Set;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class CameraStoppedLambda extends SuspendLambda implements Function2 {
    public final CallManager owner;
    public final CallSession $callSnap;
    public final long $started;

    public CameraStoppedLambda(CallManager owner, CallSession callSession, long started, Continuation continuation) {
        super(2, continuation);
        this.owner = owner;
        this.$callSnap = callSession;
        this.$started = started;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope scope = (CoroutineScope) obj;
        // Builds a fresh instance bound to the given completion and runs it at once; the body
        // never suspends, so Unit is returned directly.
        CameraStoppedLambda lambda = (CameraStoppedLambda) create(scope, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        return new CameraStoppedLambda(this.owner, this.$callSnap, this.$started, completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        String callId = this.$callSnap.id;
        Set set = CallManager.signalTypes;
        if (!this.owner.isCurrentCall(this.$started, callId)) {
            return Unit.INSTANCE;
        }
        MutableStateFlow stateFlow = this.owner.state;
        // Mask 6135 keeps every field but cameraEnabled and message, so the state changes only to
        // camera off and the fixed text.
        CallUiState updatedState = CallUiState.copy$default((CallUiState) stateFlow.getValue(), null, null, false, false, false, false, false, null, null, null, null, "\u062a\u0648\u0642\u0641\u062a \u0627\u0644\u0643\u0627\u0645\u064a\u0631\u0627 \u2014 \u0627\u0644\u0645\u0643\u0627\u0644\u0645\u0629 \u062a\u0639\u0645\u0644 \u0628\u0627\u0644\u0635\u0648\u062a.", false, 6135);
        stateFlow.setValue(updatedState);
        // Runs after the state update, so the new state is already set when sendOffer starts.
        this.owner.sendOffer();
        return Unit.INSTANCE;
    }
}
