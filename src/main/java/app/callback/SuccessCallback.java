package app.callback;

/** Told a task's result when it succeeded. */
public interface SuccessCallback {
    void onSuccess(Object obj);
}
