/*
 * Adapts the Triple constructor into a four-argument function for combine, packing a Side, a
 * String notice and a DeliveryVerdict into one Triple.
 */
package app.chat.sync;

import kotlin.Triple;
import delivery.DeliveryVerdict;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.AdaptedFunctionReference;

public final class StateConstructorRef extends AdaptedFunctionReference implements Function4 {
    public static final StateConstructorRef INSTANCE = new StateConstructorRef(4, Triple.class, "<init>(Ljava/lang/Object;Ljava/lang/Object;Ljava/lang/Object;)V");

    @Override
    public final Object invoke(Object p1, Object p2, Object p3, Object p4) {
        Side side = (Side) p1;
        String notice = (String) p2;
        DeliveryVerdict verdict = (DeliveryVerdict) p3;
        Continuation continuation = (Continuation) p4;
        return new Triple(side, notice, verdict);
    }

    public StateConstructorRef(int arity, Class owner, String signature) {
        super(arity, owner, "<init>", signature, 4);
    }
}
