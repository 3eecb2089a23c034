/*
 * Abstract factory built on SnapshotLock whose subclasses create an ApiClient of type T from a
 * Context, a Looper, a holder, options and two listeners.
 */
package app.client;

import android.content.Context;
import android.os.Looper;

import app.async.ApiClient;
import app.async.ResultListener;
import app.async.StatusListener;
import app.dispatch3.SnapshotLock;
import app.tagged.TypedHolder;

public abstract class ClientBuilder<T extends ApiClient> extends SnapshotLock {
    public abstract T createClient(Context context, Looper looper, TypedHolder holder, Object options, StatusListener statusListener, ResultListener resultListener);
}
