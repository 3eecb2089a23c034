/*
 * Bridges a Task to a TaskResult. dispatch posts a runnable carrying this object and the Task to
 * the executor, and the three callbacks forward a result, an exception or a cancellation to the
 * held TaskResult. The caller-chosen kind picks which runnable type is posted.
 */
package app.callback;

import app.cursor.CursorPosition;

import app.session.Session;

import com.google.android.gms.tasks.Task;

import java.util.concurrent.Executor;

public final class ResultDispatcher implements Dispatcher, CompletionCallback, ErrorCallback, SuccessCallback {
    public final int kind;
    public final Executor executor;
    public final Transformer transformer;
    public final TaskResult taskResult;

    public ResultDispatcher(Executor executor, Transformer transformer, TaskResult taskResult, int i) {
        this.kind = i;
        this.executor = executor;
        this.transformer = transformer;
        this.taskResult = taskResult;
    }

    @Override // app.callback.Dispatcher
    public final void dispatch(Task taskResult) {
        int i = this.kind;
        Executor executor = this.executor;
        // Kind 0 posts a CursorPosition runnable and every other value posts a Session runnable;
        // neither branch checks the Task's outcome here.
        switch (i) {
            case 0:
                executor.execute(new CursorPosition(this, false, taskResult, 5));
                return;
            default:
                executor.execute(new Session(this, false, taskResult, 7));
                return;
        }
    }

    @Override // app.callback.ErrorCallback
    public void onError(Exception exc) {
        this.taskResult.setException(exc);
    }

    @Override // app.callback.CompletionCallback
    public void onComplete() {
        this.taskResult.cancel();
    }

    @Override // app.callback.SuccessCallback
    public void onSuccess(Object obj) {
        this.taskResult.setResult(obj);
    }
}
