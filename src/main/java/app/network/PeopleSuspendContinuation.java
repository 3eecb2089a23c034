package app.network;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PeopleSuspendContinuation extends ContinuationImpl {
    public Object result;
    public final PersistentCookieJar this$0;
    public int label;

    public PeopleSuspendContinuation(PersistentCookieJar persistentCookieJar, ContinuationImpl completion) {
        super(completion);
        this.this$0 = persistentCookieJar;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit flags a resume, so clearAndSave picks up this object's label and
        // result instead of starting fresh.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.clearAndSave(this);
    }
}
