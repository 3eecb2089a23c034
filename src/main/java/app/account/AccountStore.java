package app.account;

import app.callbacks.BoundFunctionRef;
import app.data.AccountStorage;
import app.store.StoreKey;
import app.work.WorkQueue;
import kotlin.jvm.internal.Intrinsics;

/**
 * Account repository that builds a work queue, a store and a sync scheduler over a single
 * AccountStorage.
 */
public final class AccountStore implements AccountRepository {
    public static final StoreKey storeKey = new StoreKey(2032);
    public WorkQueue activeQueue;
    public final AccountStorage storage;
    public final WorkQueue queue;
    public final o2.b0_2 store;
    public final SyncScheduler controller;

    public AccountStore(AccountStorage storage) {
        Intrinsics.checkNotNullParameter(storage, "storage");
        this.storage = storage;
        this.queue = new WorkQueue(2);
        this.store = new o2.b0_2(storage);
        // The scheduler is given the store built on the line above, so the store must be assigned
        // first.
        this.controller = new SyncScheduler(store);
        // Registers onAccount(String) as a listener on the storage.
        BoundFunctionRef onAccountRef = new BoundFunctionRef(1, this, AccountStore.class, "onAccount", "onAccount(Ljava/lang/String;)V", 0, 0, 2);
        // After this call, storage holds a reference to this instance for as long as the listener
        // stays in its list.
        storage.accountListeners.add(onAccountRef);
    }
}
