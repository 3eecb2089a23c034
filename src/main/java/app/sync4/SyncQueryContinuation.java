/*
 * Frame for the suspending ChatSyncer.dispatchMessage call. Its fields keep that method's locals
 * and arguments across a suspension, and labelBits with step tracks where it resumes.
 * invokeSuspend stores the resumed value, sets the resume flag and calls dispatchMessage again
 * with this frame.
 */
package app.sync4;

import app.sync.DecodedEnvelope;
import app.sync.EnvelopeEvent;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SyncQueryContinuation extends ContinuationImpl {
    public DecodedEnvelope reader;
    public ApplyContext request;
    public MessageDispatchState state;
    public EnvelopeEvent pager;
    public String key;
    public ChatSyncer syncDao;
    public DecodedEnvelope cursorHolder;
    public ApplyContext requestParam;
    public int step;
    public Object result;
    public int labelBits;
    public final ChatSyncer owner;

    public SyncQueryContinuation(ChatSyncer syncer, ContinuationImpl continuation) {
        super(continuation);
        this.owner = syncer;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        // Flag the resumed call before re-entering the suspending function.
        this.labelBits |= 0x80000000;
        // The null arguments are placeholders, because the resumed method reads its saved state
        // from this frame.
        return this.owner.dispatchMessage(null, null, null, this);
    }
}
