/*
 * Presents the outbox DAO of the current user session as a TransferStore2, forwarding each
 * operation to the DAO found through the session repository at call time. Nothing is cached, so a
 * session change takes effect on the next call. Methods whose DAO call returns data pass it back
 * unchanged. Those that only signal completion pass a suspension marker through and otherwise
 * return Unit.
 */
package app.sync4;

import kotlin.coroutines.Continuation;
import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class SuspendDaoDelegate extends TransferStore2 {

    public final SessionRepository repository;

    public SuspendDaoDelegate(SessionRepository repository) {
        this.repository = repository;
    }

    /**
     * Looked up on each call, so two calls from the same caller can reach different DAOs if the
     * session changes between them.
     */
    public final TransferStore2 getDelegate() {
        UserScopedDatabase session = repository.requireSession();
        return session.database.getOutboxDao();
    }

    @Override
    public Object fetchConfig(String firstKey, String secondKey, Continuation $completion) {
        return getDelegate().fetchConfig(firstKey, secondKey, $completion);
    }

    @Override
    public Object insertItem(OutboxEntity outboxEntity,
                             String conversationId,
                             long timestamp,
                             String expiresAt, Continuation $completion) {
        // This shape is shared by updateState, removeItem, ensureQueued and saveAll: the suspended
        // marker must go back unchanged so the coroutine can resume later, and any finished value
        // is replaced by Unit.
        Object result = getDelegate().insertItem(outboxEntity, conversationId, timestamp, expiresAt, $completion);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) return result;
        return Unit.INSTANCE;
    }

    @Override
    public Object awaitCompletion(String eventId, Continuation $completion) {
        // Returned as is, whether it is a suspension marker or the DAO's result, so callers see
        // exactly what the DAO yields.
        return getDelegate().awaitCompletion(eventId, $completion);
    }

    @Override
    public Object updateState(OutboxEntity outboxEntity,
                              String senderEventId, Continuation $completion) {
        Object result = getDelegate().updateState(outboxEntity, senderEventId, $completion);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) return result;
        return Unit.INSTANCE;
    }

    @Override
    public Object findOlderThan(long l, Continuation $completion) {
        return getDelegate().findOlderThan(l, $completion);
    }

    @Override
    public Object removeItem(OutboxEntity outboxEntity, Continuation $completion) {
        Object result = getDelegate().removeItem(outboxEntity, $completion);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) return result;
        return Unit.INSTANCE;
    }

    @Override
    public Object reserveSlot(String conversationId,
                              String expiresAt,
                              String originServerTs,
                              long eventId,
                              String senderEventId, Continuation $completion) {
        // Arguments pass through in the same order; the four string parameters are not
        // distinguished by type, so reordering them at either end would compile but send values to
        // the wrong place.
        return getDelegate().reserveSlot(conversationId, expiresAt, originServerTs, eventId, senderEventId, $completion);
    }

    @Override
    public Object ensureQueued(String eventId,
                               String conversationId, Continuation $completion) {
        Object result = getDelegate().ensureQueued(eventId, conversationId, $completion);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) return result;
        return Unit.INSTANCE;
    }

    @Override
    public Object readMetadata(String key, Continuation $completion) {
        return getDelegate().readMetadata(key, $completion);
    }

    @Override
    public Object findItem(String eventId, Continuation $completion) {
        return getDelegate().findItem(eventId, $completion);
    }

    @Override
    public Object listAll(Continuation $completion) {
        return getDelegate().listAll($completion);
    }

    @Override
    public Object setFlags(String eventId,
                           boolean includeFlag,
                           boolean flags,
                           String availableAt, Continuation $completion) {
        // The two booleans are forwarded by position, includeFlag then flags; swapping them at
        // either end would compile and change the meaning.
        return getDelegate().setFlags(eventId, includeFlag, flags, availableAt, $completion);
    }

    @Override
    public Object deleteByKey(String key, Continuation $completion) {
        return getDelegate().deleteByKey(key, $completion);
    }

    @Override
    public Object transitionStatus(String eventId,
                                   String fromStatus,
                                   String toStatus, Continuation $completion) {
        // Both statuses are passed through untouched; whatever decides which transitions are
        // allowed lies in the delegate, not here.
        return getDelegate().transitionStatus(eventId, fromStatus, toStatus, $completion);
    }

    @Override
    public Object observeChanges(Continuation eventFlows) {
        // The continuation parameter is forwarded as the DAO call's completion.
        return getDelegate().observeChanges(eventFlows);
    }

    @Override
    public Object saveItem(OutboxEntity outboxEntity, Continuation $completion) {
        return getDelegate().saveItem(outboxEntity, $completion);
    }

    @Override
    public Object saveAll(List list, Continuation $completion) {
        Object result = getDelegate().saveAll(list, $completion);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) return result;
        return Unit.INSTANCE;
    }
}
