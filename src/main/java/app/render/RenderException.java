package app.render;

/**
 * The edited picture could not be saved: it could not be encoded, or not made small enough for
 * its size limit. The message is shown to the user as it is.
 */
public final class RenderException extends RuntimeException {
    public RenderException(String message) {
        super(message);
    }
}
