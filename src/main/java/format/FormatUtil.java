package format;

/**
 * Small text helpers of the formatting code.
 */
public final class FormatUtil {
    private FormatUtil() {
    }

    /** The value's decimal digits after the given prefix: pad(7, "0") is "07". */
    public static String pad(long value, String prefix) {
        return prefix + value;
    }

    /** The text, then the value: concat("step-", 2) is "step-2". */
    public static String concat(String prefix, Object value) {
        return prefix + value;
    }

    /** The count, then the text after it: formatCount(3, "/30") is "3/30". */
    public static String formatCount(int count, String suffix) {
        return count + suffix;
    }
}
