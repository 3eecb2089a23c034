@file:JvmName("ErrorMessages")

package app.mapping

import app.retry.NetworkError

/** The error's own message for the user, or [fallback] when it carries none. */
fun NetworkError.userMessage(fallback: String): String =
    message?.takeIf { it.isNotBlank() } ?: fallback
