/*
 * Keeps one shared TaskExecutor, built once at class load from an ExecutorImpl created with
 * argument 0 and the main thread's Looper.
 */
package app.async;

import android.os.Looper;

import app.execution.ExecutorImpl;

public final class TaskExecutor {
    public static final TaskExecutor INSTANCE;
    public final ExecutorImpl executor;

    static {
        ExecutorImpl exec = new ExecutorImpl(0);
        Looper mainLooper = Looper.getMainLooper();
        INSTANCE = new TaskExecutor(exec, mainLooper);
    }

    public TaskExecutor(ExecutorImpl executor, Looper looper) {
        this.executor = executor;
    }
}
