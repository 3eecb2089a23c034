/*
 * Starts a ConversationNameSync coroutine for one group on the given GroupsViewModel's
 * viewModelScope, so the work is cancelled when that view model is cleared; invoke returns at once
 * with Unit, and the launched Job is not kept.
 */
package app.ui2;

import kotlin.Unit;
import app.sync4.GroupEntity;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.BuildersKt;
import androidx.lifecycle.ViewModelKt;

public final class LaunchTask implements Function0 {
    public final int kind;
    public final GroupsViewModel viewModel;
    public final GroupEntity group;

    @Override
    public final Object invoke() {
        // Kind 0 passes 0 as the last ConversationNameSync argument; any other kind, negative ones
        // included, passes 1.
        switch (this.kind) {
            case 0:
                BuildersKt.launch(ViewModelKt.getViewModelScope(this.viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ConversationNameSync(this.viewModel, this.group, null, 0));
                return Unit.INSTANCE;
            default:
                BuildersKt.launch(ViewModelKt.getViewModelScope(this.viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ConversationNameSync(this.viewModel, this.group, null, 1));
                return Unit.INSTANCE;
        }
    }

    public LaunchTask(GroupsViewModel viewModel, GroupEntity group, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.group = group;
    }
}
