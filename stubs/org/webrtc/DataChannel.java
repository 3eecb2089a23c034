package org.webrtc;

/** Stand-in for WebRTC's DataChannel: the stand-in never opens one. */
public class DataChannel {
    DataChannel() {
    }
}
