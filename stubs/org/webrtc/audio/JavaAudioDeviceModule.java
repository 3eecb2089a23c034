/*
 * Builder here takes only the context, and release() only sets a flag where WebRTC's frees the
 * native module.
 */
package org.webrtc.audio;

import android.content.Context;

/**
 * Stand-in for WebRTC's JavaAudioDeviceModule: no AudioRecord or AudioTrack is opened; it keeps
 * the mute flags and whether it was released.
 */
public class JavaAudioDeviceModule implements AudioDeviceModule {
    public static class Builder {
        private final Context context;

        Builder(Context context) {
            this.context = context;
        }

        public JavaAudioDeviceModule createAudioDeviceModule() {
            return new JavaAudioDeviceModule(context);
        }
    }

    public static Builder builder(Context context) {
        return new Builder(context);
    }

    final Context context;
    volatile boolean speakerMute;
    volatile boolean microphoneMute;
    volatile boolean released;

    JavaAudioDeviceModule(Context context) {
        this.context = context;
    }

    @Override
    public void release() {
        released = true;
    }

    @Override
    public void setSpeakerMute(boolean mute) {
        speakerMute = mute;
    }

    @Override
    public void setMicrophoneMute(boolean mute) {
        microphoneMute = mute;
    }
}
