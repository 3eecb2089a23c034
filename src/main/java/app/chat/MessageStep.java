/*
 * Continuation frame for MuteRepository.refresh, with one String slot. invokeSuspend keeps the
 * resumed value, sets the sign bit of label and calls refresh again.
 */
package app.chat;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class MessageStep extends ContinuationImpl {
    public final MuteRepository repo;

    public String L$0;
    public Object result;
    public int label;

    public MessageStep(MuteRepository muteRepository, ContinuationImpl continuation) {
        super( continuation);
        this.repo = muteRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.repo.refresh(this);
    }
}
