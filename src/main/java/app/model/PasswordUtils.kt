package app.model

import app.dialog.GroupUtils

/**
 * Chat-code rules: normalization and a heuristic strength rating.
 */
object PasswordUtils {

    /**
     * Normalize a chat code to its canonical form: uppercase, with spaces, dashes,
     * underscores, direction marks and whitespace removed.
     */
    fun normalize(raw: String): String {
        // Uppercasing runs before filtering, so removed characters are checked on the mapped text;
        // for example "ab-c d" becomes "ABCD".
        val up = raw.uppercase()
        val sb = StringBuilder()
        for (c in up) {
            when (c) {
                ' ', '-', '_', '\u200F', '\u200E' -> {}
                else -> if (!GroupUtils.isWhitespaceChar(c)) sb.append(c)
            }
        }
        return sb.toString()
    }

    // Common codes that always rate as weak.
    val COMMON_PASSWORDS: Set<String> = setOf(
        "12345678", "123456789", "1234567890", "87654321", "11111111", "00000000",
        "88888888", "12341234",
        "password", "password1", "password123", "passw0rd",
        "qwertyui", "qwerty123", "qwertyuiop", "1q2w3e4r", "1qaz2wsx", "asdfghjk", "zxcvbnm1",
        "iloveyou", "abcd1234", "abc12345", "aa123456", "a1b2c3d4",
        "football", "sunshine", "princess", "welcome1", "letmein1", "baseball", "superman", "trustno1",
        "demoapp1", "demo1234", "12345678a", "q1w2e3r4",
        "11223344", "123123123", "987654321", "00001111"
    )

    /**
     * Rate how random a chat code looks. A code that contains [handle]
     * (3 or more characters, case-insensitive) rates as weak.
     */
    fun strength(pw: String, handle: String? = null): PasswordStrength {
        // Fewer than 8 characters is too short; everything else is ranked.
        if (pw.length < 8) return PasswordStrength.SHORT
        // The lowercase form is used only for the common-list and handle checks, so list entries
        // must be lowercase; length and distinct counts use pw as typed.
        val code = pw.lowercase()
        val alnum = handle?.lowercase().orEmpty()
        val len = pw.length
        val distinct = pw.toSet()
        val div = distinct.size
        // Known-common password: always weak.
        if (code in COMMON_PASSWORDS) return PasswordStrength.WEAK
        // Strictly sequential run (ascending OR descending): always weak even when long.
        if (pw.length >= 3) {
            // Char difference as Int: "abcdefgh" gives 1 at every step and "87654321" gives -1, so
            // both rate weak.
            val d = pw[1] - pw[0]
            if ((d == 1 || d == -1) && (2 until len).all { pw[it] - pw[it - 1] == d }) return PasswordStrength.WEAK
        }
        // Few distinct characters, or the handle inside the code: weak.
        if (div <= 3) return PasswordStrength.WEAK
        if (alnum.length >= 3 && code.contains(alnum)) return PasswordStrength.WEAK
        // Coarse character classes (lower / upper / digit incl. Arabic-Indic / cased or Arabic letter / other).
        val classes = pw.map { ch ->
            when {
                ch in 'a'..'z' -> 0
                ch in 'A'..'Z' -> 1
                ch in '0'..'9' -> 2
                ch in '\u0660'..'\u0669' -> 2
                ch.toString().lowercase() == ch.toString().uppercase() && (ch < '\u0621' || ch >= '\u064B') -> 4
                else -> 3
            }
        }.distinct().size
        // Example: "Abcdef12" has 8 characters and 3 classes, so 8 + 2*2 = 12, rated FAIR.
        val boundaries = classes - 1
        // Each extra character class adds 2 to the length-based score.
        val weighted = len + 2 * boundaries
        return when {
            weighted >= 18 -> PasswordStrength.STRONG
            weighted >= 14 -> PasswordStrength.GOOD
            weighted >= 10 -> PasswordStrength.FAIR
            else           -> PasswordStrength.WEAK
        }.let { base ->
            // repetition decay: few distinct symbols for the length caps the score.
            if (div * 2 < len && (base == PasswordStrength.GOOD || base == PasswordStrength.STRONG))
                PasswordStrength.FAIR
            else base
        }
    }
}
