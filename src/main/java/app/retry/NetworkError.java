package app.retry;

/**
 * A failed request, in terms the app can act on. Failures without a server code or an HTTP status
 * return null for them.
 */
public interface NetworkError {
    /**
     * Defaults return null, so only types that override them carry a code or status.
     */
    public String getMessage();

    public default String getCode() {
        return null;
    }

    public default Integer getHttpCode() {
        return null;
    }
}
