package app.render;

/**
 * The editor could not open the picture (unreadable, too large, empty, the permission gone) or
 * could not save it (not encoded, or not made small enough for its size limit). The message is
 * shown to the user as it is.
 */
public final class RenderException extends RuntimeException {
    public RenderException(String message) {
        super(message);
    }
}
