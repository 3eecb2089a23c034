/*
 * Implements the sync DAO on a Room database. Each method packs its arguments into a small command
 * object chosen by an integer selector and hands it to Room's DBUtil, which opens a connection and
 * runs it. Plain reads use performSuspending with read-only true and no transaction, and writes
 * use read-only false inside a transaction. Multi-step operations go through
 * performInTransactionSuspending so their steps commit or roll back together. observeChanges is
 * the only method that returns a Flow rather than a one-shot result. The adapter fields are built
 * once, and write commands receive this DAO together with the entity.
 */
package app.sync4;

import kotlinx.coroutines.flow.Flow;
import kotlin.coroutines.Continuation;
import sync.SyncInsertAdapter;
import androidx.room.EntityUpsertAdapter;

import androidx.room.RoomDatabase;
import androidx.room.coroutines.FlowUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;

import java.util.ArrayList;
import java.util.List;
import app.call2.MigrationContinuation;
import app.media2.MediaSyncStep;
import app.sync.ChatRequestRunner;
import app.ui4.CanvasActionLambda;
import app.ui4.ChatUpdateAction;
import app.ui4.MessageQueryLambda;
import app.ui4.PlayerStateLambda;
import app.whisper2.OutboxQuery;
import link.MediaFetchCoroutine;
import link.RepoSuspendContinuation;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class SyncDaoImpl extends ChatSyncer {
    /**
     * Every query and transaction in this class runs against this database.
     */
    public final RoomDatabase database;
    /**
     * Insert adapters for single entity kinds. The integer given to the shared SyncInsertAdapter
     * constructor is all that distinguishes these nine fields.
     */
    public final SyncInsertAdapter conversationQueries;
    public final SyncInsertAdapter messageQueries;
    public final SyncInsertAdapter markQueries;
    public final SyncInsertAdapter gapQueries;
    public final SyncInsertAdapter partQueries;
    public final SyncInsertAdapter hydrationQueries;
    public final SyncInsertAdapter chatQueries;
    public final SyncInsertAdapter userQueries;
    public final SyncInsertAdapter settingQueries;
    /**
     * Each upsert adapter pairs an insert adapter with an update adapter. Room's
     * EntityUpsertAdapter tries the insert and falls back to the update on a unique-constraint
     * conflict, so a row is written whether or not it already exists.
     */
    public final EntityUpsertAdapter pagedConversations;
    public final EntityUpsertAdapter pagedMessages;
    public final EntityUpsertAdapter pagedMarks;
    public final EntityUpsertAdapter pagedGaps;

    /**
     * Selectors 16 to 24 go to the nine plain insert adapters. Selectors 12 to 15 go to the
     * inserts inside the upsert pairs, matched in order with update selectors 10 to 13.
     */
    public SyncDaoImpl(RoomDatabase database) {
        this.database = database;
        this.conversationQueries = new SyncInsertAdapter(16);
        this.messageQueries = new SyncInsertAdapter(17);
        this.markQueries = new SyncInsertAdapter(18);
        this.gapQueries = new SyncInsertAdapter(19);
        this.partQueries = new SyncInsertAdapter(20);
        this.hydrationQueries = new SyncInsertAdapter(21);
        this.chatQueries = new SyncInsertAdapter(22);
        this.userQueries = new SyncInsertAdapter(23);
        this.settingQueries = new SyncInsertAdapter(24);
        this.pagedConversations = new EntityUpsertAdapter(new SyncInsertAdapter(12), new EntityUpdateAdapter(10));
        this.pagedMessages = new EntityUpsertAdapter(new SyncInsertAdapter(13), new EntityUpdateAdapter(11));
        this.pagedMarks = new EntityUpsertAdapter(new SyncInsertAdapter(14), new EntityUpdateAdapter(12));
        this.pagedGaps = new EntityUpsertAdapter(new SyncInsertAdapter(15), new EntityUpdateAdapter(13));
    }

    @Override
    public final Object insertArticle(Continuation article) {
        QueryRunner runner = new QueryRunner(5);
        return DBUtil.performSuspending(this.database, true, false, runner, article);
    }

    @Override
    public final Flow observeChanges() {
        String[] tables = {"gaps"};
        OutboxQuery query = new OutboxQuery(28);
        return FlowUtil.createFlow(this.database, false, tables, query);
    }

    @Override
    public final Object updateItems(ArrayList list, ApplyContext context, Continuation continuation) {
        ChatRequestRunner runner = new ChatRequestRunner(this, list, context, 14);
        return DBUtil.performInTransactionSuspending(this.database, runner, continuation);
    }

    @Override
    public final Object deleteRecord(Continuation continuation) {
        QueryRunner runner = new QueryRunner(2);
        return DBUtil.performSuspending(this.database, true, false, runner, continuation);
    }

    @Override
    public final Object updateFeedTitle(String id, String title, Continuation request) {
        // MessageQueries takes a selector plus two strings. Here id and title go in parameter
        // order, unlike renameTag and fetchBy, which swap them.
        MessageQueries query = new MessageQueries(22, id, title);
        return DBUtil.performSuspending(this.database, true, false, query, request);
    }

    /**
     * Although it only reads, this runs writable inside a transaction (flags false, true), in the
     * same way as the write methods.
     */
    @Override
    public final Object fetchAll(Continuation continuation) {
        OutboxQuery query = new OutboxQuery(29);
        return DBUtil.performSuspending(this.database, false, true, query, continuation);
    }

    @Override
    public final Object loadFeedState(String a, String b, String c, String d, Continuation continuation) {
        ReactionMarkQuery query = new ReactionMarkQuery(2, a, b, c, d);
        return DBUtil.performSuspending(this.database, true, false, query, continuation);
    }

    @Override
    public final Object loadGroupState(String id, Continuation continuation) {
        // DbQueryTask takes the id before its selector. Selectors 17, 20, 21, 22 and 23 run
        // read-only, while 18 and 19 run writable inside a transaction.
        DbQueryTask task = new DbQueryTask(id, 17);
        return DBUtil.performSuspending(this.database, true, false, task, continuation);
    }

    @Override
    public final Object saveSettings(String a, String b, String c, Continuation continuation) {
        // MessageStatusUpdate takes a selector and then three strings. saveSettings passes them in
        // order, while upsertLink and markRead rotate them.
        MessageStatusUpdate update = new MessageStatusUpdate(7, a, b, c);
        return DBUtil.performSuspending(this.database, false, true, update, continuation);
    }

    @Override
    public final Object insertItem(String id, Continuation continuation) {
        DbQueryTask task = new DbQueryTask(id, 19);
        return DBUtil.performSuspending(this.database, false, true, task, continuation);
    }

    @Override
    public final Object upsertLink(String a, String b, String c, Continuation continuation) {
        // Arguments reach the update as c, a, b, so the third parameter becomes the first field.
        // Keep this rotation if the signature changes.
        MessageStatusUpdate update = new MessageStatusUpdate(6, c, a, b);
        return DBUtil.performSuspending(this.database, false, true, update, continuation);
    }

    @Override
    public final Object loadFromArchive(Continuation continuation) {
        // MigrationContinuation runs with selector 5 inside one transaction, so all of its steps
        // are committed together.
        MigrationContinuation migration = new MigrationContinuation(this, null, 5);
        return DBUtil.performInTransactionSuspending(this.database, migration, continuation);
    }

    @Override
    public final Object removeTag(String a, String b, Continuation continuation) {
        MessageQueries query = new MessageQueries(14, a, b);
        return DBUtil.performSuspending(this.database, false, true, query, continuation);
    }

    @Override
    public final Object renameTag(String a, String b, Continuation continuation) {
        // a and b are swapped on the way in, so the query receives b first.
        MessageQueries query = new MessageQueries(16, b, a);
        return DBUtil.performSuspending(this.database, false, true, query, continuation);
    }

    @Override
    public final Object loadFeed(String id, Continuation continuation) {
        DbQueryTask task = new DbQueryTask(id, 22);
        return DBUtil.performSuspending(this.database, true, false, task, continuation);
    }

    @Override
    public final Object setFlag(String id, boolean flag, Continuation continuation) {
        // ChatUpdateAction places its selector between id and flag, unlike the commands that take
        // it first.
        ChatUpdateAction action = new ChatUpdateAction(id, 5, flag);
        return DBUtil.performSuspending(this.database, false, true, action, continuation);
    }

    @Override
    public final Object fetchBy(String a, String b, Continuation continuation) {
        MessageQueries query = new MessageQueries(23, b, a);
        return DBUtil.performSuspending(this.database, false, true, query, continuation);
    }

    @Override
    public final Object insertSource(Continuation continuation) {
        QueryRunner runner = new QueryRunner(11);
        return DBUtil.performSuspending(this.database, false, true, runner, continuation);
    }

    @Override
    public final Object markRead(String a, String b, String c, Continuation continuation) {
        // Arguments reach the update rotated as b, c, a.
        MessageStatusUpdate update = new MessageStatusUpdate(8, b, c, a);
        return DBUtil.performSuspending(this.database, false, true, update, continuation);
    }

    @Override
    public final Object updateSource(Continuation continuation) {
        QueryRunner runner = new QueryRunner(10);
        return DBUtil.performSuspending(this.database, false, true, runner, continuation);
    }

    @Override
    public final Object findByKey(String a, String b, Continuation continuation) {
        // Among MessageQueries selectors, 13, 15, 20, 21 and 22 run read-only, while 14, 16, 17,
        // 18, 19 and 23 run writable in a transaction. A new selector needs the flags its
        // statement requires.
        MessageQueries query = new MessageQueries(21, a, b);
        return DBUtil.performSuspending(this.database, true, false, query, continuation);
    }

    @Override
    public final Object deleteSource(Continuation continuation) {
        QueryRunner runner = new QueryRunner(12);
        return DBUtil.performSuspending(this.database, false, true, runner, continuation);
    }

    @Override
    public final Object updateTimestamp(String a, String b, String c, long timestamp, Continuation continuation) {
        // MediaSyncStep takes b, c, the timestamp and then a, with selector 3 last.
        MediaSyncStep step = new MediaSyncStep(b, c, timestamp, a, 3);
        return DBUtil.performSuspending(this.database, false, true, step, continuation);
    }

    @Override
    public final Object upsertSource(Continuation continuation) {
        QueryRunner runner = new QueryRunner(13);
        return DBUtil.performSuspending(this.database, false, true, runner, continuation);
    }

    @Override
    public final Object updateStatus(String a, String b, String c, long timestamp, boolean flag, Continuation continuation) {
        // PreviewUpdateAction has no selector: it takes the timestamp first, then b, c, a and the
        // flag.
        PreviewUpdateAction action = new PreviewUpdateAction(timestamp, b, c, a, flag);
        return DBUtil.performSuspending(this.database, false, true, action, continuation);
    }

    @Override
    public final Object deleteHydrationForConversations(List list, Continuation continuation) {
        // Builds the IN list at run time with one placeholder per id. For example, a list of three
        // ids gives DELETE FROM hydration WHERE conversation_id IN (?,?,?). The same list goes to
        // StatementExecutor selector 3 with the SQL, so its size matches the placeholder count for
        // the list as passed.
        StringBuilder builder = new StringBuilder();
        builder.append("DELETE FROM hydration WHERE conversation_id IN (");
        StringUtil.appendPlaceholders(builder, list.size());
        String sql = builder.append(")").toString();
        StatementExecutor executor = new StatementExecutor(3, sql, list);
        return DBUtil.performSuspending(this.database, false, true, executor, continuation);
    }

    @Override
    public final Object upsertDeviceState(DeviceStateEntity deviceState, Continuation continuation) {
        // DaoWriteAction receives this DAO and the entity, with selector 19 here. The result
        // becomes Unit unless Room reports COROUTINE_SUSPENDED, which must pass through unchanged
        // so the caller suspends. upsertSnapshot, upsertReaction and upsertReactionMark do the
        // same, while the insert methods below return Room's result as is.
        DaoWriteAction action = new DaoWriteAction(19, this, deviceState);
        Object result = DBUtil.performSuspending(this.database, false, true, action, continuation);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object applyEntryUpdate(String a, String b, Continuation continuation) {
        MessageQueries query = new MessageQueries(19, a, b);
        return DBUtil.performSuspending(this.database, false, true, query, continuation);
    }

    @Override
    public final Object upsertSnapshot(HydrationEntity snapshot, Continuation continuation) {
        DaoWriteAction action = new DaoWriteAction(18, this, snapshot);
        Object result = DBUtil.performSuspending(this.database, false, true, action, continuation);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object applyKeyUpdate(String a, String b, Continuation continuation) {
        MessageQueries query = new MessageQueries(17, a, b);
        return DBUtil.performSuspending(this.database, false, true, query, continuation);
    }

    @Override
    public final Object upsertReaction(ReactionEntity reaction, Continuation continuation) {
        DaoWriteAction action = new DaoWriteAction(9, this, reaction);
        Object result = DBUtil.performSuspending(this.database, false, true, action, continuation);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object updateByTime(long timestamp, Continuation continuation) {
        // CanvasActionLambda takes the timestamp before its selector 4.
        CanvasActionLambda action = new CanvasActionLambda(timestamp, 4);
        return DBUtil.performSuspending(this.database, false, true, action, continuation);
    }

    @Override
    public final Object upsertReactionMark(ReactionMarkEntity mark, Continuation continuation) {
        DaoWriteAction action = new DaoWriteAction(8, this, mark);
        Object result = DBUtil.performSuspending(this.database, false, true, action, continuation);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object resetById(String id, Continuation continuation) {
        DbQueryTask task = new DbQueryTask(id, 18);
        return DBUtil.performSuspending(this.database, false, true, task, continuation);
    }

    @Override
    public final Object clearSource(Continuation continuation) {
        QueryRunner runner = new QueryRunner(9);
        return DBUtil.performSuspending(this.database, false, true, runner, continuation);
    }

    @Override
    public final Object applyPairUpdate(String a, String b, Continuation continuation) {
        MessageQueries query = new MessageQueries(18, a, b);
        return DBUtil.performSuspending(this.database, false, true, query, continuation);
    }

    @Override
    public final Object readAllRows(Continuation continuation) {
        QueryRunner runner = new QueryRunner(0);
        return DBUtil.performSuspending(this.database, true, false, runner, continuation);
    }

    @Override
    public final Object writeMessageRecord(String a, String b, String c, long timestamp, String d, Continuation continuation) {
        // This five-argument MessageUpdater form takes c and d before a and b, with the timestamp
        // last and no selector.
        MessageUpdater updater = new MessageUpdater(c, d, a, b, timestamp);
        return DBUtil.performSuspending(this.database, false, true, updater, continuation);
    }

    @Override
    public final Object updateRange(long a, long b, Continuation continuation) {
        // PlayerStateLambda takes a, then selector 1, then b.
        PlayerStateLambda lambda = new PlayerStateLambda(a, 1, b);
        return DBUtil.performSuspending(this.database, false, true, lambda, continuation);
    }

    @Override
    public final Object fetchMessages(Continuation article) {
        QueryRunner runner = new QueryRunner(4);
        return DBUtil.performSuspending(this.database, true, false, runner, article);
    }

    @Override
    public final Object fetchMarks(Continuation article) {
        QueryRunner runner = new QueryRunner(7);
        return DBUtil.performSuspending(this.database, true, false, runner, article);
    }

    @Override
    public final Object readPendingRows(Continuation continuation) {
        QueryRunner runner = new QueryRunner(1);
        return DBUtil.performSuspending(this.database, true, false, runner, continuation);
    }

    @Override
    public final Object fetchPage(String id, int index, Continuation continuation) {
        // id and index are passed first, with selector 1 last.
        MessageQueryLambda lambda = new MessageQueryLambda(id, index, 1);
        return DBUtil.performSuspending(this.database, true, false, lambda, continuation);
    }

    @Override
    public final Object fetchGaps(Continuation article) {
        QueryRunner runner = new QueryRunner(8);
        return DBUtil.performSuspending(this.database, true, false, runner, article);
    }

    @Override
    public final Object writeMessageUpdate(String a, String b, String c, long timestamp, String d, Continuation continuation) {
        // Unlike writeMessageRecord, this form takes a selector, 3, and orders its arguments c,
        // timestamp, d, a, b.
        MessageUpdater updater = new MessageUpdater(c, timestamp, d, a, b, 3);
        return DBUtil.performSuspending(this.database, false, true, updater, continuation);
    }

    @Override
    public final Object fetchHydration(Continuation article) {
        QueryRunner runner = new QueryRunner(6);
        return DBUtil.performSuspending(this.database, true, false, runner, article);
    }

    @Override
    public final Object lookupById(String id, Continuation continuation) {
        DbQueryTask task = new DbQueryTask(id, 20);
        return DBUtil.performSuspending(this.database, true, false, task, continuation);
    }

    @Override
    public final Object fetchConversations(Continuation article) {
        QueryRunner runner = new QueryRunner(3);
        return DBUtil.performSuspending(this.database, true, false, runner, article);
    }

    @Override
    public final Object lookupLatest(String id, Continuation continuation) {
        DbQueryTask task = new DbQueryTask(id, 21);
        return DBUtil.performSuspending(this.database, true, false, task, continuation);
    }

    @Override
    public final Object findForQuery(String a, String b, Continuation continuation) {
        MessageQueries query = new MessageQueries(20, a, b);
        return DBUtil.performSuspending(this.database, true, false, query, continuation);
    }

    @Override
    public final Object insertFolder(AppliedEventEntity folder, Continuation continuation) {
        // Each single-entity write uses DaoWriteAction with its own selector, from 8 to 20 across
        // this class, and runs writable in a transaction.
        DaoWriteAction action = new DaoWriteAction(13, this, folder);
        return DBUtil.performSuspending(this.database, false, true, action, continuation);
    }

    @Override
    public final Object insertGroup(ConversationEntity group, Continuation continuation) {
        DaoWriteAction action = new DaoWriteAction(10, this, group);
        return DBUtil.performSuspending(this.database, false, true, action, continuation);
    }

    @Override
    public final Object syncItems(ArrayList list, ApplyContext context, long timestamp, Continuation state) {
        // SyncItemsContinuation gets the DAO, list, context and timestamp with selector 1 and runs
        // as one transaction. A failure part way through leaves none of the items applied.
        SyncItemsContinuation continuation = new SyncItemsContinuation(this, list, context, timestamp, null, 1);
        return DBUtil.performInTransactionSuspending(this.database, continuation, state);
    }

    @Override
    public final Object insertConversationSummary(MediaDownloadEntity builder, Continuation continuation) {
        DaoWriteAction action = new DaoWriteAction(16, this, builder);
        return DBUtil.performSuspending(this.database, false, true, action, continuation);
    }

    @Override
    public final Object runFeedLookup(String a, String b, Continuation continuation) {
        // runFeedLookup, runFeedUpdate and runFeedCleanup build the same FeedLookupContinuation
        // with selectors 0, 1 and 2. Each runs in its own transaction, so two of them called in
        // turn are separate commits.
        FeedLookupContinuation lookup = new FeedLookupContinuation(this, a, b, null, 0);
        return DBUtil.performInTransactionSuspending(this.database, lookup, continuation);
    }

    @Override
    public final Object insertGap(GapEntity tag, Continuation continuation) {
        DaoWriteAction action = new DaoWriteAction(17, this, tag);
        return DBUtil.performSuspending(this.database, false, true, action, continuation);
    }

    @Override
    public final Object insertHydration(GroupEntity hydration, Continuation continuation) {
        DaoWriteAction action = new DaoWriteAction(15, this, hydration);
        return DBUtil.performSuspending(this.database, false, true, action, continuation);
    }

    @Override
    public final Object insertMessage(MessageEntity message, Continuation continuation) {
        DaoWriteAction action = new DaoWriteAction(11, this, message);
        return DBUtil.performSuspending(this.database, false, true, action, continuation);
    }

    @Override
    public final Object insertParkedEnvelope(ParkedEnvelopeEntity envelope, Continuation continuation) {
        DaoWriteAction action = new DaoWriteAction(12, this, envelope);
        return DBUtil.performSuspending(this.database, false, true, action, continuation);
    }

    @Override
    public final Object insertPendingEvent(PendingEventEntity event, Continuation continuation) {
        DaoWriteAction action = new DaoWriteAction(14, this, event);
        return DBUtil.performSuspending(this.database, false, true, action, continuation);
    }

    @Override
    public final Object fetchMedia(String query, ArrayList list, Boolean flag, ApplyContext context, Continuation continuation) {
        // MediaFetchCoroutine receives the nullable Boolean flag as given, with selector 1, inside
        // one transaction.
        MediaFetchCoroutine coroutine = new MediaFetchCoroutine(this, query, list, flag, context, null, 1);
        return DBUtil.performInTransactionSuspending(this.database, coroutine, continuation);
    }

    @Override
    public final Object insertTombstone(TombstoneEntity tombstone, Continuation continuation) {
        DaoWriteAction action = new DaoWriteAction(20, this, tombstone);
        return DBUtil.performSuspending(this.database, false, true, action, continuation);
    }

    @Override
    public final Object runFeedUpdate(String a, String b, Continuation continuation) {
        FeedLookupContinuation lookup = new FeedLookupContinuation(this, a, b, null, 1);
        return DBUtil.performInTransactionSuspending(this.database, lookup, continuation);
    }

    @Override
    public final Object runFeedCleanup(String a, String b, Continuation continuation) {
        FeedLookupContinuation lookup = new FeedLookupContinuation(this, a, b, null, 2);
        return DBUtil.performInTransactionSuspending(this.database, lookup, continuation);
    }

    @Override
    public final Object updateSyncTime(String id, long timestamp, Continuation continuation) {
        // LoadPageContinuation takes the timestamp first. Selector 3 here, against 2 in
        // updateReadTime, is the only difference between the two methods.
        LoadPageContinuation page = new LoadPageContinuation(timestamp, id, 3);
        return DBUtil.performSuspending(this.database, false, true, page, continuation);
    }

    @Override
    public final Object updateReadTime(String id, long timestamp, Continuation continuation) {
        LoadPageContinuation page = new LoadPageContinuation(timestamp, id, 2);
        return DBUtil.performSuspending(this.database, false, true, page, continuation);
    }

    @Override
    public final Object search(String query, ArrayList list, String a, ApplyContext context, String b, boolean flag, Continuation continuation) {
        // SearchContinuation takes no selector: all six inputs go in parameter order, and the
        // search runs inside a transaction.
        SearchContinuation search = new SearchContinuation(this, query, list, a, context, b, flag, null);
        return DBUtil.performInTransactionSuspending(this.database, search, continuation);
    }

    @Override
    public final Object findByPair(String a, String b, Continuation continuation) {
        MessageQueries query = new MessageQueries(15, a, b);
        return DBUtil.performSuspending(this.database, true, false, query, continuation);
    }

    @Override
    public final Object findByKeys(String a, String b, Continuation continuation) {
        MessageQueries query = new MessageQueries(13, a, b);
        return DBUtil.performSuspending(this.database, true, false, query, continuation);
    }

    @Override
    public final Object importPart(ImportedPart part, ApplyContext context, Continuation continuation) {
        // Uses the same runner class as updateItems, with selector 13. It takes an ImportedPart in
        // place of a list, and that part's lists may already have been blanked by its mask.
        ChatRequestRunner runner = new ChatRequestRunner(this, part, context, 13);
        return DBUtil.performInTransactionSuspending(this.database, runner, continuation);
    }

    @Override
    public final Object lookupForFile(String id, Continuation continuation) {
        DbQueryTask task = new DbQueryTask(id, 23);
        return DBUtil.performSuspending(this.database, true, false, task, continuation);
    }
}
