/*
 * Room-backed TransferStore in which each override wraps its arguments in a small action object
 * and hands it, with the caller's continuation, to Room's DBUtil. DBUtil runs the action on the
 * client database and returns either its result or COROUTINE_SUSPENDED. Calls passing (true,
 * false) to performSuspending run read-only without a transaction, and those passing (false, true)
 * run writable inside one. The rest go through performInTransactionSuspending, which wraps the
 * whole action in a single transaction so its statements commit or roll back together.
 * observeEntry is the only method returning a Flow, and it re-runs its query when the media_outbox
 * table changes.
 */
package app.sync4;

import kotlin.coroutines.Continuation;
import androidx.room.util.DBUtil;
import androidx.room.coroutines.FlowUtil;
import sync.SyncInsertAdapter;
import androidx.room.EntityUpsertAdapter;
import androidx.room.RoomDatabase;

import app.sync.ChatRequestRunner;
import app.ui4.ChatUpdateAction;
import app.whisper.ActionRunner;
import app.whisper2.OutboxQuery;
import kotlin.Unit;
import kotlinx.coroutines.flow.Flow;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class ConversationRemoteSource extends TransferStore {
    /**
     * Every action built below runs against this database.
     */
    public final RoomDatabase client;
    public final SyncInsertAdapter retryPolicy;
    public final EntityUpdateAdapter attachmentCache;
    public final EntityUpsertAdapter mediaQueue;

    public ConversationRemoteSource(RoomDatabase client) {
        this.client = client;
        // The adapters are built once per instance and kept for its lifetime, and the int passed
        // to each picks a variant of that adapter class.
        this.retryPolicy = new SyncInsertAdapter(7);
        this.attachmentCache = new EntityUpdateAdapter(5);
        // Room's EntityUpsertAdapter pairs an insert adapter with an update adapter, using the
        // update when the insert conflicts with an existing row.
        this.mediaQueue = new EntityUpsertAdapter(new SyncInsertAdapter(8), new EntityUpdateAdapter(6));
    }

    @Override
    public Flow observeEntry(String id) {
        // With inTransaction false the DbQueryTask runs outside a transaction. Room runs it only
        // once the Flow is collected, and again each time a write invalidates media_outbox.
        return FlowUtil.createFlow(this.client, false, new String[]{"media_outbox"}, new DbQueryTask(id, 7));
    }

    @Override
    public Object lookupByKey(String id, String key, Continuation continuation) {
        // StoreAction is shared by lookupByKey, loadSegment, storeLink and queryByTag, and its
        // first argument (2 here, 3, 0 and 1 there) is the only thing that differs between them.
        // Each one also receives this source, the id and the key.
        return DBUtil.performInTransactionSuspending(this.client, new StoreAction(2, this, id, key), continuation);
    }

    @Override
    public Object loadSegment(String id, String key, Continuation continuation) {
        return DBUtil.performInTransactionSuspending(this.client, new StoreAction(3, this, id, key), continuation);
    }

    @Override
    public Object insertRecord(Continuation seenKeysContinuation) {
        // Runs OutboxQuery read-only without a transaction. runTransaction uses the same class
        // with 24 instead of 25, and also runs read-only despite its name.
        return DBUtil.performSuspending(this.client, true, false, new OutboxQuery(25), seenKeysContinuation);
    }

    @Override
    public Object updateFlag(String id, boolean flag, String value, Continuation continuation) {
        // ActionRunner receives this source, the id, flag and value, plus a null in its fifth
        // slot, and the whole call runs in one transaction.
        return DBUtil.performInTransactionSuspending(this.client, new ActionRunner(this, id, flag, value, null, 3), continuation);
    }

    @Override
    public Object updateStatus(String id, String key, String value, Continuation deleteContinuation) {
        // MessageStatusUpdate backs updateStatus, markRetry and markStatus with codes 2, 3 and 4.
        // value comes before id and key, unlike this method's parameter order, so keep that order
        // when editing.
        return DBUtil.performSuspending(this.client, false, true, new MessageStatusUpdate(2, value, id, key), deleteContinuation);
    }

    @Override
    public Object saveState(String id, Continuation stateSnapshot) {
        // FetchAction with 0, 1, 2 and 3 backs storeRecord, storeMeta, loadBatch and saveState,
        // each given only the id and run in one transaction.
        return DBUtil.performInTransactionSuspending(this.client, new FetchAction(3, this, id), stateSnapshot);
    }

    @Override
    public Object markStatus(String id, String key, String value, Continuation continuation) {
        return DBUtil.performSuspending(this.client, false, true, new MessageStatusUpdate(4, value, id, key), continuation);
    }

    @Override
    public Object markRetry(String id, String key, String value, Continuation readEventContinuation) {
        return DBUtil.performSuspending(this.client, false, true, new MessageStatusUpdate(3, value, id, key), readEventContinuation);
    }

    @Override
    public Object setEnabled(String id, boolean enabled, Continuation continuation) {
        return DBUtil.performSuspending(this.client, false, true, new ChatUpdateAction(id, 4, enabled), continuation);
    }

    @Override
    public Object trimBytes(String id, String key, long start, long end, Continuation continuation) {
        // PendingTimeShift takes end before start, the reverse of this method's parameters, so
        // swapping them here would hand the action the range backwards.
        return DBUtil.performSuspending(this.client, false, true, new PendingTimeShift(end, start, id, key), continuation);
    }

    @Override
    public Object saveEntry(MediaJobEntity mediaJobEntity, Continuation continuation) {
        // DaoDelegateCall with 1 runs the job write here, and finishBatch uses the same class with
        // 0.
        return DBUtil.performSuspending(this.client, false, true, new DaoDelegateCall(this, mediaJobEntity, 1), continuation);
    }

    @Override
    public Object attachBatchRecords(MessageEntity messageEntity, Continuation repoPContinuation) {
        // The action's own result is dropped: the caller gets Unit once it finishes, while
        // COROUTINE_SUSPENDED is passed through unchanged. attachTo, finishBatch and queryByTag
        // follow the same pattern.
        Object runLockedFlagged = DBUtil.performSuspending(this.client, false, true, new DaoWriteAction(5, this, messageEntity), repoPContinuation);
        return runLockedFlagged == CoroutineSingletons.COROUTINE_SUSPENDED ? runLockedFlagged : Unit.INSTANCE;
    }

    @Override
    public Object recordTimed(String id, String key, long time, Continuation timedContinuation) {
        return DBUtil.performSuspending(this.client, true, false, new VoiceMessageQuery(id, key, time), timedContinuation);
    }

    @Override
    public Object storeRecord(String id, Continuation removeCacheContinuation) {
        return DBUtil.performInTransactionSuspending(this.client, new FetchAction(0, this, id), removeCacheContinuation);
    }

    @Override
    public Object updateRecord(String id, String key, Continuation clearCacheContinuation) {
        // MessageQueries with 6, 7 and 8 backs countPending, deleteEntry and updateRecord. Codes 6
        // and 8 run read-only, while 7 runs writable in a transaction.
        return DBUtil.performSuspending(this.client, true, false, new MessageQueries(8, id, key), clearCacheContinuation);
    }

    @Override
    public Object countPending(String id, String key, Continuation deleteContinuation) {
        return DBUtil.performSuspending(this.client, true, false, new MessageQueries(6, id, key), deleteContinuation);
    }

    @Override
    public Object storeMeta(String id, Continuation store) {
        return DBUtil.performInTransactionSuspending(this.client, new FetchAction(1, this, id), store);
    }

    @Override
    public Object storeLink(String id, String key, Continuation seekContinuation) {
        return DBUtil.performInTransactionSuspending(this.client, new StoreAction(0, this, id, key), seekContinuation);
    }

    @Override
    public Object deleteEntry(String id, String key, Continuation continuation) {
        return DBUtil.performSuspending(this.client, false, true, new MessageQueries(7, id, key), continuation);
    }

    @Override
    public Object deleteById(String id, Continuation continuation) {
        // DbQueryTask takes the id first and the code second. Code 6 runs writable here, 7 feeds
        // observeEntry's Flow, and 8 runs read-only in getEntry.
        return DBUtil.performSuspending(this.client, false, true, new DbQueryTask(id, 6), continuation);
    }

    @Override
    public Object storeChunk(String id, String key, long size, String value, Continuation sizeContinuation) {
        // storeChunk and writeChunk build the same RecordAction from identical arguments and
        // differ only in its first argument (0 versus 1).
        return DBUtil.performInTransactionSuspending(this.client, new RecordAction(0, this, id, key, size, value), sizeContinuation);
    }

    @Override
    public Object writeChunk(String id, String key, long size, String value, Continuation resumeContinuation) {
        return DBUtil.performInTransactionSuspending(this.client, new RecordAction(1, this, id, key, size, value), resumeContinuation);
    }

    @Override
    public Object attachTo(MediaJobEntity mediaJobEntity, MessageEntity messageEntity, Continuation continuation) {
        // Both the job and the message go to one ChatRequestRunner, so the work on the two of them
        // shares a single transaction.
        Object runLocked = DBUtil.performInTransactionSuspending(this.client, new ChatRequestRunner(this, mediaJobEntity, messageEntity, 10), continuation);
        return runLocked == CoroutineSingletons.COROUTINE_SUSPENDED ? runLocked : Unit.INSTANCE;
    }

    @Override
    public Object loadBatch(String id, Continuation continuation) {
        return DBUtil.performInTransactionSuspending(this.client, new FetchAction(2, this, id), continuation);
    }

    @Override
    public Object finishBatch(MediaJobEntity mediaJobEntity, Continuation repoPContinuation) {
        Object runLockedFlagged = DBUtil.performSuspending(this.client, false, true, new DaoDelegateCall(this, mediaJobEntity, 0), repoPContinuation);
        return runLockedFlagged == CoroutineSingletons.COROUTINE_SUSPENDED ? runLockedFlagged : Unit.INSTANCE;
    }

    @Override
    public Object getEntry(String id, Continuation continuation) {
        return DBUtil.performSuspending(this.client, true, false, new DbQueryTask(id, 8), continuation);
    }

    @Override
    public Object runTransaction(Continuation entryContinuation) {
        return DBUtil.performSuspending(this.client, true, false, new OutboxQuery(24), entryContinuation);
    }

    @Override
    public Object markFinished(String id, String key, String value, long time, String extra, Continuation reactContinuation) {
        // MessageUpdater takes value, time and extra first and id and key last. Its final argument
        // (0 here, 1 in markCompleted) is the only difference between the two methods.
        return DBUtil.performSuspending(this.client, false, true, new MessageUpdater(value, time, extra, id, key, 0), reactContinuation);
    }

    @Override
    public Object markCompleted(String id, String key, String value, long time, String extra, Continuation deviceSuspendState) {
        return DBUtil.performSuspending(this.client, false, true, new MessageUpdater(value, time, extra, id, key, 1), deviceSuspendState);
    }

    @Override
    public Object queryByTag(String id, String key, Continuation continuation) {
        Object runLocked = DBUtil.performInTransactionSuspending(this.client, new StoreAction(1, this, id, key), continuation);
        return runLocked == CoroutineSingletons.COROUTINE_SUSPENDED ? runLocked : Unit.INSTANCE;
    }
}
