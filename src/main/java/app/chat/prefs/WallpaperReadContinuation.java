/*
 * Keeps result and label for a suspended ResultMapper.emit call. Each resumption records the
 * outcome, sets the sign bit of label and re-enters emit with a null value and this continuation.
 */
package app.chat.prefs;

import app.chat.ResultMapper;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class WallpaperReadContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final ResultMapper owner;

    public WallpaperReadContinuation(ResultMapper owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object outcome) {
        this.result = outcome;
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
