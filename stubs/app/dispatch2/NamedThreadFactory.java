package app.dispatch2;

import java.util.concurrent.ThreadFactory;

/**
 * Stand-in for the library's thread factory that the watchdog timer of MeterCollector uses: it
 * gives each thread the name it was made with. kind selects the merged role and is kept as given.
 */
public final class NamedThreadFactory implements ThreadFactory {
    public final String name;
    public final int kind;

    public NamedThreadFactory(String name, int kind) {
        this.name = name;
        this.kind = kind;
    }

    @Override
    public Thread newThread(Runnable runnable) {
        Thread thread = new Thread(runnable, this.name);
        thread.setDaemon(true);
        return thread;
    }
}
