package app.model;

/**
 * Signed-out session state tagged with the SessionStatus reason.
 */
public final class SignedOut implements SessionState {
    public final SessionStatus reason;
    
    public SignedOut(SessionStatus reason) {
        this.reason = reason;
    }
    
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SignedOut)) {
            return false;
        }
        SignedOut signedOut = (SignedOut) other;
        // Compares reasons by reference, so two SignedOut values are equal only when they hold the
        // same SessionStatus instance.
        return reason == signedOut.reason;
    }
    
    @Override
    public int hashCode() {
        // A null reason makes this throw.
        return reason.hashCode();
    }
    
    @Override
    public String toString() {
        return "SignedOut(reason=" + reason + ")";
    }
}
