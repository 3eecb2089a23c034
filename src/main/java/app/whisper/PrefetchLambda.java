/*
 * Wraps a call to MessageOutbox.restore as a two-argument suspend lambda that takes a coroutine
 * scope and a completion. The variant number is carried through create, but variant 0, variant 1
 * and any other value all do the same work. invoke builds a fresh copy bound to the completion and
 * runs invokeSuspend with Unit. That call rethrows a failed result, otherwise calls restore.
 * Nothing suspends on this path, so invoke returns Unit directly or throws.
 */
package app.whisper;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class PrefetchLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int variant;
    public final MessageOutbox outbox;

    /**
     * The 2 passed to super declares arity two, matching Function2; variant picks the switch
     * branch in create, invoke and invokeSuspend.
     */
    public PrefetchLambda(MessageOutbox messageOutbox, Continuation continuation, int variant) {
        super(2, continuation);
        this.variant = variant;
        this.outbox = messageOutbox;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        switch (this.variant) {
            case 0:
                return new PrefetchLambda(this.outbox, continuation, 0);
            default:
                return new PrefetchLambda(this.outbox, continuation, 1);
        }
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        int id = this.variant;
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        Continuation completion = (Continuation) continuation;
        switch (id) {
            case 0: {
                PrefetchLambda lambda = (PrefetchLambda) create(coroutineScope, completion);
                Unit unit = Unit.INSTANCE;
                // The result of invokeSuspend is dropped; on this path it is Unit or an exception
                // is thrown.
                lambda.invokeSuspend(unit);
                return unit;
            }
            default: {
                PrefetchLambda lambda = (PrefetchLambda) create(coroutineScope, completion);
                Unit unit = Unit.INSTANCE;
                lambda.invokeSuspend(unit);
                return unit;
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int id = this.variant;
        Unit unit = Unit.INSTANCE;
        MessageOutbox messageOutbox = this.outbox;
        switch (id) {
            case 0: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                // throwOnFailure rethrows only when obj is a failed Result; the Unit passed by
                // invoke returns normally, and restore runs next.
                ResultKt.throwOnFailure(obj);
                messageOutbox.restore();
                return unit;
            }
            default: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                messageOutbox.restore();
                return unit;
            }
        }
    }
}
