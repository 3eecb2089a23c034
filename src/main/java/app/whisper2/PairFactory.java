/*
 * Wraps Pair construction as a three-argument function reference. Only the first two arguments
 * become the pair.
 */
package app.whisper2;

import kotlin.Pair;
import app.whisper.WhisperOutboxState;
import java.util.Map;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReference;

// Reference to Pair's two-argument constructor.
public final class PairFactory extends FunctionReference implements Function3 {
    public static final PairFactory INSTANCE;
    
    static {
        INSTANCE = new PairFactory(3, Pair.class, "<init>(Ljava/lang/Object;Ljava/lang/Object;)V");
    }
    
    @Override
    public final Object invoke(final Object o, final Object o2, final Object o3) {
        // The third argument is ignored. The first must be a WhisperOutboxState and the second a
        // Map, or the casts throw.
        return new Pair((WhisperOutboxState) o, (Map) o2);
    }
    
    public PairFactory(final int arity, final Class owner, final String signature) {
        // Arity 3, no bound receiver and flags 0 describe this reference to Kotlin reflection.
        super(arity, NO_RECEIVER, owner, "<init>", signature, 0);
    }
}
