/*
 * Builds the single StateFlow a conversation screen reads, from the conversationId and start
 * entries in SavedStateHandle. An id that fails PushRouting.isValidId is handled like a missing
 * one. With a valid id, four sources are combined into one value and kept hot in the ViewModel
 * scope. Those sources are the message stream, the conversation merged with contact names, the
 * session state and the group.
 */
package app.ui4;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import app.chat.ContactNameRepository;
import app.sync3.GroupSync;
import app.inbox.InboxRepository;
import app.inbox.OutboxService;
import app.media6.MediaCache2;
import app.push2.PushRouting;
import app.session.SessionManager;
import app.sync.IndexedFlow;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.SharingStarted;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class ConversationViewModel extends ViewModel {
    public final MediaCache2 media;
    public final String start;
    public final ImageLoader imageLoader;
    public final StateFlow state;

    public ConversationViewModel(SavedStateHandle savedStateHandle, OutboxService messages, InboxRepository conversations, SessionManager sessionManager, MediaCache2 media, GroupSync groups, ContactNameRepository contactNames) {
        StateFlow flowObserveConversation;
        Intrinsics.checkNotNullParameter(savedStateHandle, "savedStateHandle");
        Intrinsics.checkNotNullParameter(messages, "messages");
        Intrinsics.checkNotNullParameter(conversations, "conversations");
        Intrinsics.checkNotNullParameter(media, "media");
        Intrinsics.checkNotNullParameter(groups, "groups");
        Intrinsics.checkNotNullParameter(contactNames, "contactNames");
        this.media = media;
        String str = (String) savedStateHandle.get("conversationId");
        // A missing or rejected id ends as null, and that null selects the fixed-state branch
        // below.
        if (str != null && !PushRouting.isValidId(str)) {
            str = null;
        }
        // start is computed whether or not the id is valid.
        this.start = PdfViewerUi.validateKeyValue((String) savedStateHandle.get("start"));
        // Work the loader launches in viewModelScope is cancelled when the ViewModel is cleared.
        this.imageLoader = new ImageLoader(media, ViewModelKt.getViewModelScope(this));
        // Without an id, state is built from ViewerUiState(14) alone, and no repository or
        // session flow is observed.
        if (str == null) {
            MutableStateFlow stateFlowC = StateFlowKt.MutableStateFlow(new ViewerUiState(14));
            // Nothing keeps a reference to stateFlowC, so this state never changes after
            // construction.
            flowObserveConversation = FlowKt.asStateFlow(stateFlowC);
        } else {
            Flow flowObserveConversation2 = messages.observe(str);
            Flow conversationFlow = conversations.loadConversation(str);
            StateFlow namesFlow = contactNames.namesFlow;
            UnitResult unitResult = new UnitResult(3, null, 0);
            // combine waits until both the conversation and the names have emitted once, then
            // re-emits whenever either changes.
            Flow flowCombine = FlowKt.combine(conversationFlow, namesFlow, unitResult);
            StateFlow stateView = sessionManager.getStateView();
            IndexedFlow indexedFlow = new IndexedFlow(stateView, 7);
            Flow groupFlow = PdfViewerUi.observeGroup(groups, contactNames, str);
            SettingsState transform = new SettingsState(5, null, 0);
            Flow[] flowArr = {flowObserveConversation2, flowCombine, indexedFlow, groupFlow};
            // The four-way combine emits nothing until every input has produced a value, and until
            // then state holds the initial value.
            Flow combined = FlowKt.combine(flowArr[0], flowArr[1], flowArr[2], flowArr[3], transform);
            CoroutineScope scope = ViewModelKt.getViewModelScope(this);
            // Eager sharing starts collecting immediately and keeps going until the ViewModel
            // scope ends, even when no one collects state.
            ViewerUiState initial = new ViewerUiState(15);
            // The combined flow runs in this ViewModel's scope, with ViewerUiState(15) as the
            // initial value.
            flowObserveConversation = FlowKt.stateIn(combined, scope, SharingStarted.Companion.getEagerly(), initial);
        }
        this.state = flowObserveConversation;
    }
}
