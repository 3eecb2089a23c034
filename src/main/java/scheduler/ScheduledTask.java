/*
 * Base for named scheduled work. Subclasses compute nextDelay, toString returns the name, deadline
 * starts at -1 and parent starts as null.
 */
package scheduler;

import kotlin.jvm.internal.Intrinsics;
import scheduler.c_2;

public abstract class ScheduledTask {
    public final String taskName;
    public final boolean active;
    public long deadline;
    public c_2 parent;

    public ScheduledTask(String name) {
        Intrinsics.checkNotNullParameter(name, "name");
        this.taskName = name;
        this.active = true;
        this.deadline = -1L;
    }

    public abstract long nextDelay();

    @Override
    public final String toString() {
        return this.taskName;
    }
}
