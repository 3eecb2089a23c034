/*
 * Continuation for MediaRepository.sync: it keeps the result it is resumed with and a label. On
 * resumption it re-enters sync with null arguments and itself, so the call continues from the
 * state this object holds.
 */
package link;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RepoSuspendContinuation extends ContinuationImpl {

    public Object result;

    public int label;
    public final MediaRepository repository;

    public RepoSuspendContinuation(MediaRepository mediaRepository, ContinuationImpl continuation) {
        super(continuation);
        this.repository = mediaRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flags the resumption so the suspended call continues from its saved state.
        this.label |= Integer.MIN_VALUE;
        return this.repository.sync(null, null, this);
    }
}
