/*
 * Holds two shared executors, created once when the class first loads, for callers to reuse.
 */
package app.callback;

import app.util2.DirectExecutor;
import app.util2.PooledExecutor;

public abstract class Executors2 {
    public static final PooledExecutor DEFAULT_EXECUTOR = new PooledExecutor(2);
    public static final DirectExecutor DIRECT_EXECUTOR = new DirectExecutor(1);
}
