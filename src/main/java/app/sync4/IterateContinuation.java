/*
 * Holds the saved state of a suspended ChatSyncer.syncAll run, which walks items with an iterator
 * and an index while filling a summary builder; the fields carry those locals across each
 * suspension.
 */
package app.sync4;

import java.util.Iterator;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class IterateContinuation extends ContinuationImpl {
    public ApplyContext context;
    public Object current;
    public String key;
    public Iterator iterator;
    public Object result;
    public ChatSyncer outer;
    public int label;
    public ConversationSummaryBuilder builder;
    public int index;
    public ImportedPart request;
    public Object last;
    public final ChatSyncer owner;

    public IterateContinuation(ChatSyncer chatSyncer, ContinuationImpl continuation) {
        super(continuation);
        this.owner = chatSyncer;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // The sign bit lets syncAll recognize a resumption; both data arguments are passed as
        // null, so the resumed run relies on these fields.
        this.label |= Integer.MIN_VALUE;
        return ChatSyncer.syncAll(this.owner, null, null, this);
    }
}
