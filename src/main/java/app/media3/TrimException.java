package app.media3;

/**
 * A video export that cannot be done: the plan does not fit its size limit, or the encoder left
 * no usable output. The message is shown to the user as it is.
 */
public final class TrimException extends Exception {
    public TrimException(String message) {
        super(message);
    }
}
