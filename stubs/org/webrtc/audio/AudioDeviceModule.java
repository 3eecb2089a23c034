package org.webrtc.audio;

/** Stand-in for WebRTC's AudioDeviceModule: the audio input and output of a factory. */
public interface AudioDeviceModule {
    void release();

    void setSpeakerMute(boolean mute);

    void setMicrophoneMute(boolean mute);
}
