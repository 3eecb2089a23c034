/*
 * Keeps the downloader, archived result and a flag of MediaCache2.downloadMedia while suspended;
 * invokeSuspend stores the resumed value, sets the sign bit of state and calls downloadMedia
 * again.
 */
package app.media6;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PlaybackContinuation extends ContinuationImpl {
	public MediaDownloader downloader;
	public ArchiveFileDone archived;
	public boolean flag;
	public Object result;
	public int state;
	public final MediaCache2 cache;

	public PlaybackContinuation(MediaCache2 cache, ContinuationImpl continuation) {
		super(continuation);
		this.cache = cache;
	}

	@Override
	public Object invokeSuspend(Object obj) {
		result = obj;
		state |= Integer.MIN_VALUE;
		return MediaCache2.downloadMedia(cache, null, null, null, null, null, false, this);
	}
}
