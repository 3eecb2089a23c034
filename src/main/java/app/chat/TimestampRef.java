/*
 * Exposes the system wall clock as a zero-argument Kotlin function through the shared INSTANCE.
 * Each invoke reads System.currentTimeMillis() anew and returns it boxed as a Long.
 */
package app.chat;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Function reference to System.currentTimeMillis().
 */
public final class TimestampRef extends FunctionReferenceImpl implements Function0 {
    public static final TimestampRef INSTANCE = new TimestampRef(0, System.class, "currentTimeMillis", "currentTimeMillis()J", 0);

    public TimestampRef( int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }

    public final Object invoke() {
        return Long.valueOf(System.currentTimeMillis());
    }
}
