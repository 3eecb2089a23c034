package app.text;

/**
 * Joins of two or three strings, a null part printing as "null" like string concatenation does.
 */
public final class Concat {
    private Concat() {
    }

    public static String join2(String first, String second) {
        return first + second;
    }

    public static String join3(String first, String second, String third) {
        return first + second + third;
    }
}
