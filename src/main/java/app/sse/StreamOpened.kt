package app.sse

/**
 * Sent once on the event-stream channel when the server has answered the stream request, before
 * any data event: the connection is up. It and [DataEvent] are the two things the stream sends.
 */
object StreamOpened
