/*
 * Holds the suspended state of MessageResolver.buildMessage, saving a PushRoute, a MessageEntity,
 * a MediaRef and a long across suspension. On resume it stores the delivered value, flags label
 * and re-enters buildMessage with itself.
 */
package app.push2;

import app.media7.MediaRef;

import app.sync4.MessageEntity;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadContinuation extends ContinuationImpl {
    public MessageEntity L$1;
    public MediaRef L$2;
    public long J$0;
    public PushRoute L$0;
    public Object result;
    public int label;
    public final MessageResolver this$0;

    public LoadContinuation(MessageResolver messageResolver, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = messageResolver;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.buildMessage(null, null, 0L, this);
    }
}
