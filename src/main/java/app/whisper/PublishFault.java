/*
 * Describes a failure as a required message, a required AudioFocusListener kind and an optional
 * http Integer, with value equality and hashing over all three.
 */
package app.whisper;

import kotlin.jvm.internal.Intrinsics;

public final class PublishFault {
    public final Integer http;
    public final AudioFocusListener kind;
    public final String message;

    public PublishFault(String message, AudioFocusListener kind, Integer http) {
        Intrinsics.checkNotNullParameter(message, "message");
        Intrinsics.checkNotNullParameter(kind, "kind");

        this.message = message;
        this.kind = kind;
        this.http = http;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PublishFault)) {
            return false;
        }
        PublishFault publishFault = (PublishFault)other;
        if (!Intrinsics.areEqual(this.message, publishFault.message)) {
            return false;
        }
        // The kind is compared by reference with !=, not through equals.
        if (this.kind != publishFault.kind) {
            return false;
        }
        if (!Intrinsics.areEqual(this.http, publishFault.http)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // For example, a message hash of 2, a kind hash of 5 and an http value of 404 give (5 +
        // 2*31)*31 + 404 = 2481. A null http adds 0.
        int result = (this.kind.hashCode() + this.message.hashCode() * 31) * 31;
        Integer http = this.http;
        return result + (http == null ? 0 : http.hashCode());
    }

    public final String toString() {
        return "PublishFault(message=" + this.message + ", kind=" + this.kind + ", http=" + this.http + ")";
    }
}
