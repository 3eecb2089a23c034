/*
 * Routes message operations by kind. Each method either asks a SessionRepository for its current
 * session's message DAO, or runs a MessageQueries or DbQueryTask block directly on a RoomDatabase.
 * Every branch casts target without checking, so target's type must match kind. A mismatch throws
 * ClassCastException on the first call, not at construction.
 */
package app.sync4;

import kotlinx.coroutines.flow.FlowKt;
import kotlin.coroutines.Continuation;
import androidx.room.coroutines.FlowUtil;
import androidx.room.util.DBUtil;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.Flow;

/**
 * Kind 0 forwards to the live session's DAO; any other kind runs the query on
 * the given Room database.
 */
public final class DaoDispatcher
{
    public final int kind;
    public final Object target;

    public DaoDispatcher(final int kind, final Object target)
    {
        this.kind = kind;
        this.target = target;
    }

    public final Object updateState(String conversationId, String messageId, Continuation continuation)
    {
        switch (kind)
        {
            case 0:
                // The session is looked up again on every call and is not cached here, so calls
                // made after a session change reach the new session's DAO.
                return (( SessionRepository ) target).requireSession().database.getMessageDao()
                        .updateState(conversationId, messageId, continuation);
            default:
                // Each method passes MessageQueries its own first argument (10 here, 11 in
                // removeItem, 9 in observeEvents), together with both ids.
                return DBUtil.performSuspending((RoomDatabase) target, true, false, new MessageQueries(10, conversationId, messageId), continuation);
        }
    }

    public final Object removeItem(String conversationId, String messageId, Continuation continuation)
    {
        switch (kind)
        {
            case 0:
                return (( SessionRepository ) target).requireSession().database.getMessageDao()
                        .removeItem(conversationId, messageId, continuation);
            default:
                return DBUtil.performSuspending((RoomDatabase) target, true, false, new MessageQueries(11, conversationId, messageId), continuation);
        }
    }

    public final Object observeEvents(String conversationId, String messageId, Continuation continuation)
    {
        switch (kind)
        {
            case 0:
                return (( SessionRepository ) target).requireSession().database.getMessageDao()
                        .observeEvents(conversationId, messageId, continuation);
            default:
                return DBUtil.performSuspending((RoomDatabase) target, true, false, new MessageQueries(9, conversationId, messageId), continuation);
        }
    }

    @NonNull
    public final Flow observeMessages(@NonNull final String conversationId)
    {
        switch (kind)
        {
            case 0:
                Intrinsics.checkNotNullParameter(conversationId, "conversationId");
                // transformLatest runs the IdBlock for each new stateView value and cancels the
                // work started for the previous value, so the flow follows the current state.
                return FlowKt.transformLatest((( SessionRepository ) target).stateView,
                        new IdBlock(5, null, conversationId));
            default:
                Intrinsics.checkNotNullParameter(conversationId, "conversationId");
                // Room re-runs the DbQueryTask and emits again each time the "messages" table is
                // invalidated.
                return FlowUtil.createFlow((RoomDatabase) target, false, new String[]{"messages"}, new DbQueryTask(conversationId, 9));
        }
    }

}
