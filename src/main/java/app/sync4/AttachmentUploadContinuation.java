/*
 * Suspension frame for ChatSyncer.processEdit. Its fields keep the attachment, request, summary
 * builder and edit target across a suspension, and resuming re-enters processEdit with this
 * object.
 */
package app.sync4;

import app.sync.DecodedEnvelope;
import app.sync.EditMessage;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class AttachmentUploadContinuation extends ContinuationImpl {
    public DecodedEnvelope attachment;
    public final ChatSyncer owner;
    public Object result;
    public ApplyContext request;
    public ConversationSummaryBuilder state;
    public int stateBits;
    public ChatSyncer service;
    public EditMessage uploadTarget;

    public AttachmentUploadContinuation(ChatSyncer chatSyncer, ContinuationImpl continuation) {
        super(continuation);
        this.owner = chatSyncer;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR with Integer.MIN_VALUE sets only the sign bit, so any lower bits already in stateBits
        // are kept.
        this.stateBits |= Integer.MIN_VALUE;
        // Every argument but this one is null, so the only data that reaches processEdit on resume
        // is what this object holds.
        return this.owner.processEdit(null, null, null, null, this);
    }
}
