/*
 * Forwards every repository call to the snapshot DAO of the current session, looked up afresh on
 * each call through the container, so the object holds no database state of its own and follows
 * whichever session the container returns at call time. Most methods return the delegate's result
 * untouched, including the coroutine suspension marker. insertReaction, insertReactionMark and
 * insertOutbox instead discard a finished result and return Unit, while still passing
 * COROUTINE_SUSPENDED through.
 */
package app.sync4;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class SyncDaoDelegate extends SyncRepository {
    /**
     * A session change in the container redirects all later calls, while calls already started
     * keep the delegate they resolved.
     */
    public final SessionRepository container;

    public SyncDaoDelegate(SessionRepository container) {
        this.container = container;
    }

    @Override
    public final Object applyUpdate(String id, String name, Continuation continuation) {
        // Suspension and completion both come straight back from the delegate, so this adds no
        // suspension point of its own.
        return this.getDelegate().applyUpdate(id, name, continuation);
    }

    @Override
    public final Object cancelTransfer(String id, long timestamp, Continuation step) {
        return this.getDelegate().cancelTransfer(id, timestamp, step);
    }

    @Override
    public final Object loadChat(String id, Continuation continuation) {
        return this.getDelegate().loadChat(id, continuation);
    }

    @Override
    public final Object updateOutbox(EventOutboxEntity head, Continuation continuation) {
        return this.getDelegate().updateOutbox(head, continuation);
    }

    @Override
    public final Object insertReaction(ReactionEntity reaction, Continuation continuation) {
        // When the delegate suspends it returns COROUTINE_SUSPENDED, which must reach the caller
        // unchanged for the coroutine machinery to resume it later. Any other value is a finished
        // result and is replaced by Unit, the only value this method exposes.
        Object result = this.getDelegate().insertReaction(reaction, continuation);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object insertReactionMark(ReactionMarkEntity mark, Continuation continuation) {
        Object result = this.getDelegate().insertReactionMark(mark, continuation);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object saveSearchContent(String a, String b, String c, String d, boolean flag, Long l, Continuation continuation) {
        return this.getDelegate().saveSearchContent(a, b, c, d, flag, l, continuation);
    }

    /**
     * Resolved on each call with no caching: requireSession() on the container, then that
     * session's database, then its snapshot DAO. Any failure from requireSession() surfaces from
     * the forwarded method itself.
     */
    public final SyncRepository getDelegate() {
        return this.container.requireSession().database.getSnapshotDao();
    }

    @Override
    public final Object recordSend(EventOutboxEntity head, String id, long timestamp, Continuation step) {
        return this.getDelegate().recordSend(head, id, timestamp, step);
    }

    @Override
    public final Object retryTransfer(EventOutboxEntity head, String a, String b, String c, long timestamp, Continuation step) {
        return this.getDelegate().retryTransfer(head, a, b, c, timestamp, step);
    }

    @Override
    public final Object submit(EventOutboxEntity head, String a, String b, String c, boolean flag, Continuation step) {
        return this.getDelegate().submit(head, a, b, c, flag, step);
    }

    @Override
    public final Object runAction(EventOutboxEntity head, boolean flag, String id, Continuation step) {
        return this.getDelegate().runAction(head, flag, id, step);
    }

    @Override
    public final Object findChat(String id, Continuation continuation) {
        return this.getDelegate().findChat(id, continuation);
    }

    @Override
    public final Object findByAccount(String a, String b, Continuation continuation) {
        return this.getDelegate().findByAccount(a, b, continuation);
    }

    @Override
    public final Object lookupChat(String id, Continuation continuation) {
        return this.getDelegate().lookupChat(id, continuation);
    }

    @Override
    public final Object clearGroup(String a, String b, String c, String d, Continuation action) {
        // The four string keys pass through in the order they arrive.
        return this.getDelegate().clearGroup(a, b, c, d, action);
    }

    @Override
    public final Object removeEntry(String id, Continuation continuation) {
        return this.getDelegate().removeEntry(id, continuation);
    }

    @Override
    public final Object insertOutbox(EventOutboxEntity head, Continuation continuation) {
        // Same Unit conversion as insertReaction, keeping the suspension marker intact.
        Object result = this.getDelegate().insertOutbox(head, continuation);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object insertTombstone(TombstoneEntity tombstone, Continuation continuation) {
        // Unlike the three insert methods that return Unit, this returns the delegate's result as
        // is.
        return this.getDelegate().insertTombstone(tombstone, continuation);
    }

    @Override
    public final Object removeChat(String id, Continuation continuation) {
        return this.getDelegate().removeChat(id, continuation);
    }

    @Override
    public final Object removeGroupEvent(String id, long timestamp, Continuation continuation) {
        return this.getDelegate().removeGroupEvent(id, timestamp, continuation);
    }

    @Override
    public final Object removeLegacyEvent(String id, long timestamp, Continuation continuation) {
        return this.getDelegate().removeLegacyEvent(id, timestamp, continuation);
    }

    @Override
    public final Object applyDelete(String a, String b, Continuation continuation) {
        return this.getDelegate().applyDelete(a, b, continuation);
    }

    @Override
    public final Object loadOutbox(Continuation step) {
        return this.getDelegate().loadOutbox(step);
    }

    @Override
    public final Object findReactionMark(String a, String b, String c, String d, Continuation continuation) {
        return this.getDelegate().findReactionMark(a, b, c, d, continuation);
    }

    @Override
    public final Object resetChat(String id, Continuation continuation) {
        return this.getDelegate().resetChat(id, continuation);
    }

    @Override
    public final Object toggleTransfer(String id, Continuation step) {
        return this.getDelegate().toggleTransfer(id, step);
    }

    @Override
    public final Object resetTransfer(String id, Continuation step) {
        return this.getDelegate().resetTransfer(id, step);
    }
}
