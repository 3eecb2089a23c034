/*
 * A value type holding a QR text and its expiry time in milliseconds, with equality, hash code and
 * string form built from both fields.
 */
package app.ui3;

import kotlin.jvm.internal.Intrinsics;

public final class QrShowing implements AuthStore {

    public final String qrText;
    public final long expiresAtMs;

    public QrShowing(long expiresAtMs, String qrText) {
        Intrinsics.checkNotNullParameter(qrText, "qrText");
        this.qrText = qrText;
        this.expiresAtMs = expiresAtMs;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof QrShowing)) {
            return false;
        }
        QrShowing qrShowing = (QrShowing) obj;
        return Intrinsics.areEqual(this.qrText, qrShowing.qrText) && this.expiresAtMs == qrShowing.expiresAtMs;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Example: text hash h and expiry e give h*31 + Long.hashCode(e), so two objects equal by
        // equals always produce the same hash.
        return Long.hashCode(this.expiresAtMs) + (this.qrText.hashCode() * 31);
    }

    @Override // java.lang.Object
    public final String toString() {
        return "Showing(qrText=" + this.qrText + ", expiresAtMs=" + this.expiresAtMs + ")";
    }
}
