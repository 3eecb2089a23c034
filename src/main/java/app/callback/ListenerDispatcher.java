/*
 * Adapts one kind of listener to the Dispatcher contract. Each constructor fixes kind and target,
 * and dispatch uses kind to decide whether to post a runnable carrying this dispatcher and the
 * Task to the executor. Kinds 0 to 3 first briefly take their own lock. Kind 4 instead keeps a
 * Converter in the lock field and posts unconditionally. The three callback methods forward to a
 * target cast to TaskResult.
 */
package app.callback;

import app.cursor.CursorPosition;

import app.session.Session;

import app.ui.TaskRunnable;

import com.google.android.gms.tasks.Task;

import java.util.concurrent.Executor;

public final class ListenerDispatcher implements Dispatcher, CompletionCallback, ErrorCallback, SuccessCallback {
    public final Executor executor;
    public final Object lock;
    /**
     * Set only by the constructors: 0 success, 1 result, 2 error, 3 completion, 4 the converter
     * form. Any value other than 0 to 3 takes the default branch in dispatch.
     */
    public final int kind;
    public final Object target;

    public ListenerDispatcher(Executor executor, SuccessCallback successCallback) {
        this.kind = 0;
        this.lock = new Object();
        this.executor = executor;
        this.target = successCallback;
    }

    @Override // app.callback.Dispatcher
    public final void dispatch(Task taskResult) {
        switch (this.kind) {
            // Kind 0 posts only for a canceled task; any other outcome returns without running
            // anything.
            case 0:
                if (taskResult.isCanceled()) {
                    // the empty block only waits until the lock is free
                    synchronized (this.lock) {
                    }
                    this.executor.execute(new TaskRunnable(15, this));
                    return;
                }
                return;
            // Kind 1 posts for every task, whatever its outcome.
            case 1:
                synchronized (this.lock) {
                }
                this.executor.execute(new CursorPosition(this, false, taskResult, 6));
                return;
            // Kind 2 posts only when the task neither succeeded nor was canceled, which for a
            // completed task means it failed.
            case 2:
                if (taskResult.isSuccessful() || taskResult.isCanceled()) {
                    return;
                }
                synchronized (this.lock) {
                }
                this.executor.execute(new Session(this, false, taskResult, 8));
                return;
            // Kind 3 posts only for a successful task.
            case 3:
                if (taskResult.isSuccessful()) {
                    synchronized (this.lock) {
                    }
                    this.executor.execute(new CursorPosition(this, false, taskResult, 7));
                    return;
                }
                return;
            // Kind 4 posts without synchronizing, because for this kind lock holds the Converter
            // rather than a monitor object.
            default:
                this.executor.execute(new Session(this, false, taskResult, 9));
                return;
        }
    }

    /**
     * Requires target to be a TaskResult, which only the kind 4 constructor stores; exc goes to
     * its setException.
     */
    @Override // app.callback.ErrorCallback
    public void onError(Exception exc) {
        ((TaskResult) this.target).setException(exc);
    }

    @Override // app.callback.CompletionCallback
    public void onComplete() {
        ((TaskResult) this.target).cancel();
    }

    @Override // app.callback.SuccessCallback
    public void onSuccess(Object obj) {
        ((TaskResult) this.target).setResult(obj);
    }

    public ListenerDispatcher(Executor executor, ResultListener resultListener) {
        this.kind = 1;
        this.lock = new Object();
        this.executor = executor;
        this.target = resultListener;
    }

    public ListenerDispatcher(Executor executor, ErrorCallback errorCallback) {
        this.kind = 2;
        this.lock = new Object();
        this.executor = executor;
        this.target = errorCallback;
    }

    public ListenerDispatcher(Executor executor, CompletionCallback completionCallback) {
        this.kind = 3;
        this.lock = new Object();
        this.executor = executor;
        this.target = completionCallback;
    }

    public ListenerDispatcher(Executor executor, Converter converter, TaskResult taskResult) {
        this.kind = 4;
        this.executor = executor;
        // The converter is parked in lock, so lock is not synchronized on for this kind; target is
        // the TaskResult that the callbacks complete.
        this.lock = converter;
        this.target = taskResult;
    }
}
