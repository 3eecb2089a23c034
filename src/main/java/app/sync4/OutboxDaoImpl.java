/*
 * Database access for outbox entries. Each overridden method hands a small action object to Room's
 * DBUtil, which runs it on the given RoomDatabase and suspends the caller until it finishes. Every
 * performSuspending call passes either (true, false), a read-only run outside a transaction, or
 * (false, true), a writable run inside one. The others use performInTransactionSuspending. Methods
 * that return Unit drop the action's result but pass the suspension marker straight back.
 */
package app.sync4;

import kotlin.coroutines.Continuation;
import androidx.room.util.DBUtil;
import sync.SyncInsertAdapter;
import androidx.room.EntityUpsertAdapter;
import androidx.room.RoomDatabase;

import app.sync.ChatRequestRunner;
import app.sync.FlowStep;
import app.sync.SendRetryLambda;
import app.whisper2.OutboxQuery;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import java.util.List;

public final class OutboxDaoImpl extends TransferStore2 {
    /**
     * Every action object built below runs against this database.
     */
    public final RoomDatabase database;
    /**
     * The adapters are created once per DAO; action objects that receive this DAO can reach them
     * through these public fields.
     */
    public final SyncInsertAdapter retryPolicy;
    public final EntityUpdateAdapter mapper;
    public final EntityUpsertAdapter transactionRunner;

    public OutboxDaoImpl(RoomDatabase database) {
        this.database = database;
        this.retryPolicy = new SyncInsertAdapter(9);
        this.mapper = new EntityUpdateAdapter(7);
        // Room's EntityUpsertAdapter tries the insert adapter first and falls back to the update
        // adapter when the row already exists.
        this.transactionRunner = new EntityUpsertAdapter(new SyncInsertAdapter(10), new EntityUpdateAdapter(8));
    }

    @Override
    public Object fetchConfig(String str, String str2, Continuation continuation) {
        // A read-only run outside a transaction; the two booleans are the read-only and
        // in-transaction flags.
        return DBUtil.performSuspending(this.database, true, false, new MessageQueries(12, str, str2), continuation);
    }

    @Override
    public Object insertItem(OutboxEntity outboxEntity, String str, long j, String str2, Continuation continuation) {
        Object runSuspend = DBUtil.performInTransactionSuspending(this.database, new RecordAction(2, this, str, str2, j, outboxEntity), continuation);
        // The action's own result is discarded. The suspension marker is passed up unchanged;
        // otherwise Unit is returned once the transaction completes.
        return runSuspend == CoroutineSingletons.COROUTINE_SUSPENDED ? runSuspend : Unit.INSTANCE;
    }

    @Override
    public Object awaitCompletion(String str, Continuation continuation) {
        // Runs writable inside a transaction and returns whatever the query action yields.
        return DBUtil.performSuspending(this.database, false, true, new DbQueryTask(str, 12), continuation);
    }

    @Override
    public Object updateState(OutboxEntity outboxEntity, String str, Continuation continuation) {
        // Uses the same marker-or-Unit handling as insertItem, with the entity and the string both
        // handed to the runner.
        Object runSuspend = DBUtil.performInTransactionSuspending(this.database, new ChatRequestRunner(this, outboxEntity, str), continuation);
        return runSuspend == CoroutineSingletons.COROUTINE_SUSPENDED ? runSuspend : Unit.INSTANCE;
    }

    @Override
    public Object findOlderThan(long j, Continuation continuation) {
        // The cutoff j goes to the action unchanged, and the action's result, not Unit, is
        // returned.
        return DBUtil.performInTransactionSuspending(this.database, new SendRetryLambda(this, j, null, 2), continuation);
    }

    @Override
    public Object removeItem(OutboxEntity outboxEntity, Continuation continuation) {
        // ConnectionAction's last argument is 0 here and 1 in saveItem; both receive the same
        // entity type.
        Object runWith = DBUtil.performSuspending(this.database, false, true, new ConnectionAction(this, outboxEntity, 0), continuation);
        return runWith == CoroutineSingletons.COROUTINE_SUSPENDED ? runWith : Unit.INSTANCE;
    }

    @Override
    public Object reserveSlot(String str, String str2, String str3, long j, String str4, Continuation continuation) {
        // The argument order differs from the method's: str3, j and str4 go first, then str and
        // str2.
        return DBUtil.performSuspending(this.database, false, true, new MessageUpdater(str3, j, str4, str, str2, 2), continuation);
    }

    @Override
    public Object ensureQueued(String str, String str2, Continuation continuation) {
        // Uses the same runner class as updateState, but through its constructor that takes two
        // strings.
        Object runSuspend = DBUtil.performInTransactionSuspending(this.database, new ChatRequestRunner(this, str, str2, 12), continuation);
        return runSuspend == CoroutineSingletons.COROUTINE_SUSPENDED ? runSuspend : Unit.INSTANCE;
    }

    @Override
    public Object readMetadata(String str, Continuation continuation) {
        return DBUtil.performSuspending(this.database, false, true, new DbQueryTask(str, 11), continuation);
    }

    @Override
    public Object findItem(String str, Continuation continuation) {
        return DBUtil.performSuspending(this.database, true, false, new DbQueryTask(str, 10), continuation);
    }

    @Override
    public Object listAll(Continuation continuation) {
        return DBUtil.performSuspending(this.database, true, false, new OutboxQuery(26), continuation);
    }

    @Override
    public Object setFlags(String str, boolean z, boolean z2, String str2, Continuation continuation) {
        // Both flags and the optional string reach the action inside a transaction; its result is
        // returned as is.
        return DBUtil.performInTransactionSuspending(this.database, new ReportTransferAction(this, str, z, z2, str2), continuation);
    }

    @Override
    public Object deleteByKey(String str, Continuation continuation) {
        return DBUtil.performInTransactionSuspending(this.database, new FlowStep(this, str, null, 20), continuation);
    }

    @Override
    public Object transitionStatus(String str, String str2, String str3, Continuation continuation) {
        // Arguments are reordered here too: str3 first, then str and str2.
        return DBUtil.performSuspending(this.database, false, true, new MessageStatusUpdate(5, str3, str, str2), continuation);
    }

    @Override
    public Object observeChanges(Continuation continuation) {
        return DBUtil.performSuspending(this.database, true, false, new OutboxQuery(27), continuation);
    }

    @Override
    public Object saveItem(OutboxEntity outboxEntity, Continuation continuation) {
        return DBUtil.performSuspending(this.database, false, true, new ConnectionAction(this, outboxEntity, 1), continuation);
    }

    @Override
    public Object saveAll(List list, Continuation continuation) {
        // The whole list goes to a single action, so all of it is written within one transaction
        // run.
        Object runWith = DBUtil.performSuspending(this.database, false, true, new DaoWriteAction(6, this, list), continuation);
        return runWith == CoroutineSingletons.COROUTINE_SUSPENDED ? runWith : Unit.INSTANCE;
    }
}
