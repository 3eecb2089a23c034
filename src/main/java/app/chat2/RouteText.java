package app.chat2;

/**
 * Joins the three parts of a route, a null part printing as "null" like string concatenation does.
 */
public final class RouteText {
    private RouteText() {
    }

    public static String join3(String first, String second, String third) {
        return first + second + third;
    }
}
