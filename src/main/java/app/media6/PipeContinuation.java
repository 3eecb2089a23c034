/*
 * Suspension record for MediaCache2.fetchMeta; each resumption saves the value, sets the sign bit
 * of state and calls fetchMeta again.
 */
package app.media6;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PipeContinuation extends ContinuationImpl {
	public Object result;
	public int state;
	public final MediaCache2 cache;

	public PipeContinuation (MediaCache2 cache, ContinuationImpl continuation) {
		super(continuation);
		this.cache = cache;
	}

	@Override
	public Object invokeSuspend (Object obj) {
		result = obj;
		state |= Integer.MIN_VALUE;
		return cache.fetchMeta(null, this);
	}
}
