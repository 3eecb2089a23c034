/*
 * Builds search forms of names. normalize lower-cases in the root locale, strips DIACRITICS
 * matches, folds several letter variants into one, and collapses whitespace. indexKey takes the
 * first character of that normalized form as a section key, returning "#" when the character is
 * neither in ARABIC_LETTERS nor in a-z.
 */
package app.contacts;

import java.util.Locale;
import java.util.regex.Pattern;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

public abstract class SearchKeys {
    public static final Regex DIACRITICS = new Regex("[\\u064B-\\u065F\\u0670\\u0640]");
    public static final Regex WHITESPACE = new Regex("\\s+");
    public static final Regex ARABIC_LETTERS = new Regex("[\\u0621-\\u064A]");
    public static final Regex LATIN_LETTER = new Regex("[a-z]");
    /**
     * The first of the patterns above. Callers read it before normalize and indexKey, which loads
     * this class and its patterns.
     */
    public static final Regex pattern = DIACRITICS;

    public static String normalize(String value) {
        Intrinsics.checkNotNullParameter(value, "s");
        Locale locale = Locale.ROOT;
        Intrinsics.checkNotNullExpressionValue(locale, "ROOT");
        String lower = value.toLowerCase(locale);
        Intrinsics.checkNotNullExpressionValue(lower, "toLowerCase(...)");
        String unified = DIACRITICS.replace(lower, "");
        Pattern pattern = Pattern.compile("[أإآٱ]");
        Intrinsics.checkNotNullExpressionValue(pattern, "compile(...)");
        String unified2 = pattern.matcher(unified).replaceAll("ا");
        Intrinsics.checkNotNullExpressionValue(unified2, "replaceAll(...)");
        // Four case-sensitive single-character swaps, run after the bracket-class folding, so two
        // spellings that differ only in these characters normalize to the same text.
        String unified3 = StringsKt.replace(StringsKt.replace(StringsKt.replace(StringsKt.replace(unified2, (char) 1609, (char) 1610, false), (char) 1577, (char) 1607, false), (char) 1572, (char) 1608, false), (char) 1574, (char) 1610, false);
        // Whitespace runs become one space and the ends are trimmed, so "  Ab   cd " becomes "ab
        // cd".
        return StringsKt.trim((CharSequence) WHITESPACE.replace(unified3, " ")).toString();
    }

    public static String indexKey(String name) {
        Intrinsics.checkNotNullParameter(name, "name");
        String first = StringsKt.take(normalize(name), 1);
        // Reached when the normalized name is empty, for example a name made only of spaces.
        if (first.length() == 0) {
            return "#";
        }
        if (ARABIC_LETTERS.matches(first)) {
            return first;
        }
        // normalize already lower-cased the text, so checking a-z covers ASCII letters of both
        // cases: "zed" gives "Z", while "é" or "7" falls through to "#".
        if (LATIN_LETTER.matches(first)) {
            Locale locale = Locale.ROOT;
            Intrinsics.checkNotNullExpressionValue(locale, "ROOT");
            String upperCase = first.toUpperCase(locale);
            Intrinsics.checkNotNullExpressionValue(upperCase, "toUpperCase(...)");
            return upperCase;
        }
        return "#";
    }
}
