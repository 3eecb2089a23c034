package app.actions;

import app.sync4.SessionRepository;
import app.sync4.UserScopedDatabase;

import kotlin.jvm.functions.Function0;

/**
 * Reads the storage state each time it is called, not when it is built, so it follows user
 * changes: the signed-in user's id, or null while no user's database is open. Each site of
 * ServiceFactory2 and ServiceFactory passes its own kind (0 OutboxProcessor, 1 GroupSync, 2
 * InboxSyncer, 3 MessageOutbox, 4 MessageActions, 5 HydrateRepository, 6 MediaQueue, 7
 * LinkManager); every kind reads the same value.
 */
public final class StorageValueSupplier implements Function0<String> {
    public final int kind;
    public final SessionRepository storage;

    public StorageValueSupplier(SessionRepository syncStateFactory, int kind) {
        this.kind = kind;
        this.storage = syncStateFactory;
    }

    /** The callers that hold it as a value call get(); those that hold it as a function invoke it. */
    public final String get() {
        return invoke();
    }

    @Override
    public final String invoke() {
        // Every kind, including unknown values, gives the same result.
        switch (kind) {
            case 0:
                {
                    UserScopedDatabase value = this.storage.stateView.getValue();
                    // Returns null while the state holds no database.
                    return value != null ? value.userId : null;
                }
            case 1:
                {
                    UserScopedDatabase value = this.storage.stateView.getValue();
                    return value != null ? value.userId : null;
                }
            case 2:
                {
                    UserScopedDatabase value = this.storage.stateView.getValue();
                    return value != null ? value.userId : null;
                }
            case 3:
                {
                    UserScopedDatabase value = this.storage.stateView.getValue();
                    return value != null ? value.userId : null;
                }
            case 4:
                {
                    UserScopedDatabase value = this.storage.stateView.getValue();
                    return value != null ? value.userId : null;
                }
            case 5:
                {
                    UserScopedDatabase value = this.storage.stateView.getValue();
                    return value != null ? value.userId : null;
                }
            case 6:
                {
                    UserScopedDatabase value = this.storage.stateView.getValue();
                    return value != null ? value.userId : null;
                }
            default:
                {
                    UserScopedDatabase value = this.storage.stateView.getValue();
                    return value != null ? value.userId : null;
                }
        }
    }
}
