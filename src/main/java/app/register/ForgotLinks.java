package app.register;

import android.net.Uri;

public final class ForgotLinks {
    public static String buildForgotLink() {
        // The h value goes through Uri.encode so reserved characters are percent-escaped before
        // joining.
        return a0.h_2.y("forgot?h=", Uri.encode(""));
    }
}
