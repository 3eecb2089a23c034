/*
 * Suspend lambda whose behaviour depends on mode. Mode 0 reads stateA as a ConversationListUiState
 * and sets stateB to false when its requests list is empty. Any other mode reads stateA as a List
 * and sets stateB to false only when that list is non-null and empty. invoke creates a new
 * instance through create and runs its body once. The body has no suspension point, so it finishes
 * on that call.
 */
package app.chat.sync;

import java.util.List;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * Resets a flag to false once the observed list is empty.
 */
public final class LoadStateCollector extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final int mode;
    public final MutableState stateA;
    public final MutableState stateB;

    /**
     * create maps mode 0 to 0 and every other mode to 1, so the copy takes the same branch as the
     * original.
     */
    public LoadStateCollector(MutableState stateA, MutableState stateB, Continuation cont, int mode) {
        super(2, cont);
        this.mode = mode;
        this.stateA = stateA;
        this.stateB = stateB;
    }

    /**
     * Each call builds a fresh collector through q and runs it once with kotlin.Unit.INSTANCE.
     */
    @Override
    public final Object invoke(Object scope, Object cont) {
        switch (mode) {
            case 0:
                LoadStateCollector collector = (LoadStateCollector) create((kotlinx.coroutines.CoroutineScope) scope, (Continuation) cont);
                Unit unit = Unit.INSTANCE;
                // The return value of invokeSuspend is dropped, and invoke returns Unit itself.
                collector.invokeSuspend(unit);
                return unit;
            default:
                LoadStateCollector loadStateCollector = (LoadStateCollector) create((kotlinx.coroutines.CoroutineScope) scope, (Continuation) cont);
                Unit unitInstance = Unit.INSTANCE;
                loadStateCollector.invokeSuspend(unitInstance);
                return unitInstance;
        }
    }

    @Override
    public final Continuation create(Object obj, Continuation cont) {

        switch (mode) {

            case 0:

                return new LoadStateCollector(stateA, stateB, cont, 0);

            default:

                return new LoadStateCollector(stateA, stateB, cont, 1);

        }

    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (mode) {
            case 0:
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                // throwOnFailure rethrows when the incoming result holds a failure, so the states
                // are not read in that case.
                kotlin.ResultKt.throwOnFailure(result);
                if (((ConversationListUiState) this.stateA.getValue()).requests.isEmpty()) {
                    this.stateB.setValue(Boolean.FALSE);
                }
                break;
            default:
                suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                kotlin.ResultKt.throwOnFailure(result);
                List items = (List) this.stateA.getValue();
                // A null list leaves stateB unchanged; only a present, empty list resets it.
                if (items != null && items.isEmpty()) {
                    this.stateB.setValue(Boolean.FALSE);
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
