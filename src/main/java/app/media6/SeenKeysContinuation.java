/*
 * Preserves the seen keys set, the current key and the job of MediaQueue.pickNextUpload while
 * suspended; invokeSuspend records the resumed value, sets the sign bit of state and re-enters
 * pickNextUpload.
 */
package app.media6;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import java.util.HashSet;
import app.sync4.MediaJobEntity;

public final class SeenKeysContinuation extends ContinuationImpl {
	public HashSet seen;
	public String key;
	public MediaJobEntity job;
	public Object result;
	public int state;
	public final MediaQueue queue;

	public SeenKeysContinuation (MediaQueue queue, ContinuationImpl continuation) {
		super(continuation);
		this.queue = queue;
	}

	@Override
	public Object invokeSuspend (Object obj) {
		result = obj;
		state |= Integer.MIN_VALUE;
		return queue.pickNextUpload(this);
	}
}
