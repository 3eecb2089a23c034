/*
 * Builds the account layer on top of one SessionRepository. The constructor creates a two-slot
 * AccountSession, a SourceProvider over the same storage, and a SyncScheduler that wraps that
 * provider. It then hooks onAccount into the storage's listener list and calls it once for an
 * account that is already present. After construction these parts share the storage and are
 * reached through the public fields.
 */
package app.account;

import app.call2.AccountSession;
import app.index.SearchLimits;
import app.media5.SourceProvider;
import app.sync4.SessionRepository;
import app.sync4.UserScopedDatabase;
import app.ui2.WhisperFunctionRef;
import kotlin.jvm.internal.Intrinsics;

public final class AccountStore implements AccountRepository {
    /**
     * Static, so every AccountStore shares this one instance, created when the class loads.
     */
    public static final SearchLimits storeKey = new SearchLimits(2032);
    /**
     * Not assigned here, so it starts null, and unlike queue it can be reassigned later.
     */
    public AccountSession activeQueue;
    public final SessionRepository storage;
    public final AccountSession queue;
    public final SourceProvider store;
    public final SyncScheduler controller;

    public AccountStore(SessionRepository storage) {
        Intrinsics.checkNotNullParameter(storage, "storage");
        this.storage = storage;
        this.queue = new AccountSession(2);
        this.store = new SourceProvider(storage);
        // The scheduler takes store as its argument, so store has to be assigned before this line.
        this.controller = new SyncScheduler(store);
        // Registers onAccount(String) as a listener on the storage.
        WhisperFunctionRef onAccountRef = new WhisperFunctionRef(1, this, AccountStore.class, "onAccount", "onAccount(Ljava/lang/String;)V", 0, 0, 2);
        storage.getListeners().add(onAccountRef);
        // The listener hears only of later changes: an account already signed in gets its session now.
        UserScopedDatabase current = storage.stateView.getValue();
        // When stateView holds null, nothing is invoked now and onAccount runs only through the
        // registered listener.
        if (current != null) {
            onAccountRef.invoke(current.userId);
        }
    }
}
