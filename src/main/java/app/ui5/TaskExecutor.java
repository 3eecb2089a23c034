/*
 * Abstract Executor base with no members; subclasses supply execute.
 */
package app.ui5;

import java.util.concurrent.Executor;

public abstract class TaskExecutor implements Executor {
}
