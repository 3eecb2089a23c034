/*
 * Static helpers for a plain-text body plus a list of marked ranges (spans). They read and write
 * the span list as compact JSON, keep spans consistent across edits, split the text into lines
 * with list, quote and checkbox prefixes, detect and canonicalize web links, and cut each line
 * into styled segments for display. Stored data goes parseFormat → parseFormatJson →
 * normalizeSpans, and serializeFormat and formatToJson write the same "fmt", "v" and "r" layout
 * back. Edits go through insertText, which moves spans with shiftSpans and re-normalizes them, and
 * applyReplacements, which applies per-line prefix changes from the last line backwards while
 * tracking the selection. buildBlocks combines splitLines, findLinks and the spans into RichLine
 * records of Segments, with span offsets as char indices into the body and ends exclusive.
 */
package app.richtext;

import kotlin.collections.ArraysKt;
import kotlin.collections.MapsKt;
import kotlin.Pair;
import kotlin.text.CharsKt;
import kotlin.collections.CollectionsKt;
import app.common.CommonUtils;
import kotlin.collections.EmptyList;
import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.functions.Function1;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonNull;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;
import lambdas.CaseFunction;
import kotlin.ranges.RangesKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.sequences.Sequence;
import sorting.ChainedComparator;
import kotlin.text.Charsets;
import kotlin.text.MatchResult;
import kotlin.text.Regex;
import kotlin.text.RegexOption;
import kotlin.text.StringsKt;
import strings.StringConcat;

import java.net.IDN;
import java.text.BreakIterator;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.TreeSet;
import java.util.regex.Pattern;

/**
 * Has no instance members here; every member is static, and the lists, maps, regexes and
 * comparator are built once in the static initializer.
 */
public abstract class RichText {
    /**
     * Color names accepted after the "c:" prefix when a stored format is parsed; a span naming any
     * other color is dropped.
     */
    public static final List vividColorNames;
    /**
     * Color names accepted after the "h:" prefix when a stored format is parsed.
     */
    public static final List softColorNames;
    /**
     * Simple marks that need no suffix. normalizeSpans merges each of these separately, in this
     * list's order, and the "p" mark also drives paragraph masking and paragraph indices.
     */
    public static final List styleTags;
    /**
     * Map from each vivid color name to its display title.
     */
    public static final Object vividColorTitles;
    /**
     * Map from each soft color name to its display title.
     */
    public static final Object softColorTitles;
    /**
     * Final order of normalized spans, built in the static initializer from a two-key comparator.
     */
    public static final ChainedComparator spanOrder;
    /**
     * Numbered-list prefix at the start of a line: one to three ASCII digits or one to three
     * Arabic-Indic digits, then a period and a space; the alternation keeps the two digit kinds
     * from mixing in one number.
     */
    public static final Regex orderedItemPattern;
    /**
     * Bullet, quote and checkbox prefixes are each a marker character followed by one space, so
     * splitLines records a prefix length of 2 for them.
     */
    public static final Regex bulletPattern;
    public static final Regex quotePattern;
    public static final Regex checkboxPattern;
    public static final Regex urlPattern;
    /**
     * Trailing punctuation stripped from a link candidate, covering ASCII marks, curly quotes, the
     * ellipsis and Arabic punctuation.
     */
    public static final Regex trailingPunctPattern;
    /**
     * Captures the scheme in group 1, so findLinks can lowercase it and cut it off.
     */
    public static final Regex schemePattern;

    static {
        List listOf;
        List listOf2;
        List listOf3;
        Comparator comparator;
        Pair[] pair2Arr;
        listOf = CommonUtils.listOf((Object[]) new String[]{"rose", "teal", "blue", "amber", "violet"});
        vividColorNames = listOf;
        listOf2 = CommonUtils.listOf((Object[]) new String[]{"yellow", "green", "blue", "pink", "lavender"});
        softColorNames = listOf2;
        listOf3 = CommonUtils.listOf((Object[]) new String[]{"b", "i", "u", "s", "p"});
        styleTags = listOf3;
        pair2Arr = new Pair[5];
        // Keys match vividColorNames one for one.
        pair2Arr[0] = new Pair("rose", "عنّابي وردي");
        pair2Arr[1] = new Pair("teal", "فيروزي");
        pair2Arr[2] = new Pair("blue", "أزرق");
        pair2Arr[3] = new Pair("amber", "كهرماني");
        pair2Arr[4] = new Pair("violet", "بنفسجي");
        vividColorTitles = MapsKt.mapOf(pair2Arr);
        Pair[] pair2Arr2 = new Pair[5];
        pair2Arr2[0] = new Pair("yellow", "أصفر هادئ");
        pair2Arr2[1] = new Pair("green", "أخضر هادئ");
        pair2Arr2[2] = new Pair("blue", "أزرق هادئ");
        pair2Arr2[3] = new Pair("pink", "وردي هادئ");
        pair2Arr2[4] = new Pair("lavender", "لافندر هادئ");
        softColorTitles = MapsKt.mapOf(pair2Arr2);
        comparator = ComparisonsKt.compareBy(new CaseFunction(13), new CaseFunction(14));
        spanOrder = new ChainedComparator(6, comparator);
        orderedItemPattern = new Regex("^([0-9]{1,3}|[\\u0660-\\u0669]{1,3})\\. ");
        bulletPattern = new Regex("^[\u2022\\-] ");
        quotePattern = new Regex("^> ");
        checkboxPattern = new Regex("^[\u2610\u2611] ");
        urlPattern = new Regex("(?:https?://|www\\.)[^\\s\\u00A0\\u1680\\u2000-\\u200A\\u2028\\u2029\\u202F\\u205F\\u3000\\uFEFF<>\"\u00ab\u00bb\\u060C\\u061B\\u061F]+",
                RegexOption.IGNORE_CASE);
        trailingPunctPattern = new Regex("[.,;:!?'\"\u2019\u201d\u2026\\u060C\\u061B\\u061F\\u06D4]+$");
        schemePattern = new Regex("^(https?)://", RegexOption.IGNORE_CASE);
    }

    /**
     * Returns true when [i, i2) lies entirely under spans whose mark equals str. i is advanced as
     * the covered end: a span counts only if it starts at or before that end and reaches past it.
     * Spans are visited once, in list order, so coverage depends on them being ordered by start.
     * Example: spans b[0,3) and b[3,6) with query [1,5): i becomes 3, then 6, and 6 ≥ 5 gives
     * true. An empty or inverted range, or a null format, gives false.
     */
    public static boolean isCovered(int i, int i2, String str, RichFmt richFmt) {
        int max;
        if (richFmt == null || i2 <= i) {
            return false;
        }
        // walks the spans with this mark and extends the covered prefix [i, ...)
        for (Span span : (List<Span>) richFmt.spans) {
            if (Intrinsics.areEqual(span.mark, str) && span.end > i && span.start <= i) {
                max = Math.max(i, span.end);
                i = max;
                if (max >= i2) {
                    return true;
                }
            }
        }
        return i >= i2;
    }

    /**
     * str is the stored JSON document and str2 the body it belongs to. Only a top-level object is
     * read, and only its "fmt" member is passed on. A null or empty string, any other JSON shape,
     * or any exception during parsing or span building yields null rather than an error.
     */
    public static RichFmt parseFormat(String str, String str2) {
        JsonObject jsonObject;
        JsonElement jsonElement;
        if (str == null || str.length() == 0) {
            return null;
        }
        try {
            jsonElement = Json.Default.parseToJsonElement(str);
            if (jsonElement instanceof JsonObject) {
                jsonObject = (JsonObject) jsonElement;
            } else {
                jsonObject = null;
            }
            JsonObject jsonObject2 = jsonObject;
            if (jsonObject2 != null) {
                return parseFormatJson(str2, (JsonElement) jsonObject2.get("fmt"));
            }
        } catch (Exception unused) {
            // malformed format data is ignored
        }
        return null;
    }

    /**
     * Finds the single changed region between old text str and new text str2. i is the length of
     * the common prefix and i2 the length of the common suffix. The result is Diff(start, removed
     * count, inserted count). Example: "abcd" to "abXd" gives prefix 2, suffix 1, removed 1 and
     * inserted 1, so Diff(2, 1, 1).
     */
    public static Diff computeDiff(String str, Integer num, String str2) {
        String substring;
        String substring2;
        String substring3;
        String substring4;
        String substring5;
        String substring6;
        String substring7;
        String substring8;
        int min = Math.min(str.length(), str2.length());
        int i = 0;
        while (i < min && str.charAt(i) == str2.charAt(i)) {
            i++;
        }
        int i2 = 0;
        // The bound min − i keeps the suffix from sharing characters with the prefix. Without it,
        // "aa" to "aaa" would count a two-char prefix and also a two-char suffix.
        while (i2 < min - i && str.charAt((str.length() - 1) - i2) == str2.charAt((str2.length() - 1) - i2)) {
            i2++;
        }
        int length = (str.length() - i) - i2;
        int length2 = (str2.length() - i) - i2;
        // an insertion inside a run of equal characters is placed at the cursor
        if (num != null && length == 0 && length2 > 0) {
            int intValue = num.intValue() - length2;
            // intValue < i keeps the new start inside the common prefix; otherwise the scanned
            // start already stands.
            if (intValue >= 0 && intValue < i) {
                substring5 = str2.substring(0, intValue);
                substring6 = str.substring(0, intValue);
                if (substring5.equals(substring6)) {
                    substring7 = str2.substring(intValue + length2);
                    substring8 = str.substring(intValue);
                    if (substring7.equals(substring8)) {
                        i = intValue;
                    }
                }
            }
        }
        // a deletion inside a run of equal characters is placed at the cursor
        if (num != null && length2 == 0 && length > 0) {
            int intValue2 = num;
            if (intValue2 >= 0 && intValue2 < i) {
                substring = str.substring(0, num.intValue());
                substring2 = str2.substring(0, num.intValue());
                if (substring.equals(substring2)) {
                    substring3 = str.substring(num.intValue() + length);
                    substring4 = str2.substring(num.intValue());
                    if (substring3.equals(substring4)) {
                        i = num;
                    }
                }
            }
        }
        return new Diff(i, length, length2);
    }

    /**
     * For each line, transform returns null (line left alone) or a pair: how many chars to remove
     * at the line start, and the text to put there. insertText applies the pair together with the
     * spans. i and i2 are the selection ends in the current text; each moves by the length change
     * when it lies after the line start, and never moves before that start. Example: removing 2
     * chars at line start 10 moves a cursor at 15 to 13 and one at 11 to 10.
     */
    public static EditResult applyReplacements(RichValue richValue, int i, int i2, ArrayList arrayList, Function1 transform) {
        // applied from the last line backwards so earlier offsets stay valid
        for (LineInfo lineInfo : (List<LineInfo>) CollectionsKt.asReversed(arrayList)) {
            Pair pair2 = (Pair) transform.invoke(lineInfo);
            if (pair2 != null) {
                int intValue = ((Number) pair2.getFirst()).intValue();
                String str = (String) pair2.getSecond();
                int i3 = lineInfo.start;
                richValue = insertText(richValue, i3, intValue, str);
                int length = str.length() - intValue;
                // The test is strict, so a position exactly at the line start stays put and is not
                // pushed by inserted prefix text.
                if (i > i3) {
                    i = Math.max(i3, i + length);
                }
                if (i2 > i3) {
                    i2 = Math.max(i3, i2 + length);
                }
            }
        }
        return new EditResult(i, i2, richValue.text, richValue.fmt);
    }

    /**
     * Encodes the UTF-8 bytes of str. Visible ASCII from 33 to 126 stays as is, except the double
     * quote, <, > and the backtick. Every other byte becomes %XX in uppercase hex: space, control
     * bytes, and each byte of a non-ASCII char. Example: "a é" becomes "a%20%C3%A9". A % already
     * in the text is kept, so existing escapes pass through unchanged.
     */
    public static String percentEncode(String str) {
        StringBuilder builder = new StringBuilder();
        byte[] bytes = str.getBytes(Charsets.UTF_8);
        for (byte b : bytes) {
            int i = b & 0xff;
            if (33 <= i && i < 127 && i != 34 && i != 60 && i != 62 && i != 96) {
                builder.append((char) i);
            } else {
                builder.append('%');
                // The high nibble comes from the unsigned value and the low nibble from the byte's
                // low four bits; both index the hex digit table.
                builder.append("0123456789ABCDEF".charAt(i >> 4));
                builder.append("0123456789ABCDEF".charAt(b & 0xf));
            }
        }
        return builder.toString();
    }

    /**
     * Writes the version-1 wrapper that parseFormatJson reads back. Each span is rendered by the
     * given function and the results are joined with commas; a limit of -1 means no truncation.
     */
    public static String serializeFormat(RichFmt richFmt) {
        return CollectionsKt.joinToString(richFmt.spans, ",", "{\"v\":1,\"r\":[", "]}", -1, "...", new CaseFunction(9));
    }

    /**
     * Wraps the spans under "fmt", the member parseFormat looks for. A null format, or one without
     * spans, gives null, so nothing is stored.
     */
    public static String formatToJson(RichFmt richFmt) {
        String str;
        if (richFmt == null || richFmt.spans.isEmpty()) {
            str = null;
        } else {
            str = StringConcat.concat("{\"fmt\":", serializeFormat(richFmt), "}");
        }
        return str;
    }

    public static ArrayList findLinks(String str, int i, int i2) {
        ArrayList arrayList = new ArrayList<>();
        String substring = str.substring(i, i2);
        Sequence matches = urlPattern.findAll(substring, 0);
        Iterator it = matches.iterator();
        while (it.hasNext()) {
            MatchResult matchResult = (MatchResult) it.next();
            // Only ASCII letters and digits count as word characters here, so a match right after
            // an Arabic letter or after punctuation is still kept.
            if (matchResult.getRange().getFirst() > 0) {
                char charAt = substring.charAt(matchResult.getRange().getFirst() - 1);
                // a link must not start in the middle of a word
                if ('A' <= charAt && charAt < '[' || 'a' <= charAt && charAt < '{' || '0' <= charAt && charAt < ':') {
                    continue;
                }
            }
            String value = matchResult.getValue();
            CharSequence portDigits = "";
            String replace = trailingPunctPattern.replace(value, "");
            // drop closing parentheses that have no opening partner
            while (StringsKt.endsWith(replace, ")", false)) {
                int i4 = 0;
                for (int i5 = 0; i5 < replace.length(); i5++) {
                    if (replace.charAt(i5) == '(') {
                        i4++;
                    }
                }
                int i6 = 0;
                for (int i7 = 0; i7 < replace.length(); i7++) {
                    if (replace.charAt(i7) == ')') {
                        i6++;
                    }
                }
                if (i4 >= i6) {
                    break;
                }
                // Drops the last char (length − 1, not below 0) and strips trailing punctuation
                // again, since the drop may expose more of it, as in "x.)".
                int i3 = 0;
                int length = replace.length() - 1;
                if (length >= 0) {
                    i3 = length;
                }
                replace = trailingPunctPattern.replace(StringsKt.take(replace, i3), "");
            }
            LinkHit linkHit = null;
            String str3 = replace;
            parse:
            if (str3.length() != 0 && str3.length() <= 2048) {
                String url;
                if (StringsKt.startsWith(str3, "www.", true)) {
                    url = "https://".concat(str3);
                } else {
                    url = str3;
                }
                MatchResult find = schemePattern.find(url, 0);
                if (find == null) {
                    break parse;
                }
                String str4 = (String) ((List) find.getGroupValues()).get(1);
                String lowerCase = str4.toLowerCase(Locale.ROOT);
                String substring2 = url.substring(find.getValue().length());
                int length2 = substring2.length();
                // Finds where the authority ends: the first /, ?, # or backslash after the scheme,
                // or else the end of the string.
                int i8 = 0;
                while (true) {
                    if (i8 >= length2) {
                        i8 = -1;
                        break;
                    }
                    char charAt2 = substring2.charAt(i8);
                    if (charAt2 == '/' || charAt2 == '?' || charAt2 == '#' || charAt2 == '\\') {
                        break;
                    }
                    i8++;
                }
                if (i8 < 0) {
                    i8 = substring2.length();
                }
                String substring3 = substring2.substring(0, i8);
                String substring4 = substring2.substring(i8);
                // Backslashes in the rest are turned into slashes before that text becomes the
                // href path.
                String replaceChar = StringsKt.replace(substring4, '\\', '/', false);
                // User info is whatever comes before the first @ in the authority; it sets the
                // hit's flag and is percent-encoded into the href.
                int atIndex = StringsKt.indexOf(substring3, '@', 0, false);
                String userInfo;
                if (atIndex >= 0) {
                    userInfo = substring3.substring(0, atIndex);
                } else {
                    userInfo = "";
                }
                if (atIndex >= 0) {
                    substring3 = substring3.substring(atIndex + 1);
                }
                // bracketed IPv6 hosts are not linked
                if (StringsKt.startsWith(substring3, "[", false)) {
                    break parse;
                }
                // The port is whatever follows the first colon after the user info. It must be 1
                // to 5 ASCII digits with a value up to 65535; an empty port after a colon is
                // accepted and left out of the href.
                int colonIndex = StringsKt.indexOf(substring3, ':', 0, false);
                String hostPart;
                if (colonIndex >= 0) {
                    hostPart = substring3.substring(0, colonIndex);
                } else {
                    hostPart = substring3;
                }
                String port;
                if (colonIndex >= 0) {
                    port = substring3.substring(colonIndex + 1);
                } else {
                    port = "";
                }
                if (port.length() > 0) {
                    for (int i9 = 0; i9 < port.length(); i9++) {
                        if (port.charAt(i9) < '0' || port.charAt(i9) > '9') {
                            break parse;
                        }
                    }
                    // The length check comes first, so parseInt never sees a number too large for
                    // an int.
                    if (port.length() > 5 || Integer.parseInt(port) > 65535) {
                        break parse;
                    }
                }
                if (hostPart.length() == 0) {
                    break parse;
                }
                String host;
                try {
                    // IDN.toASCII with flag 1 (ALLOW_UNASSIGNED) turns a Unicode host into its
                    // ASCII form. It throws on labels it rejects, and the catch then ends the
                    // candidate; the result is lowercased.
                    String ascii = IDN.toASCII(hostPart, 1);
                    host = ascii.toLowerCase(Locale.ROOT);
                } catch (Exception unused) {
                    break parse;
                }
                // The host must contain a dot or be exactly "localhost", and may not start or end
                // with a dot or contain an empty label.
                if (host.length() == 0 || !(StringsKt.contains(host, '.', false) || host.equals("localhost"))
                        || StringsKt.startsWith(host, ".", false) || StringsKt.endsWith(host, ".", false)
                        || StringsKt.contains(host, "..", false)) {
                    break parse;
                }
                for (int i9 = 0; i9 < host.length(); i9++) {
                    char charAt3 = host.charAt(i9);
                    if (CharsKt.isWhitespace(charAt3) || charAt3 == '%' || charAt3 == '<' || charAt3 == '>') {
                        break parse;
                    }
                }
                // When the port equals the default for the scheme, it is left out of the href.
                boolean defaultPort = lowerCase.equals("https") && port.equals("443")
                        || lowerCase.equals("http") && port.equals("80");
                // An empty path becomes "/", and a path that starts with ? or # gets a leading
                // slash, so every href has a path.
                if (replaceChar.length() == 0) {
                    replaceChar = "/";
                } else if (!StringsKt.startsWith(replaceChar, "/", false)) {
                    replaceChar = "/" + replaceChar;
                }
                StringBuilder sb = new StringBuilder();
                sb.append(lowerCase);
                sb.append("://");
                if (userInfo.length() > 0) {
                    sb.append(percentEncode(userInfo));
                    sb.append('@');
                }
                sb.append(host);
                if (port.length() > 0 && !defaultPort) {
                    sb.append(':');
                    // leading zeros of the port are dropped
                    char[] cArr = {'0'};
                    for (int i10 = 0; i10 < port.length(); i10++) {
                        char charAt4 = port.charAt(i10);
                        int i11 = 0;
                        while (true) {
                            if (i11 >= 1) {
                                i11 = -1;
                                break;
                            }
                            if (charAt4 == cArr[i11]) {
                                break;
                            }
                            i11++;
                        }
                        if (i11 < 0) {
                            portDigits = port.subSequence(i10, port.length());
                            break;
                        }
                    }
                    String obj = portDigits.toString();
                    if (obj.length() == 0) {
                        obj = "0";
                    }
                    sb.append(obj);
                }
                String href = sb.append(percentEncode(replaceChar)).toString();
                // Offsets here are relative to the trimmed candidate; they are rebased onto str
                // below.
                linkHit = new LinkHit(0, str3.length(), href, host, userInfo.length() > 0);
            }
            if (linkHit != null) {
                // Rebases onto str: the match start within the substring plus i. The end uses the
                // trimmed length, so stripped punctuation falls outside the link.
                int linkStart = i + matchResult.getRange().getFirst();
                int linkEnd = str3.length() + linkStart;
                String str7 = linkHit.href;
                String str8 = linkHit.host;
                boolean z3 = linkHit.userInfo;
                arrayList.add(new LinkHit(linkStart, linkEnd, str7, str8, z3));
            }
        }
        return arrayList;
    }

    /**
     * Normalizes raw spans for a text of length i and wraps them. Returns null when none survive,
     * so a format with no spans is never kept.
     */
    public static RichFmt buildStyleSpans(int i, ArrayList arrayList) {
        List normalizeSpans = normalizeSpans(i, arrayList);
        if (normalizeSpans.isEmpty()) {
            return null;
        }
        return new RichFmt(normalizeSpans);
    }

    /**
     * Parses a run of digits. Arabic-Indic digits U+0660 to U+0669 are shifted down by 1584 to
     * ASCII '0' to '9', and other chars are kept as they are. Example: "١٢" becomes "12" and then
     * 12. Integer.parseInt throws NumberFormatException on anything that is not an int after
     * mapping.
     */
    public static int parseArabicIndicInt(String str) {
        ArrayList arrayList = new ArrayList<>(str.length());
        for (int i2 = 0; i2 < str.length(); i2++) {
            int charAt = str.charAt(i2);
            // Arabic-Indic digits are mapped to ASCII digits
            if ('٠' <= charAt && charAt < '٪') {
                charAt -= 1584;
                charAt = (char) charAt;
            }
            arrayList.add(Character.valueOf((char) charAt));
        }
        return Integer.parseInt(CollectionsKt.joinToString(arrayList, "", "", "", -1, "...", null));
    }

    /**
     * Accepts a JSON number only when it is a finite whole value within int range. Strings, JSON
     * null, booleans, objects, arrays, fractions and out-of-range values all give null. Example: 3
     * and 3.0 give 3, while 2.5 and 1e10 give null.
     */
    public static Integer toInteger(JsonElement jsonElement) {
        JsonPrimitive jsonPrimitive;
        Double parseOrNull;
        if (jsonElement instanceof JsonPrimitive) {
            jsonPrimitive = (JsonPrimitive) jsonElement;
        } else {
            jsonPrimitive = null;
        }
        if (jsonPrimitive == null) {
            return null;
        }
        // Quoted numbers such as "5" are refused, so offsets must be real JSON numbers.
        if (jsonPrimitive.isString()) {
            return null;
        }
        KSerializer serializer = JsonElement.Companion.serializer();
        String content = jsonPrimitive instanceof JsonNull ? null : jsonPrimitive.getContent();
        if (content == null || (parseOrNull = StringsKt.toDoubleOrNull(content)) == null) {
            return null;
        }
        double doubleValue = parseOrNull;
        if (Double.isNaN(doubleValue) || Double.isInfinite(doubleValue)) {
            return null;
        }
        if (doubleValue % 1.0d != 0.0d) {
            return null;
        }
        if (doubleValue > 2.147483647E9d || doubleValue < -2.147483648E9d) {
            return null;
        }
        return Integer.valueOf((int) doubleValue);
    }

    /**
     * Returns the lines a selection touches. For a non-empty range [i, i2), a line counts when it
     * starts before i2 and either ends after i or starts exactly at i, so an empty line at the
     * selection start is included. For a caret (i2 ≤ i), the lines whose [start, end] holds i are
     * returned; both ends are inclusive, so a caret at a line's end matches that line.
     */
    public static ArrayList getBlocksInRange(String str, int i, int i2) {
        ArrayList splitLines;
        splitLines = splitLines(str);
        if (i2 > i) {
            ArrayList arrayList = new ArrayList<>();
            for (Object obj : splitLines) {
                LineInfo lineInfo = (LineInfo) obj;
                if (lineInfo.start < i2 && (lineInfo.end > i || lineInfo.start == i)) {
                    arrayList.add(obj);
                }
            }
            return arrayList;
        }
        ArrayList arrayList2 = new ArrayList<>();
        for (Object obj2 : splitLines) {
            LineInfo lineInfo2 = (LineInfo) obj2;
            if (i >= lineInfo2.start && i <= lineInfo2.end) {
                arrayList2.add(obj2);
            }
        }
        return arrayList2;
    }

    /**
     * Replaces the text of each "p" span with a fixed placeholder and keeps the rest; without a
     * format or "p" spans, the input comes back unchanged. Spans are used in list order, and one
     * that starts before the end of an earlier replaced span is skipped, so no text is masked
     * twice. Example: "abcdef" with p[2,4) gives "ab", then the placeholder, then "ef".
     */
    public static String maskParagraphs(String str, RichFmt richFmt) {
        List arrayList;
        String str2;
        if (richFmt != null) {
            List list = richFmt.spans;
            arrayList = new ArrayList<>();
            for (Object obj : list) {
                if (Intrinsics.areEqual(((Span) obj).mark, "p")) {
                    arrayList.add(obj);
                }
            }
        } else {
            arrayList = null;
        }
        if (!(arrayList == null || arrayList.isEmpty())) {
            StringBuilder sb = new StringBuilder();
            Iterator it = arrayList.iterator();
            int i = 0;
            while (it.hasNext()) {
                Span span = (Span) it.next();
                if (span.start >= i) {
                    sb.append(str, i, span.start);
                    sb.append("\u00ab\u0646\u0635 \u0645\u062e\u0641\u064a\u00bb");
                    i = span.end;
                }
            }
            str2 = str.substring(i);
            sb.append(str2);
            str2 = sb.toString();
            return str2;
        }
        return str;
    }

    /** The body as plain text under its format: hidden ("p") paragraphs masked. */
    public static String plainText(String str, RichFmt richFmt) {
        return maskParagraphs(str, richFmt);
    }

    public static boolean containsLink(String str, RichFmt richFmt) {
        ArrayList splitLines;
        if (richFmt != null && !richFmt.spans.isEmpty()) {
            return true;
        }
        // Flag 66 is CASE_INSENSITIVE (2) plus UNICODE_CASE (64).
        Pattern pattern = Pattern.compile("(?:https?://|www\\.)", 66);
        if (pattern.matcher(str).find()) {
            return true;
        }
        splitLines = splitLines(str);
        if (splitLines.isEmpty()) {
            return false;
        }
        Iterator it = splitLines.iterator();
        while (it.hasNext()) {
            if (!Intrinsics.areEqual(((LineInfo) it.next()).block, ParagraphBlock.INSTANCE)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Rebuilds a span list for a text of length i. Marks other than the simple styles and the "c:"
     * and "h:" marks are dropped. Each simple style is clamped and merged per mark, and colors and
     * highlights are cut into non-overlapping runs; the output is then cleared of empty spans and
     * sorted with spanOrder.
     */
    public static List normalizeSpans(int i, ArrayList arrayList) {
        ArrayList result = new ArrayList<>();
        // simple styles: clamp to the text, then merge overlapping ranges of the same mark
        Iterator tags = styleTags.iterator();
        while (tags.hasNext()) {
            String str = (String) tags.next();
            ArrayList matching = new ArrayList<>();
            for (Object obj : arrayList) {
                if (Intrinsics.areEqual(((Span) obj).mark, str)) {
                    matching.add(obj);
                }
            }
            ArrayList ranges = new ArrayList<>(CommonUtils.sizeOrDefault(matching, 10));
            for (Object obj : matching) {
                Span span = (Span) obj;
                Integer start = Math.max(0, span.start);
                Integer end = Math.min(i, span.end);
                ranges.add(new Pair(start, end));
            }
            ArrayList nonEmpty = new ArrayList<>();
            for (Object obj : ranges) {
                Pair pair2 = (Pair) obj;
                if (((Number) pair2.getSecond()).intValue() > ((Number) pair2.getFirst()).intValue()) {
                    nonEmpty.add(obj);
                }
            }
            int[] iArr = null;
            for (Pair pair2 : (List<Pair>) CollectionsKt.sortedWith(nonEmpty,
                    ComparisonsKt.compareBy(new CaseFunction(15), new CaseFunction(8)))) {
                int intValue = ((Number) pair2.getFirst()).intValue();
                int intValue2 = ((Number) pair2.getSecond()).intValue();
                // Touching ranges merge just as overlapping ones do: [0,3) and [3,5) become [0,5),
                // while [0,3) and [4,5) stay apart.
                if (iArr != null && intValue <= iArr[1]) {
                    iArr[1] = Math.max(iArr[1], intValue2);
                    continue;
                }
                if (iArr != null) {
                    result.add(new Span(str, iArr[0], iArr[1]));
                }
                iArr = new int[]{intValue, intValue2};
            }
            // The last open run is flushed after the loop.
            if (iArr != null) {
                result.add(new Span(str, iArr[0], iArr[1]));
            }
        }
        // colors ("c:") and highlights ("h:") must not overlap: the text is cut at every boundary
        // and each piece takes the last span of its kind that covers it
        for (Object kind : CommonUtils.listOf((Object[]) new String[]{"c", "h"})) {
            String str3 = (String) kind;
            ArrayList group = new ArrayList<>();
            for (Object obj : arrayList) {
                String next = ((Span) obj).mark;
                if (StringsKt.startsWith(next, "c:", false)) {
                    next = "c";
                } else if (StringsKt.startsWith(next, "h:", false)) {
                    next = "h";
                }
                if (next.equals(str3)) {
                    group.add(obj);
                }
            }
            if (!group.isEmpty()) {
                // The TreeSet clamps nothing itself but deduplicates and orders the boundaries
                // clamped to [0, i], so each pair of neighbours is one elementary piece.
                TreeSet treeSet = new TreeSet<>();
                ArraysKt.toCollection(new Integer[0], treeSet);
                for (Object obj : group) {
                    Span span2 = (Span) obj;
                    treeSet.add(RangesKt.coerceIn(span2.start, 0, i));
                    treeSet.add(RangesKt.coerceIn(span2.end, 0, i));
                }
                List list2 = CollectionsKt.toList(treeSet);
                int size = list2.size() - 1;
                int index = 0;
                int[] iArr2 = null;
                String str4 = null;
                while (index < size) {
                    int intValue3 = ((Number) list2.get(index)).intValue();
                    index++;
                    int intValue4 = ((Number) list2.get(index)).intValue();
                    String str5 = null;
                    // Coverage uses the unclamped span ends, and when several spans cover a piece
                    // the later one in input order wins. Example: c:blue[0,10) followed by
                    // c:teal[4,6) gives c:blue[0,4), c:teal[4,6) and c:blue[6,10).
                    for (Object obj : group) {
                        Span span3 = (Span) obj;
                        if (span3.start <= intValue3 && span3.end >= intValue4) {
                            str5 = span3.mark;
                        }
                    }
                    // A piece extends the open run only when its mark matches and the run ends
                    // exactly where the piece starts. Otherwise the run is flushed, and a piece
                    // covered by no span leaves no run open.
                    if (iArr2 != null && Intrinsics.areEqual(str5, str4) && iArr2[1] == intValue3) {
                        iArr2[1] = intValue4;
                        continue;
                    }
                    if (iArr2 != null && str4 != null) {
                        result.add(new Span(str4, iArr2[0], iArr2[1]));
                    }
                    if (str5 != null) {
                        iArr2 = new int[]{intValue3, intValue4};
                    } else {
                        iArr2 = null;
                    }
                    str4 = str5;
                }
                if (iArr2 != null && str4 != null) {
                    result.add(new Span(str4, iArr2[0], iArr2[1]));
                }
            }
        }
        ArrayList nonEmptySpans = new ArrayList<>();
        for (Object obj : result) {
            Span span4 = (Span) obj;
            if (span4.end > span4.start) {
                nonEmptySpans.add(obj);
            }
        }
        return CollectionsKt.sortedWith(nonEmptySpans, spanOrder);
    }

    /**
     * Replaces i2 chars starting at i with str and moves the spans to match. Example: text "hello"
     * with i=1, i2=3 and str "EY" gives "hEYo". A null format stays null, and a format whose spans
     * all vanish becomes null. Offsets must lie within the text, or substring throws
     * StringIndexOutOfBoundsException.
     */
    public static RichValue insertText(RichValue richValue, int i, int i2, String str) {
        String str2 = richValue.text;
        String substring = str2.substring(0, i);
        String substring2 = str2.substring(i2 + i);
        String str3 = substring + str + substring2;
        RichFmt richFmt = richValue.fmt;
        RichFmt richFmt2 = null;
        if (richFmt != null) {
            richFmt2 = buildStyleSpans(str3.length(), shiftSpans(richFmt.spans, i, i2, str.length()));
        }
        return new RichValue(str3, richFmt2);
    }

    /**
     * Cuts each line's content, after its list prefix, into segments at every span boundary inside
     * the content and at every link boundary. Each segment gets the marks of all spans that fully
     * cover it, plus the first link that covers it. A line with empty content yields no segments,
     * because its start and end collapse into one boundary.
     */
    public static ArrayList buildBlocks(String str, RichFmt richFmt) {
        List emptyList;
        if (richFmt != null) {
            emptyList = richFmt.spans;
        } else {
            emptyList = EmptyList.INSTANCE;
        }
        List list2 = emptyList;
        ArrayList arrayList2 = new ArrayList<>();
        Iterator it2 = list2.iterator();
        while (it2.hasNext()) {
            Object next = it2.next();
            if (Intrinsics.areEqual(((Span) next).mark, "p")) {
                arrayList2.add(next);
            }
        }
        ArrayList arrayList3 = splitLines(str);
        ArrayList arrayList4 = new ArrayList<>(CommonUtils.sizeOrDefault(arrayList3, 10));
        for (Object line : arrayList3) {
            LineInfo lineInfo = (LineInfo) line;
            int i6 = lineInfo.contentStart;
            int i7 = lineInfo.end;
            ArrayList findLinks = findLinks(str, i6, i7);
            // the line content is cut at every span and link boundary
            TreeSet treeSet = new TreeSet<>();
            ArraysKt.toCollection(new Integer[]{i6, i7}, treeSet);
            for (Span span : (List<Span>) list2) {
                int i8 = span.start;
                int i9 = span.end;
                // Span bounds are added only when strictly after the content start and before the
                // line end; the content start and the line end are already in the set.
                if (i6 + 1 <= i8 && i8 < i7) {
                    treeSet.add(i8);
                }
                if (i6 + 1 <= i9 && i9 < i7) {
                    treeSet.add(i9);
                }
            }
            for (Object obj : findLinks) {
                LinkHit linkHit = (LinkHit) obj;
                // Link bounds need no check, because findLinks searched only this content range.
                treeSet.add(linkHit.start);
                treeSet.add(linkHit.end);
            }
            List list3 = CollectionsKt.toList(treeSet);
            ArrayList arrayList5 = new ArrayList<>();
            int size = list3.size() - 1;
            int i5 = 0;
            while (i5 < size) {
                int intValue2 = ((Number) list3.get(i5)).intValue();
                i5++;
                int intValue3 = ((Number) list3.get(i5)).intValue();
                if (intValue3 > intValue2) {
                    Marks marks2 = new Marks();
                    for (Span span2 : (List<Span>) list2) {
                        int i11 = span2.start;
                        int i12 = span2.end;
                        String str4 = span2.mark;
                        // Full cover is the only case that can arise within a line, because every
                        // span bound inside the content is already a cut.
                        if (i11 <= intValue2 && i12 >= intValue3) {
                            if (Intrinsics.areEqual(str4, "b")) {
                                marks2 = Marks.copy$default(marks2, 0, null, null, 126);
                            } else if (Intrinsics.areEqual(str4, "i")) {
                                marks2 = Marks.copy$default(marks2, 0, null, null, 125);
                            } else if (Intrinsics.areEqual(str4, "u")) {
                                marks2 = Marks.copy$default(marks2, 0, null, null, 123);
                            } else if (Intrinsics.areEqual(str4, "s")) {
                                marks2 = Marks.copy$default(marks2, 0, null, null, 119);
                            } else if (Intrinsics.areEqual(str4, "p")) {
                                // index of this span among the paragraph spans, -1 if absent
                                int size2 = arrayList2.size();
                                int paragraphIndex = 0;
                                int i14 = 0;
                                while (true) {
                                    if (i14 >= size2) {
                                        paragraphIndex = -1;
                                        break;
                                    }
                                    Span span3 = (Span) arrayList2.get(i14);
                                    i14++;
                                    // Matches by start and end, so two "p" spans with the same
                                    // range both get the index of the first.
                                    if (span3.start == span2.start && span3.end == i12) {
                                        break;
                                    }
                                    paragraphIndex++;
                                }
                                marks2 = Marks.copy$default(marks2, paragraphIndex, null, null, 111);
                            } else if (StringsKt.startsWith(str4, "c:", false)) {
                                // The segment carries the color name after the "c:" prefix; the
                                // "h:" branch below does the same for highlights.
                                String substring3 = str4.substring(2);
                                marks2 = Marks.copy$default(marks2, 0, substring3, null, 95);
                            } else if (StringsKt.startsWith(str4, "h:", false)) {
                                String substring4 = str4.substring(2);
                                marks2 = Marks.copy$default(marks2, 0, null, substring4, 63);
                            }
                        }
                    }
                    LinkHit link = null;
                    // The first link that covers the segment wins; links from findLinks come from
                    // separate regex matches and do not overlap.
                    for (Object obj : findLinks) {
                        LinkHit linkHit2 = (LinkHit) obj;
                        if (linkHit2.start <= intValue2 && linkHit2.end >= intValue3) {
                            link = linkHit2;
                            break;
                        }
                    }
                    String substring2 = str.substring(intValue2, intValue3);
                    arrayList5.add(new Segment(intValue2, intValue3, substring2, marks2, link));
                }
            }
            arrayList4.add(new RichLine(lineInfo, arrayList5));
        }
        return arrayList4;
    }

    /**
     * Reads a version-1 format object: "v" must be the integer 1 and "r" an array of 1 to 1024
     * entries, or the whole format is null. Each entry must be a three-element array [start, end,
     * mark] with integral offsets and a known mark. Bad entries are skipped one at a time instead
     * of failing the whole format. Offsets are clamped to the body, empty ranges are dropped, and
     * after normalizing only the first 256 spans are kept.
     */
    public static RichFmt parseFormatJson(String body, JsonElement jsonElement) {
        JsonObject jsonObject;
        if (jsonElement instanceof JsonObject) {
            jsonObject = (JsonObject) jsonElement;
        } else {
            jsonObject = null;
        }
        if (jsonObject == null) {
            return null;
        }
        JsonElement versionElement = (JsonElement) jsonObject.get("v");
        Integer version;
        if (versionElement != null) {
            version = toInteger(versionElement);
        } else {
            version = null;
        }
        Object rangesValue = jsonObject.get("r");
        JsonArray ranges;
        if (rangesValue instanceof JsonArray) {
            ranges = (JsonArray) rangesValue;
        } else {
            ranges = null;
        }
        if (ranges == null) {
            return null;
        }
        List items = ranges;
        if (version == null || version.intValue() != 1 || items.isEmpty() || items.size() > 1024) {
            return null;
        }
        int length = body.length();
        ArrayList parsed = new ArrayList<>();
        for (JsonElement item : (List<JsonElement>) items) {
            JsonArray entry;
            if (item instanceof JsonArray) {
                entry = (JsonArray) item;
            } else {
                entry = null;
            }
            if (entry == null) {
                continue;
            }
            List parts = entry;
            if (parts.size() != 3) {
                continue;
            }
            Integer startValue = toInteger((JsonElement) parts.get(0));
            if (startValue == null) {
                continue;
            }
            Integer endValue = toInteger((JsonElement) parts.get(1));
            if (endValue == null) {
                continue;
            }
            JsonElement markElement = (JsonElement) parts.get(2);
            JsonPrimitive markPrimitive;
            if (markElement instanceof JsonPrimitive) {
                markPrimitive = (JsonPrimitive) markElement;
            } else {
                markPrimitive = null;
            }
            if (markPrimitive == null || !markPrimitive.isString()) {
                continue;
            }
            // A mark is known when it is a simple style tag, "c:" with a vivid color name, or "h:"
            // with a soft color name. So "c:pink" is refused, because pink is only a soft color.
            String mark = markPrimitive.getContent();
            boolean known;
            if (mark != null) {
                if (styleTags.contains(mark)) {
                    known = true;
                } else if (StringsKt.startsWith(mark, "c:", false)) {
                    known = vividColorNames.contains(mark.substring(2));
                } else if (StringsKt.startsWith(mark, "h:", false)) {
                    known = softColorNames.contains(mark.substring(2));
                } else {
                    known = false;
                }
            } else {
                known = false;
            }
            if (!known) {
                continue;
            }
            // Example: with a body of length 5, [−3, 9] is clamped to [0, 5].
            int start = RangesKt.coerceIn(startValue.intValue(), 0, length);
            int end = RangesKt.coerceIn(endValue.intValue(), 0, length);
            if (end <= start) {
                continue;
            }
            // boundaries must not split a surrogate pair
            if (start > 0 && start < body.length()) {
                char charAt = body.charAt(start);
                // A start that lands on a low surrogate right after a high surrogate moves back
                // one. An end in the same place moves forward one, so the range grows to take in
                // the whole code point.
                if ('\udc00' <= charAt && charAt < '\ue000') {
                    char before = body.charAt(start - 1);
                    if ('\ud800' <= before && before < '\udc00') {
                        start--;
                    }
                }
            }
            if (end > 0 && end < body.length()) {
                char charAt = body.charAt(end);
                if ('\udc00' <= charAt && charAt < '\ue000') {
                    char before = body.charAt(end - 1);
                    if ('\ud800' <= before && before < '\udc00') {
                        end++;
                    }
                }
            }
            parsed.add(new Span(mark, start, end));
        }
        List normalized = normalizeSpans(length, parsed);
        if (!normalized.isEmpty()) {
            // Only the first 256 spans in sorted order are kept.
            return new RichFmt(CollectionsKt.take(normalized, 256));
        }
        return null;
    }

    /**
     * Moves spans across an edit that removes i2 chars at i and inserts i3 chars; i6 is the end of
     * the removed range. Spans before the edit keep their offsets, spans after it shift by i3 −
     * i2, and spans that end up empty are dropped. Example: span [2,8) with 3 chars at 4 replaced
     * by 1 keeps its start of 2 and ends at 8 − 3 + 1 = 6.
     */
    public static ArrayList shiftSpans(List list, int i, int i2, int i3) {
        int max;
        int max2;
        int i6 = i + i2;
        ArrayList arrayList = new ArrayList<>();
        for (Object obj : list) {
            Span span = (Span) obj;
            int i7 = span.start;
            int i8 = span.end;
            // whether the edit position lies inside the span (a pure insertion needs it strictly inside)
            boolean z;
            if (i2 > 0) {
                z = i7 <= i && i < i8;
            } else {
                z = i7 < i && i < i8;
            }
            if (i7 >= i) {
                // A start inside the removed range, or at i for a pure insertion, goes to the edit
                // point. It stays at i when the span starts exactly where a removal begins;
                // otherwise it moves past the inserted text, so typing at a span's start does not
                // extend the span. Example: span [4,6) with 2 chars inserted at 4 becomes [6,8).
                if (i7 <= i6 && (i7 != i6 || i7 <= i)) {
                    if (z) {
                        max2 = i;
                    } else {
                        max2 = i + i3;
                    }
                } else {
                    max2 = (i7 - i2) + i3;
                }
            } else {
                max2 = i7;
            }
            // An end after the removed range shifts. An end inside the range, or at its end,
            // clamps to the edit point and takes in the inserted text only when the edit began
            // inside the span. Ends at or before i stay, so typing right after a span does not
            // extend it. Example: span [4,6) with 3 chars removed at 4 collapses to [4,4) and is
            // dropped.
            if (i8 > i6) {
                max = (i8 - i2) + i3;
            } else if (i8 > i) {
                if (z) {
                    max = i + i3;
                } else {
                    max = i;
                }
            } else {
                max = i8;
            }
            if (max > max2) {
                arrayList.add(new Span(span.mark, max2, max));
            }
        }
        return arrayList;
    }

    /**
     * Widens [i, i2) outward to grapheme cluster boundaries, using the character BreakIterator for
     * the default locale. A start inside a cluster moves to the previous boundary. An end inside
     * one moves to the next boundary, or to the text end when there is none. An empty or inverted
     * range comes back unchanged.
     */
    public static Pair expandToGraphemes(String str, int i, int i2) {
        int coerceInInt;
        int preceding;
        if (i2 <= i) {
            return new Pair(Integer.valueOf(i), Integer.valueOf(i2));
        }
        BreakIterator characterInstance = BreakIterator.getCharacterInstance();
        characterInstance.setText(str);
        if (!characterInstance.isBoundary(RangesKt.coerceIn(i, 0, str.length()))) {
            preceding = characterInstance.preceding(i);
            if (preceding >= 0) {
                i = preceding;
            } else {
                i = 0;
            }
        }
        if (!characterInstance.isBoundary(RangesKt.coerceIn(i2, 0, str.length()))) {
            coerceInInt = characterInstance.following(i2);
            if (coerceInInt == -1) {
                coerceInInt = str.length();
            }
        } else {
            coerceInInt = i2;
        }
        return new Pair(Integer.valueOf(i), Integer.valueOf(coerceInInt));
    }

    /**
     * Splits at each '\n' into LineInfo(start, end, block, contentStart), where end is the newline
     * index (exclusive) and contentStart skips the list prefix. Prefixes are tested in the order
     * checkbox, quote, bullet, numbered; any other line is a paragraph with no prefix. Empty text
     * gives one empty line, and a trailing newline gives a final empty line. Example: "- a\n12. b"
     * gives a bullet line [0,3) with content from 2 and a numbered line [4,9) with content from 8.
     */
    public static ArrayList splitLines(String str) {
        ArrayList arrayList = new ArrayList<>();
        int i3 = 0;
        while (true) {
            int newline = StringsKt.indexOf(str, '\n', i3, false);
            int i;
            if (newline == -1) {
                i = str.length();
            } else {
                i = newline;
            }
            String substring = str.substring(i3, i);
            Pair pair2;
            if (checkboxPattern.containsMatchIn(substring)) {
                // The first char is the box itself, and only the ticked box counts as checked.
                boolean checked = substring.charAt(0) == '\u2611';
                pair2 = new Pair(new CheckBlock(checked), 2);
            } else if (quotePattern.containsMatchIn(substring)) {
                pair2 = new Pair(QuoteBlock.INSTANCE, 2);
            } else if (bulletPattern.containsMatchIn(substring)) {
                pair2 = new Pair(BulletBlock.INSTANCE, 2);
            } else {
                MatchResult find = orderedItemPattern.find(substring, 0);
                if (find != null) {
                    // The number text is stored as typed, together with a flag telling whether its
                    // digits are Arabic-Indic.
                    String str2 = (String) ((List) find.getGroupValues()).get(1);
                    boolean arabicDigits = false;
                    for (int i4 = 0; i4 < str2.length(); i4++) {
                        char charAt = str2.charAt(i4);
                        if ('\u0660' <= charAt && charAt < '\u066a') {
                            arabicDigits = true;
                            break;
                        }
                    }
                    NumberBlock numberBlock = new NumberBlock(str2, arabicDigits);
                    int length = find.getValue().length();
                    pair2 = new Pair(numberBlock, Integer.valueOf(length));
                } else {
                    pair2 = new Pair(ParagraphBlock.INSTANCE, Integer.valueOf(0));
                }
            }
            Block block = (Block) pair2.getFirst();
            int prefixLength = ((Number) pair2.getSecond()).intValue();
            arrayList.add(new LineInfo(i3, i, block, prefixLength + i3));
            if (newline == -1) {
                return arrayList;
            }
            // Continues right after the newline; the loop ends only at the last line, which has no
            // newline after it.
            i3 = newline + 1;
        }
    }

    /**
     * Removes [i, i2) from each span whose mark passes predicate and keeps the parts outside the
     * range. Non-matching spans, and spans that do not overlap the range, are kept as they are.
     * Example: b[2,10) cleared over [4,6) splits into b[2,4) and b[6,10). The output is not
     * re-normalized here.
     */
    public static ArrayList clearStyleInRange(List list, int i, int i2, Function1 predicate) {
        ArrayList arrayList = new ArrayList<>();
        Iterator it = list.iterator();
        while (it.hasNext()) {
            Span span = (Span) it.next();
            String str = span.mark;
            int i4 = span.end;
            if (((Boolean) predicate.invoke(str)).booleanValue() && i4 > i) {
                int i5 = span.start;
                if (i5 < i2) {
                    if (i5 < i) {
                        arrayList.add(new Span(str, i5, i));
                    }
                    if (i4 > i2) {
                        arrayList.add(new Span(str, i2, i4));
                    }
                    continue;
                }
            }
            arrayList.add(span);
        }
        return arrayList;
    }

    /**
     * Renders i in decimal. When z is true, each ASCII digit is swapped for the Arabic-Indic digit
     * at the same offset from '0', the mapping that parseArabicIndicInt undoes. Example: 42 with z
     * set gives "٤٢".
     */
    public static String formatNumber(int i, boolean z) {
        String str = String.valueOf(i);
        if (z) {
            ArrayList arrayList = new ArrayList<>(str.length());
            for (int i3 = 0; i3 < str.length(); i3++) {
                arrayList.add(Character.valueOf("\u0660\u0661\u0662\u0663\u0664\u0665\u0666\u0667\u0668\u0669"
                        .charAt(str.charAt(i3) - '0')));
            }
            str = CollectionsKt.joinToString(arrayList, "", "", "", -1, "...", null);
        }
        return str;
    }

    /**
     * Trims whitespace from both ends and shifts every span left by the number of leading chars
     * removed. Normalizing then clamps spans to the new length and drops those that fell wholly
     * into the trimmed text. Example: "  ab " with span [2,4) gives "ab" with [0,2). A null format
     * stays null.
     */
    public static RichValue trimText(String str, RichFmt richFmt) {
        String str2;
        // trimStart and trim use the same whitespace test, so this count matches what trim removes
        // at the start.
        int leading = str.length() - StringsKt.trimStart((CharSequence) str).toString().length();
        str2 = StringsKt.trim((CharSequence) str).toString();
        if (richFmt == null) {
            return new RichValue(str2, null);
        }
        List list = richFmt.spans;
        int i = CommonUtils.sizeOrDefault(list, 10);
        ArrayList arrayList = new ArrayList<>(i);
        for (Span span : (Iterable<Span>) list) {
            arrayList.add(new Span(span.mark, span.start - leading, span.end - leading));
        }
        return new RichValue(str2, buildStyleSpans(str2.length(), arrayList));
    }

}
