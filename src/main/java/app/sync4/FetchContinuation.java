/*
 * Frame for SessionRepository.removeSession across suspension, holding the mutex and session id
 * between steps. Resuming stores the result, sets the sign bit of stateBits and calls
 * removeSession again with this frame.
 */
package app.sync4;

import kotlinx.coroutines.sync.Mutex;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchContinuation extends ContinuationImpl {
    public Object result;

    public final SessionRepository repository;
    public Mutex mutex;
    public int stateBits;
    public String sessionId;

    public FetchContinuation(SessionRepository repository, ContinuationImpl completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.stateBits |= Integer.MIN_VALUE;
        return this.repository.removeSession(null, this);
    }
}
