/*
 * Writes a new last-message preview, time and mine flag onto one conversation row through a
 * prepared UPDATE on the connection passed to invoke, and returns the changed-row count as an
 * Integer. The timestamp guard keeps an older message from overwriting a newer preview.
 */
package app.sync4;

import androidx.room.util.SQLiteConnectionUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Updates a conversation's preview; text is the conversation id. (The minifier merged a Compose
 * text-menu lambda into this class as variant 1; Compose carries that itself.)
 */
public final class PreviewUpdateAction implements Function1 {
    public final int variant;
    public final Object primary;
    public final CharSequence text;
    public final long timestamp;
    public final boolean flag;
    public final Object secondary;

    /**
     * Sets variant to 0; invoke has only a default branch, so every instance runs the update.
     */
    public PreviewUpdateAction(long timestamp, String preview, String lastMessageAt, String conversationId, boolean mine) {
        this.variant = 0;
        this.primary = preview;
        this.secondary = lastMessageAt;
        this.timestamp = timestamp;
        this.flag = mine;
        this.text = conversationId;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            switch (variant) {
                default: {
                    SQLiteConnection conn = (SQLiteConnection) obj;
                    Intrinsics.checkNotNullParameter(conn, "_connection");
                    // last_message_at_ms <= ? applies the change only when the new timestamp is
                    // not older than the stored one: stored 2000 with timestamp 1500 leaves the
                    // row alone, while 2000 again overwrites it.
                    SQLiteStatement s0 = conn.prepare("UPDATE conversations SET preview = ?, last_message_at = ?, last_message_at_ms = ?, last_message_mine = ? WHERE id = ? AND last_message_at_ms <= ?");
                    try {
                        s0.bindText(1, (String) primary);
                        s0.bindText(2, (String) secondary);
                        s0.bindLong(3, timestamp);
                        // SQLite has no boolean type, so mine is stored as 1 or 0.
                        s0.bindLong(4, flag ? 1 : 0);
                        s0.bindText(5, (String) text);
                        s0.bindLong(6, timestamp);
                        s0.step();
                        return Integer.valueOf(SQLiteConnectionUtil.getTotalChangedRows(conn));
                    } finally {
                        // Closing in finally releases the statement even when a bind or step
                        // throws.
                        s0.close();
                    }
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions from the calls above without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
