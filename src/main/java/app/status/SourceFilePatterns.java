package app.status;

import text.CharsetInfo;

public abstract class SourceFilePatterns {
    /**
     * Accepts a bare file name of word characters, '$' or '-', followed by ".kt" or ".java". For
     * example, "Main.kt" and "a-b$c.java" both match.
     */
    public static final CharsetInfo SOURCE_FILE_PATTERN = new CharsetInfo("^[\\w$-]+\\.(?:kt|java)$");
}
