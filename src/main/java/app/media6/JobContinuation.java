/*
 * Suspension frame for KeyedLocks.runLocked. It holds slots for the block to run, the lock it runs
 * under and a step counter, and it re-enters runLocked with itself on resume.
 */
package app.media6;

import app.sync2.ValueSource;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class JobContinuation extends ContinuationImpl {
    public SuspendLambda block;
    public ValueSource lock;
    public int step;
    public Object result;
    public int label;
    public final KeyedLocks locks;

    public JobContinuation(KeyedLocks keyedLocks, ContinuationImpl continuation) {
        super(continuation);
        this.locks = keyedLocks;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // The key and block arguments are null here; on resume runLocked works from this frame.
        return this.locks.runLocked(null, null, this);
    }
}
