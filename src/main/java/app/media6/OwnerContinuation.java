/*
 * Carries the resumed value for MediaQueue.isPermanentFailure; invokeSuspend stores it, sets the
 * sign bit of state and re-enters isPermanentFailure with null and false.
 */
package app.media6;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class OwnerContinuation extends ContinuationImpl {
	public int state;
	public final MediaQueue queue;
	public Object result;

	public OwnerContinuation(MediaQueue queue, ContinuationImpl continuation) {
		super(continuation);
		this.queue = queue;
	}

	@Override
	public Object invokeSuspend(Object obj) {
		result = obj;
		state |= Integer.MIN_VALUE;
		return queue.isPermanentFailure(null, false, this);
	}
}
