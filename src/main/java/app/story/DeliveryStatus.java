package app.story;

/**
 * How far an outgoing message got: queued, accepted by the server, delivered to the peer, read
 * by the peer, or failed.
 */
public enum DeliveryStatus {
    PENDING,
    SENT,
    DELIVERED,
    READ,
    FAILED
}
