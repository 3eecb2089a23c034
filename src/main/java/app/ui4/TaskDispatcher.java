package app.ui4;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.State;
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
 */
public final class TaskDispatcher implements Function1 {
    public final int mode;
    public final Object target;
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
                Intrinsics.checkNotNullParameter((y1.r0_2) input, "$this$KeyboardActions");
                PdfViewerUi.clampPageInput(count, state, callback);
                break;
            }
            case 1: {
                j1.k1_2 controller = (j1.k1_2) target;
                x3.a1_2 layoutState = (x3.a1_2) argument;
                x3.z0_2 scope = (x3.z0_2) input;
                // A negative range counts as 0, then the range is capped at count and negated.
                // Example: range 500 with count 300 gives -300, which goes to offsetB when
                // reversed and to offsetA otherwise.
                int maxScroll = controller.i0.a.h();
                if (maxScroll < 0) {
                    maxScroll = 0;
                }
                int limit = count;
                int clamped = -(maxScroll > limit ? limit : maxScroll);
                boolean reversed = controller.j0;
                int offsetA = reversed ? 0 : clamped;
                int offsetB = !reversed ? 0 : clamped;
                // scope.U is true only around this placement call and is reset right after it.
                scope.U = true;
                x3.z0_2.k(scope, layoutState, offsetA, offsetB);
                scope.U = false;
                break;
            }
            case 2: {
                ScopeUpdateScope record = (ScopeUpdateScope) target;
                e1.h0_2 counter = (e1.h0_2) argument;
                o2.u_2 owner = (o2.u_2) input;
                int id = record.e;
                int count = this.count;
                // The scan runs only when record.e equals count, record.f matches counter, and
                // owner is an o2.y_2.
                if (id == count && Intrinsics.areEqual(counter, record.f) && owner instanceof o2.y_2) {
                    // Scan the map's control words for occupied slots (high bit clear).
                    long[] groups = counter.a;
                    // The last group index is length minus 2. An array with fewer than 2 words has
                    // nothing to scan.
                    int lastGroup = groups.length - 2;
                    if (lastGroup >= 0) {
                        int group = 0;
                        while (true) {
                            long bits = groups[group];
                            // -9187201950435737472L equals 0x8080808080808080L. A group that
                            // yields it in this test has no occupied slot and is skipped.
                            if ((~bits << 7 & bits & 0x8080808080808080L) != -9187201950435737472L) {
                                // Every group but the last scans 8 slots. When group equals
                                // lastGroup, the shifted sign bit is 1, so only 7 are scanned and
                                // the loop stops at 562.
                                int slots = 8 - (~(group - lastGroup) >>> 31);
                                for (int slot = 0; slot < slots; slot++) {
                                    if ((0xffL & bits) < 128L) {
                                        int index = (group << 3) + slot;
                                        Object element = counter.b[index];
                                        int notTarget;
                                        // Entries whose stored value differs from count are
                                        // unregistered and removed. Entries equal to count stay.
                                        if (counter.c[index] != count) {
                                            notTarget = 1;
                                        } else {
                                            notTarget = 0;
                                        }
                                        if (notTarget != 0) {
                                            o2.y_2 mediaSink = (o2.y_2) owner;
                                            e1.q0_2 registry = mediaSink.a0;
                                            // Unregistering happens before the entry is removed at
                                            // 557. element was read beforehand, so it stays valid
                                            // here.
                                            y.c_2.a0(registry, element, record);
                                            if (element instanceof State) {
                                                State key = (State) element;
                                                if (!registry.c(key)) {
                                                    y.c_2.b0(mediaSink.d0, key);
                                                }
                                                e1.q0_2 listener = record.g;
                                                if (listener != null) {
                                                    listener.k(element);
                                                }
                                            }
                                        }
                                        if (notTarget != 0) {
                                            counter.g(index);
                                        }
                                    }
                                    bits >>= 8;
                                }
                                if (slots != 8) {
                                    break;
                                }
                            }
                            if (group == lastGroup) {
                                break;
                            }
                            group++;
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            case 3: {
                String afterSenderId = (String) target;
                String afterMsgId = (String) argument;
                int count = this.count;
                SQLiteConnection connection = (SQLiteConnection) input;
                Intrinsics.checkNotNullParameter(connection, "_connection");
                // Keyset paging: returns up to count rows strictly after the pair (afterSenderId,
                // afterMsgId) in sender_id, msg_id order. For example, after ('u1','m5') comes
                // ('u1','m6'), then the rows for 'u2'. Deleted messages, empty bodies and voice,
                // call and system kinds are left out.
                SQLiteStatement statement = connection.prepare("SELECT m.sender_id, m.msg_id, m.conversation_id, m.body, m.kind, m.created_at_ms FROM messages m LEFT JOIN conversations c ON c.id = m.conversation_id LEFT JOIN chat_groups g ON g.id = m.conversation_id WHERE ((c.kind = 'direct' AND c.listed = 1 AND c.is_request = 0) OR g.listed = 1) AND m.deleted = 0 AND m.kind NOT IN ('voice', 'call', 'system') AND m.body != '' AND (m.sender_id > ? OR (m.sender_id = ? AND m.msg_id > ?)) ORDER BY m.sender_id, m.msg_id LIMIT ?");
                ArrayList list;
                try {
                    // afterSenderId fills both the first and the second placeholder.
                    statement.bindText(1, afterSenderId);
                    statement.bindText(2, afterSenderId);
                    statement.bindText(3, afterMsgId);
                    statement.bindLong(4, count);
                    list = new ArrayList<>();
                    while (statement.step()) {
                        // Column indexes 0 to 5 follow the order of the SELECT list.
                        String senderId = statement.getText(0);
                        String msgId = statement.getText(1);
                        String conversationId = statement.getText(2);
                        String body = statement.getText(3);
                        String kind = statement.getText(4);
                        long createdAt = statement.getLong(5);
                        list.add(new SearchRow(senderId, msgId, conversationId, body, kind, createdAt));
                    }
                } finally {
                    // The statement is closed even when binding or stepping throws.
                    statement.close();
                }
                return list;
            }
            default: {
                y1.w1_2 scroller = (y1.w1_2) target;
                x3.a1_2 layoutState = (x3.a1_2) argument;
                x3.z0_2 scope = (x3.z0_2) input;
                int slot = scroller.c;
                y1.o1_2 layout = scroller.b;
                p4.c0_2 scroll = scroller.d;
                y1.q1_2 handles = (y1.q1_2) scroller.e.a();
                g3.c_2 focus = y1.q0_2.j(scope, slot, scroll, handles != null ? handles.a : null, false, layoutState.U);
                l1.y0_2 orientation = l1.y0_2.Vertical;
                int offset = layoutState.V;
                layout.a(orientation, focus, count, offset);
                // The offset is read after layout.a(...) has run, then negated and rounded. For
                // example, 12.6 becomes -13.
                x3.z0_2.j(scope, layoutState, 0, Math.round(-layout.a.h()));
                break;
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Fills the same fields as the other constructor, with count and argument swapped in the
     * parameter list.
     */
    public TaskDispatcher(Object target, Object argument, int count, int mode) {
        this.mode = mode;
        this.target = target;
        this.argument = argument;
        this.count = count;
    }
}
