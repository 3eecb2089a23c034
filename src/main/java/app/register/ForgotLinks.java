/*
 * Builds the string forgot?h= followed by a URI-encoded query value.
 */
package app.register;

import android.net.Uri;

public final class ForgotLinks {
    public static String buildForgotLink() {
        return "forgot?h=".concat(Uri.encode(""));
    }
}
