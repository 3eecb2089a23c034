/*
 * Adapts the Pair constructor into a three-argument function so that combine can merge a list and
 * a map into one Pair.
 */
package app.chat.sync;

import kotlin.Pair;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.AdaptedFunctionReference;

import java.util.List;
import java.util.Map;

public final class GapConstructorRef extends AdaptedFunctionReference implements Function3 {
    public static final GapConstructorRef INSTANCE = new GapConstructorRef(3, Pair.class, "<init>(Ljava/lang/Object;Ljava/lang/Object;)V");

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        List list = (List) p1;
        Map map = (Map) p2;
        Continuation continuation = (Continuation) p3;
        return new Pair(list, map);
    }

    public GapConstructorRef(int arity, Class owner, String signature) {
        super(arity, owner, "<init>", signature, 4);
    }
}
