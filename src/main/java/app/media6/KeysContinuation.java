/*
 * Keeps the current key, iterator and queue entry of MediaQueue.sweepStaleEntries while suspended;
 * each resumption stores the value, sets the sign bit of state and re-enters sweepStaleEntries.
 */
package app.media6;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import java.util.Iterator;

public final class KeysContinuation extends ContinuationImpl {
	public String key;
	public Iterator iterator;
	public QueueEntry entry;
	public int state;
	public final MediaQueue queue;
	public Object result;

	public KeysContinuation (MediaQueue queue, ContinuationImpl continuation) {
		super(continuation);
		this.queue = queue;
	}

	@Override
	public Object invokeSuspend (Object obj) {
		result = obj;
		state |= Integer.MIN_VALUE;
		return queue.sweepStaleEntries(this);
	}
}
