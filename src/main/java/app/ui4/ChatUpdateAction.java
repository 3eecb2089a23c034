/*
 * Acts as a one-argument callback whose kind picks one of two jobs. Kinds 0, 1, 7 and the default
 * fill a Compose semantics scope with a content description and, in some kinds, selection and
 * role. Kinds 2 through 5 run one parameterized UPDATE on a SQLite connection and return a
 * changed-row count. In every SQL branch the boolean fills the first placeholder as 0 or 1, and
 * the string is the row key for the second. The whole switch sits in one try, so any throwable
 * from a branch leaves through sneakyThrow.
 */
package app.ui4;

import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.room.util.SQLiteConnectionUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import app.dispatch.Bits;
import app.layout.Layouts;
import app.media6.MediaDownloader;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ChatUpdateAction implements Function1 {
    /**
     * Set directly by the three-argument constructor; the other two constructors fix it at 8 and
     * 6.
     */
    public final int kind;
    /**
     * Serves as the selected flag, as the 0/1 column value in the SQL kinds, or, in kind 0, as the
     * switch for the longer description.
     */
    public final boolean value;
    public final String text;

    public ChatUpdateAction(String str, int i, boolean z) {
        this.kind = i;
        this.value = z;
        this.text = str;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            switch (this.kind) {
                case 0:
                    SemanticsPropertyReceiver semanticsScope = (SemanticsPropertyReceiver) obj;
                    Intrinsics.checkNotNullParameter(semanticsScope, "$this$semantics");
                    boolean z = this.value;
                    String str = this.text;
                    // When value is true the text is wrapped between a fixed prefix and a closing
                    // parenthesis, so text "clip" becomes prefix + "clip" + ")"; when false the
                    // text is used as is.
                    SemanticsPropertiesKt.setContentDescription(semanticsScope, z ? Bits.concat("تنزيل المقطع إلى الجهاز (", str, ")") : str);
                    return Unit.INSTANCE;
                case 1:
                    SemanticsPropertyReceiver semanticsScope2 = (SemanticsPropertyReceiver) obj;
                    Intrinsics.checkNotNullParameter(semanticsScope2, "$this$semantics");
                    SemanticsPropertiesKt.setSelected(semanticsScope2, this.value);
                    SemanticsPropertiesKt.setContentDescription(semanticsScope2, this.text);
                    return Unit.INSTANCE;
                case 2: {
                    // SQLite stores no booleans, so true binds as 1 and false as 0; placeholder
                    // indexes are 1-based and match the two ? marks in order.
                    int pinned = this.value ? 1 : 0;
                    String id = this.text;
                    SQLiteConnection connection = (SQLiteConnection) obj;
                    Intrinsics.checkNotNullParameter(connection, "_connection");
                    SQLiteStatement statement = connection.prepare("UPDATE conversations SET pinned = ? WHERE id = ?");
                    long flag = pinned;
                    int changed;
                    try {
                        statement.bindLong(1, flag);
                        statement.bindText(2, id);
                        statement.step();
                        // The count is taken after step and before the statement is closed, then
                        // returned autoboxed as the callback's Object result.
                        changed = SQLiteConnectionUtil.getTotalChangedRows(connection);
                    } finally {
                        // Closing in finally releases the prepared statement even when binding,
                        // stepping or counting throws; the throwable then reaches the outer catch.
                        statement.close();
                    }
                    return changed;
                }
                case 3: {
                    int pinned = this.value ? 1 : 0;
                    String id = this.text;
                    SQLiteConnection connection = (SQLiteConnection) obj;
                    Intrinsics.checkNotNullParameter(connection, "_connection");
                    SQLiteStatement statement = connection.prepare("UPDATE chat_groups SET pinned = ? WHERE id = ?");
                    long flag = pinned;
                    int changed;
                    try {
                        statement.bindLong(1, flag);
                        statement.bindText(2, id);
                        statement.step();
                        changed = SQLiteConnectionUtil.getTotalChangedRows(connection);
                    } finally {
                        statement.close();
                    }
                    return changed;
                }
                case 4: {
                    int tried = this.value ? 1 : 0;
                    String clientId = this.text;
                    SQLiteConnection connection = (SQLiteConnection) obj;
                    Intrinsics.checkNotNullParameter(connection, "_connection");
                    // Keyed by client_id rather than id; the boolean goes into the tried column.
                    SQLiteStatement statement = connection.prepare("UPDATE media_outbox SET tried = ? WHERE client_id = ?");
                    long flag = tried;
                    int changed;
                    try {
                        statement.bindLong(1, flag);
                        statement.bindText(2, clientId);
                        statement.step();
                        changed = SQLiteConnectionUtil.getTotalChangedRows(connection);
                    } finally {
                        statement.close();
                    }
                    return changed;
                }
                case 5: {
                    int archiveMore = this.value ? 1 : 0;
                    String id = this.text;
                    SQLiteConnection connection = (SQLiteConnection) obj;
                    Intrinsics.checkNotNullParameter(connection, "_connection");
                    // Writes the archive_more column of chat_groups and returns the count like the
                    // other update branches.
                    SQLiteStatement statement = connection.prepare("UPDATE chat_groups SET archive_more = ? WHERE id = ?");
                    long flag = archiveMore;
                    int changed;
                    try {
                        statement.bindLong(1, flag);
                        statement.bindText(2, id);
                        statement.step();
                        changed = SQLiteConnectionUtil.getTotalChangedRows(connection);
                    } finally {
                        statement.close();
                    }
                    return changed;
                }
                case 6:
                    // MediaDownloader's ranged-request lambda, which MediaDownloader now builds as its
                    // own Kotlin lambda (its request builder is private to it); nothing builds this kind.
                    throw new IllegalStateException("ChatUpdateAction kind 6 is built by nothing");
                case 7:
                    SemanticsPropertyReceiver semanticsScope3 = (SemanticsPropertyReceiver) obj;
                    Intrinsics.checkNotNullParameter(semanticsScope3, "$this$semantics");
                    // Role is set before selection and description here, while the default branch
                    // sets description first, then role 3, then selection.
                    Layouts.setRole(semanticsScope3, 0);
                    SemanticsPropertiesKt.setSelected(semanticsScope3, this.value);
                    SemanticsPropertiesKt.setContentDescription(semanticsScope3, this.text);
                    return Unit.INSTANCE;
                default:
                    SemanticsPropertyReceiver semanticsScope4 = (SemanticsPropertyReceiver) obj;
                    Intrinsics.checkNotNullParameter(semanticsScope4, "$this$semantics");
                    SemanticsPropertiesKt.setContentDescription(semanticsScope4, this.text);
                    Layouts.setRole(semanticsScope4, 3);
                    SemanticsPropertiesKt.setSelected(semanticsScope4, this.value);
                    return Unit.INSTANCE;
            }
        } catch (Throwable th) {
            // Rethrowing through sneakyThrow keeps checked exceptions from the SQLite calls in
            // their own type, since invoke cannot declare them.
            throw sneakyThrow(th);
        }
    }

    public ChatUpdateAction(String str, boolean z) {
        // Kind 8 has no case label, so it runs the default branch.
        this.kind = 8;
        this.text = str;
        this.value = z;
    }

    /**
     * Only text and value are kept, and the kind set here makes invoke throw.
     */
    public ChatUpdateAction(MediaDownloader mediaDownloader, String str, boolean z) {
        this.kind = 6;
        this.text = str;
        this.value = z;
    }

    // Rethrows any throwable, checked or not, without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so no ClassCastException occurs; the
        // RuntimeException return type only lets callers write throw sneakyThrow(...) for flow
        // analysis.
        throw (T) thrown;
    }
}
