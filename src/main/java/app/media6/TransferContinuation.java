/*
 * Keeps the key of MediaQueue.enqueueSticker while suspended; on resumption it stores the value,
 * sets the sign bit of state and calls enqueueSticker with null arguments.
 */
package app.media6;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class TransferContinuation extends ContinuationImpl {
	public String key;
	public Object result;
	public int state;
	public final MediaQueue queue;

	public TransferContinuation (MediaQueue queue, ContinuationImpl continuation) {
		super(continuation);
		this.queue = queue;
	}

	@Override
	public Object invokeSuspend (Object obj) {
		result = obj;
		state |= Integer.MIN_VALUE;
		return queue.enqueueSticker(null, null, null, null, null, null, this);
	}
}
