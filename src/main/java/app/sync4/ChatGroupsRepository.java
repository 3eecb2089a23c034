package app.sync4;

import app.push2.ConnectContinuation;
import app.sync.ChatRequestRunner;
import app.sync.FlowStep;
import app.sync3.FlagUpdateContinuation;
import app.sync3.GroupLookupContinuation;
import app.sync3.GroupUpsertContinuation;
import app.sync3.MembersContinuation;
import app.sync3.ReplaceGroupsContinuation;
import app.ui4.ChatQuery;
import app.ui4.ChatUpdateAction;
import app.whisper2.OutboxQuery;
import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Group storage over the database: reads, writes and change streams for the chat_groups and
 * group_members tables.
 */
public final class ChatGroupsRepository extends EntryProcessor {
    public final f9.v_2 database;
    public final InsertAdapter insertAdapter;
    public final ga.l_2 taskRunner;

    public ChatGroupsRepository(final f9.v_2 database) {
        this.database = database;
        this.insertAdapter = new InsertAdapter(5);
        this.taskRunner = new ga.l_2(4, new InsertAdapter(6), new RowAdapter(4));
    }

    @Override
    public final Object countRecords(final String id, final GroupLookupContinuation continuation) {
        final ChatQuery chatQuery = new ChatQuery(id, 27);
        return ga.f_2.P(this.database, continuation, chatQuery, true, false);
    }

    @Override
    public final Object deleteAll(final List list, final GroupWriteContinuation continuation) {
        final DaoWriteAction daoWriteAction = new DaoWriteAction(3, this, list);
        final Object tx = ga.f_2.P(this.database, continuation, daoWriteAction, false, true);
        // If the write suspends, the marker is handed back unchanged and the caller resumes later.
        // Otherwise the result is dropped and bh.c0_2.a is returned.
        if (tx == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return tx;
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object findRecord(final String id, final GroupFindContinuation continuation) {
        final ChatQuery chatQuery = new ChatQuery(id, 28);
        return ga.f_2.P(this.database, continuation, chatQuery, true, false);
    }

    @Override
    public final Object findRecords(final String id, final GroupLookupContinuation continuation) {
        final ChatQuery chatQuery = new ChatQuery(id, 24);
        return ga.f_2.P(this.database, continuation, chatQuery, true, false);
    }

    @Override
    public final Object insertRecord(final String id, final GroupWriteContinuation continuation) {
        final ChatQuery chatQuery = new ChatQuery(id, 25);
        return ga.f_2.P(this.database, continuation, chatQuery, false, true);
    }

    @Override
    public final Object loadItems(final String id, final ConnectContinuation continuation) {
        final DbQueryTask dbQueryTask = new DbQueryTask(id, 0);
        return ga.f_2.P(this.database, continuation, dbQueryTask, true, false);
    }

    @Override
    public final Object loadMembers(final String id, final MembersContinuation continuation) {
        final DbQueryTask dbQueryTask = new DbQueryTask(id, 1);
        return ga.f_2.P(this.database, continuation, dbQueryTask, true, false);
    }

    @Override
    public final Object loadPrivacy(final PrivacyLoadContinuation continuation) {
        final OutboxQuery outboxQuery = new OutboxQuery(20);
        return ga.f_2.P(this.database, continuation, outboxQuery, true, false);
    }

    @Override
    public final fi.i observeAll() {
        // Watches only chat_groups, so a change confined to group_members does not reach this
        // stream.
        return cc.b_2.o(this.database, new String[] { "chat_groups" }, new OutboxQuery(21));
    }

    @Override
    public final fi.i observeGroup(final String id) {
        Intrinsics.checkNotNullParameter(id, "id");
        return cc.b_2.o(this.database, new String[] { "chat_groups" }, new ChatQuery(id, 26));
    }

    @Override
    public final fi.i observeMembers(final String groupId) {
        Intrinsics.checkNotNullParameter(groupId, "groupId");
        // Watches only group_members, so a change confined to chat_groups does not reach this
        // stream.
        return cc.b_2.o(this.database, new String[] { "group_members" }, new DbQueryTask(groupId, 2));
    }

    @Override
    public final Object removeEntries(final List list, final ContinuationImpl continuation) {
        final StringBuilder sb = new StringBuilder();
        // Hides rows by setting listed to 0 instead of deleting them; the rows stay in the table.
        sb.append("UPDATE chat_groups SET listed = 0 WHERE id IN (");
        // The IN list is sized from list.size(), and the same list goes to the executor. Its
        // length and order must not change before the statement runs.
        ua.g_2.f(list.size(), sb);
        sb.append(")");
        final String string = sb.toString();
        Intrinsics.checkNotNullExpressionValue(string, "toString(...)");
        final StatementExecutor statementExecutor = new StatementExecutor(0, string, list);
        return ga.f_2.P(this.database, continuation, statementExecutor, false, true);
    }

    @Override
    public final Object replaceAll(final ArrayList list, final ReplaceGroupsContinuation continuation) {
        // Same return rule as deleteAll: a suspension passes through, otherwise bh.c0_2.a.
        final Object tx = ga.f_2.O(this.database, new FlowStep(this, list, null, 19), continuation);
        if (tx == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return tx;
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object resolveEntry(final GroupEntity groupEntity, final ContinuationImpl continuation) {
        final DaoWriteAction daoWriteAction = new DaoWriteAction(4, this, groupEntity);
        final Object tx = ga.f_2.P(this.database, continuation, daoWriteAction, false, true);
        if (tx == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return tx;
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object updateFlag(final String id, final boolean b, final FlagUpdateContinuation continuation) {
        final ChatUpdateAction chatUpdateAction = new ChatUpdateAction(id, 3, b);
        return ga.f_2.P(this.database, continuation, chatUpdateAction, false, true);
    }

    @Override
    public final Object updateRecord(final String id, final ContinuationImpl continuation) {
        final ChatQuery chatQuery = new ChatQuery(id, 29);
        return ga.f_2.P(this.database, continuation, chatQuery, true, false);
    }

    @Override
    public final Object upsertGroup(final GroupEntity groupEntity, final ArrayList list, final GroupUpsertContinuation continuation) {
        final Object tx = ga.f_2.O(this.database, new ChatRequestRunner(this, groupEntity, list, null, 9), continuation);
        if (tx == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return tx;
        }
        return Unit.INSTANCE;
    }
}
