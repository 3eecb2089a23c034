/*
 * Binds a fixed deleted-message text as the preview of one row, keyed by conversationId, and
 * returns the changed-row count. Kind 0 and every kind other than 1 and 2 update chat_groups,
 * while kinds 1 and 2 update conversations with the same SQL. The last_message_at_ms <= condition
 * keeps a newer message's preview from being overwritten. For example, with lastMessageAtMs 5000,
 * a row whose last message is at 4000 or 5000 gets the text, while a row at 6000 is left unchanged
 * and 0 is returned.
 */
package app.sync4;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import androidx.room.util.SQLiteConnectionUtil;


/**
 * Replaces the preview of a chat group or conversation with the deleted-message text
 * when its last message is not newer than the given time; returns the number of changed rows.
 */
public final class PreviewClearStatement implements Function1 {
    public final int kind;
    /**
     * Used as a chat group id in kind 0 and the default branch, and as a conversation id in kinds
     * 1 and 2.
     */
    public final String conversationId;
    public final long lastMessageAtMs;

    /**
     * The argument order differs from the field order: time first, then id, then kind.
     */
    public PreviewClearStatement(long lastMessageAtMs, String conversationId, int kind) {
        this.kind = kind;
        this.conversationId = conversationId;
        this.lastMessageAtMs = lastMessageAtMs;
    }

    @Override
    public final Object invoke(Object it) {
        SQLiteConnection connection = (SQLiteConnection) it;
        switch (this.kind) {
            case 0: {
                Intrinsics.checkNotNullParameter(connection, "_connection");
                // Returns 0 when no chat group has this id or its last message is newer. The
                // statement is closed in finally even if binding or stepping throws.
                SQLiteStatement statement = connection.prepare("UPDATE chat_groups SET preview = ? WHERE id = ? AND last_message_at_ms <= ?");
                try {
                    statement.bindText(1, "حُذفت هذه الرسالة");
                    statement.bindText(2, this.conversationId);
                    statement.bindLong(3, this.lastMessageAtMs);
                    statement.step();
                    return SQLiteConnectionUtil.getTotalChangedRows(connection);
                } finally {
                    statement.close();
                }
            }
            case 1: {
                Intrinsics.checkNotNullParameter(connection, "_connection");
                // Same statement and bindings as kind 2, applied to the conversations table.
                SQLiteStatement statement = connection.prepare("UPDATE conversations SET preview = ? WHERE id = ? AND last_message_at_ms <= ?");
                try {
                    statement.bindText(1, "حُذفت هذه الرسالة");
                    statement.bindText(2, this.conversationId);
                    statement.bindLong(3, this.lastMessageAtMs);
                    statement.step();
                    return SQLiteConnectionUtil.getTotalChangedRows(connection);
                } finally {
                    statement.close();
                }
            }
            case 2: {
                Intrinsics.checkNotNullParameter(connection, "_connection");
                SQLiteStatement statement = connection.prepare("UPDATE conversations SET preview = ? WHERE id = ? AND last_message_at_ms <= ?");
                try {
                    statement.bindText(1, "حُذفت هذه الرسالة");
                    statement.bindText(2, this.conversationId);
                    statement.bindLong(3, this.lastMessageAtMs);
                    statement.step();
                    return SQLiteConnectionUtil.getTotalChangedRows(connection);
                } finally {
                    statement.close();
                }
            }
            default: {
                Intrinsics.checkNotNullParameter(connection, "_connection");
                // Same as kind 0, so any unlisted kind falls back to chat_groups.
                SQLiteStatement statement = connection.prepare("UPDATE chat_groups SET preview = ? WHERE id = ? AND last_message_at_ms <= ?");
                try {
                    statement.bindText(1, "حُذفت هذه الرسالة");
                    statement.bindText(2, this.conversationId);
                    statement.bindLong(3, this.lastMessageAtMs);
                    statement.step();
                    return SQLiteConnectionUtil.getTotalChangedRows(connection);
                } finally {
                    statement.close();
                }
            }
        }
    }
}
