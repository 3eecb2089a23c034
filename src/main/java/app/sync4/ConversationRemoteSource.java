package app.sync4;

import app.dispatch3.SnapshotLock;
import app.dispatch3.TaggedTask;
import app.media2.IdBlock;
import app.media6.ClearCacheContinuation;
import app.media6.EntryContinuation;
import app.media6.KeyStoreContinuation;
import app.media6.RemoveCacheContinuation;
import app.media6.ResumeContinuation;
import app.media6.SeekContinuation;
import app.media6.SeenKeysContinuation;
import app.media6.SizeContinuation;
import app.media6.StateSnapshot;
import app.media6.TimedContinuation;
import app.sync.ChatRequestRunner;
import app.ui4.ChatUpdateAction;
import app.whisper.ActionRunner;
import app.whisper2.OutboxQuery;
import kotlin.Unit;
import cc.ElementUtils;
import f9.Database;
import kotlinx.coroutines.flow.Flow;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Every store call runs its action through SnapshotLock on client. Methods that build the same
 * action class differ only in the trailing integer, so that number decides which operation runs.
 * The runLockedFlagged calls here always pass either (true, false) or (false, true), so match the
 * pair used by a sibling method of the same kind.
 */
public final class ConversationRemoteSource extends TransferStore {
    public final Database client;
    public final EntityInsertAdapter retryPolicy;
    public final QueryAdapter attachmentCache;
    public final TaggedTask mediaQueue;

    public ConversationRemoteSource(Database client) {
        this.client = client;
        this.retryPolicy = new EntityInsertAdapter(7);
        this.attachmentCache = new QueryAdapter(5);
        this.mediaQueue = new TaggedTask(4, new EntityInsertAdapter(8), new QueryAdapter(6));
    }

    @Override
    public Flow observeEntry(String id) {
        // The flow is keyed to the "media_outbox" table name only. DbQueryTask is built with 7
        // here, 6 in deleteById and 8 in getEntry.
        return ElementUtils.observeTables(this.client, new String[]{"media_outbox"}, new DbQueryTask(id, 7));
    }

    @Override
    public Object lookupByKey(String id, String key, ContinuationImpl continuation) {
        // lookupByKey, loadSegment, storeLink and queryByTag build the same StoreAction and differ
        // only in its last argument (2, 3, 0, 1).
        return SnapshotLock.runLocked(this.client, new StoreAction(this, id, key, null, 2), continuation);
    }

    @Override
    public Object loadSegment(String id, String key, ContinuationImpl continuation) {
        return SnapshotLock.runLocked(this.client, new StoreAction(this, id, key, null, 3), continuation);
    }

    @Override
    public Object insertRecord(SeenKeysContinuation seenKeysContinuation) {
        return SnapshotLock.runLockedFlagged(this.client, seenKeysContinuation, new OutboxQuery(25), true, false);
    }

    @Override
    public Object updateFlag(String id, boolean flag, String value, ContinuationImpl continuation) {
        return SnapshotLock.runLocked(this.client, new ActionRunner(this, id, flag, value, null, 3), continuation);
    }

    @Override
    public Object updateStatus(String id, String key, String value, DeleteContinuation deleteContinuation) {
        // MessageStatusUpdate takes value before id and key, the reverse of this method's
        // parameter order. 2, 4 and 3 tell updateStatus, markStatus and markRetry apart.
        return SnapshotLock.runLockedFlagged(this.client, deleteContinuation, new MessageStatusUpdate(2, value, id, key), false, true);
    }

    @Override
    public Object saveState(String id, StateSnapshot stateSnapshot) {
        return SnapshotLock.runLocked(this.client, new FetchAction(this, id, null, 3), stateSnapshot);
    }

    @Override
    public Object markStatus(String id, String key, String value, ContinuationImpl continuation) {
        return SnapshotLock.runLockedFlagged(this.client, continuation, new MessageStatusUpdate(4, value, id, key), false, true);
    }

    @Override
    public Object markRetry(String id, String key, String value, ReadEventContinuation readEventContinuation) {
        return SnapshotLock.runLockedFlagged(this.client, readEventContinuation, new MessageStatusUpdate(3, value, id, key), false, true);
    }

    @Override
    public Object setEnabled(String id, boolean enabled, ContinuationImpl continuation) {
        return SnapshotLock.runLockedFlagged(this.client, continuation, new ChatUpdateAction(id, 4, enabled), false, true);
    }

    @Override
    public Object trimBytes(String id, String key, long start, long end, ContinuationImpl continuation) {
        // end is passed before start here, the reverse of this method's parameter order. Keep it
        // in step with IdBlock's parameter order.
        return SnapshotLock.runLockedFlagged(this.client, continuation, new IdBlock(end, start, id, key), false, true);
    }

    @Override
    public Object saveEntry(MediaJobEntity mediaJobEntity, ContinuationImpl continuation) {
        return SnapshotLock.runLockedFlagged(this.client, continuation, new DaoDelegateCall(this, mediaJobEntity, 1), false, true);
    }

    @Override
    public Object attachBatchRecords(MessageEntity messageEntity, RepoPContinuation repoPContinuation) {
        // Same DaoWriteAction pattern as the other writes. Only the result handling below differs.
        Object runLockedFlagged = SnapshotLock.runLockedFlagged(this.client, repoPContinuation, new DaoWriteAction(5, this, messageEntity), false, true);
        // The suspension marker is passed through unchanged. Any other result is replaced by Unit,
        // so callers never see the inner return value.
        return runLockedFlagged == CoroutineSingletons.COROUTINE_SUSPENDED ? runLockedFlagged : Unit.INSTANCE;
    }

    @Override
    public Object recordTimed(String id, String key, long time, TimedContinuation timedContinuation) {
        return SnapshotLock.runLockedFlagged(this.client, timedContinuation, new VoiceMessageQuery(id, key, time), true, false);
    }

    @Override
    public Object storeRecord(String id, RemoveCacheContinuation removeCacheContinuation) {
        // storeRecord, storeMeta, loadBatch and saveState share FetchAction with last argument 0,
        // 1, 2 and 3.
        return SnapshotLock.runLocked(this.client, new FetchAction(this, id, null, 0), removeCacheContinuation);
    }

    @Override
    public Object updateRecord(String id, String key, ClearCacheContinuation clearCacheContinuation) {
        return SnapshotLock.runLockedFlagged(this.client, clearCacheContinuation, new MessageQueries(8, id, key), true, false);
    }

    @Override
    public Object countPending(String id, String key, DeleteContinuation deleteContinuation) {
        return SnapshotLock.runLockedFlagged(this.client, deleteContinuation, new MessageQueries(6, id, key), true, false);
    }

    @Override
    public Object storeMeta(String id, KeyStoreContinuation store) {
        return SnapshotLock.runLocked(this.client, new FetchAction(this, id, null, 1), store);
    }

    @Override
    public Object storeLink(String id, String key, SeekContinuation seekContinuation) {
        return SnapshotLock.runLocked(this.client, new StoreAction(this, id, key, null, 0), seekContinuation);
    }

    @Override
    public Object deleteEntry(String id, String key, ContinuationImpl continuation) {
        return SnapshotLock.runLockedFlagged(this.client, continuation, new MessageQueries(7, id, key), false, true);
    }

    @Override
    public Object deleteById(String id, ContinuationImpl continuation) {
        return SnapshotLock.runLockedFlagged(this.client, continuation, new DbQueryTask(id, 6), false, true);
    }

    @Override
    public Object storeChunk(String id, String key, long size, String value, SizeContinuation sizeContinuation) {
        return SnapshotLock.runLocked(this.client, new RecordAction(this, id, key, size, value, null, 0), sizeContinuation);
    }

    @Override
    public Object writeChunk(String id, String key, long size, String value, ResumeContinuation resumeContinuation) {
        return SnapshotLock.runLocked(this.client, new RecordAction(this, id, key, size, value, null, 1), resumeContinuation);
    }

    @Override
    public Object attachTo(MediaJobEntity mediaJobEntity, MessageEntity messageEntity, ContinuationImpl continuation) {
        Object runLocked = SnapshotLock.runLocked(this.client, new ChatRequestRunner(this, mediaJobEntity, messageEntity, null, 10), continuation);
        // Like attachBatchRecords, this returns Unit unless the call suspended.
        return runLocked == CoroutineSingletons.COROUTINE_SUSPENDED ? runLocked : Unit.INSTANCE;
    }

    @Override
    public Object loadBatch(String id, ContinuationImpl continuation) {
        return SnapshotLock.runLocked(this.client, new FetchAction(this, id, null, 2), continuation);
    }

    @Override
    public Object finishBatch(MediaJobEntity mediaJobEntity, RepoPContinuation repoPContinuation) {
        // Same DaoDelegateCall as saveEntry but with 0 instead of 1. Unlike saveEntry, the result
        // is collapsed to Unit.
        Object runLockedFlagged = SnapshotLock.runLockedFlagged(this.client, repoPContinuation, new DaoDelegateCall(this, mediaJobEntity, 0), false, true);
        return runLockedFlagged == CoroutineSingletons.COROUTINE_SUSPENDED ? runLockedFlagged : Unit.INSTANCE;
    }

    @Override
    public Object getEntry(String id, ContinuationImpl continuation) {
        return SnapshotLock.runLockedFlagged(this.client, continuation, new DbQueryTask(id, 8), true, false);
    }

    @Override
    public Object runTransaction(EntryContinuation entryContinuation) {
        return SnapshotLock.runLockedFlagged(this.client, entryContinuation, new OutboxQuery(24), true, false);
    }

    @Override
    public Object markFinished(String id, String key, String value, long time, String extra, ReactContinuation reactContinuation) {
        // markFinished and markCompleted build the same MessageUpdater and differ only in its last
        // argument (0 vs 1).
        return SnapshotLock.runLockedFlagged(this.client, reactContinuation, new MessageUpdater(value, time, extra, id, key, 0), false, true);
    }

    @Override
    public Object markCompleted(String id, String key, String value, long time, String extra, DeviceSuspendState deviceSuspendState) {
        return SnapshotLock.runLockedFlagged(this.client, deviceSuspendState, new MessageUpdater(value, time, extra, id, key, 1), false, true);
    }

    @Override
    public Object queryByTag(String id, String key, ContinuationImpl continuation) {
        Object runLocked = SnapshotLock.runLocked(this.client, new StoreAction(this, id, key, null, 1), continuation);
        // The lookup result is dropped. Callers only learn whether the call suspended.
        return runLocked == CoroutineSingletons.COROUTINE_SUSPENDED ? runLocked : Unit.INSTANCE;
    }
}
