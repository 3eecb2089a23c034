package app.sync4;

import androidx.room.util.SQLiteConnectionUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * The media outbox's trimBytes: when a sent message takes the server's later time (end), the
 * sender's messages in that conversation that are still unsent and were created from start up to
 * end move to end, so they keep sorting after it. Returns the number of rows changed.
 */
public final class PendingTimeShift implements Function1<Object, Object> {
    public final long end;
    public final long start;
    public final String senderId;
    public final String conversationId;

    public PendingTimeShift(long end, long start, String senderId, String conversationId) {
        this.end = end;
        this.start = start;
        this.senderId = senderId;
        this.conversationId = conversationId;
    }

    @Override
    public final Object invoke(Object obj) {
        SQLiteConnection connection = (SQLiteConnection) obj;
        Intrinsics.checkNotNullParameter(connection, "_connection");
        SQLiteStatement statement = connection.prepare("UPDATE messages SET created_at_ms = ? WHERE sender_id = ? AND conversation_id = ? AND status != 'sent' AND created_at_ms >= ? AND created_at_ms < ?");
        try {
            statement.bindLong(1, this.end);
            statement.bindText(2, this.senderId);
            statement.bindText(3, this.conversationId);
            statement.bindLong(4, this.start);
            statement.bindLong(5, this.end);
            statement.step();
            return SQLiteConnectionUtil.getTotalChangedRows(connection);
        } finally {
            statement.close();
        }
    }
}
