/*
 * Receives audio device hot-plug callbacks and dispatches them by kind. For kind 0, target is cast
 * to CallAudioManager and its available routes are rebuilt on every add or remove. Any other kind
 * does nothing.
 */
package app.call2;

import android.media.AudioDeviceCallback;
import android.media.AudioDeviceInfo;
import kotlin.jvm.internal.Intrinsics;

public final class AudioDeviceListener extends AudioDeviceCallback {
    /**
     * Selects the branch in each callback; only 0 has behaviour.
     */
    public final int kind;
    /**
     * Must be a CallAudioManager when kind is 0, or the cast in either callback throws
     * ClassCastException.
     */
    public final Object target;

    public AudioDeviceListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onAudioDevicesAdded(AudioDeviceInfo[] audioDeviceInfoArr) {
        // Kind 0 refreshes CallAudioManager routes. (The merged class also served Media3's audio
        // capabilities receiver, which Media3 carries itself; that kind is not kept.)
        switch (this.kind) {
            case 0:
                // Throws on a null array before the routes are touched.
                Intrinsics.checkNotNullParameter(audioDeviceInfoArr, "added");
                ((CallAudioManager) this.target).updateAvailableRoutes();
                break;
        }
    }

    @Override
    public void onAudioDevicesRemoved(AudioDeviceInfo[] audioDeviceInfoArr) {
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(audioDeviceInfoArr, "removed");
                ((CallAudioManager) this.target).updateAvailableRoutes();
                break;
        }
    }
}
