/*
 * A regex that matches a bare Kotlin or Java file name, such as "Foo$1.kt".
 */
package app.status;

import kotlin.text.Regex;

public abstract class SourceFilePatterns {
    /**
     * The stem allows word characters, "$" and "-" but no dots, so "a.b.kt" does not match.
     */
    public static final Regex SOURCE_FILE_PATTERN = new Regex("^[\\w$-]+\\.(?:kt|java)$");
}
