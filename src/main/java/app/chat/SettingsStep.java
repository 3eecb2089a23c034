/*
 * Continuation frame for MuteRepository.unmuteUser, with one String slot. When resumed it keeps
 * result, sets the sign bit of label, and calls unmuteUser again with null and this frame.
 */
package app.chat;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SettingsStep extends ContinuationImpl {
    public final MuteRepository repo;

    public String L$0;
    public Object result;
    public int label;

    public SettingsStep(MuteRepository muteRepository, ContinuationImpl continuation) {
        super( continuation);
        this.repo = muteRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.repo.unmuteUser(null, this);
    }
}
