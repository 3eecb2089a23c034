package app.register;

/**
 * Where confirming the account's email stands, as the verification page draws it: being checked,
 * confirmed, or failed with the server's message (null when it gave none).
 */
public final class AuthState {
    public enum Status {
        VERIFYING,
        VERIFIED,
        FAILED
    }

    public final Status status;
    public final String message;

    public AuthState(Status status, String message) {
        this.status = status;
        this.message = message;
    }
}
