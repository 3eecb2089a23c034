/*
 * A coroutine body that asks for the camera permission through an activity-result launcher when a
 * state says it is not granted. invoke builds a fresh instance through create and runs it. The
 * only difference between the variants is how the state is read: variant 0 unboxes it as Boolean,
 * any other variant uses AppHelpers.isStateEnabled. The body has no suspension point, so it
 * finishes in one step.
 */
package app.ui3;

import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.compose.runtime.MutableState;
import app.util2.AppHelpers;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class CameraPermissionCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Chooses how invokeSuspend reads the granted state, and is carried into every copy made by
     * create.
     */
    public final /* synthetic */ int variant;
    public final /* synthetic */ ManagedActivityResultLauncher launcher;
    public final /* synthetic */ MutableState granted;

    public CameraPermissionCoroutine(ManagedActivityResultLauncher launcher, MutableState granted, Continuation continuation, int i) {
        super(2, continuation);
        this.variant = i;
        this.launcher = launcher;
        this.granted = granted;
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        int i2 = this.variant;
        CoroutineScope scope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        switch (i2) {
            case 0:
                return ((CameraPermissionCoroutine) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((CameraPermissionCoroutine) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override // SuspendLambda
    public final Continuation create(Object obj, Continuation continuation) {
        int i2 = this.variant;
        MutableState mutableState = this.granted;
        switch (i2) {
            case 0:
                return new CameraPermissionCoroutine(this.launcher, mutableState, continuation, 0);
            default:
                return new CameraPermissionCoroutine(this.launcher, mutableState, continuation, 1);
        }
    }

    @Override // SuspendLambda
    public final Object invokeSuspend(Object obj) {
        int i2 = this.variant;
        Unit unit = Unit.INSTANCE;
        MutableState mutableState = this.granted;
        ManagedActivityResultLauncher launcher = this.launcher;
        switch (i2) {
            case 0:
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                // Rethrows if the coroutine was resumed with a failure, before any permission
                // request is made.
                kotlin.ResultKt.throwOnFailure(obj);
                // The state must hold a non-null Boolean, otherwise the cast or the unboxing
                // throws. The launcher fires only when it is false.
                if (!((Boolean) mutableState.getValue()).booleanValue()) {
                    launcher.launch("android.permission.CAMERA");
                }
                return unit;
            default:
                CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                kotlin.ResultKt.throwOnFailure(obj);
                // Same request as variant 0, but the helper decides whether the state counts as
                // granted.
                if (!AppHelpers.isStateEnabled(mutableState)) {
                    launcher.launch("android.permission.CAMERA");
                }
                return unit;
        }
    }
}
