package app.sync4;

import android.content.Context;
import android.content.pm.ResolveInfo;
import androidx.room.util.SQLiteConnectionUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import b2.ConnectionHandle;
import k4.BoolBoxing;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import z1.PreviewNotifier;

/**
 * variant selects the behaviour. Variant 0 updates a conversation's preview; any other value
 * passes the fields to PreviewNotifier.shared. The shared fields hold different things per
 * variant; for example, text is the conversation id in variant 0.
 */
public final class PreviewUpdateAction implements Function1 {
    public final int variant;
    public final Object primary;
    public final CharSequence text;
    public final long timestamp;
    public final boolean flag;
    public final Object secondary;

    public PreviewUpdateAction(long timestamp, String preview, String lastMessageAt, String conversationId, boolean mine) {
        this.variant = 0;
        this.primary = preview;
        this.secondary = lastMessageAt;
        this.timestamp = timestamp;
        this.flag = mine;
        this.text = conversationId;
    }

    public PreviewUpdateAction(Context context, ResolveInfo resolveInfo, boolean flag, CharSequence label, long value) {
        this.variant = 1;
        this.primary = context;
        this.secondary = resolveInfo;
        this.flag = flag;
        this.text = label;
        this.timestamp = value;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            switch (variant) {
                case 0: {
                    SQLiteConnection conn = (SQLiteConnection) obj;
                    Intrinsics.checkNotNullParameter(conn, "_connection");
                    // The last_message_at_ms <= ? guard keeps an older message from overwriting a
                    // newer preview, while an equal timestamp still overwrites. If the stored row
                    // is newer or missing, nothing changes and the returned changed-row count is
                    // 0.
                    SQLiteStatement s0 = conn.prepare("UPDATE conversations SET preview = ?, last_message_at = ?, last_message_at_ms = ?, last_message_mine = ? WHERE id = ? AND last_message_at_ms <= ?");
                    try {
                        s0.bindText(1, (String) primary);
                        s0.bindText(2, (String) secondary);
                        s0.bindLong(3, timestamp);
                        s0.bindLong(4, flag ? 1 : 0);
                        s0.bindText(5, (String) text);
                        s0.bindLong(6, timestamp);
                        s0.step();
                        return Integer.valueOf(SQLiteConnectionUtil.getTotalChangedRows(conn));
                    } finally {
                        s0.close();
                    }
                }
                default: {
                    ConnectionHandle _token = (ConnectionHandle) obj;
                    PreviewNotifier notifier = PreviewNotifier.shared;
                    notifier.show((Context) primary, (ResolveInfo) secondary, flag, this.text, new BoolBoxing(timestamp));
                    _token.close();
                    return Unit.INSTANCE;
                }
            }
        } catch (Throwable thrown) {
            // The original exception propagates unchanged, so callers see its real type rather
            // than a wrapper.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions from the calls above without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
