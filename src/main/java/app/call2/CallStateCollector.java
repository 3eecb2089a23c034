package app.call2;

import android.content.Context;
import android.os.Build;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;
import app.call.CallHub;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.text.StringsKt;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * One collector serves three flows, chosen by switchId. Case 0 stores a Boolean into
 * hub.showCallerName, case 1 handles the signed-in user's id (or null), and any other value
 * handles CallUiState.
 */
public final class CallStateCollector implements FlowCollector<Object> {
    public final int switchId;
    public final CallManager2 this$0;

    public CallStateCollector(CallManager2 manager, int switchId) {
        this.switchId = switchId;
        this.this$0 = manager;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        switch (this.switchId) {
            case 0:
                {
                    boolean booleanValue = (Boolean) obj;
                    this.this$0.getHub().setShowCallerName(booleanValue);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    String value = (String) obj;
                    CallManager2 callManager2 = this.this$0;
                    callManager2.getCallManager().setLocalUser(value);
                    // setLocalUser always receives the value, null included. A poll runs only for a
                    // non-null value while the app is visible.
                    if (value != null && callManager2.getAppVisible().getValue()) {
                        callManager2.getCallManager().poll();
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
                            CallAudioManager callAudioManager = this.this$0.getAudio();
                            if (callAudioManager.getServiceRunning()) {
                                CallHub callHub = callAudioManager.getListener();
                                NotificationManagerCompat notificationManager = callHub.getManager();
                                // On Android 13+ the notification permission has to be granted first
                                if (Build.VERSION.SDK_INT >= 33
                                        && ContextCompat.checkSelfPermission((Context) callHub.getContext(), "android.permission.POST_NOTIFICATIONS") != 0
                                        ? false : notificationManager.areNotificationsEnabled()) {
                                    try {
                                        // A SecurityException from posting is swallowed, so the
                                        // flow keeps collecting.
                                        notificationManager.notify(null, 4202, callHub.buildNotification(callUiState));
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
