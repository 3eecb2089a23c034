package app.call2;

import android.media.AudioManager;
import app.dispatch.ActionRunnable;

public final class AudioFocusListener implements AudioManager.OnAudioFocusChangeListener {
    public final int type;
    public final Object owner;

    public AudioFocusListener(int type, Object owner) {
        this.type = type;
        this.owner = owner;
    }

    @Override
    public void onAudioFocusChange(int focusChange) {
        // Type 0 serves CallAudioManager. (The merged class also served Media3's AudioFocusManager,
        // which Media3 carries itself; that type is not kept.)
        switch (this.type) {
            case 0:
                CallAudioManager callAudioManager = (CallAudioManager) this.owner;
                // -1 is AUDIOFOCUS_LOSS and -2 is AUDIOFOCUS_LOSS_TRANSIENT. The work is posted to
                // the main handler. Gains and ducking are ignored.
                if (focusChange == -2 || focusChange == -1) {
                    callAudioManager.mainHandler.post(new ActionRunnable(15, callAudioManager));
                }
                return;
        }
    }
}
