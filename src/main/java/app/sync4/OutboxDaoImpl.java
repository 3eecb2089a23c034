package app.sync4;

import app.dispatch3.SnapshotLock;
import app.dispatch3.TaggedTask;
import app.engine.ContinuationStepC;
import app.engine.ContinuationStepF;
import app.engine.ContinuationStepK;
import app.home.HomeContinuation;
import app.inbox.ExportContinuation;
import app.inbox.ReadContinuation;
import app.sync.ChatRequestRunner;
import app.sync.FlowStep;
import app.sync.SendRetryLambda;
import app.whisper2.OutboxQuery;
import kotlin.Unit;
import f9.RoomDatabase;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import java.util.List;

/**
 * Outbox data access. Every method runs its work on database through SnapshotLock, using either
 * runWith or runSuspend.
 */
public final class OutboxDaoImpl extends TransferStore2 {
    public final RoomDatabase database;
    public final EntityInsertAdapter retryPolicy;
    public final RowMapper mapper;
    public final TaggedTask transactionRunner;

    /**
     * The adapters and the transaction runner are built once per DAO and shared by every call.
     */
    public OutboxDaoImpl(RoomDatabase database) {
        this.database = database;
        this.retryPolicy = new EntityInsertAdapter(9);
        this.mapper = new RowMapper(7);
        this.transactionRunner = new TaggedTask(4, new EntityInsertAdapter(10), new RowMapper(8));
    }

    @Override
    public Object fetchConfig(String str, String str2, ContinuationStepC continuation) {
        // The two trailing flags differ by method. fetchConfig, findItem, listAll and
        // observeChanges pass true, false, and the other runWith calls pass false, true. Keep the
        // pair when copying a method.
        return SnapshotLock.runWith(this.database, continuation, new MessageQueries(12, str, str2), true, false);
    }

    @Override
    public Object insertItem(OutboxEntity outboxEntity, String str, long j, String str2, ContinuationStepK continuation) {
        Object runSuspend = SnapshotLock.runSuspend(this.database, new RecordAction(this, outboxEntity, str, j, str2, null), continuation);
        // COROUTINE_SUSPENDED is passed through so the caller suspends. Any other result is
        // replaced by Unit, discarding the block's value.
        return runSuspend == CoroutineSingletons.COROUTINE_SUSPENDED ? runSuspend : Unit.INSTANCE;
    }

    @Override
    public Object awaitCompletion(String str, RepositoryContinuation continuation) {
        return SnapshotLock.runWith(this.database, continuation, new DbQueryTask(str, 12), false, true);
    }

    @Override
    public Object updateState(OutboxEntity outboxEntity, String str, ExportContinuation continuation) {
        Object runSuspend = SnapshotLock.runSuspend(this.database, new ChatRequestRunner(this, outboxEntity, str, null), continuation);
        return runSuspend == CoroutineSingletons.COROUTINE_SUSPENDED ? runSuspend : Unit.INSTANCE;
    }

    @Override
    public Object findOlderThan(long j, ContinuationStepF continuation) {
        // Unlike insertItem, this returns the block's own result to the caller.
        return SnapshotLock.runSuspend(this.database, new SendRetryLambda(this, j, null, 2), continuation);
    }

    @Override
    public Object removeItem(OutboxEntity outboxEntity, SyncStepContinuation continuation) {
        Object runWith = SnapshotLock.runWith(this.database, continuation, new ConnectionAction(this, outboxEntity, 0), false, true);
        return runWith == CoroutineSingletons.COROUTINE_SUSPENDED ? runWith : Unit.INSTANCE;
    }

    @Override
    public Object reserveSlot(String str, String str2, String str3, long j, String str4, RepositoryContinuation continuation) {
        return SnapshotLock.runWith(this.database, continuation, new MessageUpdater(str3, j, str4, str, str2, 2), false, true);
    }

    @Override
    public Object ensureQueued(String str, String str2, ContinuationImpl continuation) {
        Object runSuspend = SnapshotLock.runSuspend(this.database, new ChatRequestRunner(this, str, str2, null, 12), continuation);
        return runSuspend == CoroutineSingletons.COROUTINE_SUSPENDED ? runSuspend : Unit.INSTANCE;
    }

    @Override
    public Object readMetadata(String str, ContinuationStepC continuation) {
        return SnapshotLock.runWith(this.database, continuation, new DbQueryTask(str, 11), false, true);
    }

    @Override
    public Object findItem(String str, ContinuationImpl continuation) {
        return SnapshotLock.runWith(this.database, continuation, new DbQueryTask(str, 10), true, false);
    }

    @Override
    public Object listAll(ContinuationImpl continuation) {
        return SnapshotLock.runWith(this.database, continuation, new OutboxQuery(26), true, false);
    }

    @Override
    public Object setFlags(String str, boolean z, boolean z2, String str2, ContinuationImpl continuation) {
        return SnapshotLock.runSuspend(this.database, new ReportTransferAction(this, str, z, z2, str2, null), continuation);
    }

    @Override
    public Object deleteByKey(String str, ReadContinuation continuation) {
        return SnapshotLock.runSuspend(this.database, new FlowStep(this, str, null, 20), continuation);
    }

    @Override
    public Object transitionStatus(String str, String str2, String str3, ContinuationImpl continuation) {
        return SnapshotLock.runWith(this.database, continuation, new MessageStatusUpdate(5, str3, str, str2), false, true);
    }

    @Override
    public Object observeChanges(HomeContinuation continuation) {
        return SnapshotLock.runWith(this.database, continuation, new OutboxQuery(27), true, false);
    }

    @Override
    public Object saveItem(OutboxEntity outboxEntity, ContinuationImpl continuation) {
        return SnapshotLock.runWith(this.database, continuation, new ConnectionAction(this, outboxEntity, 1), false, true);
    }

    @Override
    public Object saveAll(List list, SyncStepContinuation continuation) {
        // No empty-list shortcut here: an empty list still goes through runWith and
        // DaoWriteAction.
        Object runWith = SnapshotLock.runWith(this.database, continuation, new DaoWriteAction(6, this, list), false, true);
        return runWith == CoroutineSingletons.COROUTINE_SUSPENDED ? runWith : Unit.INSTANCE;
    }
}
