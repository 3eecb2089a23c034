package app.sync4;

import java.util.ArrayList;
import p9.a_2;
import p9.c_2;
import kotlin.jvm.internal.Intrinsics;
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
        a_2 connection = (a_2) obj;
        Intrinsics.checkNotNullParameter(connection, "_connection");
        // Only voice messages with status 'sent' and a non-null legacy_id qualify. The time bound
        // is inclusive, so createdAtMs 5000 keeps a message created at 5000.
        c_2 statement = connection.y0("SELECT * FROM messages WHERE sender_id = ? AND conversation_id = ? AND kind = 'voice' AND status = 'sent' AND legacy_id IS NOT NULL AND created_at_ms >= ?");
        try {
            statement.D(1, this.$senderId);
            statement.D(2, this.$threadId);
            statement.d(3, this.$createdAtMs);
            // Column positions are looked up by name once, before the row loop, so the column
            // order of SELECT * does not matter.
            int senderIdColumn = r3.c_2.L(statement, "sender_id");
            int msgIdColumn = r3.c_2.L(statement, "msg_id");
            int conversationIdColumn = r3.c_2.L(statement, "conversation_id");
            int legacyIdColumn = r3.c_2.L(statement, "legacy_id");
            int bodyColumn = r3.c_2.L(statement, "body");
            int kindColumn = r3.c_2.L(statement, "kind");
            int metaColumn = r3.c_2.L(statement, "meta");
            int createdAtColumn = r3.c_2.L(statement, "created_at");
            int createdAtMsColumn = r3.c_2.L(statement, "created_at_ms");
            int acceptedAtMsColumn = r3.c_2.L(statement, "accepted_at_ms");
            int deletedColumn = r3.c_2.L(statement, "deleted");
            int editedColumn = r3.c_2.L(statement, "edited");
            int editedAtMsColumn = r3.c_2.L(statement, "edited_at_ms");
            int replySenderIdColumn = r3.c_2.L(statement, "reply_sender_id");
            int replyMsgIdColumn = r3.c_2.L(statement, "reply_msg_id");
            int replyLegacyIdColumn = r3.c_2.L(statement, "reply_legacy_id");
            int statusColumn = r3.c_2.L(statement, "status");
            int originColumn = r3.c_2.L(statement, "origin");
            ArrayList<MessageEntity> arrayList = new ArrayList<>();
            // Each qualifying row becomes one MessageEntity. With no rows the result is an empty
            // list, never null.
            while (statement.t0()) {
                String senderId = statement.Z(senderIdColumn);
                String msgId = statement.Z(msgIdColumn);
                String conversationId = statement.Z(conversationIdColumn);
                // Nullable columns are checked with isNull first and map to null. The other
                // columns are read without a check.
                String legacyId = statement.isNull(legacyIdColumn) ? null : statement.Z(legacyIdColumn);
                String body = statement.Z(bodyColumn);
                String kind = statement.Z(kindColumn);
                String meta = statement.isNull(metaColumn) ? null : statement.Z(metaColumn);
                String createdAt = statement.Z(createdAtColumn);
                long createdAtMs = statement.getLong(createdAtMsColumn);
                Long acceptedAtMs = statement.isNull(acceptedAtMsColumn) ? null : Long.valueOf(statement.getLong(acceptedAtMsColumn));
                // deleted and edited are stored as integers, and any nonzero value reads as true.
                boolean deleted = ((int) statement.getLong(deletedColumn)) != 0;
                boolean edited = ((int) statement.getLong(editedColumn)) != 0;
                Long editedAtMs = statement.isNull(editedAtMsColumn) ? null : Long.valueOf(statement.getLong(editedAtMsColumn));
                String replySenderId = statement.isNull(replySenderIdColumn) ? null : statement.Z(replySenderIdColumn);
                String replyMsgId = statement.isNull(replyMsgIdColumn) ? null : statement.Z(replyMsgIdColumn);
                String replyLegacyId = statement.isNull(replyLegacyIdColumn) ? null : statement.Z(replyLegacyIdColumn);
                String status = statement.Z(statusColumn);
                String origin = statement.Z(originColumn);
                arrayList.add(new MessageEntity(senderId, msgId, conversationId, legacyId, body, kind, meta, createdAt, createdAtMs, acceptedAtMs, deleted, edited, editedAtMs, replySenderId, replyMsgId, replyLegacyId, status, origin));
            }
            return arrayList;
        } finally {
            // This runs even when reading a row throws, so the statement is always closed.
            statement.close();
        }
    }
}
