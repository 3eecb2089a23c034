package app.ui3;

/**
 * No code is shown or requested.
 */
public final class QrIdle implements AuthStore {
    public static final QrIdle INSTANCE = new QrIdle();

    private QrIdle() {
    }

    @Override
    public final String toString() {
        return "Idle";
    }
}
