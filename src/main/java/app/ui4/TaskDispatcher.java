/*
 * Runs one of two callbacks chosen by mode. Mode 0 handles a keyboard action by passing the
 * captured count, state and callback to PdfViewerUi.clampPageInput. Mode 3 reads one page of
 * searchable messages from SQLite into SearchRow objects. Any other mode does nothing, and the two
 * constructors differ only in whether count or argument comes second.
 */
package app.ui4;

import androidx.compose.foundation.text.KeyboardActionScope;
import androidx.compose.runtime.MutableState;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import app.sync4.SearchRow;
import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Single-argument callback whose body is chosen by mode. Mode 3 returns a list of rows; every
 * other mode returns the shared result object.
 * Modes 1, 2 and the default were Compose internals that nothing in the program calls, and
 * Compose carries them itself: the text field's scroll placement (horizontal and vertical) and a
 * recompose scope's clean-up of state reads it no longer observes.
 */
public final class TaskDispatcher implements Function1 {
    public final int mode;
    /**
     * Mode 0's callback, or mode 3's sender-id cursor.
     */
    public final Object target;
    /**
     * The number handed to clampPageInput in mode 0, or the row limit in mode 3.
     */
    public final int count;
    public final Object argument;

    public TaskDispatcher(Object target, int count, Object argument, int mode) {
        this.mode = mode;
        this.target = target;
        this.count = count;
        this.argument = argument;
    }

    @Override
    public final Object invoke(Object input) {
        switch (mode) {
            case 0: {
                Function1 callback = (Function1) target;
                MutableState state = (MutableState) argument;
                // An input that is not a KeyboardActionScope fails the cast before the null check
                // runs.
                Intrinsics.checkNotNullParameter((KeyboardActionScope) input, "$this$KeyboardActions");
                PdfViewerUi.clampPageInput(count, state, callback);
                break;
            }
            case 3: {
                String afterSenderId = (String) target;
                String afterMsgId = (String) argument;
                int count = this.count;
                SQLiteConnection connection = (SQLiteConnection) input;
                Intrinsics.checkNotNullParameter(connection, "_connection");
                // Keyset paging: rows come in (sender_id, msg_id) order, and only those after the
                // cursor pair are read, so passing the last row's ids fetches the next page. Only
                // messages from listed direct non-request conversations or listed groups qualify,
                // and they must be undeleted, have a non-empty body and not be of the voice, call
                // or system kinds.
                SQLiteStatement statement = connection.prepare("SELECT m.sender_id, m.msg_id, m.conversation_id, m.body, m.kind, m.created_at_ms FROM messages m LEFT JOIN conversations c ON c.id = m.conversation_id LEFT JOIN chat_groups g ON g.id = m.conversation_id WHERE ((c.kind = 'direct' AND c.listed = 1 AND c.is_request = 0) OR g.listed = 1) AND m.deleted = 0 AND m.kind NOT IN ('voice', 'call', 'system') AND m.body != '' AND (m.sender_id > ? OR (m.sender_id = ? AND m.msg_id > ?)) ORDER BY m.sender_id, m.msg_id LIMIT ?");
                ArrayList list;
                try {
                    // The sender id is bound twice, once as the lower bound and once as the tie
                    // value. For example, cursor (s2, m7) returns s2's rows after m7 and then the
                    // rows of every later sender.
                    statement.bindText(1, afterSenderId);
                    statement.bindText(2, afterSenderId);
                    statement.bindText(3, afterMsgId);
                    // LIMIT caps the page at count rows, so a count of 0 returns none.
                    statement.bindLong(4, count);
                    list = new ArrayList<>();
                    while (statement.step()) {
                        String senderId = statement.getText(0);
                        String msgId = statement.getText(1);
                        String conversationId = statement.getText(2);
                        String body = statement.getText(3);
                        String kind = statement.getText(4);
                        long createdAt = statement.getLong(5);
                        list.add(new SearchRow(senderId, msgId, conversationId, body, kind, createdAt));
                    }
                } finally {
                    // Closing in finally frees the statement even when binding or stepping throws;
                    // in that case the exception propagates and no list is returned.
                    statement.close();
                }
                return list;
            }
            default:
                break;
        }
        // Mode 0 and every mode without a case return Unit.
        return Unit.INSTANCE;
    }

    public TaskDispatcher(Object target, Object argument, int count, int mode) {
        this.mode = mode;
        this.target = target;
        this.argument = argument;
        this.count = count;
    }
}
