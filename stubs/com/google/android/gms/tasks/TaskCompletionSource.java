package com.google.android.gms.tasks;

/**
 * Stand-in for Play services' TaskCompletionSource (Play services Tasks are not served): the
 * producer side of one Task, completed once with a result or an exception.
 */
public final class TaskCompletionSource<TResult> {
    private final Task<TResult> task = new Task<>();

    public Task<TResult> getTask() {
        return task;
    }

    /** Completes the task with result; throws IllegalStateException if it has already completed. */
    public void setResult(TResult result) {
        if (!task.complete(result, null, false)) {
            throw new IllegalStateException("Task is already complete");
        }
    }

    public boolean trySetResult(TResult result) {
        return task.complete(result, null, false);
    }

    /** Fails the task with exception; throws IllegalStateException if it has already completed. */
    public void setException(Exception exception) {
        if (!task.complete(null, exception, false)) {
            throw new IllegalStateException("Task is already complete");
        }
    }

    public boolean trySetException(Exception exception) {
        return task.complete(null, exception, false);
    }
}
