package app.model;

/**
 * Why there is no signed-in session: not known yet, none was ever stored, the user logged out,
 * or the server ended it.
 */
public enum SessionStatus {
    UNKNOWN,
    NONE,
    LOGGED_OUT,
    EXPIRED
}
