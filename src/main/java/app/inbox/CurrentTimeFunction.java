/*
 * Wraps System.currentTimeMillis as a Kotlin no-argument function reference; the shared
 * CURRENT_TIME_MILLIS instance carries the method's owner, name and JVM signature, and each invoke
 * returns the current wall-clock milliseconds as a boxed Long.
 */
package app.inbox;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class CurrentTimeFunction extends FunctionReferenceImpl implements Function0 {
    public static final CurrentTimeFunction CURRENT_TIME_MILLIS = new CurrentTimeFunction(0, System.class, "currentTimeMillis", "currentTimeMillis()J", 0);

    public CurrentTimeFunction(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }

    @Override // qh.Function0
    public final Object invoke() {
        return Long.valueOf(System.currentTimeMillis());
    }
}
