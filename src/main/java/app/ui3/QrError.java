/*
 * Carries the failure text for the show-code screen's error state. Equality on message means two
 * errors with the same text compare equal.
 */
package app.ui3;

import kotlin.jvm.internal.Intrinsics;

/**
 * The code could not be had; message says why.
 */
public final class QrError implements AuthStore {
    public final String message;

    public QrError(String message) {
        // A null message is rejected at construction with an exception naming the parameter.
        Intrinsics.checkNotNullParameter(message, "message");
        this.message = message;
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof QrError && Intrinsics.areEqual(this.message, ((QrError) obj).message));
    }

    @Override
    public final int hashCode() {
        return this.message.hashCode();
    }

    @Override
    public final String toString() {
        return "Error(message=" + this.message + ")";
    }
}
