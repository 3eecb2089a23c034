package app.call2;

import android.media.AudioDeviceCallback;
import android.media.AudioDeviceInfo;
import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;

public final class AudioDeviceListener extends AudioDeviceCallback {
    public final int kind;
    public final Object target;

    public AudioDeviceListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onAudioDevicesAdded(AudioDeviceInfo[] audioDeviceInfoArr) {
        // Kind 0 refreshes CallAudioManager routes. Any other kind recomputes via z6.c_2.c from
        // the receiver's fields.
        switch (this.kind) {
            case 0:
                // The array is only null-checked. Any addition triggers a full refresh.
                Intrinsics.checkNotNullParameter(audioDeviceInfoArr, "added");
                ((CallAudioManager) this.target).updateAvailableRoutes();
                break;
            default:
                w6.s0_2 receiver = (w6.s0_2) this.target;
                receiver.a(z6.c_2.c(receiver.a, (m6.d_2) receiver.j, (y1.o0_2) receiver.i));
                break;
        }
    }

    @Override
    public void onAudioDevicesRemoved(AudioDeviceInfo[] audioDeviceInfoArr) {
        switch (this.kind) {
            case 0:
                // Any removal triggers a full refresh, whichever devices left.
                Intrinsics.checkNotNullParameter(audioDeviceInfoArr, "removed");
                ((CallAudioManager) this.target).updateAvailableRoutes();
                break;
            default:
                w6.s0_2 deviceReceiver = (w6.s0_2) this.target;
                // The routed device must be cleared before the recompute below, so a removed
                // device is not passed into z6.c_2.c.
                y1.o0_2 routedDevice = (y1.o0_2) deviceReceiver.i;
                String ignored = p6.d0_2.a;
                // Forget the routed device if it was among the removed ones
                for (AudioDeviceInfo info : audioDeviceInfoArr) {
                    if (Objects.equals(info, routedDevice)) {
                        deviceReceiver.i = null;
                        break;
                    }
                }
                deviceReceiver.a(z6.c_2.c(deviceReceiver.a, (m6.d_2) deviceReceiver.j, (y1.o0_2) deviceReceiver.i));
                break;
        }
    }
}
