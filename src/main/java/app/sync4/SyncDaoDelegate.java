package app.sync4;

import app.chat.BlockStep;
import app.chat.MuteStep;
import app.chat.PresenceStep;
import app.chat.ValueStep;
import app.engine.CountAllContinuation;
import app.engine.EventsObserveContinuation;
import app.engine.RoomLoadContinuation;
import app.engine.RoomObserveContinuation;
import app.engine.TimeLookupContinuation;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Forwards every call to the reaction DAO of the current session. The only state it keeps is the
 * container. All arguments are passed on in the order received.
 */
public final class SyncDaoDelegate extends SyncRepository {
    public final SessionRepository container;

    public SyncDaoDelegate(SessionRepository container) {
        this.container = container;
    }

    @Override
    public final Object removeEntry(String id, String name, ApplyContinuation continuation) {
        return this.getDelegate().removeEntry(id, name, continuation);
    }

    @Override
    public final Object findByTime(String id, long timestamp, TimeLookupContinuation step) {
        return this.getDelegate().findByTime(id, timestamp, step);
    }

    @Override
    public final Object loadReceipts(String id, ClearChatContinuation continuation) {
        return this.getDelegate().loadReceipts(id, continuation);
    }

    @Override
    public final Object saveEvent(PlanHead head, ContinuationImpl continuation) {
        return this.getDelegate().saveEvent(head, continuation);
    }

    @Override
    public final Object saveAttributes(ReactionEntity reaction, ContinuationImpl continuation) {
        // The suspension marker passes through unchanged. Any finished result is replaced by
        // bh.c0_2.a, so callers never see the delegate's own return value.
        Object result = this.getDelegate().saveAttributes(reaction, continuation);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object saveReaction(ReactionMarkEntity mark, ContinuationImpl continuation) {
        // As in saveAttributes, only the marker passes through. Everything else becomes bh.c0_2.a.
        Object result = this.getDelegate().saveReaction(mark, continuation);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object insertMessage(String a, String b, String c, String d, boolean flag, Long l, ContinuationImpl continuation) {
        return this.getDelegate().insertMessage(a, b, c, d, flag, l, continuation);
    }

    /**
     * The DAO is looked up on every call rather than stored. Each call therefore reaches the DAO
     * of whatever session requireSession returns at that moment.
     */
    public final SyncRepository getDelegate() {
        return this.container.requireSession().database.getReactionDao();
    }

    @Override
    public final Object recordSend(PlanHead head, String id, long timestamp, ValueStep step) {
        return this.getDelegate().recordSend(head, id, timestamp, step);
    }

    @Override
    public final Object recordEdit(PlanHead head, String a, String b, String c, long timestamp, PresenceStep step) {
        return this.getDelegate().recordEdit(head, a, b, c, timestamp, step);
    }

    @Override
    public final Object recordDelete(PlanHead head, String a, String b, String c, boolean flag, MuteStep step) {
        return this.getDelegate().recordDelete(head, a, b, c, flag, step);
    }

    @Override
    public final Object recordReceipt(PlanHead head, boolean flag, String id, BlockStep step) {
        return this.getDelegate().recordReceipt(head, flag, id, step);
    }

    @Override
    public final Object loadLatest(String id, ContinuationImpl continuation) {
        return this.getDelegate().loadLatest(id, continuation);
    }

    @Override
    public final Object hasEvent(String a, String b, ApplyContinuation continuation) {
        return this.getDelegate().hasEvent(a, b, continuation);
    }

    @Override
    public final Object loadAttributes(String id, ContinuationImpl continuation) {
        return this.getDelegate().loadAttributes(id, continuation);
    }

    @Override
    public final Object markSeen(String a, String b, String c, String d, AddMemberAction action) {
        return this.getDelegate().markSeen(a, b, c, d, action);
    }

    @Override
    public final Object loadEvent(String id, ContinuationImpl continuation) {
        return this.getDelegate().loadEvent(id, continuation);
    }

    @Override
    public final Object updateEvent(PlanHead head, ContinuationImpl continuation) {
        // Only the marker passes through. Any finished result becomes bh.c0_2.a.
        Object result = this.getDelegate().updateEvent(head, continuation);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object submitRequest(TombstoneEntity tombstone, ApplyContinuation continuation) {
        return this.getDelegate().submitRequest(tombstone, continuation);
    }

    @Override
    public final Object loadRoom(String id, RoomLoadContinuation continuation) {
        return this.getDelegate().loadRoom(id, continuation);
    }

    @Override
    public final Object removeGroupEvent(String id, long timestamp, ApplyContinuation continuation) {
        return this.getDelegate().removeGroupEvent(id, timestamp, continuation);
    }

    @Override
    public final Object removeLegacyEvent(String id, long timestamp, ApplyContinuation continuation) {
        return this.getDelegate().removeLegacyEvent(id, timestamp, continuation);
    }

    @Override
    public final Object loadSentEvent(String a, String b, ContinuationImpl continuation) {
        return this.getDelegate().loadSentEvent(a, b, continuation);
    }

    @Override
    public final Object countAll(CountAllContinuation step) {
        return this.getDelegate().countAll(step);
    }

    @Override
    public final Object loadBundle(String a, String b, String c, String d, ContinuationImpl continuation) {
        return this.getDelegate().loadBundle(a, b, c, d, continuation);
    }

    @Override
    public final Object loadRelations(String id, ContinuationImpl continuation) {
        return this.getDelegate().loadRelations(id, continuation);
    }

    @Override
    public final Object observeRoom(String id, RoomObserveContinuation step) {
        return this.getDelegate().observeRoom(id, step);
    }

    @Override
    public final Object observeEvents(String id, EventsObserveContinuation step) {
        return this.getDelegate().observeEvents(id, step);
    }
}
