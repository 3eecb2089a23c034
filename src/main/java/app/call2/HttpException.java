/*
 * Reports a failed call HTTP request with the status in its message and keeps the response body;
 * the code string is checked for null but not stored.
 */
package app.call2;

import kotlin.jvm.internal.Intrinsics;

public final class HttpException extends Exception {
    public final String body;
    public final int statusCode;

    public HttpException(int status, String code, String body) {
        super("Call HTTP " + status);
        Intrinsics.checkNotNullParameter(code, "code");
        this.statusCode = status;
        this.body = body;
    }

    public HttpException(String code, int status, int mask) {
        // When bit 1 of mask is set, an empty string replaces the code argument. The body passed
        // on is always null.
        this(status, (mask & 2) != 0 ? "" : code, null);
    }
}
