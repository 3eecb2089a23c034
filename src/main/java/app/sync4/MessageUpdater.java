/*
 * Serves as a Room connection block. invoke receives an SQLiteConnection, prepares the statement
 * for kind, binds the stored fields, steps it once and closes it. It then returns the count from
 * SQLiteConnectionUtil.getTotalChangedRows, boxed as an Integer. Kinds 0 to 3 mark a message as
 * sent, matching it by sender_id and msg_id, and differ in how they treat an existing legacy_id
 * and accepted_at_ms. Any other kind applies a text edit, and the five-argument constructor always
 * sets kind 4, which reaches that edit branch.
 */
package app.sync4;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import androidx.room.util.SQLiteConnectionUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import kotlin.jvm.functions.Function1;

// Runs one of the message UPDATE statements selected by kind and returns the number of changed rows.
public final class MessageUpdater implements Function1 {
    /**
     * Picks the branch in invoke: 0 to 3 choose a send update, and every other value, including
     * the 4 set by the second constructor, chooses the edit update.
     */
    public final int kind;
    public final long timestamp;
    public final String value;
    public final String detail;
    public final String senderId;
    public final String msgId;

    public MessageUpdater(String value, long timestamp, String detail, String senderId, String msgId, int kind) {
        this.kind = kind;
        this.value = value;
        this.timestamp = timestamp;
        this.detail = detail;
        this.senderId = senderId;
        this.msgId = msgId;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            int changed;
            switch (this.kind) {
                case 0: {
                    String value = this.value;
                    long timestamp = this.timestamp;
                    String detail = this.detail;
                    String senderId = this.senderId;
                    String msgId = this.msgId;
                    SQLiteConnection _connection = (SQLiteConnection) obj;
                    Intrinsics.checkNotNullParameter(_connection, "_connection");
                    // Sets legacy_id to value outright and writes timestamp to both accepted_at_ms
                    // and created_at_ms. The row is matched by the pair sender_id and msg_id, so
                    // changed is 0 when no row matches.
                    SQLiteStatement statement = _connection.prepare("UPDATE messages SET status = 'sent', legacy_id = ?, accepted_at_ms = ?, created_at_ms = ?, created_at = ? WHERE sender_id = ? AND msg_id = ?");
                    try {
                        statement.bindText(1, value);
                        statement.bindLong(2, timestamp);
                        statement.bindLong(3, timestamp);
                        statement.bindText(4, detail);
                        statement.bindText(5, senderId);
                        statement.bindText(6, msgId);
                        statement.step();
                        changed = SQLiteConnectionUtil.getTotalChangedRows(_connection);
                    } finally {
                        // Closing in finally releases the statement even when a bind or step
                        // throws.
                        statement.close();
                    }
                    break;
                }
                case 1: {
                    long timestamp = this.timestamp;
                    String detail = this.detail;
                    String senderId = this.senderId;
                    String msgId = this.msgId;
                    SQLiteConnection _connection = (SQLiteConnection) obj;
                    Intrinsics.checkNotNullParameter(_connection, "_connection");
                    // COALESCE(?, legacy_id) keeps the stored legacy_id when value is null, so
                    // binding NULL leaves it as it was, while a non-null value replaces it.
                    // Example: with L1 stored, value null keeps L1 and value L2 gives L2.
                    SQLiteStatement statement = _connection.prepare("UPDATE messages SET status = 'sent', legacy_id = COALESCE(?, legacy_id), accepted_at_ms = ?, created_at_ms = ?, created_at = ? WHERE sender_id = ? AND msg_id = ?");
                    String value = this.value;
                    try {
                        if (value == null) {
                            statement.bindNull(1);
                        } else {
                            statement.bindText(1, value);
                        }
                        statement.bindLong(2, timestamp);
                        statement.bindLong(3, timestamp);
                        statement.bindText(4, detail);
                        statement.bindText(5, senderId);
                        statement.bindText(6, msgId);
                        statement.step();
                        changed = SQLiteConnectionUtil.getTotalChangedRows(_connection);
                    } finally {
                        statement.close();
                    }
                    break;
                }
                case 2: {
                    long timestamp = this.timestamp;
                    String detail = this.detail;
                    String senderId = this.senderId;
                    String msgId = this.msgId;
                    SQLiteConnection _connection = (SQLiteConnection) obj;
                    Intrinsics.checkNotNullParameter(_connection, "_connection");
                    // Same statement and bindings as kind 1.
                    SQLiteStatement statement = _connection.prepare("UPDATE messages SET status = 'sent', legacy_id = COALESCE(?, legacy_id), accepted_at_ms = ?, created_at_ms = ?, created_at = ? WHERE sender_id = ? AND msg_id = ?");
                    String value = this.value;
                    try {
                        if (value == null) {
                            statement.bindNull(1);
                        } else {
                            statement.bindText(1, value);
                        }
                        statement.bindLong(2, timestamp);
                        statement.bindLong(3, timestamp);
                        statement.bindText(4, detail);
                        statement.bindText(5, senderId);
                        statement.bindText(6, msgId);
                        statement.step();
                        changed = SQLiteConnectionUtil.getTotalChangedRows(_connection);
                    } finally {
                        statement.close();
                    }
                    break;
                }
                case 3: {
                    long timestamp = this.timestamp;
                    String detail = this.detail;
                    String senderId = this.senderId;
                    String msgId = this.msgId;
                    SQLiteConnection _connection = (SQLiteConnection) obj;
                    Intrinsics.checkNotNullParameter(_connection, "_connection");
                    // Unlike kinds 0 to 2, this never replaces values already set.
                    // COALESCE(legacy_id, ?) keeps a stored legacy_id, and the created times
                    // change only while accepted_at_ms is NULL. SQLite evaluates every SET
                    // expression against the row as it was before the update, so the CASE tests
                    // see the old accepted_at_ms even though it is assigned last. Example with
                    // timestamp 900: a row with accepted_at_ms 500 keeps its created_at_ms and
                    // 500; a row with NULL gets created_at_ms 900 and accepted_at_ms 900.
                    SQLiteStatement statement = _connection.prepare("UPDATE messages SET status = 'sent', legacy_id = COALESCE(legacy_id, ?), created_at_ms = CASE WHEN accepted_at_ms IS NULL THEN ? ELSE created_at_ms END, created_at = CASE WHEN accepted_at_ms IS NULL THEN ? ELSE created_at END, accepted_at_ms = COALESCE(accepted_at_ms, ?) WHERE sender_id = ? AND msg_id = ?");
                    String value = this.value;
                    try {
                        if (value == null) {
                            statement.bindNull(1);
                        } else {
                            statement.bindText(1, value);
                        }
                        // The parameter order differs from kinds 0 to 2: timestamp, then detail,
                        // then timestamp again, matching the order of the placeholders in this
                        // statement.
                        statement.bindLong(2, timestamp);
                        statement.bindText(3, detail);
                        statement.bindLong(4, timestamp);
                        statement.bindText(5, senderId);
                        statement.bindText(6, msgId);
                        statement.step();
                        changed = SQLiteConnectionUtil.getTotalChangedRows(_connection);
                    } finally {
                        statement.close();
                    }
                    break;
                }
                default: {
                    String value = this.value;
                    long timestamp = this.timestamp;
                    String senderId = this.senderId;
                    String msgId = this.msgId;
                    SQLiteConnection _connection = (SQLiteConnection) obj;
                    Intrinsics.checkNotNullParameter(_connection, "_connection");
                    // Edits only a live text message (deleted = 0, kind 'text') whose edited_at_ms
                    // is NULL or strictly older than timestamp, so a repeated or out-of-order edit
                    // changes nothing. Example: with 1000 stored, timestamp 1000 returns 0, while
                    // 1200 updates the row and stores 1200.
                    SQLiteStatement statement = _connection.prepare("UPDATE messages SET body = ?, meta = ?, edited = 1, edited_at_ms = ? WHERE sender_id = ? AND msg_id = ? AND deleted = 0 AND kind = 'text' AND (edited_at_ms IS NULL OR edited_at_ms < ?)");
                    try {
                        statement.bindText(1, value);
                        String detail = this.detail;
                        // meta can be cleared: a null detail binds NULL.
                        if (detail == null) {
                            statement.bindNull(2);
                        } else {
                            statement.bindText(2, detail);
                        }
                        statement.bindLong(3, timestamp);
                        statement.bindText(4, senderId);
                        statement.bindText(5, msgId);
                        // timestamp is bound a second time for the edited_at_ms comparison in the
                        // WHERE clause.
                        statement.bindLong(6, timestamp);
                        statement.step();
                        changed = SQLiteConnectionUtil.getTotalChangedRows(_connection);
                    } finally {
                        statement.close();
                    }
                    break;
                }
            }
            // Boxed to Integer because Function1.invoke returns Object.
            return changed;
        } catch (Throwable thrown) {
            // Rethrows the caught throwable itself rather than a wrapper, so callers see the
            // original exception from prepare, bind or step.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The argument order differs from the main constructor (timestamp last, no kind), and kind is
     * fixed at 4, the edit branch.
     */
    public MessageUpdater(String value, String detail, String senderId, String msgId, long timestamp) {
        this.kind = 4;
        this.value = value;
        this.detail = detail;
        this.timestamp = timestamp;
        this.senderId = senderId;
        this.msgId = msgId;
    }

    // Rethrows any throwable, checked or not, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
