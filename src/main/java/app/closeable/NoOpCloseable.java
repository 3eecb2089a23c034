/*
 * Shared Closeable whose close does nothing, for callers that need a Closeable but have nothing to
 * release.
 */
package app.closeable;

import java.io.Closeable;

public final class NoOpCloseable implements Closeable {
    public static final NoOpCloseable INSTANCE = new NoOpCloseable();

    @Override
    public void close() {
    }
}
