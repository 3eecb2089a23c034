package app.call2;

/**
 * The phase of the call on screen: IDLE with no call, then OUTGOING or INCOMING, RINGING once the
 * callee's device rings, CONNECTING after accept, CONNECTED, RECONNECTING while the media path is
 * restored, and ENDED or FAILED until the state is dismissed.
 */
public enum CallDirection {
    IDLE,
    OUTGOING,
    INCOMING,
    RINGING,
    CONNECTING,
    CONNECTED,
    RECONNECTING,
    ENDED,
    FAILED
}
