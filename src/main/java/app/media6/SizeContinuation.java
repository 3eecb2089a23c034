/*
 * Keeps the name, job and size of MediaQueue.deliverMedia across a suspension; each resumption
 * stores the value, sets the sign bit of state and calls deliverMedia with null arguments.
 */
package app.media6;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.sync4.MediaJobEntity;

public final class SizeContinuation extends ContinuationImpl {
	public String name;
	public MediaJobEntity job;
	public long size;
	public Object result;
	public int state;
	public final MediaQueue queue;

	public SizeContinuation (MediaQueue queue, ContinuationImpl continuation) {
		super(continuation);
		this.queue = queue;
	}

	@Override
	public Object invokeSuspend (Object obj) {
		result = obj;
		state |= Integer.MIN_VALUE;
		return queue.deliverMedia(null, null, null, this);
	}
}
