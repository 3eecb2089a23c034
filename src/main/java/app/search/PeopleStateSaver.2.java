// More of app.search.PeopleStateSaver (a piece: move it back once its names stand, then delete this file).
// Its kind 3 (the default: a list filtered by a set through app.filters.ListFilters, which exists nowhere)
// is built by no other file, only by the class's own invoke for kinds above 2, which nothing reaches: kept verbatim.
// The class around it is only a frame that keeps this file parseable.
package app.search;

import app.filters.ListFilters;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

abstract class PeopleStateSaverPiece {
    public Object L$0;
    public Object L$1;
    public final int kind;

    public final Object invokeSuspend(Object result) {
        switch (kind) {
            default:
                {
                    List list = (List) L$0;
                    HashSet set = (HashSet) this.L$1;
                    CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                    kotlin.ResultKt.throwOnFailure(result);
                    // Delegates to ListFilters.filterOut with the list and the set.
                    return ListFilters.filterOut(list, set);
                }
        }
    }
}
