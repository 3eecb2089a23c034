package format;

/**
 * Texts of the sign-in form.
 */
public final class TextFormats {
    private TextFormats() {
    }

    /**
     * The sign-in button's label while the server makes the user wait: the seconds left as
     * minutes and two-digit seconds, formatCountdown(75) is "انتظر 1:15".
     */
    public static String formatCountdown(int seconds) {
        int left = Math.max(seconds, 0);
        int secs = left % 60;
        return "\u0627\u0646\u062a\u0638\u0631 " + left / 60 + ":" + (secs < 10 ? "0" : "") + secs;
    }
}
