package com.google.android.gms.tasks;

/**
 * Stand-in for Play services' OnCompleteListener (Play services Tasks are not served): told once
 * the task it was added to has completed, with or without a result.
 */
public interface OnCompleteListener<TResult> {
    void onComplete(Task<TResult> task);
}
