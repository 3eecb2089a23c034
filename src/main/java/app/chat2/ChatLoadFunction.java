/*
 * Handles values emitted into a flow for one conversation. With classId 0, each emission launches
 * a preparation job, but only for chats that are not groups. With any other classId, each emission
 * waits for a reachability check on the conversation. Neither branch uses the emitted value after
 * casting it.
 */
package app.chat2;

import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.BuildersKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * Collector for two streams chosen by classId. Case 0 receives DisplayKey values and the default
 * receives String values.
 */
public final class ChatLoadFunction implements FlowCollector {
    public final int classId;
    public final ChatViewModel viewModel;
    public final String conversationId;

    public ChatLoadFunction(ChatViewModel viewModel, String conversationId, int classId) {
        this.classId = classId;
        this.viewModel = viewModel;
        this.conversationId = conversationId;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        switch (this.classId) {
            case 0:
                {
                    DisplayKey snapshot = (DisplayKey) value;
                    ChatViewModel chatViewModel = this.viewModel;
                    // Group chats skip the job; the emission is still consumed and Unit is
                    // returned.
                    if (!chatViewModel.isGroup) {
                        BuildersKt.launch(ViewModelKt.getViewModelScope(chatViewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new PrepareLambda(chatViewModel, this.conversationId, null, 7));
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    String text = (String) value;
                    // If the check suspends, its COROUTINE_SUSPENDED marker is returned so the
                    // collecting coroutine suspends too. Any completed result is replaced by Unit.
                    Object result = this.viewModel.checkRecipientReachable(this.conversationId, continuation);
                    return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
                }
        }
    }
}
