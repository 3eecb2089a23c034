/*
 * Models a paged message search as an immutable value: the query, the hits collected so far,
 * whether a search is running, whether more pages exist, and an optional error. New states come
 * either from the static copy, which keeps chosen fields of an existing state and forces searching
 * on, or from the mask constructor, which fills chosen fields with defaults. Equals, hashCode and
 * toString all cover the same five fields.
 */
package app.search;

import app.dispatch.Bits;


import java.util.ArrayList;
import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

/**
 * Search state for messages: the query, its hits, and paging flags.
 */
public final class MessagePages {
    public final String query;
    public final List hits;
    public final boolean searching;
    public final boolean hasMore;
    public final String error;

    public MessagePages(String query, List hits, boolean searching, boolean hasMore, String error) {
        Intrinsics.checkNotNullParameter(query, "query");
        Intrinsics.checkNotNullParameter(hits, "hits");
        this.query = query;
        this.hits = hits;
        this.searching = searching;
        this.hasMore = hasMore;
        this.error = error;
    }

    // Fields whose bit is set in mask are kept from pages; searching is true unless kept.
    public static MessagePages copy(MessagePages pages, ArrayList hits, boolean hasMore, String error, int mask) {
        String query = pages.query;
        // Example: mask 18 (bits 2 and 16) keeps the old hits and error, takes the given hasMore
        // and sets searching to true. The query always comes from pages, whatever the mask.
        List newHits = (mask & 2) != 0 ? pages.hits : hits;
        boolean newSearching = (mask & 4) != 0 ? pages.searching : true;
        boolean newHasMore = (mask & 8) != 0 ? pages.hasMore : hasMore;
        String newError = (mask & 16) != 0 ? pages.error : error;
        Intrinsics.checkNotNullParameter(query, "query");
        // A null hits argument with bit 2 clear is rejected here instead of being stored.
        Intrinsics.checkNotNullParameter(newHits, "hits");
        return new MessagePages(query, newHits, newSearching, newHasMore, newError);
    }

    // Fields whose bit is set in mask take their defaults; searching is true unless its bit is set.
    public MessagePages(String query, List hits, boolean hasMore, String error, int mask) {
        // Example: mask 31 gives an empty query, an empty hit list, searching false, hasMore false
        // and no error. Mask 0 keeps every argument and sets searching to true.
        this((mask & 1) != 0 ? "" : query, (mask & 2) != 0 ? EmptyList.INSTANCE : hits, (mask & 4) == 0,
                (mask & 8) != 0 ? false : hasMore, (mask & 16) != 0 ? null : error);
    }

    @Override
    public final String toString() {
        return Bits.appendAndBuild(new StringBuilder("MessagePages(query=").append(this.query).append(", hits=").append(this.hits)
                .append(", searching=").append(this.searching).append(", hasMore=").append(this.hasMore).append(", error="), this.error, ")");
    }

    @Override
    public final int hashCode() {
        int hash = this.query.hashCode() * 31;
        int hash1 = Bits.hashBoolean(Bits.hashBoolean(Bits.hashCombine(this.hits, hash, 31), 31, this.searching), 31, this.hasMore);
        String error = this.error;
        return hash1 + (error == null ? 0 : error.hashCode());
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MessagePages)) {
            return false;
        }
        MessagePages messagePages = (MessagePages) other;
        return Intrinsics.areEqual(this.query, messagePages.query) && Intrinsics.areEqual(this.hits, messagePages.hits) && this.searching == messagePages.searching && this.hasMore == messagePages.hasMore && Intrinsics.areEqual(this.error, messagePages.error);
    }
}
