/*
 * Runs one of twenty-five keyed SQLite actions, or sets an accessibility description, all behind a
 * single Function1. The actions cover messages, tombstones, pending events, media downloads,
 * parked envelopes, applied events and the cleared-up-to markers of conversations and groups. The
 * constructor fixes a selector and two strings. invoke switches on the selector, casts its
 * argument to a SQLiteConnection (or, for any unmatched selector, to a semantics receiver) and
 * binds the two strings as text parameters. It returns a mapped row, a list, a count, a
 * changed-row number, a string or Unit. Each statement is prepared, stepped and closed within one
 * call, so no statement state carries over between invocations; five cases hand off to private
 * helpers that keep the same prepare, bind, step, close order.
 */
package app.sync4;

import androidx.room.util.SQLiteConnectionUtil;
import androidx.room.util.SQLiteStatementUtil;

import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import app.retry.Roles;
import java.util.ArrayList;
import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * One class for many small callbacks: {@link #$id} picks the query or action,
 * {@link #senderId} and {@link #msgId} are its two arguments.
 */
public final class MessageQueries implements Function1<Object, Object> {
    /**
     * Selector read on every invoke. The values 0 through 24 choose a database action; every other
     * value, negative ones included, falls to the accessibility branch.
     */
    public final int $id;
    /**
     * First bound argument. Despite its name it is matched against conversation_id in cases 9, 10,
     * 11 and 18, is the new cleared_up_to value in cases 16 and 23, and is the spoken name in the
     * default branch.
     */
    public final String senderId;
    /**
     * Second bound argument. It matches msg_id in most cases, but is compared with sender_id in
     * case 9, legacy_id in cases 10, 11, 13 and 18, event_id in cases 19 and 20, and the row id in
     * cases 16 and 23. It is the role key in the default branch.
     */
    public final String msgId;

    /**
     * Stores the selector and both strings as given. Nothing is checked here, so an unexpected
     * selector or string value only has an effect once invoke runs.
     */
    public MessageQueries(int i, String str, String str2) {
        this.$id = i;
        this.senderId = str;
        this.msgId = str2;
    }

    /**
     * Fetches the message keyed by sender and message ids and maps its eighteen columns into a
     * MessageEntity, or returns null when no row matches.
     */
    private final Object loadMessage(Object obj) throws Exception {
        String str = this.senderId;
        String str2 = this.msgId;
        SQLiteConnection connection = (SQLiteConnection) obj;
        // Fails fast on a null connection, before any SQL is prepared.
        Intrinsics.checkNotNullParameter(connection, "_connection");
        // Only the first row that step() yields is mapped; any further matches are ignored.
        SQLiteStatement statement = connection.prepare("SELECT * FROM messages WHERE sender_id = ? AND msg_id = ?");
        MessageEntity result;
        try {
            // Parameters are 1-based and follow placeholder order: position 1 is the sender id,
            // position 2 the message id.
            statement.bindText(1, str);
            statement.bindText(2, str2);
            // Columns are located by name before stepping, so the mapping does not depend on the
            // column order of SELECT *. A column missing from the result makes the lookup throw,
            // and the finally block still closes the statement.
            int senderIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "sender_id");
            int msgIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "msg_id");
            int conversationIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "conversation_id");
            int legacyIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "legacy_id");
            int bodyIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "body");
            int kindIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "kind");
            int metaIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "meta");
            int createdAtIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "created_at");
            int createdAtMsIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "created_at_ms");
            int acceptedAtMsIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "accepted_at_ms");
            int deletedIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "deleted");
            int editedIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "edited");
            int editedAtMsIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "edited_at_ms");
            int replySenderIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "reply_sender_id");
            int replyMsgIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "reply_msg_id");
            int replyLegacyIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "reply_legacy_id");
            int statusIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "status");
            int originIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "origin");
            // Starts as null so that a query finding no row returns null rather than an entity.
            result = null;
            // A single step: true means a row is ready to read, false leaves result null.
            if (statement.step()) {
                String string = statement.getText(senderIdIndex);
                String string2 = statement.getText(msgIdIndex);
                String string3 = statement.getText(conversationIdIndex);
                // Nullable columns are checked with isNull first, so a NULL legacy_id becomes a
                // Java null instead of being read as text.
                String string4 = statement.isNull(legacyIdIndex) ? null : statement.getText(legacyIdIndex);
                String string5 = statement.getText(bodyIndex);
                String string6 = statement.getText(kindIndex);
                String string7 = statement.isNull(metaIndex) ? null : statement.getText(metaIndex);
                String string8 = statement.getText(createdAtIndex);
                // Non-null integer columns are read straight with getLong. Only accepted_at_ms and
                // edited_at_ms are boxed, so that they can carry null.
                long createdAtMs = statement.getLong(createdAtMsIndex);
                Long acceptedAtMs = statement.isNull(acceptedAtMsIndex) ? null : Long.valueOf(statement.getLong(acceptedAtMsIndex));
                // Flags are stored as integers and any nonzero value reads as true: 1 gives true,
                // 0 gives false.
                boolean deleted = (int) statement.getLong(deletedIndex) != 0;
                boolean edited = (int) statement.getLong(editedIndex) != 0;
                Long editedAtMs = statement.isNull(editedAtMsIndex) ? null : Long.valueOf(statement.getLong(editedAtMsIndex));
                String replySenderId = statement.isNull(replySenderIdIndex) ? null : statement.getText(replySenderIdIndex);
                String replyMsgId = statement.isNull(replyMsgIdIndex) ? null : statement.getText(replyMsgIdIndex);
                String replyLegacyId = statement.isNull(replyLegacyIdIndex) ? null : statement.getText(replyLegacyIdIndex);
                String status = statement.getText(statusIndex);
                String origin = statement.getText(originIndex);
                // Argument order must match the MessageEntity constructor exactly. Several
                // neighbouring arguments share a type (the id strings, the two Long timestamps),
                // so a swap would still compile.
                result = new MessageEntity(string, string2, string3, string4, string5, string6, string7, string8, createdAtMs, acceptedAtMs, deleted, edited, editedAtMs, replySenderId, replyMsgId, replyLegacyId, status, origin);
            }
        } finally {
            // Closing in finally releases the prepared statement whether mapping succeeds or
            // throws.
            statement.close();
        }
        // Null here means no message with this sender and message id pair.
        return result;
    }

    /**
     * Looks up the tombstone row for the sender and message ids and maps its five columns into a
     * TombstoneEntity, or returns null when none exists.
     */
    private final Object loadTombstone(Object obj) throws Exception {
        String str = this.senderId;
        String str2 = this.msgId;
        SQLiteConnection connection = (SQLiteConnection) obj;
        Intrinsics.checkNotNullParameter(connection, "_connection");
        SQLiteStatement statement = connection.prepare("SELECT * FROM tombstones WHERE sender_id = ? AND msg_id = ?");
        TombstoneEntity result;
        try {
            // Same positional binding as the message lookups: sender first, message second.
            statement.bindText(1, str);
            statement.bindText(2, str2);
            int senderIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "sender_id");
            int msgIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "msg_id");
            int conversationIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "conversation_id");
            int legacyIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "legacy_id");
            int deletedAtMsIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "deleted_at_ms");
            result = null;
            if (statement.step()) {
                String string = statement.getText(senderIdIndex);
                String string2 = statement.getText(msgIdIndex);
                // Unlike the messages mapping, conversation_id is treated as nullable in this
                // table.
                String string3 = statement.isNull(conversationIdIndex) ? null : statement.getText(conversationIdIndex);
                String string4 = statement.isNull(legacyIdIndex) ? null : statement.getText(legacyIdIndex);
                // deleted_at_ms is read as a plain long, with no null check.
                long deletedAtMs = statement.getLong(deletedAtMsIndex);
                result = new TombstoneEntity(string, string2, string3, string4, deletedAtMs);
            }
        } finally {
            statement.close();
        }
        // A null result tells the caller no tombstone is recorded for this pair.
        return result;
    }

    /**
     * Collects every pending event that refers to the given message, oldest accepted first, as a
     * list of PendingEventEntity.
     */
    private final Object loadPendingEvents(Object obj) throws Exception {
        String str = this.senderId;
        String str2 = this.msgId;
        SQLiteConnection connection = (SQLiteConnection) obj;
        Intrinsics.checkNotNullParameter(connection, "_connection");
        // Filters on the referenced message ids (ref_sender_id, ref_msg_id), not on the event's
        // own sender_id. Ascending accepted_at_ms hands back events in acceptance order, for
        // example 100 before 250.
        SQLiteStatement statement = connection.prepare("SELECT * FROM pending_events WHERE ref_sender_id = ? AND ref_msg_id = ? ORDER BY accepted_at_ms ASC");
        ArrayList arrayList;
        try {
            statement.bindText(1, str);
            statement.bindText(2, str2);
            int senderIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "sender_id");
            int eventIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "event_id");
            int refSenderIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "ref_sender_id");
            int refMsgIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "ref_msg_id");
            int typeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "type");
            int payloadIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "payload");
            int acceptedAtMsIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "accepted_at_ms");
            int receivedAtMsIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "received_at_ms");
            int fmtIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "fmt");
            // The list is created before stepping, so a query with no match returns an empty list,
            // never null.
            arrayList = new ArrayList<>();
            // Steps until false, adding one entity per row in the order SQLite returns them.
            while (statement.step()) {
                String string = statement.getText(senderIdIndex);
                String string2 = statement.getText(eventIdIndex);
                String string3 = statement.getText(refSenderIdIndex);
                String string4 = statement.getText(refMsgIdIndex);
                String string5 = statement.getText(typeIndex);
                String string6 = statement.getText(payloadIndex);
                long acceptedAtMs = statement.getLong(acceptedAtMsIndex);
                long receivedAtMs = statement.getLong(receivedAtMsIndex);
                // fmt is the only nullable column in this mapping.
                String fmt = statement.isNull(fmtIndex) ? null : statement.getText(fmtIndex);
                arrayList.add(new PendingEventEntity(string, string2, string3, string4, string5, string6, acceptedAtMs, receivedAtMs, fmt));
            }
        } finally {
            statement.close();
        }
        // The caller receives the raw ArrayList.
        return arrayList;
    }

    /**
     * Moves chat_groups.cleared_up_to forward to the first argument, for the group whose id is the
     * second argument, and returns how many rows changed.
     */
    private final Object updateGroupClearedUpTo(Object obj) throws Exception {
        String str = this.senderId;
        String str2 = this.msgId;
        SQLiteConnection connection = (SQLiteConnection) obj;
        Intrinsics.checkNotNullParameter(connection, "_connection");
        // The WHERE guard lets the marker only grow: a NULL marker is set, a smaller one is
        // replaced, and an equal or larger one is left alone. With both values as text, a stored
        // 'b' and a bound 'c' gives 1 changed row, while a bound 'a' gives 0.
        SQLiteStatement statement = connection.prepare("UPDATE chat_groups SET cleared_up_to = ? WHERE id = ? AND (cleared_up_to IS NULL OR cleared_up_to < ?)");
        int changes;
        try {
            statement.bindText(1, str);
            statement.bindText(2, str2);
            // The new value is bound a second time for the less-than test, because each positional
            // placeholder needs its own binding.
            statement.bindText(3, str);
            // One step executes the UPDATE; it produces no result rows to read.
            statement.step();
            // Read right after the step and before close, so the count belongs to this update.
            changes = SQLiteConnectionUtil.getTotalChangedRows(connection);
        } finally {
            statement.close();
        }
        // Boxed to Integer as the Object return value; 0 means the group was missing or its marker
        // was already at or past the value.
        return changes;
    }

    /**
     * Returns a reduced search row for one message only when that message is visible to search;
     * otherwise returns null.
     */
    private final Object loadSearchRow(Object obj) throws Exception {
        String str = this.senderId;
        String str2 = this.msgId;
        SQLiteConnection connection = (SQLiteConnection) obj;
        Intrinsics.checkNotNullParameter(connection, "_connection");
        // A message qualifies if its conversation is a listed direct conversation that is not a
        // request, or it belongs to a listed group. It must also be undeleted, not of kind voice,
        // call or system, and have a non-empty body. The LEFT JOINs keep the message when only one
        // of the two tables has its id; if neither has it, the OR is not true and no row comes
        // back.
        SQLiteStatement statement = connection.prepare("SELECT m.sender_id, m.msg_id, m.conversation_id, m.body, m.kind, m.created_at_ms FROM messages m LEFT JOIN conversations c ON c.id = m.conversation_id LEFT JOIN chat_groups g ON g.id = m.conversation_id WHERE m.sender_id = ? AND m.msg_id = ? AND ((c.kind = 'direct' AND c.listed = 1 AND c.is_request = 0) OR g.listed = 1) AND m.deleted = 0 AND m.kind NOT IN ('voice', 'call', 'system') AND m.body != ''");
        SearchRow searchRow;
        try {
            statement.bindText(1, str);
            statement.bindText(2, str2);
            if (statement.step()) {
                // Columns are read by position, 0 to 5 in SELECT list order, so reordering the
                // selected columns means changing these indices too.
                String string = statement.getText(0);
                String string2 = statement.getText(1);
                String string3 = statement.getText(2);
                String string4 = statement.getText(3);
                String string5 = statement.getText(4);
                // created_at_ms is the sixth selected column, at index 5.
                long createdAtMs = statement.getLong(5);
                searchRow = new SearchRow(string, string2, string3, string4, string5, createdAtMs);
            } else {
                // Null covers both a missing message and one filtered out by the visibility rules;
                // callers cannot tell these apart.
                searchRow = null;
            }
        } finally {
            statement.close();
        }
        return searchRow;
    }

    /**
     * Dispatches on $id. Every database case casts obj to SQLiteConnection, so passing another
     * type fails with a ClassCastException inside the try.
     */
    @Override
    public final Object invoke(Object obj) {
        // Any throwable, checked or not, is routed through rethrow, which lets checked exceptions
        // escape a method that declares none.
        try {
            switch (this.$id) {
                // Deletes all pending events that refer to the given message and returns the
                // changed-row count, 0 when none existed.
                case 0: {
                    String str = this.senderId;
                    String str2 = this.msgId;
                    SQLiteConnection connection = (SQLiteConnection) obj;
                    Intrinsics.checkNotNullParameter(connection, "_connection");
                    // Keys on the referenced message ids, so events from any sender that point at
                    // this message are removed.
                    SQLiteStatement statement = connection.prepare("DELETE FROM pending_events WHERE ref_sender_id = ? AND ref_msg_id = ?");
                    int changes;
                    try {
                        statement.bindText(1, str);
                        statement.bindText(2, str2);
                        statement.step();
                        // Read after the step while the statement is still open, so the count
                        // reflects this delete.
                        changes = SQLiteConnectionUtil.getTotalChangedRows(connection);
                    } finally {
                        statement.close();
                    }
                    return changes;
                }
                // Blanks a message in place: body becomes empty, meta and edit time are cleared,
                // deleted is set and edited is reset. The row itself is kept.
                case 1: {
                    String str = this.senderId;
                    String str2 = this.msgId;
                    SQLiteConnection connection = (SQLiteConnection) obj;
                    Intrinsics.checkNotNullParameter(connection, "_connection");
                    // Setting edited back to 0 alongside edited_at_ms = NULL keeps the edit flag
                    // and edit time consistent on a deleted row.
                    SQLiteStatement statement = connection.prepare("UPDATE messages SET body = '', meta = NULL, deleted = 1, edited = 0, edited_at_ms = NULL WHERE sender_id = ? AND msg_id = ?");
                    int changes;
                    try {
                        statement.bindText(1, str);
                        statement.bindText(2, str2);
                        statement.step();
                        changes = SQLiteConnectionUtil.getTotalChangedRows(connection);
                    } finally {
                        statement.close();
                    }
                    // The changed-row count tells the caller whether a row with these ids existed
                    // to blank.
                    return changes;
                }
                // Fetches one message by sender and message ids into a MessageEntity, or returns
                // null if it is absent.
                case 2: {
                    String str = this.senderId;
                    String str2 = this.msgId;
                    SQLiteConnection connection = (SQLiteConnection) obj;
                    Intrinsics.checkNotNullParameter(connection, "_connection");
                    SQLiteStatement statement = connection.prepare("SELECT * FROM messages WHERE sender_id = ? AND msg_id = ?");
                    MessageEntity result;
                    try {
                        statement.bindText(1, str);
                        statement.bindText(2, str2);
                        // Each index is fixed once before the single step, as in loadMessage.
                        int senderIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "sender_id");
                        int msgIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "msg_id");
                        int conversationIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "conversation_id");
                        int legacyIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "legacy_id");
                        int bodyIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "body");
                        int kindIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "kind");
                        int metaIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "meta");
                        int createdAtIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "created_at");
                        int createdAtMsIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "created_at_ms");
                        int acceptedAtMsIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "accepted_at_ms");
                        int deletedIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "deleted");
                        int editedIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "edited");
                        int editedAtMsIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "edited_at_ms");
                        int replySenderIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "reply_sender_id");
                        int replyMsgIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "reply_msg_id");
                        int replyLegacyIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "reply_legacy_id");
                        int statusIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "status");
                        int originIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "origin");
                        result = null;
                        if (statement.step()) {
                            String string = statement.getText(senderIdIndex);
                            String string2 = statement.getText(msgIdIndex);
                            String string3 = statement.getText(conversationIdIndex);
                            String string4 = statement.isNull(legacyIdIndex) ? null : statement.getText(legacyIdIndex);
                            String string5 = statement.getText(bodyIndex);
                            String string6 = statement.getText(kindIndex);
                            String string7 = statement.isNull(metaIndex) ? null : statement.getText(metaIndex);
                            String string8 = statement.getText(createdAtIndex);
                            long createdAtMs = statement.getLong(createdAtMsIndex);
                            Long acceptedAtMs = statement.isNull(acceptedAtMsIndex) ? null : Long.valueOf(statement.getLong(acceptedAtMsIndex));
                            // Nonzero integers map to true for both the deleted and edited flags.
                            boolean deleted = (int) statement.getLong(deletedIndex) != 0;
                            boolean edited = (int) statement.getLong(editedIndex) != 0;
                            Long editedAtMs = statement.isNull(editedAtMsIndex) ? null : Long.valueOf(statement.getLong(editedAtMsIndex));
                            String replySenderId = statement.isNull(replySenderIdIndex) ? null : statement.getText(replySenderIdIndex);
                            String replyMsgId = statement.isNull(replyMsgIdIndex) ? null : statement.getText(replyMsgIdIndex);
                            String replyLegacyId = statement.isNull(replyLegacyIdIndex) ? null : statement.getText(replyLegacyIdIndex);
                            String status = statement.getText(statusIndex);
                            String origin = statement.getText(originIndex);
                            result = new MessageEntity(string, string2, string3, string4, string5, string6, string7, string8, createdAtMs, acceptedAtMs, deleted, edited, editedAtMs, replySenderId, replyMsgId, replyLegacyId, status, origin);
                        }
                    } finally {
                        statement.close();
                    }
                    return result;
                }
                // Reads meta only for a message not marked deleted. Returns null when there is no
                // row, the row is deleted, or meta is NULL.
                case 3: {
                    String str = this.senderId;
                    String str2 = this.msgId;
                    SQLiteConnection connection = (SQLiteConnection) obj;
                    Intrinsics.checkNotNullParameter(connection, "_connection");
                    SQLiteStatement statement = connection.prepare("SELECT meta FROM messages WHERE sender_id = ? AND msg_id = ? AND deleted = 0");
                    try {
                        statement.bindText(1, str);
                        statement.bindText(2, str2);
                        // The && short-circuit keeps isNull and getText from running when step()
                        // found no row. Returning from inside try still runs finally, so the
                        // statement is closed after the value is read.
                        return statement.step() && !statement.isNull(0) ? statement.getText(0) : null;
                    } finally {
                        statement.close();
                    }
                }
                // Increments the download attempt counter for the message's media row. A result of
                // 0 means no media_downloads row matched, and nothing is inserted.
                case 4: {
                    String str = this.senderId;
                    String str2 = this.msgId;
                    SQLiteConnection connection = (SQLiteConnection) obj;
                    Intrinsics.checkNotNullParameter(connection, "_connection");
                    // attempts + 1 is evaluated by SQLite on the stored value, so no prior read is
                    // needed.
                    SQLiteStatement statement = connection.prepare("UPDATE media_downloads SET attempts = attempts + 1 WHERE sender_id = ? AND msg_id = ?");
                    int changes;
                    try {
                        statement.bindText(1, str);
                        statement.bindText(2, str2);
                        statement.step();
                        changes = SQLiteConnectionUtil.getTotalChangedRows(connection);
                    } finally {
                        statement.close();
                    }
                    return changes;
                }
                // Removes the media download record for the message and returns how many rows were
                // deleted.
                case 5: {
                    String str = this.senderId;
                    String str2 = this.msgId;
                    SQLiteConnection connection = (SQLiteConnection) obj;
                    Intrinsics.checkNotNullParameter(connection, "_connection");
                    SQLiteStatement statement = connection.prepare("DELETE FROM media_downloads WHERE sender_id = ? AND msg_id = ?");
                    int changes;
                    try {
                        statement.bindText(1, str);
                        statement.bindText(2, str2);
                        statement.step();
                        changes = SQLiteConnectionUtil.getTotalChangedRows(connection);
                    } finally {
                        statement.close();
                    }
                    return changes;
                }
                // Counts messages with these ids, so 0 means none are stored.
                case 6: {
                    String str = this.senderId;
                    String str2 = this.msgId;
                    SQLiteConnection connection = (SQLiteConnection) obj;
                    Intrinsics.checkNotNullParameter(connection, "_connection");
                    SQLiteStatement statement = connection.prepare("SELECT COUNT(*) FROM messages WHERE sender_id = ? AND msg_id = ?");
                    int count;
                    try {
                        statement.bindText(1, str);
                        statement.bindText(2, str2);
                        // COUNT(*) without GROUP BY always yields one row, so the 0 fallback only
                        // applies when step returns false.
                        count = statement.step() ? (int) statement.getLong(0) : 0;
                    } finally {
                        statement.close();
                    }
                    return count;
                }
                // Deletes the message only when its status is not 'sent'. A sent message survives,
                // and the result is 0.
                case 7: {
                    String str = this.senderId;
                    String str2 = this.msgId;
                    SQLiteConnection connection = (SQLiteConnection) obj;
                    Intrinsics.checkNotNullParameter(connection, "_connection");
                    // Under SQL rules a NULL status makes the != test unknown, so such a row is
                    // kept as well.
                    SQLiteStatement statement = connection.prepare("DELETE FROM messages WHERE sender_id = ? AND msg_id = ? AND status != 'sent'");
                    int changes;
                    try {
                        statement.bindText(1, str);
                        statement.bindText(2, str2);
                        statement.step();
                        changes = SQLiteConnectionUtil.getTotalChangedRows(connection);
                    } finally {
                        statement.close();
                    }
                    return changes;
                }
                // Looks up one message by its two ids and maps it field for field into a
                // MessageEntity.
                case 8: {
                    String str = this.senderId;
                    String str2 = this.msgId;
                    SQLiteConnection connection = (SQLiteConnection) obj;
                    Intrinsics.checkNotNullParameter(connection, "_connection");
                    SQLiteStatement statement = connection.prepare("SELECT * FROM messages WHERE sender_id = ? AND msg_id = ?");
                    MessageEntity result;
                    try {
                        statement.bindText(1, str);
                        statement.bindText(2, str2);
                        int senderIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "sender_id");
                        int msgIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "msg_id");
                        int conversationIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "conversation_id");
                        int legacyIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "legacy_id");
                        int bodyIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "body");
                        int kindIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "kind");
                        int metaIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "meta");
                        int createdAtIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "created_at");
                        int createdAtMsIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "created_at_ms");
                        int acceptedAtMsIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "accepted_at_ms");
                        int deletedIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "deleted");
                        int editedIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "edited");
                        int editedAtMsIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "edited_at_ms");
                        int replySenderIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "reply_sender_id");
                        int replyMsgIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "reply_msg_id");
                        int replyLegacyIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "reply_legacy_id");
                        int statusIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "status");
                        int originIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "origin");
                        result = null;
                        // Without a matching row the step is false and result stays null.
                        if (statement.step()) {
                            String string = statement.getText(senderIdIndex);
                            String string2 = statement.getText(msgIdIndex);
                            String string3 = statement.getText(conversationIdIndex);
                            String string4 = statement.isNull(legacyIdIndex) ? null : statement.getText(legacyIdIndex);
                            String string5 = statement.getText(bodyIndex);
                            String string6 = statement.getText(kindIndex);
                            String string7 = statement.isNull(metaIndex) ? null : statement.getText(metaIndex);
                            String string8 = statement.getText(createdAtIndex);
                            long createdAtMs = statement.getLong(createdAtMsIndex);
                            Long acceptedAtMs = statement.isNull(acceptedAtMsIndex) ? null : Long.valueOf(statement.getLong(acceptedAtMsIndex));
                            boolean deleted = (int) statement.getLong(deletedIndex) != 0;
                            boolean edited = (int) statement.getLong(editedIndex) != 0;
                            Long editedAtMs = statement.isNull(editedAtMsIndex) ? null : Long.valueOf(statement.getLong(editedAtMsIndex));
                            String replySenderId = statement.isNull(replySenderIdIndex) ? null : statement.getText(replySenderIdIndex);
                            String replyMsgId = statement.isNull(replyMsgIdIndex) ? null : statement.getText(replyMsgIdIndex);
                            String replyLegacyId = statement.isNull(replyLegacyIdIndex) ? null : statement.getText(replyLegacyIdIndex);
                            String status = statement.getText(statusIndex);
                            String origin = statement.getText(originIndex);
                            result = new MessageEntity(string, string2, string3, string4, string5, string6, string7, string8, createdAtMs, acceptedAtMs, deleted, edited, editedAtMs, replySenderId, replyMsgId, replyLegacyId, status, origin);
                        }
                    } finally {
                        statement.close();
                    }
                    return result;
                }
                // Finds the newest message in conversation senderId that was not sent by msgId,
                // skipping the call and system kinds.
                case 9: {
                    String str = this.senderId;
                    String str2 = this.msgId;
                    SQLiteConnection connection = (SQLiteConnection) obj;
                    Intrinsics.checkNotNullParameter(connection, "_connection");
                    // Ties on created_at_ms go to the larger msg_id: for rows at 1000 with ids 'a'
                    // and 'b', 'b' is returned. LIMIT 1 keeps only that row.
                    SQLiteStatement statement = connection.prepare("SELECT * FROM messages WHERE conversation_id = ? AND sender_id != ? AND kind NOT IN ('call', 'system') ORDER BY created_at_ms DESC, msg_id DESC LIMIT 1");
                    MessageEntity result;
                    try {
                        // The first placeholder is the conversation id and the second is the
                        // sender to exclude, so the argument roles differ from the field names.
                        statement.bindText(1, str);
                        statement.bindText(2, str2);
                        int senderIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "sender_id");
                        int msgIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "msg_id");
                        int conversationIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "conversation_id");
                        int legacyIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "legacy_id");
                        int bodyIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "body");
                        int kindIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "kind");
                        int metaIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "meta");
                        int createdAtIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "created_at");
                        int createdAtMsIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "created_at_ms");
                        int acceptedAtMsIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "accepted_at_ms");
                        int deletedIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "deleted");
                        int editedIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "edited");
                        int editedAtMsIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "edited_at_ms");
                        int replySenderIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "reply_sender_id");
                        int replyMsgIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "reply_msg_id");
                        int replyLegacyIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "reply_legacy_id");
                        int statusIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "status");
                        int originIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "origin");
                        result = null;
                        if (statement.step()) {
                            String string = statement.getText(senderIdIndex);
                            String string2 = statement.getText(msgIdIndex);
                            String string3 = statement.getText(conversationIdIndex);
                            String string4 = statement.isNull(legacyIdIndex) ? null : statement.getText(legacyIdIndex);
                            String string5 = statement.getText(bodyIndex);
                            String string6 = statement.getText(kindIndex);
                            String string7 = statement.isNull(metaIndex) ? null : statement.getText(metaIndex);
                            String string8 = statement.getText(createdAtIndex);
                            long createdAtMs = statement.getLong(createdAtMsIndex);
                            Long acceptedAtMs = statement.isNull(acceptedAtMsIndex) ? null : Long.valueOf(statement.getLong(acceptedAtMsIndex));
                            boolean deleted = (int) statement.getLong(deletedIndex) != 0;
                            boolean edited = (int) statement.getLong(editedIndex) != 0;
                            Long editedAtMs = statement.isNull(editedAtMsIndex) ? null : Long.valueOf(statement.getLong(editedAtMsIndex));
                            String replySenderId = statement.isNull(replySenderIdIndex) ? null : statement.getText(replySenderIdIndex);
                            String replyMsgId = statement.isNull(replyMsgIdIndex) ? null : statement.getText(replyMsgIdIndex);
                            String replyLegacyId = statement.isNull(replyLegacyIdIndex) ? null : statement.getText(replyLegacyIdIndex);
                            String status = statement.getText(statusIndex);
                            String origin = statement.getText(originIndex);
                            result = new MessageEntity(string, string2, string3, string4, string5, string6, string7, string8, createdAtMs, acceptedAtMs, deleted, edited, editedAtMs, replySenderId, replyMsgId, replyLegacyId, status, origin);
                        }
                    } finally {
                        statement.close();
                    }
                    return result;
                }
                // Counts messages in conversation senderId that are marked deleted, have a
                // legacy_id set, and have a legacy_id at most msgId.
                case 10: {
                    String str = this.senderId;
                    String str2 = this.msgId;
                    SQLiteConnection connection = (SQLiteConnection) obj;
                    Intrinsics.checkNotNullParameter(connection, "_connection");
                    // deleted != 0 treats any nonzero flag as deleted. Rows with a NULL legacy_id
                    // are excluded explicitly before the <= test.
                    SQLiteStatement statement = connection.prepare("SELECT COUNT(*) FROM messages WHERE conversation_id = ? AND deleted != 0 AND legacy_id IS NOT NULL AND legacy_id <= ?");
                    int count;
                    try {
                        statement.bindText(1, str);
                        statement.bindText(2, str2);
                        count = statement.step() ? (int) statement.getLong(0) : 0;
                    } finally {
                        statement.close();
                    }
                    return count;
                }
                // Covers the same range as case 10 but counts every message in it, deleted or not.
                // With 7 in range and 2 of them deleted, the two cases return 7 and 2, leaving 5
                // undeleted.
                case 11: {
                    String str = this.senderId;
                    String str2 = this.msgId;
                    SQLiteConnection connection = (SQLiteConnection) obj;
                    Intrinsics.checkNotNullParameter(connection, "_connection");
                    SQLiteStatement statement = connection.prepare("SELECT COUNT(*) FROM messages WHERE conversation_id = ? AND legacy_id IS NOT NULL AND legacy_id <= ?");
                    int count;
                    try {
                        statement.bindText(1, str);
                        statement.bindText(2, str2);
                        count = statement.step() ? (int) statement.getLong(0) : 0;
                    } finally {
                        statement.close();
                    }
                    return count;
                }
                // Reads meta regardless of the deleted flag, returning null when there is no row
                // or meta is NULL.
                case 12: {
                    String str = this.senderId;
                    String str2 = this.msgId;
                    SQLiteConnection connection = (SQLiteConnection) obj;
                    Intrinsics.checkNotNullParameter(connection, "_connection");
                    SQLiteStatement statement = connection.prepare("SELECT meta FROM messages WHERE sender_id = ? AND msg_id = ?");
                    try {
                        statement.bindText(1, str);
                        statement.bindText(2, str2);
                        // Same guarded read as case 3: getText only runs when a row exists and its
                        // meta is not NULL.
                        return statement.step() && !statement.isNull(0) ? statement.getText(0) : null;
                    } finally {
                        statement.close();
                    }
                }
                // Looks up a message by sender and legacy_id rather than msg_id. If several rows
                // share the pair, LIMIT 1 returns one of them in no defined order.
                case 13: {
                    String str = this.senderId;
                    String str2 = this.msgId;
                    SQLiteConnection connection = (SQLiteConnection) obj;
                    Intrinsics.checkNotNullParameter(connection, "_connection");
                    SQLiteStatement statement = connection.prepare("SELECT * FROM messages WHERE sender_id = ? AND legacy_id = ? LIMIT 1");
                    MessageEntity result;
                    try {
                        statement.bindText(1, str);
                        statement.bindText(2, str2);
                        int senderIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "sender_id");
                        int msgIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "msg_id");
                        int conversationIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "conversation_id");
                        int legacyIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "legacy_id");
                        int bodyIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "body");
                        int kindIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "kind");
                        int metaIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "meta");
                        int createdAtIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "created_at");
                        int createdAtMsIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "created_at_ms");
                        int acceptedAtMsIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "accepted_at_ms");
                        int deletedIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "deleted");
                        int editedIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "edited");
                        int editedAtMsIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "edited_at_ms");
                        int replySenderIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "reply_sender_id");
                        int replyMsgIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "reply_msg_id");
                        int replyLegacyIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "reply_legacy_id");
                        int statusIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "status");
                        int originIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "origin");
                        result = null;
                        // Only the single row allowed by LIMIT 1 is mapped; no row leaves null.
                        if (statement.step()) {
                            String string = statement.getText(senderIdIndex);
                            String string2 = statement.getText(msgIdIndex);
                            String string3 = statement.getText(conversationIdIndex);
                            String string4 = statement.isNull(legacyIdIndex) ? null : statement.getText(legacyIdIndex);
                            String string5 = statement.getText(bodyIndex);
                            String string6 = statement.getText(kindIndex);
                            String string7 = statement.isNull(metaIndex) ? null : statement.getText(metaIndex);
                            String string8 = statement.getText(createdAtIndex);
                            long createdAtMs = statement.getLong(createdAtMsIndex);
                            Long acceptedAtMs = statement.isNull(acceptedAtMsIndex) ? null : Long.valueOf(statement.getLong(acceptedAtMsIndex));
                            boolean deleted = (int) statement.getLong(deletedIndex) != 0;
                            boolean edited = (int) statement.getLong(editedIndex) != 0;
                            Long editedAtMs = statement.isNull(editedAtMsIndex) ? null : Long.valueOf(statement.getLong(editedAtMsIndex));
                            String replySenderId = statement.isNull(replySenderIdIndex) ? null : statement.getText(replySenderIdIndex);
                            String replyMsgId = statement.isNull(replyMsgIdIndex) ? null : statement.getText(replyMsgIdIndex);
                            String replyLegacyId = statement.isNull(replyLegacyIdIndex) ? null : statement.getText(replyLegacyIdIndex);
                            String status = statement.getText(statusIndex);
                            String origin = statement.getText(originIndex);
                            result = new MessageEntity(string, string2, string3, string4, string5, string6, string7, string8, createdAtMs, acceptedAtMs, deleted, edited, editedAtMs, replySenderId, replyMsgId, replyLegacyId, status, origin);
                        }
                    } finally {
                        statement.close();
                    }
                    return result;
                }
                // Clears the message content and marks it deleted while keeping the row, then
                // returns the changed-row count.
                case 14: {
                    String str = this.senderId;
                    String str2 = this.msgId;
                    SQLiteConnection connection = (SQLiteConnection) obj;
                    Intrinsics.checkNotNullParameter(connection, "_connection");
                    SQLiteStatement statement = connection.prepare("UPDATE messages SET body = '', meta = NULL, deleted = 1, edited = 0, edited_at_ms = NULL WHERE sender_id = ? AND msg_id = ?");
                    int changes;
                    try {
                        statement.bindText(1, str);
                        statement.bindText(2, str2);
                        statement.step();
                        changes = SQLiteConnectionUtil.getTotalChangedRows(connection);
                    } finally {
                        statement.close();
                    }
                    return changes;
                }
                // Delegates to loadMessage, which maps the full messages row or returns null.
                case 15:
                    return loadMessage(obj);
                // Moves conversations.cleared_up_to forward for conversation msgId to the value
                // senderId, with the same only-grow guard as updateGroupClearedUpTo. A result of 0
                // means the row was missing or its marker was already at or past the value.
                case 16: {
                    String str = this.senderId;
                    String str2 = this.msgId;
                    SQLiteConnection connection = (SQLiteConnection) obj;
                    Intrinsics.checkNotNullParameter(connection, "_connection");
                    SQLiteStatement statement = connection.prepare("UPDATE conversations SET cleared_up_to = ? WHERE id = ? AND (cleared_up_to IS NULL OR cleared_up_to < ?)");
                    int changes;
                    try {
                        statement.bindText(1, str);
                        statement.bindText(2, str2);
                        // The third placeholder repeats the new value for the less-than
                        // comparison.
                        statement.bindText(3, str);
                        statement.step();
                        changes = SQLiteConnectionUtil.getTotalChangedRows(connection);
                    } finally {
                        statement.close();
                    }
                    return changes;
                }
                // Drops every pending event that refers to this message; the returned number is
                // how many were removed.
                case 17: {
                    String str = this.senderId;
                    String str2 = this.msgId;
                    SQLiteConnection connection = (SQLiteConnection) obj;
                    Intrinsics.checkNotNullParameter(connection, "_connection");
                    SQLiteStatement statement = connection.prepare("DELETE FROM pending_events WHERE ref_sender_id = ? AND ref_msg_id = ?");
                    int changes;
                    try {
                        statement.bindText(1, str);
                        statement.bindText(2, str2);
                        statement.step();
                        changes = SQLiteConnectionUtil.getTotalChangedRows(connection);
                    } finally {
                        statement.close();
                    }
                    return changes;
                }
                // Deletes messages in conversation senderId whose legacy_id is set and at most
                // msgId, the same range case 11 counts, deleted or not.
                case 18: {
                    String str = this.senderId;
                    String str2 = this.msgId;
                    SQLiteConnection connection = (SQLiteConnection) obj;
                    Intrinsics.checkNotNullParameter(connection, "_connection");
                    SQLiteStatement statement = connection.prepare("DELETE FROM messages WHERE conversation_id = ? AND legacy_id IS NOT NULL AND legacy_id <= ?");
                    int changes;
                    try {
                        statement.bindText(1, str);
                        statement.bindText(2, str2);
                        statement.step();
                        changes = SQLiteConnectionUtil.getTotalChangedRows(connection);
                    } finally {
                        statement.close();
                    }
                    return changes;
                }
                // Removes the parked envelope with this sender and event id; msgId carries the
                // event id here.
                case 19: {
                    String str = this.senderId;
                    String str2 = this.msgId;
                    SQLiteConnection connection = (SQLiteConnection) obj;
                    Intrinsics.checkNotNullParameter(connection, "_connection");
                    SQLiteStatement statement = connection.prepare("DELETE FROM parked_envelopes WHERE sender_id = ? AND event_id = ?");
                    int changes;
                    try {
                        statement.bindText(1, str);
                        statement.bindText(2, str2);
                        statement.step();
                        changes = SQLiteConnectionUtil.getTotalChangedRows(connection);
                    } finally {
                        statement.close();
                    }
                    return changes;
                }
                // Counts applied_events rows for the sender and event id. A value above 0 means
                // the pair is already recorded.
                case 20: {
                    String str = this.senderId;
                    String str2 = this.msgId;
                    SQLiteConnection connection = (SQLiteConnection) obj;
                    Intrinsics.checkNotNullParameter(connection, "_connection");
                    SQLiteStatement statement = connection.prepare("SELECT COUNT(*) FROM applied_events WHERE sender_id = ? AND event_id = ?");
                    int count;
                    try {
                        statement.bindText(1, str);
                        statement.bindText(2, str2);
                        count = statement.step() ? (int) statement.getLong(0) : 0;
                    } finally {
                        statement.close();
                    }
                    return count;
                }
                // Delegates to loadTombstone; null means no tombstone exists for these ids.
                case 21:
                    return loadTombstone(obj);
                // Delegates to loadPendingEvents, which always returns a list, possibly empty.
                case 22:
                    return loadPendingEvents(obj);
                // Delegates to updateGroupClearedUpTo, which applies to chat_groups what case 16
                // applies to conversations.
                case 23:
                    return updateGroupClearedUpTo(obj);
                // Delegates to loadSearchRow; null when the message is absent or hidden from
                // search.
                case 24:
                    return loadSearchRow(obj);
                // Reached for any selector outside 0 to 24. Here obj must be a semantics receiver,
                // not a connection.
                default: {
                    // Accessibility text: the name followed by the verified role label.
                    SemanticsPropertyReceiver semanticsPropertyReceiver = (SemanticsPropertyReceiver) obj;
                    // Fails fast on a null receiver before any property is set.
                    Intrinsics.checkNotNullParameter(semanticsPropertyReceiver, "$this$semantics");
                    String roleKey = this.msgId;
                    // Looks up a label for the role key in the shared ROLE_LABELS map; a missing
                    // key gives null.
                    String roleLabel = (String) ((Map) Roles.ROLE_LABELS).get(roleKey);
                    // A fixed prefix is joined to the label, or to the raw key when no label
                    // exists, so an unknown key is still spoken rather than dropped.
                    String verified = "موثَّق — ".concat(roleLabel != null ? roleLabel : roleKey);
                    // The final text is the name, a fixed separator, then the prefixed label, set
                    // as the node's content description.
                    SemanticsPropertiesKt.setContentDescription(semanticsPropertyReceiver, this.senderId + "، " + verified);
                    // Returns Unit because this branch only changes the receiver.
                    return Unit.INSTANCE;
                }
            }
        } catch (Throwable throwable) {
            // rethrow never returns; the throw here only gives the compiler a statement that ends
            // the method.
            throw rethrow(throwable);
        }
    }

    // Rethrows any throwable unchecked.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Erasure makes the cast to T a no-op at run time, so the original throwable propagates
        // unchanged, checked exceptions included, without being wrapped.
        throw (T) thrown;
    }
}
