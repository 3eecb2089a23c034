package app.engine;

/**
 * How a drain of a work queue (the outbox, the media uploads, the whisper publishes) ended, and so
 * whether its worker should run again.
 */
public enum RetryState {
    /** Nothing is left to send. */
    IDLE,
    /** Something failed for a while or is still waiting: try again later. */
    RETRY_LATER,
    /** The network is down: try again once it is back. */
    WAIT_NETWORK,
    /** No account is signed in, or the work belongs to another account: nothing to retry. */
    UNAUTHORIZED,
    /** The server has paused the feature: try again later. */
    PAUSED
}
