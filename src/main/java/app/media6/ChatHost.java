package app.media6;

/**
 * Entry point of the root component for media storage.
 */
public interface ChatHost {
}
