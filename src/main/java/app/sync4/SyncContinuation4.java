/*
 * Holds the saved state of a suspended ChatSyncer.hydrateEntries run, which steps through a list
 * of hydrated items by index and count while feeding a summary builder. The fields carry the
 * current item and its sender, body and kind across each suspension.
 */
package app.sync4;

import app.sync.HydratedItem;
import java.util.ArrayList;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SyncContinuation4 extends ContinuationImpl {
    public Object state;
    public ApplyContext context;
    public HydrationEntity hydration;
    public ArrayList items;
    public ChatSyncer outer;
    public int index;
    public ConversationSummaryBuilder builder;
    public int count;
    public HydratedItem item;
    public int position;
    public String kind;
    public boolean flag;
    public String senderId;
    public String body;
    public String name;
    public int label;
    public Object result;
    public final ChatSyncer owner;

    public SyncContinuation4(ChatSyncer chatSyncer, ContinuationImpl continuation) {
        super(continuation);
        this.owner = chatSyncer;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        // The sign bit marks a resumption; the five object arguments are null and the boolean is
        // false, so the resumed run takes its inputs from these fields.
        return ChatSyncer.hydrateEntries(this.owner, null, null, null, null, null, false, this);
    }
}
