package app.callback;

/**
 * Receives a TaskResult; implementations choose the executor and the task to post.
 */
public interface Dispatcher {
    void dispatch(TaskResult taskResult);
}
