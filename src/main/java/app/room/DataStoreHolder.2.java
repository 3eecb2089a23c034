// Piece of DataStoreHolder.java: its lines that are not in the build (kinds that nothing in the
// program constructs: library copies under minified names), kept verbatim until they stand in it.
import app.ui5.c0_2;
import app.ui5.n0_2;
import app.ui5.v1_2;

import e3.h_2;

import java.util.List;

import ji.d_2;

import app.media6.f_2;

// ----
        c_2 instance = (c_2) delegate.c;
        // The data store is created only once, under the delegate's lock.
        if (instance == null) {
            synchronized (delegate.b) {
                // Re-checked inside the lock so two threads that both saw null build only one
                // store.
                if ((c_2) delegate.c == null) {
                    // The application context is used so the store does not keep the caller's
                    // context alive.
                    Context applicationContext = context.getApplicationContext();
                    Intrinsics.checkNotNullExpressionValue(applicationContext, "applicationContext");
                    List list = (List) migrations.invoke(applicationContext);
                    ThunkFunction produceFile = new ThunkFunction(9, applicationContext, delegate);
                    y_2 storage = new y_2(new ActionFunction(20, produceFile));
                    List initTasks = CollectionsKt.listOf(new MigrationTask(list, null, 8));
                    u_2 store = new u_2(storage, initTasks, corruptionHandler, scope);
                    c_2 inner = new c_2(store);
                    delegate.c = new c_2(inner);
                }
                // Read inside the lock so a store built by another thread is also seen.
                instance = (c_2) delegate.c;
                Intrinsics.checkNotNull(instance);
            }
        }
// ----
