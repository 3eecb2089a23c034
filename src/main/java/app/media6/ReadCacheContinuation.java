/*
 * Suspension frame for MediaQueue.sendMedia. It has slots for three refs, two texts, a file, a
 * successful ApiResult and a step counter, and on resume it calls sendMedia again with itself.
 */
package app.media6;

import java.io.File;

import app.retry.ApiResult;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.internal.Ref;

public final class ReadCacheContinuation extends ContinuationImpl {
    public Ref.ObjectRef firstRef;
    public String text;
    public File file;
    public String otherText;
    public Ref.ObjectRef secondRef;
    public ApiResult.Success apiResult;
    public Ref.ObjectRef thirdRef;
    public int step;
    public Object result;
    public int label;
    public final MediaQueue queue;

    public ReadCacheContinuation(MediaQueue mediaQueue, ContinuationImpl continuation) {
        super(continuation);
        this.queue = mediaQueue;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit tells sendMedia this is a resumption, so it continues at the saved label.
        this.label |= Integer.MIN_VALUE;
        return this.queue.sendMedia(null, this);
    }
}
