/*
 * A no-argument callback whose kind selects one of three actions on an object fetched fresh from
 * the injected provider on every call: clearing the sync coordinator's hydration fields, returning
 * the inbox syncer, or starting a group sync.
 */
package app.actions;

import app.provide.InstanceProvider;
import app.sync.InboxSyncer;
import app.sync.SyncCoordinator;
import app.sync3.GroupSync;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class ActionSource implements Function0 {
    public final int kind;
    public final InstanceProvider provider;

    public ActionSource(InstanceProvider provider, int i) {
        this.kind = i;
        this.provider = provider;
    }

    @Override
    public final Object invoke() {
        // Kind 0 nulls the hydrated user and zeroes both time fields. Any kind other than 0 or 1
        // falls to the group-sync start.
        switch (this.kind) {
            case 0:
                SyncCoordinator syncCoordinator = (SyncCoordinator) this.provider.get();
                syncCoordinator.hydratedUserId = null;
                syncCoordinator.nextHydrationAt = 0L;
                syncCoordinator.groupsCooldownUntil = 0L;
                return Unit.INSTANCE;
            case 1:
                Object obj = this.provider.get();
                Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
                return (InboxSyncer) obj;
            default:
                ((GroupSync) this.provider.get()).startSync();
                return Unit.INSTANCE;
        }
    }
}
