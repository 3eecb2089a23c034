/*
 * Defines a callback contract that receives a Task to handle.
 */
package app.callback;

import com.google.android.gms.tasks.Task;

public interface Dispatcher {
    void dispatch(Task taskResult);
}
