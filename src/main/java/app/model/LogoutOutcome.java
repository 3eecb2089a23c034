/*
 * Pairs the server's ApiResult from a logout with whether local state was cleared. Equality,
 * hashing and text all use both fields.
 */
package app.model;

import app.retry.ApiResult;
import kotlin.jvm.internal.Intrinsics;

public final class LogoutOutcome {
    public final ApiResult server;
    public final boolean localCleared;
    
    public LogoutOutcome(ApiResult server, boolean localCleared) {
        this.server = server;
        this.localCleared = localCleared;
    }
    
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LogoutOutcome)) {
            return false;
        }
        LogoutOutcome outcome = (LogoutOutcome) other;
        if (!Intrinsics.areEqual(server, outcome.server)) {
            return false;
        }
        return localCleared == outcome.localCleared;
    }
    
    @Override
    public int hashCode() {
        // server must be non-null here or hashCode throws, while equals tolerates null through
        // Intrinsics.areEqual. The hash is server.hashCode()*31 + Boolean.hashCode(localCleared).
        int result = server.hashCode() * 31;
        return Boolean.hashCode(localCleared) + result;
    }
    
    @Override
    public String toString() {
        return "LogoutOutcome(server=" + server + ", localCleared=" + localCleared + ")";
    }
}
