/*
 * Wraps System.currentTimeMillis as a zero-argument Kotlin function object, shared as
 * CURRENT_TIME_MILLIS, so code expecting a Function0 can read the wall clock through it.
 */
package link;

/**
 * Function reference to {@link System#currentTimeMillis()}.
 */
public final class CurrentTimeMillis extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function0 {
    /**
     * Arity 0, the owner class, the name and the JVM signature describe the referenced static
     * method to the FunctionReferenceImpl base.
     */
    public static final link.CurrentTimeMillis CURRENT_TIME_MILLIS = new link.CurrentTimeMillis(0, System.class,
            "currentTimeMillis", "currentTimeMillis()J", 0);
    
    public CurrentTimeMillis(int arity, java.lang.Class owner, java.lang.String name, java.lang.String signature,
            int flags) {
        super(arity, owner, name, signature, flags);
    }
    
    @java.lang.Override
    public final java.lang.Object invoke() {
        // The long result is boxed to a Long because Function0.invoke returns Object.
        return System.currentTimeMillis();
    }
}
