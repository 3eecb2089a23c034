/*
 * Session state holding a NetworkError. Equality and hashing depend on that error alone, compared
 * with Intrinsics.areEqual.
 */
package app.model;

import app.retry.NetworkError;
import kotlin.jvm.internal.Intrinsics;

public final class Unverified implements SessionState {
    public final NetworkError error;
    
    public Unverified(NetworkError error) {
        this.error = error;
    }
    
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Unverified)) {
            return false;
        }
        Unverified unverified = (Unverified) other;
        if (!Intrinsics.areEqual(error, unverified.error)) {
            return false;
        }
        return true;
    }
    
    @Override
    public int hashCode() {
        // A null error makes hashCode throw, while equals still treats two null errors as equal.
        return error.hashCode();
    }
    
    @Override
    public String toString() {
        return "Unverified(error=" + error + ")";
    }
}
