/*
 * Builds a lookup table from PeerConnectionState ordinals to small case numbers: CONNECTED 1,
 * DISCONNECTED 2, FAILED 3, and every other state 0. This lets code branch on the connection state
 * through fixed numbers.
 */
package app.call2;

import org.webrtc.PeerConnection;

public abstract class PeerConnectionStateMapping {
    public static final int[] $SwitchMap$org$webrtc$PeerConnection$PeerConnectionState;

    static {
        // The table is sized from the runtime enum, so every ordinal has a slot and unlisted
        // states keep the default 0.
        int[] mapping = new int[PeerConnection.PeerConnectionState.values().length];
        // Each entry is guarded separately, so a constant that is absent from the WebRTC library
        // at runtime just leaves its slot at 0.
        try {
            mapping[PeerConnection.PeerConnectionState.CONNECTED.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[PeerConnection.PeerConnectionState.DISCONNECTED.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[PeerConnection.PeerConnectionState.FAILED.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$org$webrtc$PeerConnection$PeerConnectionState = mapping;
    }
}
