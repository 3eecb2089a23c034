package app.sse;

/**
 * The companion of EventListener: holds nothing; EventListener.COMPANION keeps the one instance.
 */
public final class EventListenerCompanion {
    public static final EventListenerCompanion INSTANCE = new EventListenerCompanion();

    private EventListenerCompanion() {
    }
}
