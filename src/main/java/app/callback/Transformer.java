/*
 * Defines a contract that maps a Task to any result object.
 */
package app.callback;

import com.google.android.gms.tasks.Task;

public interface Transformer {
    Object transform(Task result);
}
