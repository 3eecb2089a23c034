/*
 * Holds four Function1 bodies picked by kind, sharing pageIndex as an int and payload as an object
 * whose type depends on kind. Kind 0 writes an accessibility description for a page control, and
 * kind 1 reads one page of sent messages for a conversation from SQLite. The default inserts the
 * payload collection into the list argument. Both constructors set the same three fields and
 * differ only in parameter order.
 */
package app.ui4;

import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import app.sync4.MessageEntity;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class MessageQueryLambda implements Function1 {
    /**
     * Any value other than 0, 1 or 2 selects the list-insert body.
     */
    public final int kind;
    public final int pageIndex;
    public final Object payload;

    public MessageQueryLambda(int pageIndex, Object payload, int kind) {
        this.kind = kind;
        this.pageIndex = pageIndex;
        this.payload = payload;
    }

    /**
     * Sets the same fields as the constructor above with payload first; Java picks the overload
     * from the static argument types.
     */
    public MessageQueryLambda(Object payload, int pageIndex, int kind) {
        this.kind = kind;
        this.payload = payload;
        this.pageIndex = pageIndex;
    }

    @Override
    public final Object invoke(Object obj) {
        int index = this.pageIndex;
        switch (this.kind) {
            case 0:
                MutableIntState currentPage = (MutableIntState) this.payload;
                SemanticsPropertyReceiver semanticsScope = (SemanticsPropertyReceiver) obj;
                // The first number is the state's current value and the second is pageIndex, read
                // each time the semantics block runs.
                SemanticsPropertiesKt.setContentDescription(semanticsScope, "صفحة " + currentPage.getIntValue() + " من " + index + " — انتقال إلى صفحة");
                return Unit.INSTANCE;
            case 1:
                String str = (String) this.payload;
                SQLiteConnection sqlConnection = (SQLiteConnection) obj;
                // pageIndex is a row offset, not a page number: with LIMIT 500, offsets 0, 500 and
                // 1000 give rows 1-500, 501-1000 and 1001-1500. Ties on created_at_ms are broken
                // by sender_id, then msg_id, to keep the order stable between calls.
                final String sql = "SELECT * FROM messages WHERE conversation_id = ? AND status = 'sent' ORDER BY created_at_ms ASC, sender_id ASC, msg_id ASC LIMIT ? OFFSET ?";
                final SQLiteStatement prepare = sqlConnection.prepare(sql);
                try {
                    // Bind positions are 1-based and follow the order of the ? marks: conversation
                    // id, limit, offset.
                    prepare.bindText(1, str);
                    prepare.bindLong(2, 500);
                    prepare.bindLong(3, index);
                    // Column positions are looked up once before stepping; a missing column throws
                    // here, and the finally block still closes the statement.
                    final int columnIndexOrThrow = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "sender_id");
                    final int columnIndexOrThrow2 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "msg_id");
                    final int columnIndexOrThrow3 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "conversation_id");
                    final int columnIndexOrThrow4 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "legacy_id");
                    final int columnIndexOrThrow5 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "body");
                    final int columnIndexOrThrow6 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "kind");
                    final int columnIndexOrThrow7 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "meta");
                    final int columnIndexOrThrow8 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "created_at");
                    final int columnIndexOrThrow9 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "created_at_ms");
                    final int columnIndexOrThrow10 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "accepted_at_ms");
                    final int columnIndexOrThrow11 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "deleted");
                    final int columnIndexOrThrow12 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "edited");
                    final int columnIndexOrThrow13 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "edited_at_ms");
                    final int columnIndexOrThrow14 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "reply_sender_id");
                    final int columnIndexOrThrow15 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "reply_msg_id");
                    final int columnIndexOrThrow16 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "reply_legacy_id");
                    final int columnIndexOrThrow17 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "status");
                    final int columnIndexOrThrow18 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "origin");
                    ArrayList arrayList = new ArrayList();
                    // Each step reads one row. Nullable columns become null through isNull, and
                    // deleted and edited turn any nonzero integer into true. A query with no rows
                    // yields an empty list.
                    while (prepare.step()) {
                        arrayList.add(new MessageEntity(prepare.getText(columnIndexOrThrow), prepare.getText(columnIndexOrThrow2), prepare.getText(columnIndexOrThrow3), prepare.isNull(columnIndexOrThrow4) ? null : prepare.getText(columnIndexOrThrow4), prepare.getText(columnIndexOrThrow5), prepare.getText(columnIndexOrThrow6), prepare.isNull(columnIndexOrThrow7) ? null : prepare.getText(columnIndexOrThrow7), prepare.getText(columnIndexOrThrow8), prepare.getLong(columnIndexOrThrow9), prepare.isNull(columnIndexOrThrow10) ? null : Long.valueOf(prepare.getLong(columnIndexOrThrow10)), ((int) prepare.getLong(columnIndexOrThrow11)) != 0, ((int) prepare.getLong(columnIndexOrThrow12)) != 0, prepare.isNull(columnIndexOrThrow13) ? null : Long.valueOf(prepare.getLong(columnIndexOrThrow13)), prepare.isNull(columnIndexOrThrow14) ? null : prepare.getText(columnIndexOrThrow14), prepare.isNull(columnIndexOrThrow15) ? null : prepare.getText(columnIndexOrThrow15), prepare.isNull(columnIndexOrThrow16) ? null : prepare.getText(columnIndexOrThrow16), prepare.getText(columnIndexOrThrow17), prepare.getText(columnIndexOrThrow18)));
                    }
                    return arrayList;
                } finally {
                    // Closing in finally frees the statement on both return and exception.
                    prepare.close();
                }
            case 2:
                // A lazy list's prefetch of the next items (Compose's own), which no file builds
                // and Compose carries itself.
                throw new IllegalStateException("MessageQueryLambda kind 2 is built by nothing");
            default:
                Collection collection = (Collection) this.payload;
                // Inserts the payload at pageIndex and returns whether the list changed. For
                // example, index 0 prepends, an index equal to the size appends, and an index
                // beyond the size throws IndexOutOfBoundsException.
                return Boolean.valueOf(((List) obj).addAll(index, collection));
        }
    }
}
