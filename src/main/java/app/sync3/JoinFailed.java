/*
 * Failure case of GroupActionResult with a required, non-null message; two instances are equal
 * exactly when their messages are.
 */
package app.sync3;

import app.chat2.ErrorFormatter;
import kotlin.jvm.internal.Intrinsics;

public final class JoinFailed implements GroupActionResult {

    public final String message;

    public JoinFailed(String message) {
        Intrinsics.checkNotNullParameter(message, "message");
        this.message = message;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof JoinFailed)) {
            return false;
        }
        JoinFailed joinFailed = (JoinFailed) obj;
        if (!Intrinsics.areEqual(this.message, joinFailed.message)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return this.message.hashCode();
    }

    public final String toString() {
        // The label is Failed, not JoinFailed, so this text matches Failed.toString for the same
        // message, even though equals keeps the two types apart.
        return ErrorFormatter.format("Failed(message=", this.message, ")");
    }
}
