package app.failures

import app.retry.Server

/**
 * A server failure that repeating the request will not cure: 501 (the server does not do this
 * request) and 505. Outages (502 to 504), a feature the server paused and a plain 500 may clear,
 * so they count as transient.
 */
fun Server.isPermanentFailure(): Boolean = httpCode == 501 || httpCode == 505
