package org.webrtc;

/** Stand-in for WebRTC's VideoEncoderFactory (no codecs on the JVM). */
public interface VideoEncoderFactory {
}
