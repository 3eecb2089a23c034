/*
 * Continuation for the suspending SearchViewModel.search: on resume it stores the result, sets the
 * sign bit of flags and re-enters search with a null argument and itself.
 */
package app.search;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CoroutineStep extends ContinuationImpl {
    public String text;

    public int flags;

    public Object result;
    public final SearchViewModel owner;

    public CoroutineStep(SearchViewModel searchViewModel, ContinuationImpl continuation) {
        super(continuation);
        this.owner = searchViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.flags |= Integer.MIN_VALUE;
        return SearchViewModel.search(this.owner, null, this);
    }
}
