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
        // Type 0 serves CallAudioManager. Any other type drives x6.d_2.
        switch (this.type) {
            case 0:
                CallAudioManager callAudioManager = (CallAudioManager) this.owner;
                // -1 is AUDIOFOCUS_LOSS and -2 is AUDIOFOCUS_LOSS_TRANSIENT. The work is posted to
                // the main handler. Gains and ducking are ignored.
                if (focusChange == -2 || focusChange == -1) {
                    callAudioManager.mainHandler.post(new ActionRunnable(15, callAudioManager));
                }
                return;
            default:
                x6.d_2 focusManager = (x6.d_2) this.owner;
                focusManager.getClass();
                // -3 is AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK. 1 is AUDIOFOCUS_GAIN.
                if (focusChange != -3 && focusChange != -2) {
                    if (focusChange != -1) {
                        if (focusChange != 1) {
                            // Values other than -3, -2, -1 and 1 only reach j.b_2.s and change no
                            // state.
                            j.b_2.s("Unknown focus change type: ", focusChange);
                            return;
                        }
                        focusManager.c(2);
                        focusManager.b(1);
                        return;
                    }
                    // On a permanent loss, b, a and c run in this order.
                    focusManager.b(-1);
                    focusManager.a();
                    focusManager.c(1);
                    return;
                }
                // A transient duck only pauses when the attributes ask for it
                if (focusChange != -2) {
                    m6.d_2 attributes = focusManager.d;
                    if (attributes == null || attributes.a != 1) {
                        focusManager.c(4);
                        return;
                    }
                }
                focusManager.b(0);
                focusManager.c(3);
                return;
        }
    }
}
