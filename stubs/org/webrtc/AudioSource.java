package org.webrtc;

/** Stand-in for WebRTC's AudioSource: the microphone is never opened. */
public class AudioSource extends MediaSource {
    AudioSource() {
    }
}
