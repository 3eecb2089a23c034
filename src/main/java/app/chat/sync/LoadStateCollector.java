package app.chat.sync;

import java.util.List;

import app.media5.b1_2;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Resets a flag to false once the observed list is empty.
 */
public final class LoadStateCollector extends SuspendLambda implements Function2 {
    public final int mode;
    public final b1_2 stateA;
    public final b1_2 stateB;

    public LoadStateCollector(b1_2 stateA, b1_2 stateB, Continuation cont, int mode) {
        super(2, cont);
        this.mode = mode;
        this.stateA = stateA;
        this.stateB = stateB;
    }

    /**
     * Each call builds a fresh collector through q and runs it once with bh.c0_2.a.
     */
    @Override
    public final Object invoke(Object scope, Object cont) {
        switch (mode) {
            case 0:
                LoadStateCollector collector = (LoadStateCollector) q((Continuation) cont, (ci.z_2) scope);
                Unit unit = Unit.INSTANCE;
                collector.invokeSuspend(unit);
                return unit;
            default:
                LoadStateCollector loadStateCollector = (LoadStateCollector) q((Continuation) cont, (ci.z_2) scope);
                Unit unitInstance = Unit.INSTANCE;
                loadStateCollector.invokeSuspend(unitInstance);
                return unitInstance;
        }
    }

    @Override
    public final Continuation create(Object obj, Continuation cont) {

        // Mode 0 stays 0; every other mode becomes 1.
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
                y.c_2.h0(result);
                // Mode 0 reads stateA as ConversationListUiState and clears the flag only when
                // requests is empty.
                if (((ConversationListUiState) this.stateA.getValue()).requests.isEmpty()) {
                    this.stateB.setValue(Boolean.FALSE);
                }
                break;
            default:
                suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                y.c_2.h0(result);
                // In other modes stateA holds a list; a null list leaves the flag unchanged.
                List items = (List) this.stateA.getValue();
                if (items != null && items.isEmpty()) {
                    this.stateB.setValue(Boolean.FALSE);
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
