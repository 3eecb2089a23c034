package org.webrtc;

/** Stand-in for WebRTC's VideoSink: something a video track can draw into (no frames here). */
public interface VideoSink {
}
