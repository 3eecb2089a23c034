package app.sse;

/**
 * State of the event stream: not started, connecting, receiving events, or without a network.
 */
public enum ConnectionState {
    IDLE,
    CONNECTING,
    LIVE,
    OFFLINE;

    /** Receiving events right now. */
    public boolean isConnected() {
        return this == LIVE;
    }
}
