/*
 * Runs as a foreground service while a call is active, and ties the service lifecycle to the
 * shared call runtime. onCreate gets the runtime from the service's dependency component.
 * onStartCommand promotes the service to the foreground, using a notification built from the
 * current call state, and reports success or failure through the audio manager's pending start
 * deferred. Removing the app's task hangs up the call, and destruction releases audio routing once
 * and cancels the notification. Notification id 4202 is shared by startForeground and the cancel
 * in onDestroy.
 */
package com.ixsator.hams.calls;

import android.app.Notification;
import android.app.Service;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;

import androidx.core.app.ServiceCompat;

import app.call2.CallAudioManager;
import app.call2.CallManager;
import app.call2.CallManager2;
import app.call2.CallUiState;
import app.call2.SyncRequest;

import components.ComponentManager;

import kotlinx.coroutines.CompletableDeferred;

import app.inject.SubComponent;

import java.util.Set;

import kotlin.UninitializedPropertyAccessException;

import managers.ServiceComponentManager;

public final class HamsCallService extends Service implements ComponentManager {

    /**
     * Created lazily by generatedComponent under componentLock; volatile so the unlocked null
     * check sees a manager published by another thread.
     */
    @org.jetbrains.annotations.Nullable()
    public volatile ServiceComponentManager generatedComponent;
    @org.jetbrains.annotations.NotNull()
    public final Object componentLock = new Object();
    /**
     * Not volatile because it is only read and written in onCreate, which the platform calls on
     * the main thread.
     */
    public boolean injected = false;
    public CallManager2 runtime;

    public HamsCallService() {
        super();
    }

    @org.jetbrains.annotations.NotNull()
    public final CallManager2 getRuntime() {
        CallManager2 current = runtime;
        if (current == null) {
            throw new UninitializedPropertyAccessException("lateinit property runtime has not been initialized");
        }
        return current;
    }

    /**
     * Double-checked locking creates the ServiceComponentManager once; each call then returns that
     * manager's component.
     */
    @Override
    public final Object generatedComponent() {
        if (generatedComponent == null) {
            synchronized (componentLock) {
                if (generatedComponent == null) {
                    generatedComponent = new ServiceComponentManager(this);
                }
            }
        }
        return generatedComponent.component();
    }

    @Override
    public final void onCreate() {
        // Injection happens before super.onCreate, so runtime is set before onStartCommand or any
        // other callback uses getRuntime.
        if (!injected) {
            injected = true;
            runtime = (CallManager2) ((SubComponent) (SyncRequest) generatedComponent()).parent.callManagerProvider.get();
        }
        super.onCreate();
    }

    @org.jetbrains.annotations.Nullable()
    @Override
    public final IBinder onBind(@org.jetbrains.annotations.Nullable()
    Intent intent) {
        // Returns no binder, so the service can only be started, not bound.
        return null;
    }

    @Override
    public final int onStartCommand(@org.jetbrains.annotations.Nullable()
    Intent intent, int flags, int startId) {
        try {
            // A null intent counts as an audio-only call.
            boolean video = false;
            if (intent != null) {
                video = intent.getBooleanExtra("video", false);
            }
            // Foreground service types: camera (0x40) for video calls, microphone (0x80).
            int type = 0;
            // On API 30 and above the type is 0x80 for audio, or 0x40|0x80 = 0xC0 for video; below
            // 30 it stays 0.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                if (video) {
                    type |= 0x40;
                }
                type |= 0x80;
            }
            Notification notification = this.getRuntime().getHub().buildNotification(this.getRuntime().getCallManager().getState().getValue());
            final int SDK_INT = Build.VERSION.SDK_INT;
            // From API 29 the computed type goes to ServiceCompat; earlier versions use the
            // two-argument startForeground without a type.
            if (SDK_INT >= 34) {
                ServiceCompat.startForeground(this, 4202, notification, type);
            } else if (SDK_INT >= 29) {
                ServiceCompat.startForeground(this, 4202, notification, type);
            } else {
                this.startForeground(4202, notification);
            }
            // Completing with true lets whatever awaits the service start continue; null means
            // nothing is waiting.
            final CompletableDeferred<Boolean> callback = this.getRuntime().getAudio().getPendingServiceStart();
            if (callback != null) {
                callback.complete(Boolean.TRUE);
            }
        } catch (Exception e) {
            // Any failure while building the notification or going foreground is reported as
            // false, and the service stops itself.
            final CompletableDeferred<Boolean> callback = this.getRuntime().getAudio().getPendingServiceStart();
            if (callback != null) {
                callback.complete(Boolean.FALSE);
            }
            this.stopSelf();
        }
        // 2 is START_NOT_STICKY: if the system kills the service, it is not recreated.
        return 2;
    }

    @Override
    public final void onTaskRemoved(@org.jetbrains.annotations.Nullable()
    Intent rootIntent) {
        CallManager callService = this.getRuntime().getCallManager();
        Set statusSet = CallManager.Companion.getSIGNAL_TYPES();
        // Removing the app's task ends the call with the reason "left" before the service stops.
        callService.hangUp("left", null);
        this.stopSelf();
    }

    @Override
    public final void onDestroy() {
        CallAudioManager audioRouter = this.getRuntime().getAudio();
        // The flag is cleared before release, so the audio routing is released at most once.
        if (audioRouter.getServiceRunning()) {
            audioRouter.setServiceRunning(false);
            audioRouter.stop();
        }
        // Cancels the foreground notification by the same id 4202 that startForeground used.
        this.getRuntime().getHub().getManager().cancel(null, 4202);
        super.onDestroy();
    }
}
