/*
 * Declares a single-method contract that turns any object into a Task.
 */
package app.callback;

import com.google.android.gms.tasks.Task;

public interface Converter {
    Task convert(Object obj);
}
