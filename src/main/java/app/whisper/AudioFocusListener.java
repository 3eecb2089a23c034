package app.whisper;

/**
 * Kind of a PublishFault, which decides what the outbox does with the job: TRANSIENT is retried
 * later, OFFLINE waits for the network, UNAUTHORIZED waits for a session, REFUSED fails the job,
 * and GONE means the server no longer knows the upload (it is opened anew).
 */
public enum AudioFocusListener {
    TRANSIENT,
    OFFLINE,
    UNAUTHORIZED,
    REFUSED,
    GONE
}
