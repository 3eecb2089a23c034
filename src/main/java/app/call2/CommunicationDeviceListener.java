/*
 * Rebuilds the CallAudioManager's available audio routes whenever the platform reports a change of
 * communication device, including a change to null.
 */
package app.call2;

import android.media.AudioDeviceInfo;
import android.media.AudioManager;

public final class CommunicationDeviceListener implements AudioManager.OnCommunicationDeviceChangedListener {
    public final CallAudioManager owner;

    public CommunicationDeviceListener(CallAudioManager callAudioManager) {
        this.owner = callAudioManager;
    }

    @Override
    public void onCommunicationDeviceChanged(AudioDeviceInfo audioDeviceInfo) {
        this.owner.updateAvailableRoutes();
    }
}
