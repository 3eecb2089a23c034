/*
 * Builds the conversation list's state as one StateFlow by combining the stored conversations,
 * refresh state and connection with sync status, page and index flows and a chain of side inputs.
 * Three mutable flows feed that chain: refresh state, a send slot and a gap slot. The state is
 * shared eagerly in the view model scope, starting from an all-default value, and construction
 * ends with a first refresh.
 */
package app.chat.sync;

import androidx.lifecycle.ViewModel;

import app.call3.TaskCoroutine;
import app.chat.ContactNameRepository;
import app.chat.MessageRepository;
import app.chat.MessagingState;
import app.home.SideCombiner;
import app.inbox.InboxRepository;
import app.search.ChatSyncLambda;
import app.search.ResultMapper;
import app.sse.SseSession;
import app.sync.FlowSources;
import app.sync.IndexedFlow;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.FlowKt;
import delivery.DeliveryLedger;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.SharingStarted;
import kotlinx.coroutines.flow.StateFlow;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.ViewModelKt;

/** Drives the conversation list, combining the cached conversations, refresh state, connection,
 *  sync status and side inputs into one UI state. */
public final class ConversationListViewModel extends ViewModel {
    /**
     * refresh updates it with compareAndSet; because it feeds the first combine, every new value
     * re-emits the UI state.
     */
    public final MutableStateFlow refreshState;

    public final MutableStateFlow sendState;
    public final MutableStateFlow gapState;
    public final InboxRepository repository;
    public final MessageRepository messaging;
    public final ContactNameRepository names;
    public final DeliveryLedger outbox;
    public final StateFlow uiState;

    public ConversationListViewModel(InboxRepository repository, SseSession sse, FlowSources sync, MessageRepository messaging, ContactNameRepository names, MessagingState live, DeliveryLedger outbox) {
        super();
        Intrinsics.checkNotNullParameter(repository, "repository");
        Intrinsics.checkNotNullParameter(sync, "sync");
        Intrinsics.checkNotNullParameter(messaging, "messaging");
        Intrinsics.checkNotNullParameter(names, "names");
        Intrinsics.checkNotNullParameter(live, "live");
        this.repository = repository;
        this.messaging = messaging;
        this.names = names;
        this.outbox = outbox;
        this.refreshState = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(new RefreshState(null, false, false));
        this.sendState = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(null);
        this.gapState = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(null);
        // The stored message requests (is_request = 1), the side inputs' first list.
        Flow requests = repository.store.requestsFlow();
        Flow indexed = FlowKt.distinctUntilChanged(new IndexedFlow(requests, 6));
        // Pairs the distinct indexed requests with the contact names through GapConstructorRef;
        // combine emits only after both sources have produced a value.
        Flow gapFlow = FlowKt.combine(indexed, names.namesFlow, GapConstructorRef.INSTANCE);
        Flow[] sources = {gapFlow, live.readOnlyState, live.readOnlyTyping, this.sendState};
        // SideCombiner's result must be a Side, because StateConstructorRef casts its first
        // argument to Side.
        Flow combined = FlowKt.combine(sources[0], sources[1], sources[2], sources[3], new SideCombiner(5, null, 1));
        StateFlow connection = sse.getConnectionStateFlow();
        Intrinsics.checkNotNullParameter(connection, "connection");
        // gapState fills the second Triple slot, which StateConstructorRef casts to String; the
        // outer combine waits for all five sources to emit before the state leaves its initial
        // value.
        Flow merged = FlowKt.combine(FlowKt.combine(repository.loadConversations(), this.refreshState, connection, new ResultMapper(4, null, 3)), sync.statusFlow, sync.pageFlow, sync.indexedFlow, FlowKt.combine(combined, this.gapState, outbox.verdict, StateConstructorRef.INSTANCE), new ChatSyncLambda(2, null));
        CoroutineScope scope = ViewModelKt.getViewModelScope(this);
        // Mask 131071 sets the low seventeen bits, so every masked argument takes its default:
        // empty items, cacheLoaded, refreshing and loadedFromServer false, a null error and an
        // IDLE connection.
        ConversationListUiState initialState = new ConversationListUiState(null, false, false, null, null, 131071);
        // Eager sharing starts collecting at once, so uiState holds a current value before any UI
        // collects it.
        this.uiState = FlowKt.stateIn(merged, scope, SharingStarted.Companion.getEagerly(), initialState);
        refresh();
    }

    /** Marks the list as refreshing and starts the refresh work, unless a refresh is already running. */
    public final void refresh() {
        MutableStateFlow stateFlow = refreshState;
        // Returning early keeps a second call during a refresh from rewriting the state or
        // launching another task.
        if (((RefreshState) stateFlow.getValue()).refreshing) {
            return;
        }
        Object oldValue;
        // The loop retries until the swap succeeds, so a concurrent writer's change is re-read
        // instead of overwritten. Mask 6 includes bit 4, so the previous error is kept and only
        // refreshing turns true.
        do {
            oldValue = stateFlow.getValue();
        } while (!stateFlow.compareAndSet(oldValue, RefreshState.copy((RefreshState) oldValue, true, null, 6)));
        // The work runs in the view model scope, so it is cancelled when the view model is
        // cleared.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new TaskCoroutine(this, null, 11));
    }
}
