package strings;

/**
 * Stand-in for the string concatenation that the compiled code calls as a helper: joins the
 * string forms of its parts, as the + operator does.
 */
public final class StringConcat {
    private StringConcat() {
    }

    public static String concat(Object... parts) {
        StringBuilder builder = new StringBuilder();
        for (Object part : parts) {
            builder.append(part);
        }
        return builder.toString();
    }
}
