/*
 * Handles broadcasts that carry a call id and an action, and passes "reject" or "end" requests for
 * a valid id to the call runtime off the main thread. On the first broadcast it looks up the call
 * runtime in the application's dependency component and keeps it for later broadcasts. For an
 * accepted request, goAsync keeps the broadcast open. The pending result, this receiver, the id
 * and the action then go to a CoroutineTask started on the IO dispatcher. Other actions, and ids
 * that fail validation, are ignored.
 */
package com.ixsator.hams.calls;

import kotlin.collections.ArraysKt;
import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.call2.CallApiClient;
import app.call2.CallHost;
import app.call2.CallManager2;

import kotlin.collections.CollectionsKt;

import components.ComponentManager;

import dagger.hilt.android.internal.Contexts;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.JobKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;

import app.inject.AppComponent;

import java.util.List;

import kotlin.text.Regex;

import kotlin.UninitializedPropertyAccessException;

import app.tasks.CoroutineTask;

public final class CallActionReceiver extends BroadcastReceiver {

    /**
     * Volatile so the unlocked check in injectOnce sees a true value written under the lock by
     * another thread.
     */
    public volatile boolean injected = false;
    public final Object injectLock = new Object();
    public CallManager2 runtime;

    public CallActionReceiver() {
        super();
    }

    /**
     * Throws if called before injectOnce has stored a runtime.
     */
    public final CallManager2 getRuntime() {
        CallManager2 current = runtime;
        if (current == null) {
            throw new UninitializedPropertyAccessException("lateinit property runtime has not been initialized");
        }
        return current;
    }

    /**
     * Double-checked locking: the unlocked read skips the lock on later broadcasts, and the second
     * check stops two racing threads from both injecting. Throws IllegalArgumentException when the
     * application does not expose a component manager.
     */
    public final void injectOnce(Context context, Intent intent) {
        if (injected) {
            return;
        }
        synchronized (injectLock) {
            if (!injected) {
                Application application = Contexts.getApplication(context.getApplicationContext());
                if (!(application instanceof ComponentManager)) {
                    throw new IllegalArgumentException("Hilt BroadcastReceiver must be attached to an @HiltAndroidApp Application. Found: " +
                            application.getClass());
                }
                // runtime is written before the volatile injected flag, so a thread that sees
                // injected as true also sees runtime.
                runtime = (CallManager2) ((AppComponent) (CallHost) ((ComponentManager) application).generatedComponent()).callManagerProvider.get();
                injected = true;
            }
        }
    }

    @Override
    public final void onReceive(@org.jetbrains.annotations.NotNull()
    Context context, @org.jetbrains.annotations.NotNull()
    Intent intent) {
        injectOnce(context, intent);
        // A missing id becomes an empty string, so isValidId always gets a non-null value.
        String id = intent.getStringExtra("id");
        if (id == null) {
            id = "";
        }
        final String action = intent.getStringExtra("action");
        Regex entries = CallApiClient.Companion.getIdRegex();
        // A null or unknown action fails the contains check. goAsync is then never called, and the
        // broadcast ends normally.
        if (CallApiClient.Companion.isValidId(id) && CollectionsKt.contains((Iterable) ArraysKt.toList(new String[]{"reject", "end"}), action)) {
            // Keep the receiver alive while the action is handled off the main thread.
            final BroadcastReceiver.PendingResult pending = goAsync();
            // Each accepted broadcast gets a fresh Job, so its coroutine is not tied to any other
            // scope or to earlier broadcasts.
            final Job job = JobKt.Job(null);
            final CoroutineContext emptyCoroutineContext = EmptyCoroutineContext.INSTANCE;
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(job.plus(Dispatchers.getIO())), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new CoroutineTask(pending, this, id, action, null, 18));
        }
    }
}
