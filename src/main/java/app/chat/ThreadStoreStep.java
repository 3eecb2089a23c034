/*
 * Continuation frame for MuteRepository.load. When resumed it keeps result, sets the sign bit of
 * label, and re-enters load with itself as continuation.
 */
package app.chat;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ThreadStoreStep extends ContinuationImpl {
    public final MuteRepository repo;

    public Object result;
    public int label;

    public ThreadStoreStep(MuteRepository muteRepository, ContinuationImpl continuation) {
        super( continuation);
        this.repo = muteRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.repo.load(this);
    }
}
