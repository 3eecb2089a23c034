/*
 * Defines a callback contract that is handed a Task as its result.
 */
package app.callback;

import com.google.android.gms.tasks.Task;

public interface ResultListener {
    void onResult(Task taskResult);
}
