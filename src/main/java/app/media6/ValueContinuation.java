/*
 * Continuation for the static MediaQueue.isSendable; resuming saves the value, sets the sign bit
 * of state and calls isSendable with the queue, null and itself.
 */
package app.media6;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ValueContinuation extends ContinuationImpl {
	public Object value;
	public int state;
	public final MediaQueue queue;

	public ValueContinuation(MediaQueue queue, ContinuationImpl continuation) {
		super(continuation);
		this.queue = queue;
	}

	@Override
	public Object invokeSuspend(Object obj) {
		value = obj;
		state |= Integer.MIN_VALUE;
		return MediaQueue.isSendable(queue, null, this);
	}
}
