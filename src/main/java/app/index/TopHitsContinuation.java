/*
 * Keeps the state of SearchPageFetcher.collectPage across suspensions: its query, filter, heap,
 * candidates and results. invokeSuspend records the resumed value, marks the state, and calls
 * collectPage again, passing null for every argument except this frame.
 */
package app.index;

import java.util.ArrayList;
import java.util.List;
import java.util.PriorityQueue;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function0;

public final class TopHitsContinuation extends ContinuationImpl {
    public Function0 check;
    public String query;
    public SearchRequest filter;
    public IndexBuilder owner;

    public PriorityQueue heap;

    public List results;

    public ArrayList candidates;

    public MessageIndex index;

    public Object value;

    /**
     * Holds the resume point that collectPage reads when it is called again.
     */
    public int state;

    public TopHitsContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        // The sign bit marks a resumed call.
        this.state |= Integer.MIN_VALUE;
        return SearchPageFetcher.collectPage(null, null, null, null, null, null, null, null, null, this);
    }
}
