package app.callback;

/** Told when a task was canceled. */
public interface CompletionCallback {
    void onComplete();
}
