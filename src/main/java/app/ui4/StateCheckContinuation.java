/*
 * Packs eight one-argument suspend lambdas into one class, with switchIndex choosing the body.
 * Each invoke goes through create, which builds a new instance with the same index and stores the
 * argument in L$0, then runs invokeSuspend on it at once; no body suspends. Indexes 0, 1, 5, 6 and
 * 7 return a Boolean test of the argument. Indexes 2 to 4 read or change a Reporter through
 * AccountStore keys and return Unit.
 */
package app.ui4;

import app.calls.CallPhase;
import app.jobs.TaskResult;
import app.jobs.TaskSuccess;
import app.media5.ServiceState;
import app.media6.Failed;
import app.media6.FileDone;
import app.media6.UploadResult3;
import app.prefs.Reporter;
import app.session.AccountStore;
import app.session.AuthSignedOut;
import app.session.AuthState;
import app.util4.AppUtilsKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class StateCheckContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Holds the argument of this run; it is set only by create.
     */
    public Object L$0;
    /**
     * Ranges 0 to 7 in practice, since create turns any value outside 0-6 into 7.
     */
    public final int switchIndex;

    public StateCheckContinuation(int arity, Continuation continuation, int switchIndex) {
        super(arity, continuation);
        this.switchIndex = switchIndex;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        // Every call builds a fresh instance through create, so separate calls never share L$0.
        switch (this.switchIndex) {
            case 0:
                return ((StateCheckContinuation) create((UploadResult3) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            case 1:
                return ((StateCheckContinuation) create((AuthState) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            case 2:
                return ((StateCheckContinuation) create((Reporter) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            case 3:
                // Cases 3 and 4 drop invokeSuspend's result and return Unit themselves; their
                // bodies return Unit anyway.
                StateCheckContinuation stateCheckContinuation = (StateCheckContinuation) create((Reporter) value, (Continuation) completion);
                Unit unit = Unit.INSTANCE;
                stateCheckContinuation.invokeSuspend(unit);
                return unit;
            case 4:
                StateCheckContinuation stateCheckContinuation2 = (StateCheckContinuation) create((Reporter) value, (Continuation) completion);
                Unit unit2 = Unit.INSTANCE;
                stateCheckContinuation2.invokeSuspend(unit2);
                return unit2;
            case 5:
                return ((StateCheckContinuation) create((CallPhase) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            case 6:
                return ((StateCheckContinuation) create((ServiceState) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((StateCheckContinuation) create((TaskResult) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        StateCheckContinuation stateCheckContinuation;
        switch (this.switchIndex) {
            case 0:
                // Arity 2 is passed for every index, matching the value plus continuation that
                // invoke takes.
                stateCheckContinuation = new StateCheckContinuation(2, continuation, 0);
                break;
            case 1:
                stateCheckContinuation = new StateCheckContinuation(2, continuation, 1);
                break;
            case 2:
                stateCheckContinuation = new StateCheckContinuation(2, continuation, 2);
                break;
            case 3:
                stateCheckContinuation = new StateCheckContinuation(2, continuation, 3);
                break;
            case 4:
                stateCheckContinuation = new StateCheckContinuation(2, continuation, 4);
                break;
            case 5:
                stateCheckContinuation = new StateCheckContinuation(2, continuation, 5);
                break;
            case 6:
                stateCheckContinuation = new StateCheckContinuation(2, continuation, 6);
                break;
            default:
                stateCheckContinuation = new StateCheckContinuation(2, continuation, 7);
                break;
        }
        stateCheckContinuation.L$0 = obj;
        return stateCheckContinuation;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Each body casts L$0 to the type invoke cast the value to for the same index, so an index
        // paired with another type fails with ClassCastException.
        switch (this.switchIndex) {
            case 0:
                UploadResult3 uploadResult3 = (UploadResult3) this.L$0;
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                // In every case, throwIfFailure runs on the resume value before the body. This
                // test is true for FileDone or Failed and false for any other upload result,
                // including null.
                AppUtilsKt.throwIfFailure(obj);
                return Boolean.valueOf((uploadResult3 instanceof FileDone) || (uploadResult3 instanceof Failed));
            case 1:
                AuthState authState = (AuthState) this.L$0;
                CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                AppUtilsKt.throwIfFailure(obj);
                // True for every state but AuthSignedOut, including null.
                return Boolean.valueOf(!(authState instanceof AuthSignedOut));
            case 2:
                Reporter reporter = (Reporter) this.L$0;
                CoroutineSingletons coroutineSingletons3 = CoroutineSingletons.COROUTINE_SUSPENDED;
                AppUtilsKt.throwIfFailure(obj);
                // copy the session value once, then mark the copy as done
                if (!Intrinsics.areEqual(reporter.get(AccountStore.backupDoneKey), Boolean.TRUE)) {
                    String str = (String) reporter.get(AccountStore.sessionKey);
                    if (str != null) {
                        reporter.set(AccountStore.backupKey, str);
                    }
                    reporter.set(AccountStore.backupDoneKey, Boolean.TRUE);
                }
                return Unit.INSTANCE;
            case 3:
                Reporter reporter2 = (Reporter) this.L$0;
                CoroutineSingletons coroutineSingletons4 = CoroutineSingletons.COROUTINE_SUSPENDED;
                AppUtilsKt.throwIfFailure(obj);
                // Removes only the three session keys; backupKey and the done flag stay in place.
                reporter2.remove(AccountStore.sessionKey);
                reporter2.remove(AccountStore.sessionExtraKey);
                reporter2.remove(AccountStore.sessionMetaKey);
                return Unit.INSTANCE;
            case 4:
                Reporter reporter3 = (Reporter) this.L$0;
                CoroutineSingletons coroutineSingletons5 = CoroutineSingletons.COROUTINE_SUSPENDED;
                AppUtilsKt.throwIfFailure(obj);
                reporter3.set(AccountStore.enabledKey, Boolean.TRUE);
                return Unit.INSTANCE;
            case 5:
                CoroutineSingletons coroutineSingletons6 = CoroutineSingletons.COROUTINE_SUSPENDED;
                AppUtilsKt.throwIfFailure(obj);
                // True for every phase but START, including null.
                return Boolean.valueOf(((CallPhase) this.L$0) != CallPhase.START);
            case 6:
                CoroutineSingletons coroutineSingletons7 = CoroutineSingletons.COROUTINE_SUSPENDED;
                AppUtilsKt.throwIfFailure(obj);
                // True only for ShutDown.
                return Boolean.valueOf(((ServiceState) this.L$0) == ServiceState.ShutDown);
            default:
                CoroutineSingletons coroutineSingletons8 = CoroutineSingletons.COROUTINE_SUSPENDED;
                AppUtilsKt.throwIfFailure(obj);
                // True for any result that is not a TaskSuccess, including null.
                return Boolean.valueOf(!(((TaskResult) this.L$0) instanceof TaskSuccess));
        }
    }
}
