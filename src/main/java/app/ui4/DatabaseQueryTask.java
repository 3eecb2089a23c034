/*
 * Single-argument function whose taskId chooses among unrelated jobs that share one int argument.
 * These jobs set an accessibility description on a semantics receiver, scale an integer, or read
 * rows from a SQLite connection. Tasks 4 and 5 prepare a statement on the given connection, bind
 * argument as the LIMIT, turn the rows into a list of entity objects and close the statement in a
 * finally block. Any Throwable from a branch is rethrown unchanged through sneakyThrow, so callers
 * see the original exception type. Task 6, built by the LazyListState constructor, has no branch
 * of its own and throws.
 */
package app.ui4;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import java.util.ArrayList;

import app.sync4.MediaDownloadEntity;
import app.sync4.SearchRow;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DatabaseQueryTask implements Function1 {
    public final int taskId;
    /**
     * Shared input for all tasks; depending on taskId it is a page index, a step number, a
     * multiplier or a row limit.
     */
    public final int argument;

    public DatabaseQueryTask(int argument, int taskId) {
        this.taskId = taskId;
        this.argument = argument;
    }

    @Override
    public final Object invoke(Object input) {
        try {
            switch (this.taskId) {
                case 0: {
                    SemanticsPropertyReceiver semantics = (SemanticsPropertyReceiver) input;
                    Intrinsics.checkNotNullParameter(semantics, "$this$semantics");
                    // The index is zero-based, so argument 0 gives a description ending in 1.
                    SemanticsPropertiesKt.setContentDescription(semantics, "صفحة " + (argument + 1));
                    return Unit.INSTANCE;
                }
                case 1: {
                    SemanticsPropertyReceiver semantics = (SemanticsPropertyReceiver) input;
                    Intrinsics.checkNotNullParameter(semantics, "$this$semantics");
                    // Unlike task 0, the step number is used as given, and the total in the text
                    // is fixed at 3.
                    SemanticsPropertiesKt.setContentDescription(semantics, "الخطوة " + argument + " من 3");
                    return Unit.INSTANCE;
                }
                case 2: {
                    // Integer division truncates before the multiply: input 50 with argument 3
                    // gives 50 / 7 = 7, then 7 * 3 = 21.
                    return Integer.valueOf((((Integer) input).intValue() / 7) * argument);
                }
                case 3: {
                    // The input is negated before dividing, and Java division truncates toward
                    // zero: input 25 with argument 2 gives -25 / 10 = -2, then -2 * 2 = -4.
                    return Integer.valueOf((-(((Integer) input).intValue()) / 10) * argument);
                }
                case 4: {
                    int limit = argument;
                    SQLiteConnection db = (SQLiteConnection) input;
                    Intrinsics.checkNotNullParameter(db, "_connection");
                    // Selects queued downloads, newest first by creation time, at most argument
                    // rows.
                    SQLiteStatement statement = db.prepare("SELECT * FROM media_downloads WHERE state = 'queued' ORDER BY created_at_ms DESC LIMIT ?");
                    // The limit is widened to long for bindLong; statement parameter indices start
                    // at 1.
                    long limitValue = limit;
                    ArrayList result;
                    try {
                        statement.bindLong(1, limitValue);
                        // SELECT * gives no fixed column order, so each column is found by name. A
                        // missing column throws before any row is read.
                        int senderIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "sender_id");
                        int msgIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "msg_id");
                        int mediaIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "media_id");
                        int legacyIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "legacy_id");
                        int conversationIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "conversation_id");
                        int kindIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "kind");
                        int bytesIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "bytes");
                        int stateIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "state");
                        int attemptsIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "attempts");
                        int ackedIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "acked");
                        int createdAtIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "created_at_ms");
                        result = new ArrayList<>();
                        while (statement.step()) {
                            String senderId = statement.getText(senderIdIndex);
                            String messageId = statement.getText(msgIdIndex);
                            String mediaId = statement.getText(mediaIdIndex);
                            // legacy_id is the only column checked for NULL; all the others are
                            // read directly.
                            String legacyId = statement.isNull(legacyIdIndex) ? null : statement.getText(legacyIdIndex);
                            String conversationId = statement.getText(conversationIdIndex);
                            String kind = statement.getText(kindIndex);
                            long bytes = statement.getLong(bytesIndex);
                            String state = statement.getText(stateIndex);
                            int attempts = (int) statement.getLong(attemptsIndex);
                            // SQLite has no boolean type, so any nonzero stored value reads as
                            // acked.
                            boolean acked = (int) statement.getLong(ackedIndex) != 0;
                            long createdAt = statement.getLong(createdAtIndex);
                            result.add(new MediaDownloadEntity(senderId, messageId, mediaId, legacyId, conversationId, kind, bytes, state, attempts, acked, createdAt));
                        }
                    } finally {
                        // Closing in finally releases the statement even when binding, a column
                        // lookup or a row read throws.
                        statement.close();
                    }
                    return result;
                }
                case 5: {
                    int limit = argument;
                    SQLiteConnection db = (SQLiteConnection) input;
                    Intrinsics.checkNotNullParameter(db, "_connection");
                    // Keeps non-deleted messages that have a non-empty body and are not of kind
                    // voice, call or system. The message's conversation id must match either a
                    // listed, non-request direct conversation or a listed group. Both joins are
                    // LEFT, so a message can match through either table. Ordering by sender_id
                    // then msg_id gives a stable order under the limit.
                    SQLiteStatement statement = db.prepare("SELECT m.sender_id, m.msg_id, m.conversation_id, m.body, m.kind, m.created_at_ms FROM messages m LEFT JOIN conversations c ON c.id = m.conversation_id LEFT JOIN chat_groups g ON g.id = m.conversation_id WHERE ((c.kind = 'direct' AND c.listed = 1 AND c.is_request = 0) OR g.listed = 1) AND m.deleted = 0 AND m.kind NOT IN ('voice', 'call', 'system') AND m.body != '' ORDER BY m.sender_id, m.msg_id LIMIT ?");
                    long limitValue = limit;
                    ArrayList result;
                    try {
                        statement.bindLong(1, limitValue);
                        result = new ArrayList<>();
                        // Columns are read by position, so indices 0 to 5 must follow the order of
                        // the SELECT list.
                        while (statement.step()) {
                            String senderId = statement.getText(0);
                            String messageId = statement.getText(1);
                            String conversationId = statement.getText(2);
                            String body = statement.getText(3);
                            String kind = statement.getText(4);
                            long createdAt = statement.getLong(5);
                            result.add(new SearchRow(senderId, messageId, conversationId, body, kind, createdAt));
                        }
                    } finally {
                        statement.close();
                    }
                    return result;
                }
                default:
                    // A lazy list's nested prefetch (its LazyListState constructor), a Compose
                    // internal that no file builds and Compose carries itself.
                    throw new IllegalStateException("DatabaseQueryTask task " + taskId + " is built by nothing");
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The LazyListState is not kept; taskId 6 sends invoke to the default branch, which throws.
     */
    public DatabaseQueryTask(LazyListState owner, int count) {
        this.taskId = 6;
        this.argument = count;
    }

    // Rethrows checked exceptions (e.g. from closing a statement) without wrapping them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
