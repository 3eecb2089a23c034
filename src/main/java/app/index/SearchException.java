/*
 * An IllegalStateException that carries an ErrorCode; the enum constant's name becomes the
 * message.
 */
package app.index;

public final class SearchException extends IllegalStateException {

    public final ErrorCode reason;

    public SearchException(ErrorCode code) {
        super(code.name());
        this.reason = code;
    }
}
