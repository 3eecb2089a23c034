package app.profile;

import androidx.lifecycle.ViewModel;
import authentication.SessionManager;
import blocks.ViewModelBlock;
import app.sync4.Snapshot;
import app.sync4.SnapshotCache;
import cache.SnapshotKey;
import combiners.CombineBlock;
import coroutine.Launcher;
import flow.Flows;
import flow.ReadableFlow;
import flow.StartPolicy;
import flow.WritableFlow;
import serialization.TextSerializer;
import sessions.SessionStore;
import app.status.AppStatusRepository;
import tasks.AuthBlock;
import androidx.lifecycle.ViewModelKt;

public final class ProfileViewModel extends ViewModel {
    /**
     * Cache key for the avatar string. Renaming it leaves entries stored under the old key unread.
     */
    public static final SnapshotKey AVATAR_KEY = new SnapshotKey("me-avatar.v1", TextSerializer.INSTANCE);
    public final SnapshotCache snapshots;
    public final AppStatusRepository app;
    public final ReadableFlow appStateFlow;
    public final WritableFlow avatarState;
    public final ReadableFlow uiState;

    public ProfileViewModel(SessionManager sessionManager, SessionStore sessionStore, SnapshotCache snapshotCache, AppStatusRepository appStatus) {
        this.snapshots = snapshotCache;
        this.app = appStatus;
        this.appStateFlow = appStatus.status;
        Snapshot cachedAvatar = snapshotCache.lookup(AVATAR_KEY);
        // Seeded from the cache so uiState has an avatar before any refresh. It is null when
        // nothing is cached.
        this.avatarState = Flows.mutable(cachedAvatar != null ? (String) cachedAvatar.value : null);
        Launcher.launch(ViewModelKt.getViewModelScope(this), null, null, new ViewModelBlock(this, null, 22), 3);
        Launcher.launch(ViewModelKt.getViewModelScope(this), null, null, new AuthBlock(sessionManager, this, null, 1), 3);
        // This must follow the avatarState assignment, or combine would receive null. uiState
        // starts as null until the combined flows emit.
        this.uiState = Flows.stateIn(Flows.combine(sessionManager.state, sessionStore.state, this.avatarState, new CombineBlock(4, null, 1)), ViewModelKt.getViewModelScope(this), StartPolicy.DEFAULT, null);
    }
}
