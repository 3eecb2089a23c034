/*
 * Bundles the Android context, a Notifier and a SyncCoordinator together with a started flag.
 */
package app.engine;

import android.content.Context;

import app.dispatch.Notifier;

import app.sync.SyncCoordinator;

import java.util.concurrent.atomic.AtomicBoolean;

public final class ClientContext {
    public final Context context;
    public final Notifier storage;
    public final SyncCoordinator client;
    public final AtomicBoolean started;

    public ClientContext(Context context, Notifier storage, SyncCoordinator client) {
        this.context = context;
        this.storage = storage;
        this.client = client;
        // started begins false; as an AtomicBoolean it can be read and set from several threads
        // without locks.
        this.started = new AtomicBoolean(false);
    }
}
