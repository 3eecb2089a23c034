/*
 * Saves the locals of MediaQueue.enqueueMedia across suspension points: the job, draft, entry list
 * and its iterator, collected results, the pre-upload, counters and size. On resumption
 * invokeSuspend records the result, sets the sign bit of state and calls enqueueMedia again,
 * passing null for its six arguments and this object as the continuation.
 */
package app.media6;

import bh.Outcome;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import app.sync4.MediaJobEntity;

public final class ExportContinuation extends ContinuationImpl {
	public int count;
	public int attempt;
	public String name;
	public String prefix;
	public String key;
	public String path;
	public int total;
	public long size;
	public MediaJobEntity job;
	public OutgoingDraft draft;
	public List entries;
	public Iterator iterator;
	public ArrayList collected;
	public PreUpload pre;
	public int index;
	public int state;
	public Outcome outcome;
	public Object result;
	public final MediaQueue queue;

	public ExportContinuation(MediaQueue queue, ContinuationImpl continuation) {
		super(continuation);
		this.queue = queue;
	}

	@Override
	public Object invokeSuspend(Object obj) {
		result = obj;
		state |= Integer.MIN_VALUE;
		return queue.enqueueMedia(null, null, null, null, null, null, this);
	}
}
