/*
 * Auth action that carries a token. Two VerifyEmail values are equal exactly when their tokens
 * are, and a Reset with the same token is never equal to one.
 */
package app.model;

import app.chat2.ErrorFormatter;
import kotlin.jvm.internal.Intrinsics;

public final class VerifyEmail implements AuthAction {
    public final String token;
    
    public VerifyEmail(String token) {
        this.token = token;
    }
    
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof VerifyEmail)) {
            return false;
        }
        VerifyEmail verifyEmail = (VerifyEmail) other;
        if (!Intrinsics.areEqual(token, verifyEmail.token)) {
            return false;
        }
        return true;
    }
    
    @Override
    public int hashCode() {
        // Throws NullPointerException for a null token, though equals accepts one.
        return token.hashCode();
    }
    
    @Override
    public String toString() {
        return ErrorFormatter.wrap("VerifyEmail(token=", token, ")");
    }
}
