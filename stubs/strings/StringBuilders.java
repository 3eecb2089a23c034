package strings;

/**
 * Stand-in for the string-template helpers that the compiled toString methods call: of starts a
 * builder with the first parts of a template, finish appends the last value and the closing text.
 */
public final class StringBuilders {
    private StringBuilders() {
    }

    public static StringBuilder of(String prefix, Object first, String middle, Object second, String suffix) {
        StringBuilder builder = new StringBuilder(prefix);
        builder.append(first);
        builder.append(middle);
        builder.append(second);
        builder.append(suffix);
        return builder;
    }

    public static String finish(StringBuilder builder, boolean value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }
}
