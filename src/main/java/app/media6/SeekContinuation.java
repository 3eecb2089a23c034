/*
 * Holds the job and key of MediaQueue.confirmLate across a suspension; on resumption it saves the
 * value, sets the sign bit of state and calls confirmLate again.
 */
package app.media6;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.sync4.MediaJobEntity;

public final class SeekContinuation extends ContinuationImpl {
	public MediaJobEntity job;
	public String key;
	public Object result;
	public int state;
	public final MediaQueue queue;

	public SeekContinuation (MediaQueue queue, ContinuationImpl continuation) {
		super(continuation);
		this.queue = queue;
	}

	@Override
	public Object invokeSuspend (Object obj) {
		result = obj;
		state |= Integer.MIN_VALUE;
		return queue.confirmLate(null, null, this);
	}
}
