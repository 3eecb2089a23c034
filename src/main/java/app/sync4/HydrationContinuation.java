/*
 * Carries the suspended state of ChatSyncer.purgeExpired between resumptions; invokeSuspend saves
 * the resumed value in result, sets the sign bit of label and calls purgeExpired again with this
 * object, which continues from the saved fields.
 */
package app.sync4;

import java.util.Iterator;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class HydrationContinuation extends ContinuationImpl {

    public Iterator iterator;
    public SyncState syncState;
    public ApplyContext session;
    public ChatSyncer hydrator;
    public long timeMs;
    public Object result;
    public int label;
    public final ChatSyncer RepoSync;

    public HydrationContinuation(ChatSyncer chatSyncer, ContinuationImpl continuation) {
        super(continuation);
        RepoSync = chatSyncer;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        label |= Integer.MIN_VALUE;
        return ChatSyncer.purgeExpired(RepoSync, null, null, 0L, this);
    }
}
