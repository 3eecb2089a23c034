/*
 * Keeps resume state for CallbackHolder.getStickerFile, with the MediaRef being handled held in
 * item. invokeSuspend records the resumed value and calls getStickerFile again with this object.
 */
package app.chat;

import app.media5.CallbackHolder;
import app.media6.MediaRef;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DeleteContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final CallbackHolder owner;
    public MediaRef item;

    public DeleteContinuation(CallbackHolder owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks a resumed call.
        this.label |= Integer.MIN_VALUE;
        return owner.getStickerFile(null, null, this);
    }
}
