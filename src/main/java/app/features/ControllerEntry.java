package app.features;

import app.sse.SseSession;

/**
 * Entry point of the root component for the live event session.
 */
public interface ControllerEntry {
    SseSession getController();
}
