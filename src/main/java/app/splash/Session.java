package app.splash;

/**
 * When the splash may leave: ROUTE once the home is visible and the splash was shown long enough,
 * COMPLETE as soon as the home is visible, TIMED at once.
 */
public enum Session {
    ROUTE,
    COMPLETE,
    TIMED
}
