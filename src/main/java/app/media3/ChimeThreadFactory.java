/*
 * Creates each chime executor thread under a fixed name and as a daemon, so it does not hold the
 * JVM open.
 */
package app.media3;

import java.util.concurrent.ThreadFactory;

public final class ChimeThreadFactory implements ThreadFactory {
    @Override
    public final Thread newThread(Runnable runnable) {
        Thread thread = new Thread(runnable, "hams-chime");
        thread.setDaemon(true);
        return thread;
    }
}
