/*
 * Runs the conversation queries and writes for a SyncBackend against one RoomDatabase. Each
 * suspending method hands a small query object to DBUtil, which runs it on a connection. Reads
 * pass isReadOnly true with no transaction, writes pass false and run inside a transaction, and
 * storeRecord and uploadBatch use an explicit transaction block. The three Flow methods wrap a
 * query with FlowUtil so it reruns whenever the conversations table changes. The query objects
 * receive the call's arguments, and three of them also receive this DAO so they can reach its
 * fields.
 */
package app.sync4;

import sync.SyncInsertAdapter;
import kotlin.coroutines.Continuation;
import androidx.room.EntityUpsertAdapter;

import androidx.room.RoomDatabase;
import androidx.room.coroutines.FlowUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;

import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.Flow;

public final class ConversationDaoImpl extends SyncBackend {
    /**
     * Upsert helper built from an insert adapter and an update adapter. Per Room's
     * EntityUpsertAdapter, it tries the insert and falls back to the update when the row's key
     * already exists. Query objects reach it through the DAO instance passed to them.
     */
    public final EntityUpsertAdapter queryExecutor;
    public final RoomDatabase database;

    public ConversationDaoImpl(RoomDatabase database) {
        this.database = database;
        this.queryExecutor = new EntityUpsertAdapter(new SyncInsertAdapter(0), new EntityUpdateAdapter(0));
    }

    @Override // app.sync4.SyncBackend
    public final Object fetchConfig(String str, Continuation continuation) {
        // The two flags are isReadOnly and then inTransaction, so false, true means a write run
        // inside a transaction. ChatQuery serves seven methods here, each built with the argument
        // and a different selector number.
        return DBUtil.performSuspending(this.database, false, true, new app.ui4.ChatQuery(str, 14), continuation);
    }

    @Override // app.sync4.SyncBackend
    public final Object storeRecord(String str, String str2, String str3, Continuation continuation) {
        return DBUtil.performInTransactionSuspending(this.database, new app.sync.DispatchSuspendLambda(this, str, str2, str3, null, 2), continuation);
    }

    @Override // app.sync4.SyncBackend
    public final Object collectMissingKeys(Continuation continuation) {
        // The flags true, false make this a read-only call with no transaction, the same pattern
        // used by checkEntry, removeEntry and fetchRemote.
        return DBUtil.performSuspending(this.database, true, false, new app.whisper2.OutboxQuery(18), continuation);
    }

    @Override // app.sync4.SyncBackend
    public final Object writeSnapshot(String str, Continuation continuation) {
        return DBUtil.performSuspending(this.database, false, true, new app.ui4.ChatQuery(str, 13), continuation);
    }

    @Override // app.sync4.SyncBackend
    public final Object checkEntry(String str, Continuation continuation) {
        return DBUtil.performSuspending(this.database, true, false, new app.ui4.ChatQuery(str, 17), continuation);
    }

    @Override // app.sync4.SyncBackend
    public final Object readEntry(String str, Continuation continuation) {
        return DBUtil.performSuspending(this.database, false, true, new app.ui4.ChatQuery(str, 11), continuation);
    }

    @Override // app.sync4.SyncBackend
    public final Object removeEntry(String str, Continuation continuation) {
        return DBUtil.performSuspending(this.database, true, false, new app.ui4.ChatQuery(str, 15), continuation);
    }

    @Override // app.sync4.SyncBackend
    public final Object fetchRemote(String str, Continuation continuation) {
        return DBUtil.performSuspending(this.database, true, false, new app.ui4.ChatQuery(str, 16), continuation);
    }

    @Override // app.sync4.SyncBackend
    public final Object uploadBatch(ArrayList list, Continuation continuation) {
        Object result = DBUtil.performInTransactionSuspending(this.database, new app.sync.FlowStep(this, list, null, 18), continuation);
        // Whatever the transaction block returns is dropped. The caller gets the suspension marker
        // while the work is pending, otherwise Unit.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    @Override // app.sync4.SyncBackend
    public final Flow entryFlow(String id) {
        // A null id is rejected here, before any flow is built.
        Intrinsics.checkNotNullParameter(id, "id");
        // The flow reruns its query each time the conversations table is written, so collectors
        // see fresh rows. The false flag means the query is not wrapped in a transaction.
        return FlowUtil.createFlow(this.database, false, new String[]{"conversations"}, new app.ui4.ChatQuery(id, 12));
    }

    @Override // app.sync4.SyncBackend
    public final Flow allEntriesFlow() {
        return FlowUtil.createFlow(this.database, false, new String[]{"conversations"}, new app.whisper2.OutboxQuery(16));
    }

    @Override // app.sync4.SyncBackend
    public final Flow requestsFlow() {
        return FlowUtil.createFlow(this.database, false, new String[]{"conversations"}, new app.whisper2.OutboxQuery(17));
    }

    @Override // app.sync4.SyncBackend
    public final Object setEnabled(String str, boolean z, Continuation continuation) {
        return DBUtil.performSuspending(this.database, false, true, new app.ui4.ChatUpdateAction(str, 2, z), continuation);
    }

    @Override // app.sync4.SyncBackend
    public final Object deleteEntries(ArrayList list, Continuation continuation) {
        // Builds the SQL with one placeholder per id. For example, three ids give UPDATE
        // conversations SET listed = 0 WHERE id IN (?,?,?). Rows are not removed; matching rows
        // only get listed set to 0.
        StringBuilder sb = new StringBuilder();
        sb.append("UPDATE conversations SET listed = 0 WHERE id IN (");
        StringUtil.appendPlaceholders(sb, list.size());
        String string = sb.append(")").toString();
        Intrinsics.checkNotNullExpressionValue(string, "toString(...)");
        // The finished SQL and the id list go to the query object together, and the placeholder
        // count was taken from this same list's size.
        Object result = DBUtil.performSuspending(this.database, false, true, new app.settings.LambdaDispatcher(28, string, list), continuation);
        // As in uploadBatch, the block's own result is discarded in favour of the suspension
        // marker or Unit.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    @Override // app.sync4.SyncBackend
    public final Object insertEntries(List list, Continuation continuation) {
        Object result = DBUtil.performSuspending(this.database, false, true, new app.settings.LambdaDispatcher(29, this, list), continuation);
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    @Override // app.sync4.SyncBackend
    public final Object updateEntry(String str, String str2, String str3, Continuation continuation) {
        // The arguments reach MessageStatusUpdate in the order str2, str3, str, which differs from
        // this method's parameter order.
        return DBUtil.performSuspending(this.database, false, true, new MessageStatusUpdate(0, str2, str3, str), continuation);
    }
}
