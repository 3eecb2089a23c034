/*
 * Holds the name, response code, upload stage, job and phase of MediaQueue.handleSendFailure
 * between suspensions; resuming stores the value, sets the sign bit of state and calls
 * handleSendFailure again.
 */
package app.media6;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.sync4.MediaJobEntity;

public final class StreamContinuation extends ContinuationImpl {
	public String name;
	public Integer code;
	public UploadStage stage;
	public MediaJobEntity job;
	public Object result;
	public int state;
	public int phase;
	public final MediaQueue queue;

	public StreamContinuation (MediaQueue queue, ContinuationImpl continuation) {
		super(continuation);
		this.queue = queue;
	}

	@Override
	public Object invokeSuspend (Object obj) {
		result = obj;
		state |= Integer.MIN_VALUE;
		return queue.handleSendFailure(null, null, null, null, this);
	}
}
