/*
 * A zero-argument function object that returns the wall-clock time in milliseconds as a boxed
 * Long.
 */
package app.engine;

// Reference to System::currentTimeMillis
public final class CurrentTimeFunction extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function0 {
    /**
     * One shared instance; the constructor arguments describe the referenced method.
     */
    public static final CurrentTimeFunction instance = new CurrentTimeFunction(0, System.class, "currentTimeMillis", "currentTimeMillis()J", 0);
    public CurrentTimeFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
    @Override public final Object invoke() { return Long.valueOf(System.currentTimeMillis()); }
}
