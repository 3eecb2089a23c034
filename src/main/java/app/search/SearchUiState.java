/*
 * Value type for a search screen: query, tab, chat and message result lists, three flags and a
 * nullable error. Equality and hashing cover every field, while toString prints only sizes.
 */
package app.search;

import app.dispatch.Bits;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class SearchUiState {
    public final String query;
    public final SearchTab tab;
    public final List chats;
    public final List messages;
    public final boolean loading;
    public final boolean expanded;
    public final boolean hasMore;
    public final String error;

    /**
     * query, tab, chats and messages must be non-null and throw on null; error may be null.
     */
    public SearchUiState(String query, SearchTab tab, List chats, List messages, boolean loading, boolean expanded, boolean hasMore, String error) {
        Intrinsics.checkNotNullParameter(query, "query");
        Intrinsics.checkNotNullParameter(tab, "tab");
        Intrinsics.checkNotNullParameter(chats, "chats");
        Intrinsics.checkNotNullParameter(messages, "messages");
        this.query = query;
        this.tab = tab;
        this.chats = chats;
        this.messages = messages;
        this.loading = loading;
        this.expanded = expanded;
        this.hasMore = hasMore;
        this.error = error;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SearchUiState)) {
            return false;
        }
        SearchUiState searchUiState = (SearchUiState) obj;
        return Intrinsics.areEqual(this.query, searchUiState.query) && this.tab == searchUiState.tab && Intrinsics.areEqual(this.chats, searchUiState.chats) && Intrinsics.areEqual(this.messages, searchUiState.messages) && this.loading == searchUiState.loading && this.expanded == searchUiState.expanded && this.hasMore == searchUiState.hasMore && Intrinsics.areEqual(this.error, searchUiState.error);
    }

    @Override
    public final int hashCode() {
        int queryHash = this.query.hashCode() * 31;
        // Fields are folded in declaration order with multiplier 31, so reordering the steps
        // changes every hash.
        int tabHash = (tab.hashCode() + queryHash) * 31;
        int chatsHash = Bits.hashCombine(chats, tabHash, 31);
        int flagsHash = Bits.combineHash(Bits.combineHash(Bits.combineHash(Bits.hashCombine(messages, chatsHash, 31), 31, loading), 31, this.expanded), 31, hasMore);
        String error = this.error;
        // A null error adds 0.
        return flagsHash + (error == null ? 0 : error.hashCode());
    }

    @Override
    public final String toString() {
        // Prints the query's length and the two list sizes, never their contents, and omits
        // loading, expanded, hasMore and error. Two states with the same sizes print alike even
        // when they are not equal.
        return "SearchUiState(query.length=" + this.query.length() + ", tab=" + this.tab + ", chats=" + this.chats.size() + ", messages=" + this.messages.size() + ")";
    }
}
