/*
 * Keeps the job and since value of MediaQueue.findMatchingRecord across a suspension;
 * invokeSuspend saves the resumed value, sets the sign bit of state and re-enters
 * findMatchingRecord.
 */
package app.media6;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.sync4.MediaJobEntity;

public final class TimedContinuation extends ContinuationImpl {
	public MediaJobEntity job;
	public long since;
	public Object result;
	public int state;
	public final MediaQueue queue;

	public TimedContinuation (MediaQueue queue, ContinuationImpl continuation) {
		super(continuation);
		this.queue = queue;
	}

	@Override
	public Object invokeSuspend (Object obj) {
		result = obj;
		state |= Integer.MIN_VALUE;
		return queue.findMatchingRecord(null, this);
	}
}
