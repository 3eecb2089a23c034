/*
 * Provides one WorkerPool, made at class load and shared by every reader.
 */
package defaults;

import app.ui.WorkerPool;

public abstract class Defaults {

    public static final WorkerPool DEFAULT_POOL = new WorkerPool(7);
}
