package auth;

/**
 * Stand-in for a library holder class whose label MeterCollector reads only so that the class is
 * initialised; no caller uses the value.
 */
public final class AuthStore {
    public static String label;

    private AuthStore() {
    }
}
