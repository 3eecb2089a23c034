/*
 * Continuation frame for MessageRepository.handleFailure, with a slot for a NetworkError. When
 * resumed it stores result, sets the sign bit of label, and calls handleFailure again with two
 * nulls and this frame.
 */
package app.chat;

import app.retry.NetworkError;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ProfileStep extends ContinuationImpl {
    public final MessageRepository repo;

    public NetworkError L$0;
    public Object result;
    public int label;

    public ProfileStep(MessageRepository messageRepository, ContinuationImpl continuation) {
        super( continuation);
        this.repo = messageRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.repo.handleFailure(null, null, this);
    }
}
