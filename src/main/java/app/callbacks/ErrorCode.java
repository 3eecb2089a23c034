package app.callbacks;

/**
 * Listener that an ApiClient tells about its connection; ApiClient.addConnectionCallbacks takes
 * it.
 */
public interface ErrorCode {
}
