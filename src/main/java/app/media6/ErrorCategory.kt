package app.media6

/**
 * How an upload error is treated. The order is relied on (MediaQueue.handleUploadError branches on
 * the ordinal): no network (wait for it), unauthorized (renew the session), permanent (fail the
 * job), transient (count the attempt and retry later).
 */
enum class ErrorCategory { NO_NETWORK, UNAUTHORIZED, PERMANENT, TRANSIENT }
