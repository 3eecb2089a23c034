package com.ixsator.hams.work

/**
 * The workers' log line. Logging is stripped from this build, so the line goes nowhere; the
 * message is still built, as at the other log calls of the app.
 */
internal fun log(message: String) = Unit
