/*
 * Reads matching message rows from a connection into MessageEntity objects. The query keeps rows
 * of one sender and conversation whose kind is voice, whose status is sent, whose legacy_id is
 * set, and whose created_at_ms is at least the given time. With $createdAtMs 1000, a row at 1000
 * is included and a row at 999 is not. Column indexes are looked up by name once, each row is then
 * read into a new entity, and the statement is closed in finally whether or not reading fails.
 * There is no ORDER BY, so rows come in whatever order SQLite returns them.
 */
package app.sync4;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import java.util.ArrayList;
import kotlin.jvm.functions.Function1;


/**
 * Loads the sent voice messages of a sender in a conversation created at or after the given time.
 */
public final class VoiceMessageQuery implements Function1 {
    public final String $senderId;
    public final String $threadId;
    public final long $createdAtMs;

    public VoiceMessageQuery(String senderId, String threadId, long createdAtMs) {
        this.$senderId = senderId;
        this.$threadId = threadId;
        this.$createdAtMs = createdAtMs;
    }

    @Override
    public final Object invoke(Object obj) {
        SQLiteConnection connection = (SQLiteConnection) obj;
        Intrinsics.checkNotNullParameter(connection, "_connection");
        SQLiteStatement statement = connection.prepare("SELECT * FROM messages WHERE sender_id = ? AND conversation_id = ? AND kind = 'voice' AND status = 'sent' AND legacy_id IS NOT NULL AND created_at_ms >= ?");
        try {
            statement.bindText(1, this.$senderId);
            statement.bindText(2, this.$threadId);
            statement.bindLong(3, this.$createdAtMs);
            // Each lookup throws if the column is absent from the result, so a schema missing one
            // of these columns fails before any row is read.
            int senderIdColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "sender_id");
            int msgIdColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "msg_id");
            int conversationIdColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "conversation_id");
            int legacyIdColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "legacy_id");
            int bodyColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "body");
            int kindColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "kind");
            int metaColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "meta");
            int createdAtColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "created_at");
            int createdAtMsColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "created_at_ms");
            int acceptedAtMsColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "accepted_at_ms");
            int deletedColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "deleted");
            int editedColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "edited");
            int editedAtMsColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "edited_at_ms");
            int replySenderIdColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "reply_sender_id");
            int replyMsgIdColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "reply_msg_id");
            int replyLegacyIdColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "reply_legacy_id");
            int statusColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "status");
            int originColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "origin");
            // Gets one entity per row, and is returned empty rather than null when nothing
            // matches.
            ArrayList<MessageEntity> arrayList = new ArrayList<>();
            while (statement.step()) {
                String senderId = statement.getText(senderIdColumn);
                String msgId = statement.getText(msgIdColumn);
                String conversationId = statement.getText(conversationIdColumn);
                // Nullable columns are checked with isNull first and become null; the other
                // columns are read directly.
                String legacyId = statement.isNull(legacyIdColumn) ? null : statement.getText(legacyIdColumn);
                String body = statement.getText(bodyColumn);
                String kind = statement.getText(kindColumn);
                String meta = statement.isNull(metaColumn) ? null : statement.getText(metaColumn);
                String createdAt = statement.getText(createdAtColumn);
                long createdAtMs = statement.getLong(createdAtMsColumn);
                // Boxed so that a NULL accepted time stays distinct from 0.
                Long acceptedAtMs = statement.isNull(acceptedAtMsColumn) ? null : Long.valueOf(statement.getLong(acceptedAtMsColumn));
                // Stored integers become booleans: any nonzero value reads as true, and 0 reads as
                // false.
                boolean deleted = ((int) statement.getLong(deletedColumn)) != 0;
                boolean edited = ((int) statement.getLong(editedColumn)) != 0;
                Long editedAtMs = statement.isNull(editedAtMsColumn) ? null : Long.valueOf(statement.getLong(editedAtMsColumn));
                String replySenderId = statement.isNull(replySenderIdColumn) ? null : statement.getText(replySenderIdColumn);
                String replyMsgId = statement.isNull(replyMsgIdColumn) ? null : statement.getText(replyMsgIdColumn);
                String replyLegacyId = statement.isNull(replyLegacyIdColumn) ? null : statement.getText(replyLegacyIdColumn);
                String status = statement.getText(statusColumn);
                String origin = statement.getText(originColumn);
                // The constructor takes the eighteen values in the same order as they are read
                // above.
                arrayList.add(new MessageEntity(senderId, msgId, conversationId, legacyId, body, kind, meta, createdAt, createdAtMs, acceptedAtMs, deleted, edited, editedAtMs, replySenderId, replyMsgId, replyLegacyId, status, origin));
            }
            return arrayList;
        } finally {
            statement.close();
        }
    }
}
