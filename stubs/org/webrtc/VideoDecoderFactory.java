package org.webrtc;

/** Stand-in for WebRTC's VideoDecoderFactory (no codecs on the JVM). */
public interface VideoDecoderFactory {
}
