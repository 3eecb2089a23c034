/*
 * Text helpers for search. normalize runs text through a shared normalizer, and tokenize splits
 * the normalized query into distinct space-separated tokens. gramsOf packs character n-grams of up
 * to three chars into longs, highlight maps query matches back to merged spans of the original
 * text, and isWellFormed checks surrogate pairing. Any failure from the normalizer is caught and
 * becomes an empty string or an empty span list rather than an exception.
 */
package app.index;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import app.util3.ServiceFactory;
import editor.DefaultValueFactory;
import kotlin.Pair;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.IntProgression;
import kotlin.text.StringsKt;
import order.StartOrder;

public abstract class SearchText {

    /**
     * One normalizer instance, configured with NormalizationOptions, is shared by every call
     * below.
     */
    public static final ServiceFactory normalizer = new ServiceFactory(24, new NormalizationOptions());

    /**
     * check runs once every 256 start positions for each gram length, which lets a caller stop a
     * long scan by throwing from it. Each distinct gram is returned once, in HashSet iteration
     * order.
     */
    public static final long[] gramsOf(String text, boolean allLengths, Function0 check) {
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(check, "check");
        HashSet grams = new HashSet();
        // With allLengths the lengths run from 1 up to min(3, length), otherwise only min(3,
        // length) is used; n takes lengths.first through lengths.last below.
        IntProgression lengths = allLengths
                ? IntProgression.Companion.fromClosedRange(1, Math.min(3, text.length()), 1)
                : IntProgression.Companion.fromClosedRange(Math.min(3, text.length()), Math.min(3, text.length()), 1);
        // Without this early return, the single-length range for empty text would be 0..0 and
        // would emit one zero-length gram.
        if (text.length() == 0) {
            return new long[0];
        }
        int n = lengths.getFirst();
        int maxN = lengths.getLast();
        if (n <= maxN) {
            while (true) {
                int lastStart = text.length() - n;
                if (lastStart >= 0) {
                    int start = 0;
                    while (true) {
                        if (start % 256 == 0) {
                            check.invoke();
                        }
                        // Gram length in the top 16 bits, each char in its own 16-bit slot below.
                        long gram = ((long) n) << 48;
                        // Worked case: n of 2 over "ab" gives 2<<48 | 'b'<<16 | 'a', so the first
                        // char sits in the lowest slot.
                        for (int k = 0; k < n; k++) {
                            gram |= ((long) text.charAt(start + k)) << (k * 16);
                        }
                        grams.add(Long.valueOf(gram));
                        // start runs from 0 to lastStart inclusive, so "abcd" with n of 3 takes
                        // starts 0 and 1.
                        if (start == lastStart) {
                            break;
                        }
                        start++;
                    }
                }
                if (n == maxN) {
                    break;
                }
                n++;
            }
        }
        Intrinsics.checkNotNullParameter(grams, "<this>");
        // Copies the boxed set into a primitive array sized to the number of distinct grams.
        long[] result = new long[grams.size()];
        Iterator it = grams.iterator();
        int index = 0;
        while (it.hasNext()) {
            result[index] = ((Number) it.next()).longValue();
            index++;
        }
        return result;
    }

    /**
     * Finds every query token in the normalized text, maps the hits back to offsets in the
     * original text, then sorts and merges them. With no tokens or no normalized text it returns
     * an empty list.
     */
    public static List highlight(String text, String query) {
        Intrinsics.checkNotNullParameter(text, "text");
        // Only the distinct token list is used; the normalized query string is discarded.
        List tokens = (List) tokenize(query).getSecond();
        if (!tokens.isEmpty()) {
            Object result = normalizer;
            try {
                // The message text is normalized so that matches in value can be mapped back
                // through the offset arrays.
                result = ((ServiceFactory) result).tokenize(text, new DefaultValueFactory(9));
            } catch (Throwable th) {
                result = ResultKt.createFailure(th);
            }
            // Any failure leaves normalized null, and the method then returns an empty list.
            if (result instanceof Result.Failure) {
                result = null;
            }
            NormalizedText normalized = (NormalizedText) result;
            if (normalized != null) {
                String value = normalized.value;
                ArrayList spans = new ArrayList();
                Iterator it = tokens.iterator();
                while (it.hasNext()) {
                    String token = (String) it.next();
                    Intrinsics.checkNotNullExpressionValue(token, "next(...)");
                    // Overlapping occurrences are found, because the loop increment starts the
                    // next search one past the last match start. The loop stops once 256 spans
                    // have been collected across all tokens.
                    for (int start = 0; start <= value.length() - token.length() && spans.size() < 256; start++) {
                        start = StringsKt.indexOf(value, token, start, false);
                        if (start < 0) {
                            break;
                        }
                        int end = token.length() + start;
                        // Turns a match [start, end) in value into original offsets: the start of
                        // its first char and the end of its last. A token at 2..5 uses starts[2]
                        // and ends[4].
                        spans.add(new HighlightSpan(normalized.starts[start], normalized.ends[end - 1]));
                    }
                }
                // Sorts with a StartOrder comparator, then merges neighbouring spans in that
                // order.
                List sorted = CollectionsKt.sortedWith(spans, new StartOrder(12));
                ArrayList merged = new ArrayList();
                for (HighlightSpan span : (List<HighlightSpan>) sorted) {
                    HighlightSpan last = (HighlightSpan) CollectionsKt.lastOrNull(merged);
                    if (last != null) {
                        int lastIndex = CollectionsKt.getLastIndex(merged);
                        int lastEnd = last.endExclusive;
                        int spanStart = span.start;
                        // Spans that overlap or touch are fused: [0,4) followed by [4,6) becomes
                        // [0,6), while [0,4) followed by [5,6) stays separate.
                        if (spanStart <= lastEnd) {
                            merged.set(lastIndex, new HighlightSpan(last.start, Math.max(lastEnd, span.endExclusive)));
                            continue;
                        }
                    }
                    merged.add(span);
                }
                return merged;
            }
        }
        return CollectionsKt.emptyList();
    }

    /**
     * A throwable from the normalizer is caught. When the caught result is a failure, an empty
     * string is returned instead.
     */
    public static String normalize(String text) {
        Object result;
        Intrinsics.checkNotNullParameter(text, "text");
        Object factory = normalizer;
        try {
            result = ((ServiceFactory) factory).tokenize(text, new DefaultValueFactory(9)).value;
        } catch (Throwable th) {
            result = ResultKt.createFailure(th);
        }
        // A failure becomes an empty string, and tokenize then finds no tokens in it.
        return (String) (result instanceof Result.Failure ? "" : result);
    }

    public static Pair tokenize(String query) {
        String normalized = normalize(query);
        // Splits only on the plain space char. A normalized "a  b a" gives the parts a, "", b, a.
        Iterable parts = StringsKt.split(normalized, new char[]{' '}, false, 0);
        ArrayList nonEmpty = new ArrayList();
        for (Object part : parts) {
            if (((String) part).length() > 0) {
                nonEmpty.add(part);
            }
        }
        // Empty parts are dropped and duplicates removed in first-seen order, so the example above
        // yields [a, b].
        return new Pair(normalized, CollectionsKt.distinct(nonEmpty));
    }

    /**
     * Returns true when every high surrogate is directly followed by a low one and no low
     * surrogate stands alone; empty text passes.
     */
    public static final boolean isWellFormed(String text) {
        Intrinsics.checkNotNullParameter(text, "text");
        int length = text.length();
        int index = 0;
        while (index < length) {
            int next = index + 1;
            char ch = text.charAt(index);
            if (Character.isHighSurrogate(ch)) {
                // A high surrogate at the very end, or before any char that is not a low
                // surrogate, fails the check.
                if (next < text.length() && Character.isLowSurrogate(text.charAt(next))) {
                    index += 2;
                    continue;
                }
                return false;
            }
            if (Character.isLowSurrogate(ch)) {
                return false;
            }
            index = next;
        }
        return true;
    }
}
