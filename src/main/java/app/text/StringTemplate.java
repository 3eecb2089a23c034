package app.text;

/**
 * Steps of string templates shared by many toString bodies and messages: the text and values in
 * argument order.
 */
public final class StringTemplate {
    private StringTemplate() {
    }

    /** A builder holding text, value, text, value, text. */
    private static StringBuilder five(String a, Object b, String c, Object d, String e) {
        StringBuilder builder = new StringBuilder(a);
        builder.append(b);
        builder.append(c);
        builder.append(d);
        builder.append(e);
        return builder;
    }

    public static StringBuilder begin(String a, Object b, String c, Object d, String e) { return five(a, b, c, d, e); }
    public static StringBuilder builder(String a, Object b, String c, Object d, String e) { return five(a, b, c, d, e); }
    public static StringBuilder builderOf(String a, Object b, String c, Object d, String e) { return five(a, b, c, d, e); }
    public static StringBuilder concatToBuilder(String a, Object b, String c, Object d, String e) { return five(a, b, c, d, e); }
    public static StringBuilder f(String a, Object b, String c, Object d, String e) { return five(a, b, c, d, e); }
    public static StringBuilder start(String a, Object b, String c, Object d, String e) { return five(a, b, c, d, e); }
    public static StringBuilder startBuilder(String a, Object b, String c, Object d, String e) { return five(a, b, c, d, e); }

    /** The string of text, value, text, value, text. */
    public static String concat(String a, Object b, String c, Object d, String e) {
        return five(a, b, c, d, e).toString();
    }

    public static String format(String a, Object b, String c, Object d, String e) {
        return five(a, b, c, d, e).toString();
    }

    /** Appends the last value and the closing text, and returns the built string. */
    private static String close(StringBuilder builder, Object value, String end) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }

    public static String appendAndBuild(StringBuilder b, Object v, String end) { return close(b, v, end); }
    public static String appendAndClose(StringBuilder b, Object v, String end) { return close(b, v, end); }
    public static String appendEnd(StringBuilder b, Object v, String end) { return close(b, v, end); }
    public static String concatBoolean(StringBuilder b, Object v, String end) { return close(b, v, end); }
    public static String finish(StringBuilder b, Object v, String end) { return close(b, v, end); }
    public static String finishBoolean(StringBuilder b, Object v, String end) { return close(b, v, end); }

    /** The prefix, the number, the suffix: for example a length shown instead of a secret. */
    public static String lengthLabel(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    public static String surround(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    public static String wrap(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }
}
