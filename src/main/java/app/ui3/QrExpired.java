package app.ui3;

/**
 * The shown code ran out; a new one has to be requested.
 */
public final class QrExpired implements AuthStore {
    public static final QrExpired INSTANCE = new QrExpired();

    private QrExpired() {
    }

    @Override
    public final String toString() {
        return "Expired";
    }
}
