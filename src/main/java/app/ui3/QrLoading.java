package app.ui3;

/**
 * A code is being requested from the server.
 */
public final class QrLoading implements AuthStore {
    public static final QrLoading INSTANCE = new QrLoading();

    private QrLoading() {
    }

    @Override
    public final String toString() {
        return "Loading";
    }
}
