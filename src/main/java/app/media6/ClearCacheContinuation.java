/*
 * Suspension frame for MediaQueue.processUpload. Its public fields are slots where processUpload
 * can keep its state across suspension points: the conversation, texts, file, verdict, API result,
 * refs and RelayApi. invokeSuspend re-enters processUpload with this frame.
 */
package app.media6;

import java.io.File;

import app.network.EventVerdictDto;
import app.network.RelayApi;
import app.network.RelayConversationDto;
import app.retry.ApiResult;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.internal.Ref;

public final class ClearCacheContinuation extends ContinuationImpl {
    public RelayConversationDto conversation;
    public Ref.ObjectRef firstRef;
    public String firstText;
    public File file;
    public EventVerdictDto verdict;
    public String secondText;
    public ApiResult.Success apiResult;
    public Ref.ObjectRef secondRef;
    public RelayApi api;
    public int step;
    public boolean flag;
    public Object result;
    public int label;
    public final MediaQueue queue;

    public ClearCacheContinuation(MediaQueue mediaQueue, ContinuationImpl continuation) {
        super(continuation);
        this.queue = mediaQueue;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Only the frame carries state on resume, so the queue argument is this frame's queue and
        // the other argument is null.
        return MediaQueue.processUpload(this.queue, null, this);
    }
}
