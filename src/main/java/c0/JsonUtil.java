package c0;

import java.util.Locale;

/**
 * Canonical forms of user handles, as the server stores them: no leading '@', no surrounding
 * spaces, lower case.
 */
public final class JsonUtil {
    private JsonUtil() {
    }

    /** "  @Sara_1 " becomes "sara_1". */
    public static String normalizeUserId(String handle) {
        String trimmed = handle.trim();
        if (trimmed.startsWith("@")) {
            trimmed = trimmed.substring(1).trim();
        }
        return trimmed.toLowerCase(Locale.ROOT);
    }

    /** The canonical form of a people-search query, or null when nothing is left to search for. */
    public static String normalizeQuery(String query) {
        String normalized = normalizeUserId(query);
        return normalized.isEmpty() ? null : normalized;
    }
}
