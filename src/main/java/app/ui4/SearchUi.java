/*
 * Holds the state of a search as one immutable value: query text, a running flag, the list of
 * hits, the index of the current hit and a done flag. equals, hashCode and toString all cover
 * these five fields.
 */
package app.ui4;

import app.dispatch.Bits;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.EmptyList;

public final class SearchUi {
    public final String query;
    public final boolean running;
    public final List hits;
    public final int current;
    public final boolean done;

    public SearchUi(String query, boolean running, List hits, int current, boolean done) {
        // A null query or hits throws here, before any field is set.
        Intrinsics.checkNotNullParameter(query, "query");
        Intrinsics.checkNotNullParameter(hits, "hits");
        this.query = query;
        this.running = running;
        this.hits = hits;
        this.current = current;
        this.done = done;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SearchUi)) {
            return false;
        }
        SearchUi other = (SearchUi) o;
        if (!Intrinsics.areEqual(query, other.query)) {
            return false;
        }
        if (running != other.running) {
            return false;
        }
        // Lists are compared by their own equals, so two states whose hits hold equal elements are
        // equal even when the lists are different objects.
        if (!Intrinsics.areEqual(hits, other.hits)) {
            return false;
        }
        if (current != other.current) {
            return false;
        }
        return done == other.done;
    }

    @Override
    public final int hashCode() {
        // Each step folds the running hash with 31 through a Bits helper, and done's hash is added
        // last. Equal states therefore hash alike, because equals compares the same fields.
        int queryHash = Bits.combineBoolean(query.hashCode() * 31, 31, running);
        int hitsHash = Bits.combine(hits, queryHash, 31);
        int currentHash = Bits.hashInt(current, hitsHash, 31);
        return Boolean.hashCode(done) + currentHash;
    }

    @Override
    public final String toString() {
        return Bits.appendAndBuild(new StringBuilder("SearchUi(query=").append(query).append(", running=").append(running).append(", hits=")
                .append(hits).append(", current=").append(current).append(", done="), done, ")");
    }

    // Defaults constructor: bit 0 drops the query, bit 1 clears running.
    public SearchUi(String query, int mask) {
        // Example: mask 0 keeps the query and sets running to true; mask 3 replaces the query and
        // leaves running false. Every mask gives empty hits, current -1 and done false.
        this((mask & 1) != 0 ? "" : query, (mask & 2) == 0, EmptyList.INSTANCE, -1, false);
    }
}
