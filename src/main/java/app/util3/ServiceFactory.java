/*
 * Maps media-type codes to MediaType entries and turns query text into a normalised search form
 * with offsets into the input. tokenize splits the input into code-point clusters and applies NFKC
 * and root lowercasing to each cluster. It then drops, folds or appends each character and
 * collapses whitespace to single spaces, recording for every output char the span of its source
 * cluster. The check callback is polled while clusters are read.
 */
package app.util3;

import app.index.ErrorCode;
import app.index.NormalizedText;
import app.index.SearchException;
import app.index.SearchText;
import app.whisper.MediaType;
import java.text.Normalizer;
import java.util.ArrayList;
import java.util.Locale;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * The search normaliser (kind 24: the index's and the search text's tokenizer) and the minifier's
 * copy of MediaType.findByCode. The minifier had merged into this class the roles of many
 * libraries, which the libraries carry themselves and nothing in the program calls, so they are
 * gone: Play services' certificate checks (matchSignature, isTrustedPackage) and availability
 * instance, Compose's text-input span deletion, platform typefaces (kind 25, below API 28) and
 * view-model lookup, okio's file buffers, CameraX's capture and camcorder profiles and media3's
 * extractor and format callbacks.
 */
public final class ServiceFactory {
    public final int kind;

    public ServiceFactory(int kind) {
        this.kind = kind;
    }

    /**
     * Scans MediaType.ENTRIES in declaration order and returns the first entry whose code equals
     * the argument; when none matches, the result is CONTACTS, never null.
     */
    public static MediaType findByCode(String code) {
        MediaType mediaType;
        kotlin.enums.EnumEntries entries = MediaType.ENTRIES;
        entries.getClass();
        java.util.Iterator iterator = entries.iterator();
        while (true) {
            if (!iterator.hasNext()) {
                mediaType = null;
                break;
            }
            mediaType = (MediaType) iterator.next();
            if (mediaType.code.equals(code)) {
                break;
            }
        }
        return mediaType == null ? MediaType.CONTACTS : mediaType;
    }

    /**
     * Needs non-null input and check, and input that SearchText.isWellFormed accepts, else
     * INVALID_QUERY. Each output char gets one entry in both int arrays, holding its cluster's
     * half-open input span. check's return value is ignored, so only a throw from it stops the
     * work.
     */
    public final NormalizedText tokenize(String input, Function0 check) {
        Intrinsics.checkNotNullParameter(input, "input");
        Intrinsics.checkNotNullParameter(check, "check");
        if (!SearchText.isWellFormed(input)) {
            throw new SearchException(ErrorCode.INVALID_QUERY);
        }
        // Each appended char adds one entry to both lists, and whitespace runs only move the last
        // end, so all three stay equal in length.
        StringBuilder builder = new StringBuilder();
        ArrayList starts = new ArrayList();
        ArrayList ends = new ArrayList();
        int start = 0;
        int count = 0;
        while (start < input.length()) {
            int nextCount = count + 1;
            // check.invoke() runs before clusters 0, 128, 256 and so on, so long input can be
            // interrupted.
            if (count % 128 == 0) {
                check.invoke();
            }
            int codePoint = input.codePointAt(start);
            int end = start + Character.charCount(codePoint);
            // A 13 directly followed by 10 takes the else branch and becomes one two-char cluster;
            // a lone 13, or one at the end of input, goes through the extension loop.
            if (codePoint != 13 || end >= input.length() || input.codePointAt(end) != 10) {
                // Extends the cluster over flag pairs, marks, variation selectors, skin tones, tags and joiners.
                boolean skipNext = false;
                int skipCount = 0;
                // Two consecutive code points in 127462 to 127487 make one cluster; four in a row
                // make two clusters of two, because a third is not pulled in.
                if (127462 <= codePoint && codePoint < 127488 && end < input.length()) {
                    int nextCodePoint = input.codePointAt(end);
                    if (127462 <= nextCodePoint && nextCodePoint < 127488) {
                        skipCount = Character.charCount(nextCodePoint);
                        skipNext = true;
                    }
                }
                // skipNext adds the matched code point's skipCount chars to end before the next
                // one is examined; the cluster stops at the end of input or at the first code
                // point that no rule accepts.
                while (true) {
                    if (skipNext) {
                        end += skipCount;
                        skipNext = false;
                        continue;
                    }
                    if (end >= input.length()) {
                        break;
                    }
                    int nextCodePoint = input.codePointAt(end);
                    int type = Character.getType(nextCodePoint);
                    // Character.getType values 6, 7 and 8 are NON_SPACING_MARK, ENCLOSING_MARK and
                    // COMBINING_SPACING_MARK; code points of those types, or inside the four
                    // half-open ranges, join the cluster.
                    if (type == 6 || type == 7 || type == 8
                            || (65024 <= nextCodePoint && nextCodePoint < 65040)
                            || (917760 <= nextCodePoint && nextCodePoint < 918000)
                            || (127995 <= nextCodePoint && nextCodePoint < 128000)
                            || (917536 <= nextCodePoint && nextCodePoint < 917632)) {
                        skipCount = Character.charCount(nextCodePoint);
                        skipNext = true;
                    } else if (nextCodePoint == 8205) {
                        end += Character.charCount(nextCodePoint);
                        if (end < input.length()) {
                            skipCount = Character.charCount(input.codePointAt(end));
                            skipNext = true;
                        }
                    } else {
                        break;
                    }
                }
            } else {
                end++;
            }
            String cluster = input.substring(start, end);
            Intrinsics.checkNotNullExpressionValue(cluster, "substring(...)");
            // Normalising per cluster keeps every output char traceable to one input span; a
            // cluster that NFKC expands to several chars gives each of them the same start and
            // end.
            String normalized = Normalizer.normalize(cluster, Normalizer.Form.NFKC);
            Intrinsics.checkNotNullExpressionValue(normalized, "normalize(...)");
            Locale locale = Locale.ROOT;
            Intrinsics.checkNotNullExpressionValue(locale, "ROOT");
            String lowerCase = normalized.toLowerCase(locale);
            Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
            int offset = 0;
            while (offset < lowerCase.length()) {
                int character = lowerCase.codePointAt(offset);
                offset += Character.charCount(character);
                // 1600 is the Arabic tatweel
                if (character != 1600) {
                    int characterType = Character.getType(character);
                    // Arabic diacritics are dropped, every other character is kept.
                    if (characterType != 6 && characterType != 7 && characterType != 8
                            || (1552 > character || character >= 1563)
                            && (1611 > character || character >= 1632) && character != 1648
                            && (1750 > character || character >= 1774)
                            && (2259 > character || character >= 2304)) {
                        // Folds Arabic letter variants and Arabic-Indic digits.
                        if (character == 1570 || character == 1571 || character == 1573 || character == 1649) {
                            character = 1575;
                        } else if (character == 1572) {
                            character = 1608;
                        } else if (character == 1574 || character == 1609 || character == 1740) {
                            character = 1610;
                        } else if (character == 1705) {
                            character = 1603;
                        } else if (character == 1577) {
                            character = 1607;
                        } else if (1632 <= character && character < 1642) {
                            // For example, 1635 minus 1584 is 51, the digit '3'; the range 1776 to
                            // 1785 likewise maps, by subtracting 1728, onto 48 to 57.
                            character -= 1584;
                        } else if (1776 <= character && character < 1786) {
                            character -= 1728;
                        }
                        if (!Character.isWhitespace(character) && !Character.isSpaceChar(character)) {
                            char[] chars = Character.toChars(character);
                            Intrinsics.checkNotNull(chars);
                            for (char unit : chars) {
                                builder.append(unit);
                                starts.add(Integer.valueOf(start));
                                ends.add(Integer.valueOf(end));
                            }
                        } else if (builder.length() <= 0 || StringsKt.last(builder) == ' ') {
                            if (builder.length() > 0) {
                                ends.set(CollectionsKt.getLastIndex(ends), Integer.valueOf(end));
                            }
                        } else {
                            builder.append(' ');
                            starts.add(Integer.valueOf(start));
                            ends.add(Integer.valueOf(end));
                        }
                        // The length is checked after each kept code point, so a successful result
                        // never exceeds 65536 chars.
                        if (builder.length() > 65536) {
                            throw new SearchException(ErrorCode.INDEX_CAPACITY);
                        }
                    }
                }
            }
            start = end;
            count = nextCount;
        }
        // Two spaces are never appended in a row and leading ones are dropped, so removing one
        // trailing space with its span entries leaves no space at either end.
        if (builder.length() > 0 && StringsKt.last(builder) == ' ') {
            builder.setLength(builder.length() - 1);
            starts.remove(CollectionsKt.getLastIndex(starts));
            ends.remove(CollectionsKt.getLastIndex(ends));
        }
        String string = builder.toString();
        Intrinsics.checkNotNullExpressionValue(string, "toString(...)");
        return new NormalizedText(string, CollectionsKt.toIntArray(starts), CollectionsKt.toIntArray(ends));
    }

    /**
     * The second argument is not stored.
     */
    public ServiceFactory(int kind, Object unused) {
        this.kind = kind;
    }
}
