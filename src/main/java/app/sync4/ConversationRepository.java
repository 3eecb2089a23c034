/*
 * Runs each ChatDataSource operation against the Room database given to the constructor.
 * insertRows, updateRows and deleteRows each pass their id to a DbQueryTask and suspend in
 * DBUtil.performSuspending. observeRows returns a Flow that Room runs again whenever the reactions
 * or messages tables change. applyReport runs a DaoWriteAction built from this repository and the
 * entity.
 */
package app.sync4;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.Flow;
import kotlin.coroutines.Continuation;
import sync.SyncInsertAdapter;
import androidx.room.EntityUpsertAdapter;

import androidx.room.RoomDatabase;
import androidx.room.coroutines.FlowUtil;
import androidx.room.util.DBUtil;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class ConversationRepository extends ChatDataSource {
    public final RoomDatabase database;
    public final EntityUpsertAdapter scope;

    public ConversationRepository(RoomDatabase database) {
        this.database = database;
        this.scope = new EntityUpsertAdapter(new SyncInsertAdapter(11), new EntityUpdateAdapter(9));
    }

    @Override
    public Object insertRows(String id, Continuation continuation) {
        // Opens a writable connection inside a transaction (read-only false, transaction true),
        // unlike updateRows and deleteRows.
        return DBUtil.performSuspending(this.database, false, true, new DbQueryTask(id, 14), continuation);
    }

    @Override
    public Object updateRows(String id, Continuation loadContinuation) {
        // Runs on a read-only connection without a transaction.
        return DBUtil.performSuspending(this.database, true, false, new DbQueryTask(id, 13), loadContinuation);
    }

    @Override
    public Object deleteRows(String id, Continuation updateContinuation) {
        // Uses the same read-only, non-transactional settings as updateRows.
        return DBUtil.performSuspending(this.database, true, false, new DbQueryTask(id, 15), updateContinuation);
    }

    @Override
    public Flow observeRows(String conversationId) {
        Intrinsics.checkNotNullParameter(conversationId, "conversationId");
        return FlowUtil.createFlow(this.database, false, new String[]{"reactions", "messages"}, new DbQueryTask(conversationId, 16));
    }

    @Override
    public Object applyReport(ReactionEntity reactionEntity, Continuation continuation) {
        Object result = DBUtil.performSuspending(this.database, false, true, new DaoWriteAction(7, this, reactionEntity), continuation);
        // Returns the suspension marker unchanged so the caller suspends. If the block completes
        // directly, its value is discarded and Unit is returned.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }
}
