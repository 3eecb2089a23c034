/*
 * A CancellationException carrying an integer code that is fixed when the exception is built.
 */
package app.worker;

import java.util.concurrent.CancellationException;

public final class WorkerStoppedException extends CancellationException {
    public final int code;

    public WorkerStoppedException(int code) {
        this.code = code;
    }
}
