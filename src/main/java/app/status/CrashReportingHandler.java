/*
 * Installed as an uncaught-exception handler, it records the crash through GroupUtils.recordCrash,
 * then delegates to the handler it wraps or, when there is none, kills its own process and exits
 * with status 10.
 */
package app.status;

import android.content.Context;
import android.os.Process;

import app.dialog.GroupUtils;

/**
 * Records an uncaught exception, then passes it on to the previous handler
 * or, without one, ends the process.
 */
public final class CrashReportingHandler implements Thread.UncaughtExceptionHandler {
    public final Context context;
    public final Thread.UncaughtExceptionHandler defaultHandler;

    public CrashReportingHandler(Context context, Thread.UncaughtExceptionHandler defaultHandler) {
        this.context = context;
        this.defaultHandler = defaultHandler;
    }

    @Override
    public final void uncaughtException(Thread t, Throwable e) {
        // Any failure while recording is swallowed, so it cannot keep the crash from being
        // forwarded or the process from ending.
        try {
            GroupUtils.recordCrash(this.context, t, e);
        } catch (Throwable unused) {
        }
        Thread.UncaughtExceptionHandler uncaughtExceptionHandler = this.defaultHandler;
        if (uncaughtExceptionHandler == null) {
            Process.killProcess(Process.myPid());
            System.exit(10);
            // Not reached when exit halts the VM; it keeps this branch from falling through to the
            // null handler.
            throw new RuntimeException("System.exit returned normally, while it was supposed to halt JVM.");
        }
        uncaughtExceptionHandler.uncaughtException(t, e);
    }
}
