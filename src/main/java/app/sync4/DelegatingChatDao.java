/*
 * Implements TransferStore by handing each call to the pending DAO of the SessionRepository's
 * current session, which delegate() fetches again every time. observeEntry is the only method that
 * does not forward: it follows the repository's stateView, so a long-lived observer keeps working
 * when the session behind it changes. Four methods (attachBatchRecords, attachTo, finishBatch,
 * queryByTag) drop the delegate's finished result and return Unit. All the others return what the
 * delegate returns. The constructor makes no session call, so no session is needed until the first
 * forwarded call.
 */
package app.sync4;

import kotlinx.coroutines.flow.FlowKt;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;

public final class DelegatingChatDao extends TransferStore
{
    /**
     * Source of both the live session, read through requireSession(), and the stateView flow that
     * observeEntry follows.
     */
    public final SessionRepository component;

    public DelegatingChatDao(final SessionRepository component)
    {
        this.component = component;
    }

    @Override
    public final Flow observeEntry(final String id)
    {
        // transformLatest runs the IdBlock (built with 4 and id) for each new stateView value and
        // cancels the work for the previous one. Observers therefore keep receiving entries across
        // session changes.
        return FlowKt.transformLatest(component.stateView, new IdBlock(4, null, id));
    }

    @Override
    public final Object storeLink(final String id, final String value, final Continuation continuation)
    {
        // Forwarders like this one return the delegate's result as is, including
        // COROUTINE_SUSPENDED. The caller's coroutine then suspends and resumes as if it had
        // called the DAO directly.
        return delegate().storeLink(id, value, continuation);
    }

    @Override
    public final Object countPending(final String id, final String value, final Continuation continuation)
    {
        return delegate().countPending(id, value, continuation);
    }

    @Override
    public final Object insertRecord(final Continuation continuation)
    {
        return delegate().insertRecord(continuation);
    }

    @Override
    public final Object updateFlag(final String id, final boolean flag, final String value, final Continuation continuation)
    {
        return delegate().updateFlag(id, flag, value, continuation);
    }

    @Override
    public final Object markRetry(final String id, final String value, final String detail, final Continuation continuation)
    {
        return delegate().markRetry(id, value, detail, continuation);
    }

    @Override
    public final Object getEntry(final String id, final Continuation continuation)
    {
        return delegate().getEntry(id, continuation);
    }

    @Override
    public final Object markStatus(final String id, final String value, final String detail, final Continuation continuation)
    {
        return delegate().markStatus(id, value, detail, continuation);
    }

    @Override
    public final Object updateStatus(final String id, final String value, final String detail, final Continuation continuation)
    {
        return delegate().updateStatus(id, value, detail, continuation);
    }

    @Override
    public final Object setEnabled(final String id, final boolean flag, final Continuation continuation)
    {
        return delegate().setEnabled(id, flag, continuation);
    }

    @Override
    public final Object trimBytes(final String id, final String value, final long done, final long total, final Continuation continuation)
    {
        return delegate().trimBytes(id, value, done, total, continuation);
    }

    @Override
    public final Object saveEntry(final MediaJobEntity entry, final Continuation continuation)
    {
        return delegate().saveEntry(entry, continuation);
    }

    @Override
    public final Object attachBatchRecords(final MessageEntity message, final Continuation continuation)
    {
        final Object r = delegate().attachBatchRecords(message, continuation);
        // A COROUTINE_SUSPENDED marker must be passed up unchanged so the caller suspends. Any
        // other value means the call finished, and that value is replaced with Unit, so callers
        // never see the delegate's result.
        return r == CoroutineSingletons.COROUTINE_SUSPENDED ? r : Unit.INSTANCE;
    }

    @Override
    public final Object recordTimed(final String id, final String value, final long time, final Continuation continuation)
    {
        return delegate().recordTimed(id, value, time, continuation);
    }

    /** The real DAO inside the live session. */
    public final TransferStore delegate()
    {
        // No DAO reference is stored here. Every forwarded call resolves the session afresh, and
        // any failure of requireSession() surfaces in that call.
        return component.requireSession().database.getPendingDao();
    }

    @Override
    public final Object loadBatch(final String id, final Continuation continuation)
    {
        return delegate().loadBatch(id, continuation);
    }

    @Override
    public final Object loadSegment(final String id, final String value, final Continuation continuation)
    {
        return delegate().loadSegment(id, value, continuation);
    }

    @Override
    public final Object deleteEntry(final String id, final String value, final Continuation continuation)
    {
        return delegate().deleteEntry(id, value, continuation);
    }

    @Override
    public final Object saveState(final String id, final Continuation continuation)
    {
        return delegate().saveState(id, continuation);
    }

    @Override
    public final Object updateRecord(final String id, final String value, final Continuation continuation)
    {
        return delegate().updateRecord(id, value, continuation);
    }

    @Override
    public final Object lookupByKey(final String id, final String value, final Continuation continuation)
    {
        return delegate().lookupByKey(id, value, continuation);
    }

    @Override
    public final Object deleteById(final String id, final Continuation continuation)
    {
        return delegate().deleteById(id, continuation);
    }

    @Override
    public final Object storeChunk(final String id, final String value, final long time, final String detail, final Continuation continuation)
    {
        // storeChunk and writeChunk take identical arguments in the same order; they differ only
        // in which delegate method receives them.
        return delegate().storeChunk(id, value, time, detail, continuation);
    }

    @Override
    public final Object writeChunk(final String id, final String value, final long time, final String detail, final Continuation continuation)
    {
        return delegate().writeChunk(id, value, time, detail, continuation);
    }

    @Override
    public final Object attachTo(final MediaJobEntity entry, final MessageEntity message, final Continuation continuation)
    {
        final Object r = delegate().attachTo(entry, message, continuation);
        // Same Unit mapping as attachBatchRecords: suspension passes through, and a finished
        // result becomes Unit.
        return r == CoroutineSingletons.COROUTINE_SUSPENDED ? r : Unit.INSTANCE;
    }

    @Override
    public final Object storeRecord(final String id, final Continuation continuation)
    {
        return delegate().storeRecord(id, continuation);
    }

    @Override
    public final Object finishBatch(final MediaJobEntity entry, final Continuation continuation)
    {
        final Object r = delegate().finishBatch(entry, continuation);
        // Same mapping: the finished result is dropped in favour of Unit, while suspension still
        // passes through.
        return r == CoroutineSingletons.COROUTINE_SUSPENDED ? r : Unit.INSTANCE;
    }

    @Override
    public final Object storeMeta(final String id, final Continuation continuation)
    {
        return delegate().storeMeta(id, continuation);
    }

    @Override
    public final Object runTransaction(final Continuation continuation)
    {
        return delegate().runTransaction(continuation);
    }

    @Override
    public final Object markFinished(final String id, final String value, final String detail, final long time,
            final String note, final Continuation continuation)
    {
        // markFinished and markCompleted share a signature, as storeChunk and writeChunk do, so
        // swapping one for the other compiles without error.
        return delegate().markFinished(id, value, detail, time, note, continuation);
    }

    @Override
    public final Object markCompleted(final String id, final String value, final String detail, final long time,
            final String note, final Continuation continuation)
    {
        return delegate().markCompleted(id, value, detail, time, note, continuation);
    }

    @Override
    public final Object queryByTag(final String id, final String value, final Continuation continuation)
    {
        final Object r = delegate().queryByTag(id, value, continuation);
        // The only forwarder taking plain strings whose finished result is replaced by Unit;
        // suspension still passes through unchanged.
        return r == CoroutineSingletons.COROUTINE_SUSPENDED ? r : Unit.INSTANCE;
    }
}
