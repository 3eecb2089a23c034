/*
 * Wraps System.currentTimeMillis as a zero-argument Kotlin function reference. The shared INSTANCE
 * is the clock that MessagingState uses.
 */
package app.chat;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class CurrentTimeMillisFunction extends FunctionReferenceImpl implements Function0 {
    public static final CurrentTimeMillisFunction INSTANCE =
            new CurrentTimeMillisFunction(0, System.class, "currentTimeMillis", "currentTimeMillis()J", 0);

    public CurrentTimeMillisFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public Object invoke() {
        // Boxes the long so the result fits Function0's Object return type.
        return Long.valueOf(System.currentTimeMillis());
    }
}
