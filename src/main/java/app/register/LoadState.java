package app.register;

import kotlin.jvm.internal.Intrinsics;

/**
 * Where the check of one e-mail verification link stands (CallViewModel's state, which the
 * verification page draws): being checked, confirmed, or failed with the server's message (null
 * when it gave none), and whether checking again may help (a network or server failure). The
 * page's body (ui5.DispatchLambda kind 2) reads status and message, its buttons (ComposeContent
 * variant 1) status and canRetry.
 */
public final class LoadState {
    public enum Status {
        VERIFYING,
        VERIFIED,
        FAILED
    }

    public final Status status;
    public final String message;
    public final boolean canRetry;

    public LoadState(Status status, String message, boolean canRetry) {
        this.status = status;
        this.message = message;
        this.canRetry = canRetry;
    }

    /** Bits 0-2 of mask keep the defaults of status (VERIFYING), message (null) and canRetry (false). */
    public LoadState(int mask) {
        this(Status.VERIFYING, null, false);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LoadState)) {
            return false;
        }
        LoadState that = (LoadState) other;
        return status == that.status && Intrinsics.areEqual(message, that.message) && canRetry == that.canRetry;
    }

    @Override
    public int hashCode() {
        int result = status.hashCode() * 31 + (message == null ? 0 : message.hashCode());
        return result * 31 + Boolean.hashCode(canRetry);
    }

    @Override
    public String toString() {
        return "LoadState(status=" + status + ", message=" + message + ", canRetry=" + canRetry + ")";
    }
}
