/*
 * Holds profile screen state in a ViewModel: an avatar seeded from the snapshot cache, and a UI
 * state combined from two session sources and that avatar. Two background tasks start in the
 * view-model scope at construction. The combined state is shared eagerly, so it is computed even
 * before anything collects it.
 */
package app.profile;

import androidx.lifecycle.ViewModel;
import app.model.SessionManager;
import app.sync4.Snapshot;
import app.sync4.SnapshotCache;
import app.sync4.SerializerEntry;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.SharingStarted;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlin.jvm.internal.StringCompanionObject;
import app.status.AppStatusRepository;
import androidx.lifecycle.ViewModelKt;

public final class ProfileViewModel extends ViewModel {
    /**
     * Cache entry for the avatar, a plain string stored with the built-in string serializer.
     */
    public static final SerializerEntry AVATAR_KEY = new SerializerEntry("me-avatar.v1", BuiltinSerializersKt.serializer(StringCompanionObject.INSTANCE));
    public final SnapshotCache snapshots;
    public final AppStatusRepository app;
    public final StateFlow appStateFlow;
    public final MutableStateFlow avatarState;
    public final StateFlow uiState;

    public ProfileViewModel(SessionManager sessionManager, app.session.SessionManager sessionStore, SnapshotCache snapshotCache, AppStatusRepository appStatus) {
        this.snapshots = snapshotCache;
        this.app = appStatus;
        this.appStateFlow = appStatus.bannerFlow;
        Snapshot cachedAvatar = snapshotCache.lookup(AVATAR_KEY);
        // Starts from the cached avatar, or from null on a cache miss.
        this.avatarState = StateFlowKt.MutableStateFlow(cachedAvatar != null ? (String) cachedAvatar.value : null);
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ProfileTask(this, null, 22));
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ProfileTask(this, sessionManager, 1));
        // combine emits only after each of the three flows has emitted once, so uiState stays null
        // until then; eager sharing keeps it running for the life of the view-model scope.
        this.uiState = FlowKt.stateIn(FlowKt.combine(sessionManager.getState(), sessionStore.getStateView(), this.avatarState, (kotlin.jvm.functions.Function4) new ProfileCombine()), ViewModelKt.getViewModelScope(this), SharingStarted.Companion.getEagerly(), null);
    }
}
