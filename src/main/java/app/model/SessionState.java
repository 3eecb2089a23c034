package app.model;

/**
 * Where the session stands: signed in, signed out (with the reason), or unverified because the
 * check failed for a reason other than the session itself. {@link #Unknown} holds until the first
 * check, login, sign-up or logout.
 */
public interface SessionState {
    SessionState Unknown = new SessionState() {
        @Override
        public String toString() {
            return "Unknown";
        }
    };
}
