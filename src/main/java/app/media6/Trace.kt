package app.media6

// Trace hook; messages are discarded.
@Suppress("UNUSED_PARAMETER", "NOTHING_TO_INLINE")
internal inline fun trace(message: String) {
}
