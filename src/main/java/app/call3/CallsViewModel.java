/*
 * Keeps the call-log screen state. It holds a MutableStateFlow of UiState, seeded from a cached
 * snapshot so cached entries can show immediately. Four StateFlows derived in viewModelScope are
 * started eagerly: a connection flag, the state with contact names applied, the conversation list
 * and a call-manager flag. The constructor launches background workers: a refresh only when the
 * store's current key differs from its active key, plus three workers that are always launched.
 * The public methods first replace uiState with an updated copy, then launch the coroutine that
 * acts on it.
 */
package app.call3;

import androidx.lifecycle.ViewModel;

import app.calls.CallLogActions;
import app.call2.CallHistoryStorage;
import app.call2.CallLogEntry;
import app.call2.CallLogSnap;
import app.call2.CallManager2;
import app.call2.CallPeer;
import app.call2.HttpException;
import app.chat.ContactNameRepository;
import app.groupchat.ui.ChatScreens;
import app.inbox.InboxRepository;
import app.session.SessionManager;
import app.sse.SseSession;
import app.sync.IndexedFlow;
import app.sync4.SerializerEntry;
import app.sync4.Snapshot;
import app.sync4.SnapshotCache;
import app.ui4.MessageTranslationCoroutine;
import app.util.AppUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.EmptyList;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.BuildersKt;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.SharingStarted;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlin.collections.CollectionsKt;

public final class CallsViewModel extends ViewModel {
    public boolean busy;
    /**
     * Holds the job of the most recent search, so that the next search can cancel it.
     */
    public Job refreshJob;
    public final CallManager2 runtime;
    public final SessionManager session;
    public final SnapshotCache store;
    public final String storeId;
    public final MutableStateFlow uiState;
    public final StateFlow stateFlow;
    public final StateFlow namedStateFlow;
    public final StateFlow conversationsFlow;
    public final StateFlow callsFlow;

    public CallsViewModel(CallManager2 callManager, InboxRepository inboxRepository, ContactNameRepository contactNameRepository, SessionManager sessionManager, SnapshotCache storeLoader, SseSession sseSession) {
        UiState uiState;
        CallLogSnap snap;
        Intrinsics.checkNotNullParameter(callManager, "runtime");
        Intrinsics.checkNotNullParameter(inboxRepository, "conversations");
        Intrinsics.checkNotNullParameter(contactNameRepository, "names");
        StateFlow namesFlow = contactNameRepository.namesFlow;
        Intrinsics.checkNotNullParameter(sessionManager, "session");
        Intrinsics.checkNotNullParameter(storeLoader, "store");
        this.runtime = callManager;
        this.session = sessionManager;
        this.store = storeLoader;
        this.storeId = storeLoader.currentKey();
        Snapshot lookup = storeLoader.lookup(CallHistoryStorage.historySerializer);
        // The cached snapshot is used only when both the lookup and its value are non-null. Its
        // entries and next-page key seed the state; without it the state starts from defaults.
        if (lookup != null && (snap = (CallLogSnap) lookup.value) != null) {
            List list = snap.getEntryList();
            uiState = new UiState(56, snap.getNextKey(), list);
        } else {
            uiState = new UiState(63, null, null);
        }
        MutableStateFlow state = StateFlowKt.MutableStateFlow(uiState);
        this.uiState = state;
        // The connection state is mapped and deduplicated. transformLatest cancels the pending
        // DelayedCommit whenever a new value arrives. The flow starts eagerly at false.
        this.stateFlow = FlowKt.stateIn(FlowKt.transformLatest(FlowKt.distinctUntilChanged(new IndexedFlow(sseSession.getConnectionStateFlow(), 23)), new DelayedCommit(3, null)), ViewModelKt.getViewModelScope(this), SharingStarted.Companion.getEagerly(), Boolean.FALSE);
        StateReducerRef stateReducerRef = new StateReducerRef(3, 4, CallsViewModel.class, this, "named", "named(Lcom/example/app/ui/calls/CallsViewModel$UiState;Ljava/util/Map;)Lcom/example/app/ui/calls/CallsViewModel$UiState;");
        // The initial value is computed synchronously with withNames from the current names, so
        // the first collected value already carries contact names instead of waiting for combine
        // to emit.
        this.namedStateFlow = FlowKt.stateIn(FlowKt.combine(state, namesFlow, stateReducerRef), ViewModelKt.getViewModelScope(this), SharingStarted.Companion.getEagerly(), withNames((UiState) state.getValue(), (Map) namesFlow.getValue()));
        // Conversations are joined with the names map and start as an empty list until both
        // sources emit.
        this.conversationsFlow = FlowKt.stateIn(FlowKt.combine(inboxRepository.loadConversations(), namesFlow, new MessageTranslationCoroutine(3, null, 1)), ViewModelKt.getViewModelScope(this), SharingStarted.Companion.getEagerly(), EmptyList.INSTANCE);
        this.callsFlow = FlowKt.stateIn(new IndexedFlow(callManager.getCallManager().getState(), 24), ViewModelKt.getViewModelScope(this), SharingStarted.Companion.getEagerly(), Boolean.FALSE);
        String currentKey = storeLoader.currentKey();
        // A null current key also triggers the startup refresh, because the comparison treats null
        // as different from the active key.
        if (currentKey != null ? !currentKey.equals(storeLoader.activeKey) : true) {
            BuildersKt.launch(ViewModelKt.getViewModelScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new RefreshWorker(this, null, 0));
        }
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new RefreshWorker(this, null, 1));
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new CallLogActions(sseSession, this, null, 25));
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new RefreshWorker(this, null, 2));
    }

    /**
     * Only an HttpException with status 401 leads to ensureSession. If that call suspends,
     * COROUTINE_SUSPENDED is returned so the calling coroutine suspends with it. Any other
     * exception returns Unit at once.
     */
    public static final Object handleAuthError(CallsViewModel callsViewModel, Exception exc, SuspendLambda continuationImpl) {
        if ((exc instanceof HttpException) && ((HttpException) exc).statusCode == 401) {
            Object ensureSession = callsViewModel.session.ensureSession(continuationImpl);
            if (ensureSession == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return ensureSession;
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * An empty map returns the same UiState instance untouched. Otherwise every entry is copied
     * with its peer's display name replaced by the result of AppUtils.mapOrFallback for the peer
     * id, with the current display name passed as the fallback; entries with no match in the map
     * keep the name they had.
     */
    public static UiState withNames(UiState uiState, Map map) {
        if (map.isEmpty()) {
            return uiState;
        }
        Iterable<CallLogEntry> iterable = uiState.entries;
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (CallLogEntry callLogEntry : iterable) {
            CallPeer peerInfo = callLogEntry.getPeer();
            SerializerEntry serializerEntry = ContactNameRepository.contactNamesKey;
            arrayList.add(CallLogEntry.copy$default(callLogEntry, null, null, null, null, false, 0L, 0L, CallPeer.copy$default(peerInfo, null, AppUtils.mapOrFallback(map, callLogEntry.getPeer().peerId(), callLogEntry.getPeer().displayName()), null, null, null, 29, null), 127, null));
        }
        // Only the entries are replaced; every other UiState field is carried over by
        // copy$default.
        return UiState.copy$default(uiState, arrayList, null, null, false, null, null, 62);
    }

    /**
     * An empty list does nothing: state is not touched and no coroutine is launched. Otherwise the
     * list is added to leaving before the worker starts, so the UI reflects the change at once.
     */
    public final void addCalls(List list) {
        if (list.isEmpty()) {
            return;
        }
        MutableStateFlow mutableStateFlow = this.uiState;
        mutableStateFlow.getClass();
        mutableStateFlow.setValue(UiState.copy$default((UiState) mutableStateFlow.getValue(), null, null, null, false, ChatScreens.plusElements(((UiState) mutableStateFlow.getValue()).leaving, list), null, 47));
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new CallLogActions(this, list, null, 28));
    }

    /**
     * The job is not stored in refreshJob, so a later search does not cancel this refresh.
     */
    public final void refresh() {
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new RefreshWorker(this, null, 4));
    }

    public final void search(String str) {
        MutableStateFlow mutableStateFlow = this.uiState;
        mutableStateFlow.getClass();
        // The query is written into state first, so the worker launched below reads the new query.
        mutableStateFlow.setValue(UiState.copy$default((UiState) mutableStateFlow.getValue(), null, null, null, false, null, str, 31));
        Job coroutineJob = this.refreshJob;
        if (coroutineJob != null) {
            coroutineJob.cancel(null);
        }
        // The previous search is cancelled before the new one starts, so only the latest query's
        // worker keeps running.
        this.refreshJob = BuildersKt.launch(ViewModelKt.getViewModelScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new RefreshWorker(this, null, 3));
    }
}
