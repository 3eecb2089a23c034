/*
 * Keeps the privacy screen's state in one MutableStateFlow of PrivacyUiState, exposes it read-only
 * as uiState, and passes one-shot events through a channel read as events. Construction first
 * seeds the state from a cached privacy snapshot when the cache holds one, then launches the
 * privacy load and a second coroutine. openPicker installs a fresh PickerState and calls
 * fetchPeople, which marks it loading and launches the people load for its feature. Each state
 * change is a read, copy$default and compareAndSet loop, so a concurrent update causes a retry
 * instead of being overwritten.
 */
package app.privacy;

import app.ui2.CoroutineBlock;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import app.ui4.StickerLoadContinuation;

import kotlin.collections.EmptyList;
import kotlin.collections.EmptySet;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ChannelKt;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.Flow;

import app.retry.RetryKt;

import java.util.List;

import app.sync4.Snapshot;
import app.sync4.SnapshotCache;


import kotlin.jvm.internal.Intrinsics;

import app.chat.prefs.ProcessorTask;

import app.sync5.DeviceInfo;
import app.sync5.PrivacySnap;
import app.sync5.PrivacyState;
import app.sync5.SyncRepository;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.FlowKt;

/**
 * Privacy settings UI state + actions.
 */
public final class PrivacyViewModel extends ViewModel {
    public Job loadJob;
    public final SyncRepository source;
    public final ProcessorTask prefs;
    public final SnapshotCache repository;
    /**
     * The single mutable holder of the UI state; every write in this class goes through
     * compareAndSet.
     */
    public final MutableStateFlow state;
    public final StateFlow uiState;
    /**
     * Capacity -2 is Channel.BUFFERED, the default buffer size. With BufferOverflow.SUSPEND, a
     * sender waits when the buffer is full instead of dropping an event.
     */
    public final Channel _events;
    /**
     * receiveAsFlow gives each event to only one collector, so an event is consumed once.
     */
    public final Flow events;
    public final List items;

    public PrivacyViewModel(SyncRepository source,
                            ProcessorTask prefs,
                            SnapshotCache repository
    ) {
        super();
        // repository is not checked and may be null, in which case the seeding step below is
        // skipped.
        Intrinsics.checkNotNullParameter(source, "source");
        Intrinsics.checkNotNullParameter(prefs, "prefs");
        this.source = source;
        this.prefs = prefs;
        this.repository = repository;
        // Starts with no privacy state, no error, no picker and hub false; the cache seed or the
        // load fills it in.
        this.state = StateFlowKt.MutableStateFlow(new PrivacyUiState(null, null, null, null, false, null));
        this.uiState = FlowKt.asStateFlow(this.state);
        this._events = ChannelKt.Channel(-2, BufferOverflow.SUSPEND, null);
        this.events = FlowKt.receiveAsFlow(this._events);
        this.items = RetryKt.getRetryDelayMs();

        // Seed the state from a cached snapshot when one is available.
        if (repository != null) {
            Snapshot snapshot = repository.lookup(PrivacySnap.getDescriptor());
            if (snapshot != null) {
                PrivacySnap snap = (PrivacySnap) snapshot.value;
                if (snap != null) {
                    Object current;
                    // Mask 62 keeps everything except state, so only the cached privacy state is
                    // written. The empty loop body retries whenever the value changed between
                    // getValue and compareAndSet.
                    while (!this.state.compareAndSet(current = this.state.getValue(),
                            PrivacyUiState.copy$default((PrivacyUiState) current, snap.toState(), null, null, null, false, null, 62))) {
                    }
                }
            }
        }

        // Seeding runs before this launch, so the cached state is already in place when the load
        // coroutine starts.
        this.loadPrivacy();
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CoroutineBlock(this, null, 11));
    }

    /** Closes the picker unless a save is in progress. */
    public final void resetSaving() {
        MutableStateFlow flow;
        Object current;
        PrivacyUiState next;
        do {
            flow = this.state;
            Object value;
            current = value = flow.getValue();
            next = (PrivacyUiState) value;
            PickerState picker = next.picker;
            // While a save is in progress, next stays equal to current, and compareAndSet succeeds
            // without changing anything. Otherwise, mask 55 with a null picker argument clears the
            // picker.
            if (picker == null || !picker.saving) {
                next = PrivacyUiState.copy$default(next, null, null, null, null, false, null, 55);
            }
        } while (!flow.compareAndSet(current, next));
    }

    public final void fetchPeople(int reset, String query) {
        MutableStateFlow flow = this.state;
        // The feature is read once, before the update loop; if no picker is open, nothing is
        // loaded.
        PickerState picker = ((PrivacyUiState) flow.getValue()).picker;
        if (picker == null) {
            return;
        }
        DeviceInfo feature = picker.feature;
        if (feature == null) {
            return;
        }
        Object current;
        PrivacyUiState ui;
        PickerState currentPicker;
        // Mask 959 on the picker sets loading to true and clears error while keeping query,
        // people, next and total. Mask 55 then swaps that picker in. If the picker was closed
        // after the first read, currentPicker is null, a null picker is written, and the load
        // below still starts.
        do {
            Object value;
            current = value = flow.getValue();
            ui = (PrivacyUiState) value;
            currentPicker = ui.picker;
        } while (!flow.compareAndSet(current,
                PrivacyUiState.copy$default(ui, null, null, null,
                        currentPicker != null ? PickerState.copy$default(currentPicker, null, null, null, 0, true, null, null, false, null, 959) : null,
                        false, null, 55)));

        // The load receives the feature read earlier plus the reset and query arguments, not the
        // query stored in the picker.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new StickerLoadContinuation(this, feature, query, reset, null));
    }

    public final void loadPrivacy() {
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new TokenRefreshCoroutine(this, null));
    }

    public final void openPicker(DeviceInfo feature) {
        Intrinsics.checkNotNullParameter(feature, "feature");
        MutableStateFlow flow = this.state;
        PrivacyState privacy = ((PrivacyUiState) flow.getValue()).state;
        // Without a loaded privacy state, the base count is 0.
        int count = privacy != null ? privacy.getCount(feature) : 0;

        Object current;
        EmptySet emptySet;
        // Replaces any open picker with one that has an empty query and people list, next null,
        // total 0, loading already true, and the same empty set for added and removed.
        while (!flow.compareAndSet(current = flow.getValue(),
                PrivacyUiState.copy$default((PrivacyUiState) current, null, null, null,
                        new PickerState(feature, count, "", EmptyList.INSTANCE, null, 0, true,
                                emptySet = EmptySet.INSTANCE, emptySet, false, null),
                        false, null, 55))) {
        }

        // fetchPeople sees the picker installed just above, so it starts the first load with an
        // empty query.
        this.fetchPeople(0, "");
    }
}
