package app.call2;

import android.content.Context;
import android.os.Build;
import app.call.CallHub;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.text.StringsKt;

/**
 * One collector serves three flows, chosen by switchId. Case 0 stores a Boolean into
 * dataStore.enabled, case 1 handles a nullable String, and any other value handles CallUiState.
 */
public final class CallStateCollector implements fi.j_2 {
    public final int switchId;
    public final CallManager2 this$0;

    public CallStateCollector(CallManager2 manager, int switchId) {
        this.switchId = switchId;
        this.this$0 = manager;
    }

    @Override
    public final Object m(Object obj, Continuation continuation) {
        switch (this.switchId) {
            case 0:
                {
                    boolean booleanValue = (Boolean) obj;
                    this.this$0.dataStore.enabled = booleanValue;
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    String value = (String) obj;
                    CallManager2 callManager2 = this.this$0;
                    callManager2.callService.update(value);
                    // update always receives the value, null included. refresh(true) runs only for
                    // a non-null value while micPermissionState is true.
                    if (value != null && (Boolean) callManager2.micPermissionState.getValue()) {
                        callManager2.refresh(true);
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    CallUiState callUiState = (CallUiState) obj;
                    // A notification is posted only for an active call that is not INCOMING, has a
                    // session, and whose id fails StringsKt.J0, and only while the audio service is
                    // running.
                    if (callUiState.isActive() && callUiState.phase != CallDirection.INCOMING) {
                        CallSession call = callUiState.call;
                        if (call != null && !StringsKt.isBlank(call.id)) {
                            CallAudioManager callAudioManager = this.this$0.callAudioManager;
                            if (callAudioManager.serviceRunning) {
                                CallHub callHub = callAudioManager.listener;
                                d5.s_2 notificationManager = (d5.s_2) callHub.state;
                                // On Android 13+ the notification permission has to be granted first
                                if (Build.VERSION.SDK_INT >= 33
                                        && e5.c_2.b((Context) callHub.source, "android.permission.POST_NOTIFICATIONS") != 0
                                        ? false : notificationManager.b.areNotificationsEnabled()) {
                                    try {
                                        // A SecurityException from posting is swallowed, so the
                                        // flow keeps collecting.
                                        notificationManager.a(null, 4202, callHub.buildNotification(callUiState));
                                    } catch (SecurityException ignored) {
                                    }
                                }
                            }
                        }
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
