package app.sync4;

import java.util.ArrayList;
import java.util.List;
import app.call2.MigrationContinuation;
import app.home.HomeTaskContinuation;
import app.media2.MediaSyncStep;
import app.sync.ChatRequestRunner;
import app.sync.SyncState;
import app.sync3.ItemsBatchContinuation;
import app.sync3.MediaRequestContinuation;
import app.ui4.CanvasActionLambda;
import app.ui4.ChatUpdateAction;
import app.ui4.MessageQueryLambda;
import app.ui4.PlayerStateLambda;
import app.whisper2.OutboxQuery;
import link.FetchContinuation;
import link.FileSuspendContinuation;
import link.MediaFetchCoroutine;
import link.RepoSuspendContinuation;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Every method builds a task object from a shared class, usually with an int selector, and hands
 * it with this.database to ga.f_2.P or ga.f_2.O. For many tasks that int is the only thing telling
 * them apart, so each method's number must stay as it is. Every P call passes one of two fixed
 * flag pairs, (true, false) or (false, true). The pair is set per method and never taken from the
 * arguments.
 */
public final class SyncDaoImpl extends ChatSyncer {
    public final f9.v_2 database;
    public final EntityInsertAdapter conversationQueries;
    public final EntityInsertAdapter messageQueries;
    public final EntityInsertAdapter markQueries;
    public final EntityInsertAdapter gapQueries;
    public final EntityInsertAdapter partQueries;
    public final EntityInsertAdapter hydrationQueries;
    public final EntityInsertAdapter chatQueries;
    public final EntityInsertAdapter userQueries;
    public final EntityInsertAdapter settingQueries;
    public final ga.l_2 pagedConversations;
    public final ga.l_2 pagedMessages;
    public final ga.l_2 pagedMarks;
    public final ga.l_2 pagedGaps;

    public SyncDaoImpl(f9.v_2 database) {
        this.database = database;
        // Selectors 16 to 24 go to the nine query fields in declaration order. Swapping two
        // numbers swaps which instance a field holds, with no compile error.
        this.conversationQueries = new EntityInsertAdapter(16);
        this.messageQueries = new EntityInsertAdapter(17);
        this.markQueries = new EntityInsertAdapter(18);
        this.gapQueries = new EntityInsertAdapter(19);
        this.partQueries = new EntityInsertAdapter(20);
        this.hydrationQueries = new EntityInsertAdapter(21);
        this.chatQueries = new EntityInsertAdapter(22);
        this.userQueries = new EntityInsertAdapter(23);
        this.settingQueries = new EntityInsertAdapter(24);
        // Each paged field pairs an adapter selector from 12 to 15 with a step selector from 10 to
        // 13, two apart. For example, conversations get 12 and 10 and gaps get 15 and 13. Keep
        // each pair together when editing.
        this.pagedConversations = new ga.l_2(4, new EntityInsertAdapter(12), new QueryStep(10));
        this.pagedMessages = new ga.l_2(4, new EntityInsertAdapter(13), new QueryStep(11));
        this.pagedMarks = new ga.l_2(4, new EntityInsertAdapter(14), new QueryStep(12));
        this.pagedGaps = new ga.l_2(4, new EntityInsertAdapter(15), new QueryStep(13));
    }

    @Override
    public final Object insertArticle(FetchContinuation article) {
        QueryRunner runner = new QueryRunner(5);
        return ga.f_2.P(this.database, article, runner, true, false);
    }

    @Override
    public final fi.i observeChanges() {
        String[] tables = {"gaps"};
        OutboxQuery query = new OutboxQuery(28);
        return cc.b_2.o(this.database, tables, query);
    }

    @Override
    public final Object updateItems(ArrayList list, ApplyContext context, ItemsBatchContinuation continuation) {
        // Multi-step work goes through ga.f_2.O with a runner that holds this DAO. No flag pair is
        // passed here. Selector 14 separates this from importPart, which uses 13 on the same
        // runner class.
        ChatRequestRunner runner = new ChatRequestRunner(this, list, context, null, 14);
        return ga.f_2.O(this.database, runner, continuation);
    }

    @Override
    public final Object deleteRecord(ItemsBatchContinuation continuation) {
        QueryRunner runner = new QueryRunner(2);
        return ga.f_2.P(this.database, continuation, runner, true, false);
    }

    @Override
    public final Object updateFeedTitle(String id, String title, PlanLinkRequest request) {
        MessageQueries query = new MessageQueries(22, id, title);
        return ga.f_2.P(this.database, request, query, true, false);
    }

    @Override
    public final Object fetchAll(ContinuationImpl continuation) {
        OutboxQuery query = new OutboxQuery(29);
        return ga.f_2.P(this.database, continuation, query, false, true);
    }

    @Override
    public final Object loadFeedState(String a, String b, String c, String d, ContinuationImpl continuation) {
        ReactionMarkQuery query = new ReactionMarkQuery(2, a, b, c, d);
        return ga.f_2.P(this.database, continuation, query, true, false);
    }

    @Override
    public final Object loadGroupState(String id, ContinuationImpl continuation) {
        DbQueryTask task = new DbQueryTask(id, 17);
        return ga.f_2.P(this.database, continuation, task, true, false);
    }

    @Override
    public final Object saveSettings(String a, String b, String c, SyncContinuation2 continuation) {
        MessageStatusUpdate update = new MessageStatusUpdate(7, a, b, c);
        return ga.f_2.P(this.database, continuation, update, false, true);
    }

    @Override
    public final Object insertItem(String id, ReactionContinuation2 continuation) {
        DbQueryTask task = new DbQueryTask(id, 19);
        return ga.f_2.P(this.database, continuation, task, false, true);
    }

    @Override
    public final Object upsertLink(String a, String b, String c, ResultCapturingContinuation continuation) {
        // The update receives c, a, b, not the parameter order. Selector 6 is fixed to this order.
        MessageStatusUpdate update = new MessageStatusUpdate(6, c, a, b);
        return ga.f_2.P(this.database, continuation, update, false, true);
    }

    @Override
    public final Object loadFromArchive(HomeTaskContinuation continuation) {
        MigrationContinuation migration = new MigrationContinuation(this, null, 5);
        return ga.f_2.O(this.database, migration, continuation);
    }

    @Override
    public final Object removeTag(String a, String b, ContinuationImpl continuation) {
        // The query receives a, b here, but renameTag passes b, a to selector 16. Each call
        // follows its own constructor order, not this method's.
        MessageQueries query = new MessageQueries(14, a, b);
        return ga.f_2.P(this.database, continuation, query, false, true);
    }

    @Override
    public final Object renameTag(String a, String b, ContinuationImpl continuation) {
        // Arguments are reversed relative to removeTag. Keep b before a.
        MessageQueries query = new MessageQueries(16, b, a);
        return ga.f_2.P(this.database, continuation, query, false, true);
    }

    @Override
    public final Object loadFeed(String id, ContinuationImpl continuation) {
        DbQueryTask task = new DbQueryTask(id, 22);
        return ga.f_2.P(this.database, continuation, task, true, false);
    }

    @Override
    public final Object setFlag(String id, boolean flag, ContinuationImpl continuation) {
        ChatUpdateAction action = new ChatUpdateAction(id, 5, flag);
        return ga.f_2.P(this.database, continuation, action, false, true);
    }

    @Override
    public final Object fetchBy(String a, String b, ContinuationImpl continuation) {
        // The query receives b before a.
        MessageQueries query = new MessageQueries(23, b, a);
        return ga.f_2.P(this.database, continuation, query, false, true);
    }

    @Override
    public final Object insertSource(CountContinuation continuation) {
        QueryRunner runner = new QueryRunner(11);
        return ga.f_2.P(this.database, continuation, runner, false, true);
    }

    @Override
    public final Object markRead(String a, String b, String c, ContinuationImpl continuation) {
        // The update receives b, c, a, so the first parameter goes last.
        MessageStatusUpdate update = new MessageStatusUpdate(8, b, c, a);
        return ga.f_2.P(this.database, continuation, update, false, true);
    }

    @Override
    public final Object updateSource(CountContinuation continuation) {
        QueryRunner runner = new QueryRunner(10);
        return ga.f_2.P(this.database, continuation, runner, false, true);
    }

    @Override
    public final Object findByKey(String a, String b, ContinuationImpl continuation) {
        MessageQueries query = new MessageQueries(21, a, b);
        return ga.f_2.P(this.database, continuation, query, true, false);
    }

    @Override
    public final Object deleteSource(CountContinuation continuation) {
        QueryRunner runner = new QueryRunner(12);
        return ga.f_2.P(this.database, continuation, runner, false, true);
    }

    @Override
    public final Object updateTimestamp(String a, String b, String c, long timestamp, ContinuationImpl continuation) {
        // The step takes b, c, timestamp, a, then selector 3. If the signature changes, keep this
        // mapping.
        MediaSyncStep step = new MediaSyncStep(b, c, timestamp, a, 3);
        return ga.f_2.P(this.database, continuation, step, false, true);
    }

    @Override
    public final Object upsertSource(CountContinuation continuation) {
        QueryRunner runner = new QueryRunner(13);
        return ga.f_2.P(this.database, continuation, runner, false, true);
    }

    @Override
    public final Object updateStatus(String a, String b, String c, long timestamp, boolean flag, ReactionContinuation2 continuation) {
        // No selector here. The timestamp comes first, then b, c, a and the flag.
        PreviewUpdateAction action = new PreviewUpdateAction(timestamp, b, c, a, flag);
        return ga.f_2.P(this.database, continuation, action, false, true);
    }

    @Override
    public final Object deleteHydrationForConversations(List list, ContinuationImpl continuation) {
        // The SQL text is built from list.size(), and the same list is handed to the executor.
        // Their lengths must match, so the list must not change between building the statement and
        // running it.
        StringBuilder builder = new StringBuilder();
        builder.append("DELETE FROM hydration WHERE conversation_id IN (");
        ua.g_2.f(list.size(), builder);
        String sql = builder.append(")").toString();
        StatementExecutor executor = new StatementExecutor(3, sql, list);
        return ga.f_2.P(this.database, continuation, executor, false, true);
    }

    @Override
    public final Object upsertDeviceState(DeviceStateEntity deviceState, ContinuationImpl continuation) {
        DaoWriteAction action = new DaoWriteAction(19, this, deviceState);
        Object result = ga.f_2.P(this.database, continuation, action, false, true);
        // The suspension marker must be returned unchanged so the caller suspends. Any other
        // result is replaced by bh.c0_2.a, so the write's own return value never reaches the
        // caller.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object applyEntryUpdate(String a, String b, EntriesContinuation continuation) {
        MessageQueries query = new MessageQueries(19, a, b);
        return ga.f_2.P(this.database, continuation, query, false, true);
    }

    @Override
    public final Object upsertSnapshot(SnapshotEntity snapshot, ContinuationImpl continuation) {
        DaoWriteAction action = new DaoWriteAction(18, this, snapshot);
        Object result = ga.f_2.P(this.database, continuation, action, false, true);
        // The marker passes through and any finished result becomes bh.c0_2.a, as in
        // upsertDeviceState.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object applyKeyUpdate(String a, String b, ContinuationImpl continuation) {
        MessageQueries query = new MessageQueries(17, a, b);
        return ga.f_2.P(this.database, continuation, query, false, true);
    }

    @Override
    public final Object upsertReaction(ReactionEntity reaction, ContinuationImpl continuation) {
        DaoWriteAction action = new DaoWriteAction(9, this, reaction);
        Object result = ga.f_2.P(this.database, continuation, action, false, true);
        // The marker passes through and any finished result becomes bh.c0_2.a.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object updateByTime(long timestamp, TimedUpdateContinuation continuation) {
        CanvasActionLambda action = new CanvasActionLambda(timestamp, 4);
        return ga.f_2.P(this.database, continuation, action, false, true);
    }

    @Override
    public final Object upsertReactionMark(ReactionMarkEntity mark, ContinuationImpl continuation) {
        DaoWriteAction action = new DaoWriteAction(8, this, mark);
        Object result = ga.f_2.P(this.database, continuation, action, false, true);
        // The marker passes through and any finished result becomes bh.c0_2.a.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object resetById(String id, ReceiptStoreContinuation continuation) {
        DbQueryTask task = new DbQueryTask(id, 18);
        return ga.f_2.P(this.database, continuation, task, false, true);
    }

    @Override
    public final Object clearSource(CountContinuation continuation) {
        QueryRunner runner = new QueryRunner(9);
        return ga.f_2.P(this.database, continuation, runner, false, true);
    }

    @Override
    public final Object applyPairUpdate(String a, String b, ContinuationImpl continuation) {
        MessageQueries query = new MessageQueries(18, a, b);
        return ga.f_2.P(this.database, continuation, query, false, true);
    }

    @Override
    public final Object readAllRows(ContinuationImpl continuation) {
        QueryRunner runner = new QueryRunner(0);
        return ga.f_2.P(this.database, continuation, runner, true, false);
    }

    @Override
    public final Object writeMessageRecord(String a, String b, String c, long timestamp, String d, FeedContinuation continuation) {
        // Same class as writeMessageUpdate, but this constructor takes c, d, a, b, timestamp and
        // no selector. The two methods order the same inputs differently.
        MessageUpdater updater = new MessageUpdater(c, d, a, b, timestamp);
        return ga.f_2.P(this.database, continuation, updater, false, true);
    }

    @Override
    public final Object updateRange(long a, long b, ContinuationImpl continuation) {
        // The selector 1 sits between the two longs, with a first and b last.
        PlayerStateLambda lambda = new PlayerStateLambda(a, 1, b);
        return ga.f_2.P(this.database, continuation, lambda, false, true);
    }

    @Override
    public final Object fetchMessages(FetchContinuation article) {
        QueryRunner runner = new QueryRunner(4);
        return ga.f_2.P(this.database, article, runner, true, false);
    }

    @Override
    public final Object fetchMarks(FetchContinuation article) {
        QueryRunner runner = new QueryRunner(7);
        return ga.f_2.P(this.database, article, runner, true, false);
    }

    @Override
    public final Object readPendingRows(ContinuationImpl continuation) {
        QueryRunner runner = new QueryRunner(1);
        return ga.f_2.P(this.database, continuation, runner, true, false);
    }

    @Override
    public final Object fetchPage(String id, int index, FetchContinuation continuation) {
        MessageQueryLambda lambda = new MessageQueryLambda(id, index, 1);
        return ga.f_2.P(this.database, continuation, lambda, true, false);
    }

    @Override
    public final Object fetchGaps(FetchContinuation article) {
        QueryRunner runner = new QueryRunner(8);
        return ga.f_2.P(this.database, article, runner, true, false);
    }

    @Override
    public final Object writeMessageUpdate(String a, String b, String c, long timestamp, String d, ContinuationImpl continuation) {
        // This constructor takes c, timestamp, d, a, b and selector 3. It differs from
        // writeMessageRecord in order and in the extra int.
        MessageUpdater updater = new MessageUpdater(c, timestamp, d, a, b, 3);
        return ga.f_2.P(this.database, continuation, updater, false, true);
    }

    @Override
    public final Object fetchHydration(FetchContinuation article) {
        QueryRunner runner = new QueryRunner(6);
        return ga.f_2.P(this.database, article, runner, true, false);
    }

    @Override
    public final Object lookupById(String id, ContinuationImpl continuation) {
        DbQueryTask task = new DbQueryTask(id, 20);
        return ga.f_2.P(this.database, continuation, task, true, false);
    }

    @Override
    public final Object fetchConversations(FetchContinuation article) {
        QueryRunner runner = new QueryRunner(3);
        return ga.f_2.P(this.database, article, runner, true, false);
    }

    @Override
    public final Object lookupLatest(String id, ContinuationImpl continuation) {
        DbQueryTask task = new DbQueryTask(id, 21);
        return ga.f_2.P(this.database, continuation, task, true, false);
    }

    @Override
    public final Object findForQuery(String a, String b, SyncQueryContinuation continuation) {
        MessageQueries query = new MessageQueries(20, a, b);
        return ga.f_2.P(this.database, continuation, query, true, false);
    }

    @Override
    public final Object insertFolder(FolderEntity folder, SyncQueryContinuation continuation) {
        DaoWriteAction action = new DaoWriteAction(13, this, folder);
        // Unlike the upsert methods above, this returns the write's result directly instead of
        // mapping it to bh.c0_2.a.
        return ga.f_2.P(this.database, continuation, action, false, true);
    }

    @Override
    public final Object insertGroup(GroupEntity group, ContinuationImpl continuation) {
        DaoWriteAction action = new DaoWriteAction(10, this, group);
        return ga.f_2.P(this.database, continuation, action, false, true);
    }

    @Override
    public final Object syncItems(ArrayList list, ApplyContext context, long timestamp, SyncState state) {
        // The SyncState argument is passed to ga.f_2.O as the continuation. The timestamp travels
        // inside the continuation object.
        SyncItemsContinuation continuation = new SyncItemsContinuation(this, list, context, timestamp, null, 1);
        return ga.f_2.O(this.database, continuation, state);
    }

    @Override
    public final Object insertConversationSummary(ConversationSummaryBuilder builder, ReactionContinuation2 continuation) {
        DaoWriteAction action = new DaoWriteAction(16, this, builder);
        return ga.f_2.P(this.database, continuation, action, false, true);
    }

    @Override
    public final Object runFeedLookup(String a, String b, ContinuationImpl continuation) {
        // runFeedLookup, runFeedUpdate and runFeedCleanup build the same class with the same
        // arguments. Only the last int differs: 0, 1 and 2.
        FeedLookupContinuation lookup = new FeedLookupContinuation(this, a, b, null, 0);
        return ga.f_2.O(this.database, lookup, continuation);
    }

    @Override
    public final Object insertGap(GapEntity tag, ContinuationImpl continuation) {
        DaoWriteAction action = new DaoWriteAction(17, this, tag);
        return ga.f_2.P(this.database, continuation, action, false, true);
    }

    @Override
    public final Object insertHydration(HydrationEntity hydration, HydrationStoreContinuation continuation) {
        DaoWriteAction action = new DaoWriteAction(15, this, hydration);
        return ga.f_2.P(this.database, continuation, action, false, true);
    }

    @Override
    public final Object insertMessage(MessageEntity message, ContinuationImpl continuation) {
        DaoWriteAction action = new DaoWriteAction(11, this, message);
        return ga.f_2.P(this.database, continuation, action, false, true);
    }

    @Override
    public final Object insertParkedEnvelope(ParkedEnvelopeEntity envelope, SyncQueryContinuation continuation) {
        DaoWriteAction action = new DaoWriteAction(12, this, envelope);
        return ga.f_2.P(this.database, continuation, action, false, true);
    }

    @Override
    public final Object insertPendingEvent(PendingEventEntity event, ContinuationImpl continuation) {
        DaoWriteAction action = new DaoWriteAction(14, this, event);
        return ga.f_2.P(this.database, continuation, action, false, true);
    }

    @Override
    public final Object fetchMedia(String query, ArrayList list, Boolean flag, ApplyContext context, MediaRequestContinuation continuation) {
        MediaFetchCoroutine coroutine = new MediaFetchCoroutine(this, query, list, flag, context, null, 1);
        return ga.f_2.O(this.database, coroutine, continuation);
    }

    @Override
    public final Object insertTombstone(TombstoneEntity tombstone, ContinuationImpl continuation) {
        DaoWriteAction action = new DaoWriteAction(20, this, tombstone);
        return ga.f_2.P(this.database, continuation, action, false, true);
    }

    @Override
    public final Object runFeedUpdate(String a, String b, ContinuationImpl continuation) {
        FeedLookupContinuation lookup = new FeedLookupContinuation(this, a, b, null, 1);
        return ga.f_2.O(this.database, lookup, continuation);
    }

    @Override
    public final Object runFeedCleanup(String a, String b, ContinuationImpl continuation) {
        FeedLookupContinuation lookup = new FeedLookupContinuation(this, a, b, null, 2);
        return ga.f_2.O(this.database, lookup, continuation);
    }

    @Override
    public final Object updateSyncTime(String id, long timestamp, ContinuationImpl continuation) {
        // updateSyncTime and updateReadTime differ only in the selector, 3 here and 2 there.
        // Swapping the numbers swaps what the two methods do.
        LoadPageContinuation page = new LoadPageContinuation(timestamp, id, 3);
        return ga.f_2.P(this.database, continuation, page, false, true);
    }

    @Override
    public final Object updateReadTime(String id, long timestamp, ContinuationImpl continuation) {
        LoadPageContinuation page = new LoadPageContinuation(timestamp, id, 2);
        return ga.f_2.P(this.database, continuation, page, false, true);
    }

    @Override
    public final Object search(String query, ArrayList list, String a, ApplyContext context, String b, boolean flag, ContinuationImpl continuation) {
        SearchContinuation search = new SearchContinuation(this, query, list, a, context, b, flag, null);
        return ga.f_2.O(this.database, search, continuation);
    }

    @Override
    public final Object findByPair(String a, String b, ContinuationImpl continuation) {
        MessageQueries query = new MessageQueries(15, a, b);
        return ga.f_2.P(this.database, continuation, query, true, false);
    }

    @Override
    public final Object findByKeys(String a, String b, ContinuationImpl continuation) {
        MessageQueries query = new MessageQueries(13, a, b);
        return ga.f_2.P(this.database, continuation, query, true, false);
    }

    @Override
    public final Object importPart(ImportedPart part, ApplyContext context, RepoSuspendContinuation continuation) {
        // Same runner class as updateItems, but it takes an ImportedPart instead of a list and
        // uses selector 13 instead of 14.
        ChatRequestRunner runner = new ChatRequestRunner(this, part, context, null, 13);
        return ga.f_2.O(this.database, runner, continuation);
    }

    @Override
    public final Object lookupForFile(String id, FileSuspendContinuation continuation) {
        DbQueryTask task = new DbQueryTask(id, 23);
        return ga.f_2.P(this.database, continuation, task, true, false);
    }
}
