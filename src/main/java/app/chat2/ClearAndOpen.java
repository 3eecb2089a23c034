/*
 * A no-argument callback that first writes null to an error state and false to a busy flag, then
 * starts SuspendTask in the GroupViewModel's scope. It returns without waiting for that task. Both
 * variants run identical steps, and the state writes are done on the calling thread before the
 * launch.
 */
package app.chat2;

import androidx.compose.runtime.MutableState;
import app.ui.SuspendTask;
import app.ui2.GroupViewModel;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

// Clears both states, then launches the open task for the member in the view model's scope.
public final class ClearAndOpen implements kotlin.jvm.functions.Function0 {
    /**
     * Collaborators captured at construction; the callback reads all of them on each invoke.
     */
    public final GroupViewModel viewModel;
    public final GroupMemberUi member;
    public final kotlin.jvm.functions.Function1 onOpen;
    public final MutableState errorState;
    public final MutableState busyState;

    /**
     * The fourth argument becomes errorState and the fifth becomes busyState, so swapping them
     * would clear the wrong state.
     */
    public ClearAndOpen(GroupViewModel groupViewModel, GroupMemberUi groupMemberUi, kotlin.jvm.functions.Function1 function1, MutableState fromList, MutableState fromSelf, int variant) {
        this.variant = variant;
        this.viewModel = groupViewModel;
        this.member = groupMemberUi;
        this.onOpen = function1;
        this.errorState = fromList;
        this.busyState = fromSelf;
    }

    public final int variant;

    @Override
    public final Object invoke() {
        switch (variant) {

            case 0: {

                ClearAndOpen clearAndOpen = this;

                clearAndOpen.errorState.setValue(null);
                clearAndOpen.busyState.setValue(Boolean.FALSE);
                GroupViewModel groupViewModel2 = clearAndOpen.viewModel;
                groupViewModel2.getClass();
                kotlin.jvm.functions.Function1 onChat = clearAndOpen.onOpen;
                // Runs after both states are already reset, so a null onOpen throws but leaves
                // them cleared.
                Intrinsics.checkNotNullParameter(onChat, "open");
                // The launch doesn't wait, and kotlin.Unit.INSTANCE is returned right after.
                kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(groupViewModel2), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new SuspendTask(groupViewModel2, clearAndOpen.member, onChat, null, 2));
                break;
            }
            default: {
                ClearAndOpen clearAndOpen2 = this;

                clearAndOpen2.errorState.setValue(null);
                clearAndOpen2.busyState.setValue(Boolean.FALSE);
                GroupViewModel groupViewModel4 = clearAndOpen2.viewModel;
                groupViewModel4.getClass();
                kotlin.jvm.functions.Function1 onChat2 = clearAndOpen2.onOpen;
                Intrinsics.checkNotNullParameter(onChat2, "open");
                // Same launch as variant 0: SuspendTask receives the view model, the member, the
                // callback, null and 2.
                kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(groupViewModel4), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new SuspendTask(groupViewModel4, clearAndOpen2.member, onChat2, null, 2));
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
