/*
 * Implements EntryProcessor on a Room database for the chat_groups and group_members tables. Most
 * methods build a small query or write object and hand it to DBUtil.performSuspending, either
 * read-only without a transaction (true, false) or writable inside a transaction (false, true).
 * replaceAll and upsertGroup run their multi-step work through performInTransactionSuspending, so
 * their steps commit or roll back together. The three observe methods return Flows that re-run
 * their query whenever the named table changes.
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

import app.sync.ChatRequestRunner;
import app.sync.FlowStep;
import app.ui4.ChatQuery;
import app.ui4.ChatUpdateAction;
import app.whisper2.OutboxQuery;
import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class ChatGroupsRepository extends EntryProcessor {
    public final RoomDatabase database;
    public final SyncInsertAdapter insertAdapter;
    public final EntityUpsertAdapter taskRunner;

    public ChatGroupsRepository(final RoomDatabase database) {
        this.database = database;
        this.insertAdapter = new SyncInsertAdapter(5);
        // EntityUpsertAdapter tries the insert adapter first and falls back to the update adapter
        // when the insert hits a unique-key conflict, which gives insert-or-update behaviour.
        this.taskRunner = new EntityUpsertAdapter(new SyncInsertAdapter(6), new EntityUpdateAdapter(4));
    }

    @Override
    public final Object countRecords(final String id, final Continuation continuation) {
        final ChatQuery chatQuery = new ChatQuery(id, 27);
        // Returns the value of performSuspending unchanged, so the caller receives either the
        // query result or COROUTINE_SUSPENDED when the database call suspends.
        return DBUtil.performSuspending(this.database, true, false, chatQuery, continuation);
    }

    @Override
    public final Object deleteAll(final List list, final Continuation continuation) {
        final DaoWriteAction daoWriteAction = new DaoWriteAction(3, this, list);
        final Object tx = DBUtil.performSuspending(this.database, false, true, daoWriteAction, continuation);
        // If the write suspends, the marker must go up unchanged so the caller suspends too;
        // otherwise the write's own result is dropped and Unit is returned.
        if (tx == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return tx;
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object findRecord(final String id, final Continuation continuation) {
        final ChatQuery chatQuery = new ChatQuery(id, 28);
        return DBUtil.performSuspending(this.database, true, false, chatQuery, continuation);
    }

    @Override
    public final Object findRecords(final String id, final Continuation continuation) {
        final ChatQuery chatQuery = new ChatQuery(id, 24);
        return DBUtil.performSuspending(this.database, true, false, chatQuery, continuation);
    }

    @Override
    public final Object insertRecord(final String id, final Continuation continuation) {
        final ChatQuery chatQuery = new ChatQuery(id, 25);
        return DBUtil.performSuspending(this.database, false, true, chatQuery, continuation);
    }

    @Override
    public final Object loadItems(final String id, final Continuation continuation) {
        final DbQueryTask dbQueryTask = new DbQueryTask(id, 0);
        return DBUtil.performSuspending(this.database, true, false, dbQueryTask, continuation);
    }

    @Override
    public final Object loadMembers(final String id, final Continuation continuation) {
        final DbQueryTask dbQueryTask = new DbQueryTask(id, 1);
        return DBUtil.performSuspending(this.database, true, false, dbQueryTask, continuation);
    }

    @Override
    public final Object loadPrivacy(final Continuation continuation) {
        final OutboxQuery outboxQuery = new OutboxQuery(20);
        return DBUtil.performSuspending(this.database, true, false, outboxQuery, continuation);
    }

    @Override
    public final Flow observeAll() {
        // Watches only chat_groups, so changes to other tables do not make this Flow emit again.
        return FlowUtil.createFlow(this.database, false, new String[] { "chat_groups" }, new OutboxQuery(21));
    }

    @Override
    public final Flow observeGroup(final String id) {
        // A null id fails here, before the Flow is built, rather than later when the Flow is
        // collected.
        Intrinsics.checkNotNullParameter(id, "id");
        return FlowUtil.createFlow(this.database, false, new String[] { "chat_groups" }, new ChatQuery(id, 26));
    }

    @Override
    public final Flow observeMembers(final String groupId) {
        Intrinsics.checkNotNullParameter(groupId, "groupId");
        // Watches group_members rather than chat_groups, so changes to members make this Flow emit
        // again while edits to group rows do not.
        return FlowUtil.createFlow(this.database, false, new String[] { "group_members" }, new DbQueryTask(groupId, 2));
    }

    @Override
    public final Object removeEntries(final List list, final Continuation continuation) {
        // Hides the groups by setting listed = 0 instead of deleting the rows. One placeholder is
        // added per id: three ids give "IN (?,?,?)" and an empty list gives "IN ()". The ids go to
        // StatementExecutor together with the SQL and never enter the SQL text.
        final StringBuilder sb = new StringBuilder();
        sb.append("UPDATE chat_groups SET listed = 0 WHERE id IN (");
        StringUtil.appendPlaceholders(sb, list.size());
        sb.append(")");
        final String string = sb.toString();
        Intrinsics.checkNotNullExpressionValue(string, "toString(...)");
        final StatementExecutor statementExecutor = new StatementExecutor(0, string, list);
        return DBUtil.performSuspending(this.database, false, true, statementExecutor, continuation);
    }

    @Override
    public final Object replaceAll(final ArrayList list, final Continuation continuation) {
        // The whole replacement runs in one transaction, so an exception part way through leaves
        // the earlier rows in place. The marker check below works as in deleteAll.
        final Object tx = DBUtil.performInTransactionSuspending(this.database, new FlowStep(this, list, null, 19), continuation);
        if (tx == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return tx;
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object resolveEntry(final GroupEntity groupEntity, final Continuation continuation) {
        final DaoWriteAction daoWriteAction = new DaoWriteAction(4, this, groupEntity);
        final Object tx = DBUtil.performSuspending(this.database, false, true, daoWriteAction, continuation);
        if (tx == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return tx;
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object updateFlag(final String id, final boolean b, final Continuation continuation) {
        final ChatUpdateAction chatUpdateAction = new ChatUpdateAction(id, 3, b);
        return DBUtil.performSuspending(this.database, false, true, chatUpdateAction, continuation);
    }

    @Override
    public final Object updateRecord(final String id, final Continuation continuation) {
        final ChatQuery chatQuery = new ChatQuery(id, 29);
        return DBUtil.performSuspending(this.database, true, false, chatQuery, continuation);
    }

    @Override
    public final Object upsertGroup(final GroupEntity groupEntity, final ArrayList list, final Continuation continuation) {
        // The group and the list are written in one transaction, so they commit or roll back
        // together.
        final Object tx = DBUtil.performInTransactionSuspending(this.database, new ChatRequestRunner(this, groupEntity, list, 9), continuation);
        if (tx == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return tx;
        }
        return Unit.INSTANCE;
    }
}
