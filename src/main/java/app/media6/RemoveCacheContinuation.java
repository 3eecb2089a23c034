/*
 * Suspension frame for MediaQueue.uploadVoiceMessage. It holds slots for the job, a text, the file
 * and the MessageEntity, and resuming re-enters uploadVoiceMessage with this frame.
 */
package app.media6;

import java.io.File;

import app.sync4.MediaJobEntity;
import app.sync4.MessageEntity;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RemoveCacheContinuation extends ContinuationImpl {
    public MediaJobEntity job;
    public String text;
    public File file;
    public MessageEntity message;
    public Object result;
    public int label;
    public final MediaQueue queue;

    public RemoveCacheContinuation(MediaQueue mediaQueue, ContinuationImpl continuation) {
        super(continuation);
        this.queue = mediaQueue;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // The job argument is null because the frame already carries the state.
        return this.queue.uploadVoiceMessage(null, this);
    }
}
