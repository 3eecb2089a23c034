/*
 * A one-argument callback whose kind routes its argument to an object fetched from the provider on
 * each call. A reason string requests hydration from the sync coordinator, a boolean is applied to
 * the delivery ledger, and a name map is handed to the name-sync store on a coroutine. Any kind
 * other than 0 or 1 treats the argument as a Map.
 */
package app.actions;

import app.provide.InstanceProvider;
import app.calls.coroutines.CallTaskLambda;
import app.chat.NameSyncStore;
import app.sync.SyncCoordinator;
import app.ui3.ChoiceLambda;
import kotlin.Unit;
import delivery.DeliveryLedger;
import java.util.Map;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;

public final class DispatchFunction implements Function1 {
    public final int kind;
    public final InstanceProvider provider;

    public DispatchFunction(InstanceProvider provider, int i) {
        this.kind = i;
        this.provider = provider;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                String str = (String) obj;
                Intrinsics.checkNotNullParameter(str, "reason");
                ((SyncCoordinator) this.provider.get()).requestHydration(str);
                return Unit.INSTANCE;
            case 1:
                boolean booleanValue = ((Boolean) obj).booleanValue();
                DeliveryLedger deliveryLedger = (DeliveryLedger) this.provider.get();
                deliveryLedger.getClass();
                // The boolean travels inside a ChoiceLambda built with kind 3, and false is passed
                // as update's second argument.
                deliveryLedger.update(new ChoiceLambda(booleanValue, deliveryLedger, 3), false);
                return Unit.INSTANCE;
            default:
                Map map = (Map) obj;
                Intrinsics.checkNotNullParameter(map, "it");
                NameSyncStore nameSyncStore = (NameSyncStore) this.provider.get();
                nameSyncStore.getClass();
                // An empty map starts no coroutine at all.
                if (!map.isEmpty()) {
                    // The work runs in the store's own scope, so it continues after this call
                    // returns and ends with that scope.
                    BuildersKt.launch(nameSyncStore.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (kotlin.jvm.functions.Function2) new CallTaskLambda(map, nameSyncStore, null, 29));
                }
                return Unit.INSTANCE;
        }
    }
}
