package app.room;

import android.content.Context;

import app.migration.MigrationTask;
import app.navigation.NavBuilders;
import app.ui.ActionFunction;
import app.ui.SuspendBlock;
import app.ui.ThunkFunction;
import app.ui3.MultiFunction;

import app.ui5.c0_2;
import app.ui5.n0_2;
import app.ui5.v1_2;

import e3.h_2;

import java.util.List;

import ji.d_2;

import app.media6.f_2;

import kotlin.jvm.internal.Intrinsics;
import rh.q_2;

import v5.u_2;
import v5.y_2;

import supplier.e_2;

import z5.c_2;
import kotlin.jvm.functions.Function1;
import kotlin.collections.CollectionsKt;

/**
 * Holds one data store per instance, built once in the constructor. The name is stored but only
 * the delegate receives it as the store's name.
 */
public final class DataStoreHolder {
    public static final e_2[] delegatedProperties;
    public final String name;
    public final ThreadLocal threadLocal;
    public final c_2 dataStore;

    static {
        q_2 dataStoreProperty = new q_2(rh.b_2.U, DataStoreHolder.class, "dataStore",
                "getDataStore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;", 0);
        // Index 0 is the only entry; the constructor checks it before building the store.
        delegatedProperties = new e_2[]{dataStoreProperty};
    }

    public DataStoreHolder(Context context, String name) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(name, "name");
        this.name = name;
        this.threadLocal = new ThreadLocal<>();
        NavBuilders navBuilders = new NavBuilders(this);
        h_2 corruptionHandler = new h_2(navBuilders);
        MultiFunction migrations = new MultiFunction(16, this);
        ji.e_2 defaultDispatcher = n0_2.a;
        d_2 dispatcher = d_2.W;
        v1_2 job = c0_2.d();
        hi.d_2 scope = c0_2.b(th.a_2.z(dispatcher, job));
        f_2 delegate = new f_2(name, corruptionHandler, migrations, scope);
        Intrinsics.checkNotNullParameter(delegatedProperties[0], "property");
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
        this.dataStore = instance;
    }

    public final void runSuspend(Function1 block) {
        z5.b_2 result = (z5.b_2) c0_2.B(fh.i.U,
                new SuspendBlock(this, block, null, 25));
    }
}
