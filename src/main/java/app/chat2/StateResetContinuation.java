/*
 * Coroutine body with two behaviours chosen by label. Label 0 sets the captured state to
 * FetchContinuation.MAIN. Other labels call HomeSync.run when the state's ConversationListUiState
 * has cacheLoaded set. invoke builds a fresh instance through create and runs invokeSuspend on it
 * directly. Neither branch suspends, so each call finishes synchronously and returns Unit.
 */
package app.chat2;

import androidx.compose.runtime.MutableState;
import home.HomeSync;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import app.chat.sync.ConversationListUiState;

public final class StateResetContinuation extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final int label;
    /**
     * For label 0 this state is only written. For other labels it must hold a
     * ConversationListUiState, or the cast in invokeSuspend throws.
     */
    public final MutableState state;

    public StateResetContinuation(MutableState mutableState, Continuation continuation, int i) {
        super(2, continuation);
        this.label = i;
        this.state = mutableState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope scope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        switch (this.label) {
            case 0:
                ((StateResetContinuation) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            default:
                ((StateResetContinuation) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
        }
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        switch (this.label) {
            case 0:
                // Keeps the label and state and binds only the new continuation.
                return new StateResetContinuation(this.state, continuation, 0);
            default:
                return new StateResetContinuation(this.state, continuation, 1);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.label) {
            case 0:
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                // Rethrows if the resumed value is a failed Result, before the state is touched.
                kotlin.ResultKt.throwOnFailure(obj);
                this.state.setValue(FetchContinuation.MAIN);
                return Unit.INSTANCE;
            default:
                CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                kotlin.ResultKt.throwOnFailure(obj);
                MutableState mutableState = this.state;
                // If the cache is not loaded, the coroutine ends without running the sync.
                if (((ConversationListUiState) mutableState.getValue()).cacheLoaded) {
                    HomeSync homeSync = HomeSync.INSTANCE;
                    HomeSync.run();
                }
                return Unit.INSTANCE;
        }
    }
}
