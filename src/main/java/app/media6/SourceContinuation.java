/*
 * Saves the file and audience state of MediaCache2.keepAudio while suspended; invokeSuspend stores
 * the resumed value, sets the sign bit of state and re-enters keepAudio.
 */
package app.media6;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import java.io.File;

public final class SourceContinuation extends ContinuationImpl {
	public File file;
	public AudienceState audience;
	public Object result;
	public int state;
	public final MediaCache2 cache;

	public SourceContinuation (MediaCache2 cache, ContinuationImpl continuation) {
		super(continuation);
		this.cache = cache;
	}

	@Override
	public Object invokeSuspend (Object obj) {
		result = obj;
		state |= Integer.MIN_VALUE;
		return MediaCache2.keepAudio(cache, null, null, this);
	}
}
