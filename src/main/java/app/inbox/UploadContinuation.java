/*
 * Keeps the resume state of InboxRepository.refresh, with entry holding an ApiResult across a
 * suspension; invokeSuspend stores the delivered value, sets the sign bit of label to mark a
 * resume, and re-enters refresh with this object.
 */
package app.inbox;

import app.retry.ApiResult;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class UploadContinuation extends ContinuationImpl {
    public ApiResult entry;
    public Object result;
    public int label;
    public final InboxRepository owner;

    public UploadContinuation(InboxRepository inboxRepository, Continuation continuation) {
        super(continuation);
        this.owner = inboxRepository;
    }

    @Override // hh.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.refresh(this);
    }
}
