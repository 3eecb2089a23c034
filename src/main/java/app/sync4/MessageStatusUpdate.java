/*
 * Binds three stored strings into one of several UPDATE statements picked by kind and, when
 * invoked with a connection, returns the changed-row count from
 * SQLiteConnectionUtil.getTotalChangedRows. What each field means depends on the kind: value,
 * senderId and msgId are simply the first, second and third bind values, except in kind 7. Several
 * kinds share SQL text: kind 0 and every kind outside 1 to 7 run the same conversations update,
 * kinds 2 and 6 rename msg_id, and kinds 4 and 5 set status. Every branch closes its statement in
 * finally, so a failing bind or step does not leave it open.
 */
package app.sync4;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import androidx.room.util.SQLiteConnectionUtil;


/**
 * Runs one of several UPDATE statements, chosen by {@code kind}, and returns the number of changed rows.
 */
public final class MessageStatusUpdate implements Function1 {
    public final int kind;
    /**
     * First bind value in every kind. Kind 7 also binds it as the fourth value, the conversation
     * id of the outer WHERE.
     */
    public final String value;
    /**
     * Second bind value: the sender id in kinds 1 to 6 and the excluded sender in kind 7. In kind
     * 0 and the default branch it becomes the new peer_read_up_to, and there null is allowed.
     */
    public final String senderId;
    /**
     * Third bind value: the message id in kinds 1 to 6, the legacy_id lower bound in kind 7, and
     * the conversation id in kind 0 and the default branch.
     */
    public final String msgId;

    public MessageStatusUpdate(int kind, String value, String senderId, String msgId) {
        this.kind = kind;
        this.value = value;
        this.senderId = senderId;
        this.msgId = msgId;
    }

    @Override
    public final Object invoke(Object obj) {
        SQLiteConnection connection = (SQLiteConnection) obj;
        switch (this.kind) {
            case 0: {
                Intrinsics.checkNotNullParameter(connection, "_connection");
                SQLiteStatement statement = connection.prepare("UPDATE conversations SET peer_delivered_up_to = ?, peer_read_up_to = ? WHERE id = ?");
                try {
                    // Null is bound as SQL NULL, so this kind can clear peer_delivered_up_to. The
                    // same applies to peer_read_up_to just below.
                    if (this.value == null) {
                        statement.bindNull(1);
                    } else {
                        statement.bindText(1, this.value);
                    }
                    if (this.senderId == null) {
                        statement.bindNull(2);
                    } else {
                        statement.bindText(2, this.senderId);
                    }
                    statement.bindText(3, this.msgId);
                    statement.step();
                    // Counts the rows this update matched. That is 1 for an existing conversation
                    // id even when the stored values were already equal, and 0 when no row has
                    // that id.
                    return SQLiteConnectionUtil.getTotalChangedRows(connection);
                } finally {
                    statement.close();
                }
            }
            case 1: {
                Intrinsics.checkNotNullParameter(connection, "_connection");
                // Changes the state of the media_downloads row for one sender and message, and
                // returns 0 when no such row exists.
                SQLiteStatement statement = connection.prepare("UPDATE media_downloads SET state = ? WHERE sender_id = ? AND msg_id = ?");
                try {
                    statement.bindText(1, this.value);
                    statement.bindText(2, this.senderId);
                    statement.bindText(3, this.msgId);
                    statement.step();
                    return SQLiteConnectionUtil.getTotalChangedRows(connection);
                } finally {
                    statement.close();
                }
            }
            case 2: {
                Intrinsics.checkNotNullParameter(connection, "_connection");
                // Finds the sender's message by its current msg_id, taken from msgId, and gives it
                // the new msg_id from value.
                SQLiteStatement statement = connection.prepare("UPDATE messages SET msg_id = ? WHERE sender_id = ? AND msg_id = ?");
                try {
                    statement.bindText(1, this.value);
                    statement.bindText(2, this.senderId);
                    statement.bindText(3, this.msgId);
                    statement.step();
                    return SQLiteConnectionUtil.getTotalChangedRows(connection);
                } finally {
                    statement.close();
                }
            }
            case 3: {
                Intrinsics.checkNotNullParameter(connection, "_connection");
                // Sets status to the fixed 'sent' and stores value as legacy_id in the same
                // statement.
                SQLiteStatement statement = connection.prepare("UPDATE messages SET status = 'sent', legacy_id = ? WHERE sender_id = ? AND msg_id = ?");
                try {
                    statement.bindText(1, this.value);
                    statement.bindText(2, this.senderId);
                    statement.bindText(3, this.msgId);
                    statement.step();
                    return SQLiteConnectionUtil.getTotalChangedRows(connection);
                } finally {
                    statement.close();
                }
            }
            case 4: {
                Intrinsics.checkNotNullParameter(connection, "_connection");
                // Status comes from value here, unlike kind 3 where it is fixed.
                SQLiteStatement statement = connection.prepare("UPDATE messages SET status = ? WHERE sender_id = ? AND msg_id = ?");
                try {
                    statement.bindText(1, this.value);
                    statement.bindText(2, this.senderId);
                    statement.bindText(3, this.msgId);
                    statement.step();
                    return SQLiteConnectionUtil.getTotalChangedRows(connection);
                } finally {
                    statement.close();
                }
            }
            case 5: {
                Intrinsics.checkNotNullParameter(connection, "_connection");
                SQLiteStatement statement = connection.prepare("UPDATE messages SET status = ? WHERE sender_id = ? AND msg_id = ?");
                try {
                    statement.bindText(1, this.value);
                    statement.bindText(2, this.senderId);
                    statement.bindText(3, this.msgId);
                    statement.step();
                    return SQLiteConnectionUtil.getTotalChangedRows(connection);
                } finally {
                    statement.close();
                }
            }
            case 6: {
                Intrinsics.checkNotNullParameter(connection, "_connection");
                SQLiteStatement statement = connection.prepare("UPDATE messages SET msg_id = ? WHERE sender_id = ? AND msg_id = ?");
                try {
                    statement.bindText(1, this.value);
                    statement.bindText(2, this.senderId);
                    statement.bindText(3, this.msgId);
                    statement.step();
                    return SQLiteConnectionUtil.getTotalChangedRows(connection);
                } finally {
                    statement.close();
                }
            }
            case 7: {
                Intrinsics.checkNotNullParameter(connection, "_connection");
                // The subquery counts the messages of conversation value that are not from
                // senderId, not deleted, and have a legacy_id greater than msgId. It stores that
                // count as unread on the same conversation. For example, value c1, senderId me and
                // msgId m5 give unread equal to the number of rows of c1 from other senders with
                // legacy_id > m5. The result is 1 whenever c1 exists, even if the count did not
                // change.
                SQLiteStatement statement = connection.prepare("UPDATE conversations SET unread = (SELECT COUNT(*) FROM messages WHERE conversation_id = ? AND sender_id != ? AND deleted = 0 AND legacy_id IS NOT NULL AND legacy_id > ?) WHERE id = ?");
                try {
                    statement.bindText(1, this.value);
                    statement.bindText(2, this.senderId);
                    statement.bindText(3, this.msgId);
                    statement.bindText(4, this.value);
                    statement.step();
                    return SQLiteConnectionUtil.getTotalChangedRows(connection);
                } finally {
                    statement.close();
                }
            }
            default: {
                Intrinsics.checkNotNullParameter(connection, "_connection");
                // Same statement and bindings as kind 0, so any kind not listed above behaves like
                // kind 0.
                SQLiteStatement statement = connection.prepare("UPDATE conversations SET peer_delivered_up_to = ?, peer_read_up_to = ? WHERE id = ?");
                try {
                    if (this.value == null) {
                        statement.bindNull(1);
                    } else {
                        statement.bindText(1, this.value);
                    }
                    if (this.senderId == null) {
                        statement.bindNull(2);
                    } else {
                        statement.bindText(2, this.senderId);
                    }
                    statement.bindText(3, this.msgId);
                    statement.step();
                    return SQLiteConnectionUtil.getTotalChangedRows(connection);
                } finally {
                    statement.close();
                }
            }
        }
    }
}
