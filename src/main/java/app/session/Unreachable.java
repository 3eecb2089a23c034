/*
 * Auth state carrying a required message. Two instances are equal when their messages have the
 * same content, and the hash follows the message's hash, so equal states hash alike.
 */
package app.session;

import app.chat2.ErrorFormatter;

import kotlin.jvm.internal.Intrinsics;

public final class Unreachable implements AuthState {
    public final String message;

    public Unreachable(String message) {
        Intrinsics.checkNotNullParameter(message, "message");
        this.message = message;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Unreachable)) {
            return false;
        }
        // Content comparison of the strings, not identity.
        return Intrinsics.areEqual(this.message, ((Unreachable) obj).message);
    }

    @Override
    public final int hashCode() {
        return this.message.hashCode();
    }

    @Override
    public final String toString() {
        return ErrorFormatter.e("Unreachable(message=", this.message, ")");
    }
}
