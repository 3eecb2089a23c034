package app.chat;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Resume frame for the member NameSyncStore.saveIfNewer(userId, name). It is called on the store
 * held here, with both arguments null.
 */
public final class ReactionStep extends ContinuationImpl {
    public final NameSyncStore store;

    public String L$0;
    public String L$1;
    public kotlinx.coroutines.sync.Mutex L$2;
    public boolean Z$0;
    public Object result;
    public int label;

    public ReactionStep(NameSyncStore nameSyncStore, ContinuationImpl continuation) {
        super( continuation);
        this.store = nameSyncStore;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.store.saveIfNewer(null, null, this);
    }
}
