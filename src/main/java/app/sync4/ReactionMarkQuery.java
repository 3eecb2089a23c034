/*
 * Runs lookups and deletes on the reaction_marks table, keyed by the four fields held here:
 * referenced sender id, referenced message id, reactor id and emoji. invoke takes a
 * SQLiteConnection. Variant 1 deletes the matching rows and returns the changed-row count. Any
 * other variant selects the first matching row and maps it to a ReactionMarkEntity, or returns
 * null when none matches. Every case binds the four fields in the same order and closes its
 * statement in a finally block, whether the step succeeds or throws.
 */
package app.sync4;

import androidx.room.util.SQLiteConnectionUtil;
import androidx.room.util.SQLiteStatementUtil;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ReactionMarkQuery implements Function1 {
    /**
     * Chooses the case: 1 deletes, and every other value, negatives included, selects.
     */
    public final int variant;
    /**
     * The four key fields are bound as placeholders 1 to 4 in declaration order, which is the
     * column order of each WHERE clause.
     */
    public final String refSenderId;
    public final String refMsgId;
    public final String reactorId;
    public final String emoji;

    public ReactionMarkQuery(int variant, String refSenderId, String refMsgId, String reactorId, String emoji) {
        this.variant = variant;
        this.refSenderId = refSenderId;
        this.refMsgId = refMsgId;
        this.reactorId = reactorId;
        this.emoji = emoji;
    }

    @Override
    public final Object invoke(Object obj) {
        boolean active;
        switch (this.variant) {
            case 0:
                String senderId = this.refSenderId;
                String messageId = this.refMsgId;
                String reactor = this.reactorId;
                String reaction = this.emoji;
                SQLiteConnection _connection = (SQLiteConnection) obj;
                // A null connection is rejected before any statement is prepared.
                Intrinsics.checkNotNullParameter(_connection, "_connection");
                SQLiteStatement statement = _connection.prepare("SELECT * FROM reaction_marks WHERE ref_sender_id = ? AND ref_msg_id = ? AND reactor_id = ? AND emoji = ?");
                try {
                    statement.bindText(1, senderId);
                    statement.bindText(2, messageId);
                    statement.bindText(3, reactor);
                    statement.bindText(4, reaction);
                    // Column positions are looked up by name in the SELECT * result, so the
                    // table's column order does not shift the reads. A missing column throws
                    // rather than reading the wrong one.
                    int senderIdColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "ref_sender_id");
                    int messageIdColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "ref_msg_id");
                    int reactorIdColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "reactor_id");
                    int emojiColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "emoji");
                    int atMsColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "at_ms");
                    int eventIdColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "event_id");
                    int activeColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "active");
                    ReactionMarkEntity reactionMarkEntity = null;
                    // Only the first row is read, and any further matches are ignored. When no row
                    // matches, the result stays null.
                    if (statement.step()) {
                        // active is stored as an integer and read as a boolean: 0 gives false, and
                        // any other value, such as 1, gives true.
                        reactionMarkEntity = new ReactionMarkEntity(statement.getText(senderIdColumn), statement.getText(messageIdColumn), statement.getText(reactorIdColumn), statement.getText(emojiColumn), statement.getLong(atMsColumn), statement.getText(eventIdColumn), ((int) statement.getLong(activeColumn)) != 0);
                    }
                    return reactionMarkEntity;
                } finally {
                    // Closing in finally releases the statement even when a bind, lookup or read
                    // throws.
                    statement.close();
                }
            case 1:
                String senderId2 = this.refSenderId;
                String messageId2 = this.refMsgId;
                String reactor2 = this.reactorId;
                String reaction2 = this.emoji;
                SQLiteConnection _connection2 = (SQLiteConnection) obj;
                Intrinsics.checkNotNullParameter(_connection2, "_connection");
                SQLiteStatement statement2 = _connection2.prepare("DELETE FROM reaction_marks WHERE ref_sender_id = ? AND ref_msg_id = ? AND reactor_id = ? AND emoji = ?");
                try {
                    statement2.bindText(1, senderId2);
                    statement2.bindText(2, messageId2);
                    statement2.bindText(3, reactor2);
                    statement2.bindText(4, reaction2);
                    statement2.step();
                    // The count is read right after the step on the same connection, so it
                    // reflects this DELETE: 0 when no mark matched, and 1 when a single mark was
                    // removed.
                    return Integer.valueOf(SQLiteConnectionUtil.getTotalChangedRows(_connection2));
                } finally {
                    statement2.close();
                }
            // Runs the same SELECT as case 0 with the same null-on-no-row result, reading each
            // column into a local before building the entity.
            default:
                String senderId3 = this.refSenderId;
                String messageId3 = this.refMsgId;
                String reactor3 = this.reactorId;
                String reaction3 = this.emoji;
                SQLiteConnection _connection3 = (SQLiteConnection) obj;
                Intrinsics.checkNotNullParameter(_connection3, "_connection");
                SQLiteStatement statement3 = _connection3.prepare("SELECT * FROM reaction_marks WHERE ref_sender_id = ? AND ref_msg_id = ? AND reactor_id = ? AND emoji = ?");
                try {
                    statement3.bindText(1, senderId3);
                    statement3.bindText(2, messageId3);
                    statement3.bindText(3, reactor3);
                    statement3.bindText(4, reaction3);
                    int senderIdColumn2 = SQLiteStatementUtil.getColumnIndexOrThrow(statement3, "ref_sender_id");
                    int messageIdColumn2 = SQLiteStatementUtil.getColumnIndexOrThrow(statement3, "ref_msg_id");
                    int reactorIdColumn2 = SQLiteStatementUtil.getColumnIndexOrThrow(statement3, "reactor_id");
                    int emojiColumn2 = SQLiteStatementUtil.getColumnIndexOrThrow(statement3, "emoji");
                    int atMsColumn2 = SQLiteStatementUtil.getColumnIndexOrThrow(statement3, "at_ms");
                    int eventIdColumn2 = SQLiteStatementUtil.getColumnIndexOrThrow(statement3, "event_id");
                    int activeColumn2 = SQLiteStatementUtil.getColumnIndexOrThrow(statement3, "active");
                    ReactionMarkEntity reactionMarkEntity2 = null;
                    if (statement3.step()) {
                        String rowSenderId = statement3.getText(senderIdColumn2);
                        String rowMessageId = statement3.getText(messageIdColumn2);
                        String rowReactorId = statement3.getText(reactorIdColumn2);
                        String rowEmoji = statement3.getText(emojiColumn2);
                        long atMs = statement3.getLong(atMsColumn2);
                        String rowEventId = statement3.getText(eventIdColumn2);
                        // Same integer-to-boolean rule as case 0: only 0 reads as false.
                        if (((int) statement3.getLong(activeColumn2)) == 0) {
                            active = false;
                        } else {
                            active = true;
                        }
                        reactionMarkEntity2 = new ReactionMarkEntity(rowSenderId, rowMessageId, rowReactorId, rowEmoji, atMs, rowEventId, active);
                    }
                    return reactionMarkEntity2;
                } finally {
                    statement3.close();
                }
        }
    }
}
