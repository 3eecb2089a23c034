/*
 * Continuation frame for the suspend call MuteRepository.muteUser. invokeSuspend stores the
 * delivered value in result, sets the sign bit of label, then calls muteUser again with null and
 * false arguments and this frame.
 */
package app.chat;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class AckStep extends ContinuationImpl {
    public final MuteRepository repo;

    public boolean Z$0;
    public Object result;
    public int label;

    public AckStep(MuteRepository muteRepository, ContinuationImpl continuation) {
        super( continuation);
        this.repo = muteRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.repo.muteUser(null, false, null, this);
    }
}
