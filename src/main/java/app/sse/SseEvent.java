package app.sse;

/**
 * A frame of the event stream as the connection reads it: the raw data of one event
 * ({@link DataEvent}).
 */
public interface SseEvent {
}
