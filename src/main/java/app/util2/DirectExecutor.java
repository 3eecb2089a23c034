package app.util2;

import java.util.concurrent.Executor;

/** Runs each task at once on the calling thread (kind 1, the tasks' direct executor). */
public final class DirectExecutor implements Executor {
    public final int kind;

    public DirectExecutor(int kind) {
        this.kind = kind;
    }

    @Override
    public void execute(Runnable command) {
        command.run();
    }
}
