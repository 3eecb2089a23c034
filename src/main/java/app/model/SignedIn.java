package app.model;

import kotlin.jvm.internal.Intrinsics;

/**
 * Session state for a signed-in user. Two are equal when their SessionUsers are, which compares
 * all seven user fields.
 */
public final class SignedIn implements SessionState {
    public final SessionUser user;
    
    public SignedIn(SessionUser user) {
        this.user = user;
    }
    
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SignedIn)) {
            return false;
        }
        SignedIn signedIn = (SignedIn) other;
        if (!Intrinsics.areEqual(user, signedIn.user)) {
            return false;
        }
        return true;
    }
    
    @Override
    public int hashCode() {
        // Hash uses user alone, matching equals. user must be non-null here.
        return user.hashCode();
    }
    
    @Override
    public String toString() {
        return "SignedIn(user=" + user + ")";
    }
}
