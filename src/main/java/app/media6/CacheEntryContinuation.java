/*
 * Holds the suspended locals of MediaQueue.drainQueue between resumptions; invokeSuspend stores
 * the resumed value, sets the sign bit of state and calls drainQueue again with this object.
 */
package app.media6;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.sync2.ValueSource;

public final class CacheEntryContinuation extends ContinuationImpl {
	public ValueSource source;
	public Object result;
	public int state;
	public int phase;
	public final MediaQueue queue;

	public CacheEntryContinuation(MediaQueue queue, ContinuationImpl continuation) {
		super(continuation);
		this.queue = queue;
	}

	@Override
	public Object invokeSuspend(Object obj) {
		result = obj;
		state |= Integer.MIN_VALUE;
		return queue.drainQueue(this);
	}
}
