package app.retry;

/**
 * Why the server could not be reached: no name resolution or no network at all, a refused
 * connection, a failed TLS handshake, or any other broken connection.
 */
public enum UnavailableReason {
    DNS_OR_OFFLINE,
    CONNECTION_REFUSED,
    TLS,
    OTHER
}
