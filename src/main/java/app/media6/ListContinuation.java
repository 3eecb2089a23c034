/*
 * Stores the entry list of MediaDownloader.ackPendingMedia across a suspension; invokeSuspend
 * saves the resumed value, sets the sign bit of state and calls ackPendingMedia again.
 */
package app.media6;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import java.util.List;

public final class ListContinuation extends ContinuationImpl {
	public List entries;
	public Object result;
	public int state;
	public final MediaDownloader downloader;

	public ListContinuation(MediaDownloader downloader, ContinuationImpl continuation) {
		super(continuation);
		this.downloader = downloader;
	}

	@Override
	public Object invokeSuspend(Object obj) {
		result = obj;
		state |= Integer.MIN_VALUE;
		return downloader.ackPendingMedia(this);
	}
}
