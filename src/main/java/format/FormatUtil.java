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
}
