/*
 * Adapts a no-argument action into a task-result listener. onResult only checks that the result is
 * non-null, then runs the action, and both kinds behave identically.
 */
package app.register;

import k4.ResultListener;
import k4.TaskResult;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class ActionCallback implements ResultListener {
    public final int kind;
    public final Function0 $action;

    public ActionCallback(int i, Function0 function0) {
        this.kind = i;
        this.$action = function0;
    }

    @Override
    public final void onResult(TaskResult taskResult) {
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(taskResult, "it");
                // The result's content is never read, so the action runs on every outcome.
                this.$action.invoke();
                return;
            default:
                Intrinsics.checkNotNullParameter(taskResult, "it");
                this.$action.invoke();
                return;
        }
    }
}
