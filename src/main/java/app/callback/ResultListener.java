package app.callback;

/**
 * Receives a TaskResult; ListenerDispatcher kind 1 holds one of these.
 */
public interface ResultListener {
    void onResult(TaskResult taskResult);
}
