/*
 * Wraps System.currentTimeMillis as a shared zero-argument Kotlin function, so any code that takes
 * a Function0 clock can be given the real clock.
 */
package app.sync4;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class CurrentTimeMillisRef extends FunctionReferenceImpl implements Function0 {
    @Override
    public final Object invoke() {
        // The primitive long result is boxed into a Long to fit Function0's Object return type.
        return System.currentTimeMillis();
    }

    public static final CurrentTimeMillisRef INSTANCE = new CurrentTimeMillisRef(0, System.class, "currentTimeMillis", "currentTimeMillis()J", 0);


    public CurrentTimeMillisRef(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
