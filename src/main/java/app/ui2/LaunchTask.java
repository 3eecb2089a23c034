package app.ui2;

import kotlin.Unit;
import app.sync4.GroupEntity;
import kotlin.jvm.functions.Function0;

/**
 * Launches ConversationNameSync in the view model's scope for one group.
 */
public final class LaunchTask implements Function0 {
    public final int kind;
    public final GroupsViewModel viewModel;
    public final GroupEntity group;

    @Override
    public final Object invoke() {
        switch (this.kind) {
            // Kind 0 passes mode 0. Any other kind passes mode 1.
            case 0:
                ci.c0_2.x(androidx.lifecycle.t0.h(this.viewModel), null, null, new ConversationNameSync(this.viewModel, this.group, null, 0), 3);
                return Unit.INSTANCE;
            default:
                ci.c0_2.x(androidx.lifecycle.t0.h(this.viewModel), null, null, new ConversationNameSync(this.viewModel, this.group, null, 1), 3);
                return Unit.INSTANCE;
        }
    }

    public LaunchTask(GroupsViewModel viewModel, GroupEntity group, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.group = group;
    }
}
