/*
 * Compares two SearchHit values through the OrderKey that IndexBuilder.toSnapshot builds for each,
 * acting as a Kotlin two-argument function that returns a boxed Integer. order sets the direction:
 * 0 compares the second hit against the first, reversing the OrderKey order, and any other value
 * compares first against second.
 */
package app.index;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class RankComparator implements Function2 {

   public final int order;
    public final IndexBuilder owner;

    public RankComparator(IndexBuilder executor, int modeOrder) {
        this.order = modeOrder;
       this.owner = executor;
    }

    public final Object invoke(Object obj, Object obj2) {
        int mode = this.order;
        SearchHit searchHit = (SearchHit) obj;
        SearchHit searchHit2 = (SearchHit) obj2;
        // Both hits must be non-null; checkNotNull throws before toSnapshot runs on a null.
        switch (mode) {
            case 0:
                Intrinsics.checkNotNull(searchHit2);
                OrderKey secondKey = IndexBuilder.toSnapshot((IndexBuilder) this.owner, searchHit2);
                Intrinsics.checkNotNull(searchHit);
                return Integer.valueOf(secondKey.compareOrder(IndexBuilder.toSnapshot((IndexBuilder) this.owner, searchHit)));
            default:
                Intrinsics.checkNotNull(searchHit);
                OrderKey firstKey = IndexBuilder.toSnapshot((IndexBuilder) this.owner, searchHit);
                Intrinsics.checkNotNull(searchHit2);
                return Integer.valueOf(firstKey.compareOrder(IndexBuilder.toSnapshot((IndexBuilder) this.owner, searchHit2)));
        }
    }
}
