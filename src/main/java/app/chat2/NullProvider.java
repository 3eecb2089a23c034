/*
 * Shared Function0 whose invoke returns null on every call, reached through the single INSTANCE.
 */
package app.chat2;

import kotlin.jvm.functions.Function0;

public final class NullProvider implements Function0 {
    public static final NullProvider INSTANCE = new NullProvider();

    @Override
    public final Object invoke() {
        return null;
    }
}
