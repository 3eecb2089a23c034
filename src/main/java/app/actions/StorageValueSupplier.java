package app.actions;

import app.sync4.SessionRepository;
import app.sync4.UserScopedDatabase;

import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * Reads the storage state each time a() is called, not when it is built, so it follows user
 * changes.
 */
public final class StorageValueSupplier implements Function0 {
    public final int kind;
    public final SessionRepository storage;

    public StorageValueSupplier(SessionRepository syncStateFactory, int kind) {
        this.kind = kind;
        this.storage = syncStateFactory;
    }

    @Override
    public final Object invoke() {
        // Every kind, including unknown values, gives the same result.
        switch (kind) {
            case 0:
                {
                    UserScopedDatabase value = (UserScopedDatabase) ((MutableStateFlow) this.storage.stateView.U).getValue();
                    // Returns null while the state holds no database.
                    return value != null ? value.userId : null;
                }
            case 1:
                {
                    UserScopedDatabase value = (UserScopedDatabase) ((MutableStateFlow) this.storage.stateView.U).getValue();
                    return value != null ? value.userId : null;
                }
            case 2:
                {
                    UserScopedDatabase value = (UserScopedDatabase) ((MutableStateFlow) this.storage.stateView.U).getValue();
                    return value != null ? value.userId : null;
                }
            case 3:
                {
                    UserScopedDatabase value = (UserScopedDatabase) ((MutableStateFlow) this.storage.stateView.U).getValue();
                    return value != null ? value.userId : null;
                }
            case 4:
                {
                    UserScopedDatabase value = (UserScopedDatabase) ((MutableStateFlow) this.storage.stateView.U).getValue();
                    return value != null ? value.userId : null;
                }
            case 5:
                {
                    UserScopedDatabase value = (UserScopedDatabase) ((MutableStateFlow) this.storage.stateView.U).getValue();
                    return value != null ? value.userId : null;
                }
            case 6:
                {
                    UserScopedDatabase value = (UserScopedDatabase) ((MutableStateFlow) this.storage.stateView.U).getValue();
                    return value != null ? value.userId : null;
                }
            default:
                {
                    UserScopedDatabase value = (UserScopedDatabase) ((MutableStateFlow) this.storage.stateView.U).getValue();
                    return value != null ? value.userId : null;
                }
        }
    }
}
