/*
 * Carries a failure message as a FindResult; two instances are equal exactly when their messages
 * are equal, and the hash is the message's own hash.
 */
package app.sync3;

import app.chat2.ErrorFormatter;
import kotlin.jvm.internal.Intrinsics;

public final class Failed implements FindResult {

    public final String message;

    public Failed(String message) {
        // message must be non-null, and the check throws before the field is set.
        Intrinsics.checkNotNullParameter(message, "message");
        this.message = message;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Failed)) {
            return false;
        }
        Failed failed = (Failed) obj;
        if (!Intrinsics.areEqual(this.message, failed.message)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return this.message.hashCode();
    }

    public final String toString() {
        return ErrorFormatter.format("Failed(message=", this.message, ")");
    }
}
