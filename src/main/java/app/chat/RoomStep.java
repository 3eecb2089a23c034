/*
 * Continuation frame for ContactNameRepository.saveName, with a String slot and an
 * ApiResult.Failure slot. On resumption it records result, sets the sign bit of label, and calls
 * saveName again with two nulls and this frame.
 */
package app.chat;

import app.retry.ApiResult;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RoomStep extends ContinuationImpl {
    public final ContactNameRepository repo;

    public String L$0;
    public ApiResult.Failure L$1;
    public Object result;
    public int label;

    public RoomStep(ContactNameRepository contactNameRepository, ContinuationImpl continuation) {
        super( continuation);
        this.repo = contactNameRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.repo.saveName(null, null, this);
    }
}
