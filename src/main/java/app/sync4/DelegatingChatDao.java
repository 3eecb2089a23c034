package app.sync4;

import app.media6.AttemptContinuation;
import app.media6.ClearContinuation;
import app.media6.CountContinuation;
import app.media6.FailureContinuation;
import app.media6.FindContinuation;
import app.media6.LoadAllContinuation;
import app.media6.RescheduleContinuation;
import app.media6.ResetContinuation;
import app.media6.SegmentContinuation;
import app.media6.SenderContinuation;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.Flow;

/**
 * Every DAO call resolves the current session through delegate() at call time. No DAO reference is
 * kept, so calls follow whichever session is live.
 */
public final class DelegatingChatDao extends TransferStore
{
    public final SessionRepository component;

    public DelegatingChatDao(final SessionRepository component)
    {
        this.component = component;
    }

    @Override
    public final Flow observeEntry(final String id)
    {
        // Unlike the other methods, this never calls requireSession(). It is built from
        // component.stateView with IdBlock tag 4 and the id.
        return fi.n_2.w(component.stateView, new IdBlock(4, null, id));
    }

    @Override
    public final Object updateFlag(final String id, final String value, final ContinuationImpl continuation)
    {
        // Plain forwards return the delegate's result unchanged, COROUTINE_SUSPENDED included.
        return delegate().updateFlag(id, value, continuation);
    }

    @Override
    public final Object updateStatus(final String id, final String value, final ContinuationImpl continuation)
    {
        return delegate().updateStatus(id, value, continuation);
    }

    @Override
    public final Object loadAll(final LoadAllContinuation continuation)
    {
        return delegate().loadAll(continuation);
    }

    @Override
    public final Object setUrgent(final String id, final boolean flag, final String value,
            final ContinuationImpl continuation)
    {
        return delegate().setUrgent(id, flag, value, continuation);
    }

    @Override
    public final Object markUploaded(final String id, final String value, final String detail,
            final UpdateContinuation continuation)
    {
        return delegate().markUploaded(id, value, detail, continuation);
    }

    @Override
    public final Object findByClientId(final String id, final FindContinuation continuation)
    {
        return delegate().findByClientId(id, continuation);
    }

    @Override
    public final Object markState(final String id, final String value, final String detail,
            final ContinuationImpl continuation)
    {
        return delegate().markState(id, value, detail, continuation);
    }

    @Override
    public final Object markSending(final String id, final String value, final String detail,
            final SendingContinuation continuation)
    {
        return delegate().markSending(id, value, detail, continuation);
    }

    @Override
    public final Object setAutoRetry(final String id, final boolean flag, final ContinuationImpl continuation)
    {
        return delegate().setAutoRetry(id, flag, continuation);
    }

    @Override
    public final Object updateProgress(final String id, final String value, final long done, final long total,
            final ContinuationImpl continuation)
    {
        return delegate().updateProgress(id, value, done, total, continuation);
    }

    @Override
    public final Object insertRecord(final MediaJobEntity entry, final ContinuationImpl continuation)
    {
        return delegate().insertRecord(entry, continuation);
    }

    @Override
    public final Object saveMessage(final MessageEntity message, final SaveContinuation continuation)
    {
        // Anything other than the suspension marker is replaced by Unit, so callers never see the
        // delegate's own return value. insertWithMessage, saveEntry and markStatus do the same.
        final Object r = delegate().saveMessage(message, continuation);
        return r == CoroutineSingletons.COROUTINE_SUSPENDED ? r : Unit.INSTANCE;
    }

    @Override
    public final Object reschedule(final String id, final String value, final long time,
            final RescheduleContinuation continuation)
    {
        return delegate().reschedule(id, value, time, continuation);
    }

    /** The real DAO inside the live session. */
    public final TransferStore delegate()
    {
        // Looked up on every call rather than cached, so each call sees the session current at
        // that moment.
        return component.requireSession().database.transferStore();
    }

    @Override
    public final Object clearConversation(final String id, final ClearContinuation continuation)
    {
        return delegate().clearConversation(id, continuation);
    }

    @Override
    public final Object loadSegment(final String id, final String value, final SegmentContinuation continuation)
    {
        return delegate().loadSegment(id, value, continuation);
    }

    @Override
    public final Object setEnabled(final String id, final String value, final UpdateContinuation continuation)
    {
        return delegate().setEnabled(id, value, continuation);
    }

    @Override
    public final Object countQueued(final String id, final CountContinuation continuation)
    {
        return delegate().countQueued(id, continuation);
    }

    @Override
    public final Object lookupSender(final String id, final String value, final SenderContinuation continuation)
    {
        return delegate().lookupSender(id, value, continuation);
    }

    @Override
    public final Object lookupByKey(final String id, final String value, final ContinuationImpl continuation)
    {
        return delegate().lookupByKey(id, value, continuation);
    }

    @Override
    public final Object remove(final String id, final ContinuationImpl continuation)
    {
        return delegate().remove(id, continuation);
    }

    @Override
    public final Object recordAttempt(final String id, final String value, final long time, final String detail,
            final AttemptContinuation continuation)
    {
        return delegate().recordAttempt(id, value, time, detail, continuation);
    }

    @Override
    public final Object recordFailure(final String id, final String value, final long time, final String detail,
            final FailureContinuation continuation)
    {
        return delegate().recordFailure(id, value, time, detail, continuation);
    }

    @Override
    public final Object insertWithMessage(final MediaJobEntity entry, final MessageEntity message,
            final ContinuationImpl continuation)
    {
        // Normalized to Unit unless suspended, as in saveMessage.
        final Object r = delegate().insertWithMessage(entry, message, continuation);
        return r == CoroutineSingletons.COROUTINE_SUSPENDED ? r : Unit.INSTANCE;
    }

    @Override
    public final Object markRetry(final String id, final ContinuationImpl continuation)
    {
        return delegate().markRetry(id, continuation);
    }

    @Override
    public final Object saveEntry(final MediaJobEntity entry, final SaveContinuation continuation)
    {
        // Normalized to Unit unless suspended, as in saveMessage.
        final Object r = delegate().saveEntry(entry, continuation);
        return r == CoroutineSingletons.COROUTINE_SUSPENDED ? r : Unit.INSTANCE;
    }

    @Override
    public final Object dropEntry(final String id, final ContinuationImpl continuation)
    {
        return delegate().dropEntry(id, continuation);
    }

    @Override
    public final Object resetStuck(final ResetContinuation continuation)
    {
        return delegate().resetStuck(continuation);
    }

    @Override
    public final Object completeUpload(final String id, final String value, final String detail, final long time,
            final String note, final CompleteContinuation continuation)
    {
        return delegate().completeUpload(id, value, detail, time, note, continuation);
    }

    @Override
    public final Object failUpload(final String id, final String value, final String detail, final long time,
            final String note, final FailContinuation continuation)
    {
        return delegate().failUpload(id, value, detail, time, note, continuation);
    }

    @Override
    public final Object markStatus(final String id, final String value, final ContinuationImpl continuation)
    {
        // Normalized to Unit unless suspended, as in saveMessage.
        final Object r = delegate().markStatus(id, value, continuation);
        return r == CoroutineSingletons.COROUTINE_SUSPENDED ? r : Unit.INSTANCE;
    }
}
