/*
 * Opens a Preferences DataStore under the given name and holds it for the holder's lifetime, and
 * runs blocking edits against it. The constructor builds the store's delegate with a corruption
 * handler, a migrations producer and a scope, then reads the store from that delegate once.
 * runSuspend then blocks the calling thread while a SuspendBlock coroutine works with this holder.
 */
package app.room;

import android.content.Context;

import androidx.datastore.core.DataStore;
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler;
import androidx.datastore.preferences.PreferenceDataStoreSingletonDelegate;
import app.navigation.NavBuilders;
import app.ui.SuspendBlock;
import app.ui3.MultiFunction;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.CallableReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.reflect.KProperty;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;
import kotlin.jvm.functions.Function1;

public final class DataStoreHolder {
    public static final KProperty[] delegatedProperties;
    public final String storeName;
    public final ThreadLocal threadLocal;
    public final DataStore dataStore;

    static {
        // The delegate's getValue takes a KProperty as its second argument, and this reference
        // supplies it.
        PropertyReference1Impl dataStoreProperty = new PropertyReference1Impl(CallableReference.NO_RECEIVER, DataStoreHolder.class, "dataStore",
                "getDataStore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;", 0);
        delegatedProperties = new KProperty[]{dataStoreProperty};
    }

    public DataStoreHolder(Context context, String name) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(name, "name");
        this.storeName = name;
        this.threadLocal = new ThreadLocal<>();
        NavBuilders navBuilders = new NavBuilders(this);
        // If the store file cannot be read, the handler replaces its contents with what
        // NavBuilders produces for this holder, instead of failing the read.
        ReplaceFileCorruptionHandler corruptionHandler = new ReplaceFileCorruptionHandler(navBuilders);
        MultiFunction migrations = new MultiFunction(16, this);
        CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
        CoroutineDispatcher dispatcher = Dispatchers.getIO();
        CompletableJob job = SupervisorKt.SupervisorJob(null);
        // The IO dispatcher handles the file access. The SupervisorJob keeps one failed child from
        // cancelling the whole scope, and nothing here cancels the scope, so the store stays live.
        CoroutineScope scope = CoroutineScopeKt.CoroutineScope(dispatcher.plus(job));
        PreferenceDataStoreSingletonDelegate delegate = new PreferenceDataStoreSingletonDelegate(name, corruptionHandler, migrations, scope);
        Intrinsics.checkNotNullParameter(delegatedProperties[0], "property");
        // The data store is created only once, under the delegate's lock, from the application
        // context (so the store does not keep the caller's context alive), with the migrations
        // run before the first read.
        DataStore instance = delegate.getValue(context, delegatedProperties[0]);
        this.dataStore = instance;
    }

    /**
     * Blocks the caller until the block finishes, so calling this on the main thread stalls it. If
     * the waiting thread is interrupted, the interrupt surfaces as InterruptedException.
     */
    public final void runSuspend(Function1 block) throws InterruptedException {
        // The edit's result (the preferences as written) is not used.
        Object result = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                new SuspendBlock(this, block, null, 25));
    }
}
