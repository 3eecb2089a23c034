package app.execution;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

/**
 * Runs each task on the main thread, posted through a Handler on the main looper, so callbacks
 * from background work land where the UI may be touched. TaskExecutor builds it with kind 0.
 */
public final class ExecutorImpl implements Executor {
    public final int kind;
    public final Handler handler;

    public ExecutorImpl(int kind) {
        this.kind = kind;
        this.handler = new Handler(Looper.getMainLooper());
    }

    @Override
    public final void execute(Runnable runnable) {
        this.handler.post(runnable);
    }
}
