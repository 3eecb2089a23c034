/*
 * Wraps System.currentTimeMillis as a no-argument Kotlin function, so code that takes a Function0
 * can read the clock through the shared INSTANCE.
 */
package app.sync3;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

/** Function reference to {@link System#currentTimeMillis()}. */
public final class CurrentTimeSource extends FunctionReferenceImpl implements Function0 {
    /**
     * Arity 0 and the JVM signature ()J describe a method that takes no arguments and returns a
     * long.
     */
    public static final CurrentTimeSource INSTANCE = new CurrentTimeSource(0, System.class, "currentTimeMillis", "currentTimeMillis()J", 0);

    public CurrentTimeSource(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke() {
        // Boxes the millisecond reading as a Long, because Function0.invoke returns Object.
        return Long.valueOf(System.currentTimeMillis());
    }
}
