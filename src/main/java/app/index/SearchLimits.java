/*
 * Holds the size limits for a search index: a message cap and a posting cap chosen by a
 * constructor mask, plus fixed caps on distinct grams and body length. Seven further values,
 * covering query length, normalized lengths, batch size, page size, changed keys and highlight
 * occurrences, exist only as literals inside hashCode and toString. Two instances are equal when
 * their four fields match.
 */
package app.index;

import app.dispatch.Bits;

public final class SearchLimits {

    /**
     * 60_000 by default, 150_000 when the mask has its lowest bit set.
     */
    public final int maxMessages;

    /**
     * 6_000_000 by default, 12_000_000 when the mask has the value-2 bit set.
     */
    public final int maxPostings;

    public final int maxDistinctGrams;

    public final int maxBodyUtf16;

    /** Bit 1 and bit 2 of {@code defaultsMask} select the larger message and posting limits. */
    public SearchLimits(int defaultsMask) {
        // Example: a mask of 3 yields 150_000 messages and 12_000_000 postings, and a mask of 0
        // yields 60_000 and 6_000_000. No other bit is read.
        this.maxMessages = ((defaultsMask & 1) != 0) ? (150_000) : (60_000);
        this.maxPostings = ((defaultsMask & 2) != 0) ? (12_000_000) : (6_000_000);
        this.maxDistinctGrams = (300_000);
        this.maxBodyUtf16 = (16_384);
    }

    /**
     * Only the four fields are compared, because the other limits are the same literals for every
     * instance.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof SearchLimits) {
            SearchLimits that = (SearchLimits) other;
            if (maxMessages == that.maxMessages && maxPostings == that.maxPostings
                    && maxDistinctGrams == that.maxDistinctGrams && maxBodyUtf16 == that.maxBodyUtf16) {
                return true;
            }
        }
        return false;
    }

    /** The query, batch and page limits are fixed values and only take part in hashing and printing. */
    @Override
    public final int hashCode() {
        int result = Integer.hashCode(maxMessages) * 31;
        result = Bits.mixInt(maxPostings, result, 31);
        result = Bits.mixInt(maxDistinctGrams, result, 31);
        result = Bits.mixInt(maxBodyUtf16, result, 31);
        result = Bits.mixInt(512, result, 31);
        result = Bits.mixInt(2048, result, 31);
        result = Bits.mixInt(65536, result, 31);
        result = Bits.mixInt(128, result, 31);
        result = Bits.mixInt(100, result, 31);
        result = Bits.mixInt(4096, result, 31);
        // The 256 literal is added last rather than mixed, so it shifts every hash by the same
        // amount.
        return Integer.hashCode(256) + result;
    }

    @Override
    public final String toString() {
        return Bits.builderOf("SearchLimits(maxMessages=", maxMessages, ", maxPostings=", maxPostings,
                        ", maxDistinctGrams=").append(maxDistinctGrams)
                .append(", maxBodyUtf16=").append(maxBodyUtf16)
                .append(", maxQueryUtf16=512, maxNormalizedQueryUtf16=2048, maxNormalizedUtf16=65536, batchSize=128, maxPageSize=100, maxChangedKeys=4096, maxHighlightOccurrences=256)")
                .toString();
    }

}
