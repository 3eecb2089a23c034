/*
 * Runs a wrapped Runnable in a mode chosen by kind: kind 0 first resets the current thread to
 * Android's default priority, kinds 1 and 2 just run the task, and any other value runs it inside
 * a handler that logs failures.
 */
package app.concurrent;

import android.os.Process;

import app.util4.AppUtilsKt;

public final class PriorityTask implements Runnable {
    public final int kind;
    public final Runnable task;

    public PriorityTask(Runnable runnable, int i) {
        this.kind = i;
        this.task = runnable;
    }

    public final void run() {
        Runnable runnable;
        switch (this.kind) {
            case 0:
                Process.setThreadPriority(0);
                runnable = this.task;
                break;
            case 1:
                runnable = this.task;
                break;
            case 2:
                runnable = this.task;
                break;
            default:
                // Only Exception is caught, so Errors still propagate; a caught failure is logged
                // under the tag "Executor" and run returns normally.
                try {
                    this.task.run();
                    return;
                } catch (Exception e) {
                    AppUtilsKt.logError("Executor", "Background execution failure.", e);
                    return;
                }
        }
        runnable.run();
    }

    public final String toString() {
        // Only kind 2 shows the wrapped task's own text; every other kind keeps Object's default
        // text.
        switch (this.kind) {
            case 2:
                return this.task.toString();
            default:
                return super.toString();
        }
    }
}
