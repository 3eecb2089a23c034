package app.ui3;

/**
 * Scanning side: a scanned code is being used to link this device.
 */
public final class SearchException {
    public static final SearchException INSTANCE = new SearchException();

    private SearchException() {
    }

    @Override
    public final String toString() {
        return "Linking";
    }
}
