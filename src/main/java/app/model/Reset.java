/*
 * Value type for an auth action carrying a token. Two Resets are equal exactly when their tokens
 * are equal, and hashing uses the token alone.
 */
package app.model;

import app.chat2.ErrorFormatter;
import kotlin.jvm.internal.Intrinsics;

public final class Reset implements AuthAction {
    public final String token;
    
    public Reset(String token) {
        this.token = token;
    }
    
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Reset)) {
            return false;
        }
        Reset reset = (Reset) other;
        if (!Intrinsics.areEqual(token, reset.token)) {
            return false;
        }
        return true;
    }
    
    @Override
    public int hashCode() {
        // Throws NullPointerException when token is null, even though equals accepts a null token.
        return token.hashCode();
    }
    
    @Override
    public String toString() {
        return ErrorFormatter.wrap("Reset(token=", token, ")");
    }
}
