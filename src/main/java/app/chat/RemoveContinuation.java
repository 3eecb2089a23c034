/*
 * Keeps resume state for MessageRepository.reportMessage, with an ApiResult.Failure held in
 * collector. invokeSuspend calls reportMessage again with this object.
 */
package app.chat;

import app.retry.ApiResult;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RemoveContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final MessageRepository owner;
    public ApiResult.Failure collector;

    public RemoveContinuation(MessageRepository owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks a resumed call.
        this.label |= Integer.MIN_VALUE;
        return owner.reportMessage(null, this);
    }
}
