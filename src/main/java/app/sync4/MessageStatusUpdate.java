package app.sync4;

import app.media.ui.d_2;
import p9.a_2;
import p9.c_2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

/**
 * Runs one of several UPDATE statements, chosen by {@code kind}, and returns the number of changed rows.
 */
public final class MessageStatusUpdate implements Function1 {
    /**
     * kind selects the statement that b runs. Kind 0 and any value outside 1 to 7 run the same
     * conversations update.
     */
    public final int kind;
    public final String value;
    public final String senderId;
    public final String msgId;

    public MessageStatusUpdate(int kind, String value, String senderId, String msgId) {
        this.kind = kind;
        this.value = value;
        this.senderId = senderId;
        this.msgId = msgId;
    }

    @Override
    public final Object invoke(Object obj) {
        a_2 connection = (a_2) obj;
        switch (this.kind) {
            // value fills peer_delivered_up_to and senderId fills peer_read_up_to. Either may be
            // null, and a null value takes a separate call. msgId is matched against
            // conversations.id.
            case 0: {
                Intrinsics.checkNotNullParameter(connection, "_connection");
                c_2 statement = connection.y0("UPDATE conversations SET peer_delivered_up_to = ?, peer_read_up_to = ? WHERE id = ?");
                // The finally block closes the statement even when binding or running it throws.
                try {
                    if (this.value == null) {
                        statement.e(1);
                    } else {
                        statement.D(1, this.value);
                    }
                    if (this.senderId == null) {
                        statement.e(2);
                    } else {
                        statement.D(2, this.senderId);
                    }
                    statement.D(3, this.msgId);
                    statement.t0();
                    return d_2.K(connection);
                } finally {
                    statement.close();
                }
            }
            // Sets state on the media_downloads row keyed by senderId and msgId, using value as
            // the new state.
            case 1: {
                Intrinsics.checkNotNullParameter(connection, "_connection");
                c_2 statement = connection.y0("UPDATE media_downloads SET state = ? WHERE sender_id = ? AND msg_id = ?");
                try {
                    statement.D(1, this.value);
                    statement.D(2, this.senderId);
                    statement.D(3, this.msgId);
                    statement.t0();
                    return d_2.K(connection);
                } finally {
                    statement.close();
                }
            }
            // Renames a message. msgId is the old id in the WHERE clause and value is the new one.
            // Case 6 runs the identical statement.
            case 2: {
                Intrinsics.checkNotNullParameter(connection, "_connection");
                c_2 statement = connection.y0("UPDATE messages SET msg_id = ? WHERE sender_id = ? AND msg_id = ?");
                try {
                    statement.D(1, this.value);
                    statement.D(2, this.senderId);
                    statement.D(3, this.msgId);
                    statement.t0();
                    return d_2.K(connection);
                } finally {
                    statement.close();
                }
            }
            // The status is fixed to 'sent', and value is stored as legacy_id, not as status.
            case 3: {
                Intrinsics.checkNotNullParameter(connection, "_connection");
                c_2 statement = connection.y0("UPDATE messages SET status = 'sent', legacy_id = ? WHERE sender_id = ? AND msg_id = ?");
                try {
                    statement.D(1, this.value);
                    statement.D(2, this.senderId);
                    statement.D(3, this.msgId);
                    statement.t0();
                    return d_2.K(connection);
                } finally {
                    statement.close();
                }
            }
            // Cases 4 and 5 run the same statement, with value as the new status.
            case 4: {
                Intrinsics.checkNotNullParameter(connection, "_connection");
                c_2 statement = connection.y0("UPDATE messages SET status = ? WHERE sender_id = ? AND msg_id = ?");
                try {
                    statement.D(1, this.value);
                    statement.D(2, this.senderId);
                    statement.D(3, this.msgId);
                    statement.t0();
                    return d_2.K(connection);
                } finally {
                    statement.close();
                }
            }
            case 5: {
                Intrinsics.checkNotNullParameter(connection, "_connection");
                c_2 statement = connection.y0("UPDATE messages SET status = ? WHERE sender_id = ? AND msg_id = ?");
                try {
                    statement.D(1, this.value);
                    statement.D(2, this.senderId);
                    statement.D(3, this.msgId);
                    statement.t0();
                    return d_2.K(connection);
                } finally {
                    statement.close();
                }
            }
            case 6: {
                Intrinsics.checkNotNullParameter(connection, "_connection");
                c_2 statement = connection.y0("UPDATE messages SET msg_id = ? WHERE sender_id = ? AND msg_id = ?");
                try {
                    statement.D(1, this.value);
                    statement.D(2, this.senderId);
                    statement.D(3, this.msgId);
                    statement.t0();
                    return d_2.K(connection);
                } finally {
                    statement.close();
                }
            }
            // value is both the conversation_id counted in the subquery and the conversations row
            // updated. senderId excludes that sender's messages. msgId acts as a legacy_id lower
            // bound: only undeleted rows with a non-null legacy_id above it are counted.
            case 7: {
                Intrinsics.checkNotNullParameter(connection, "_connection");
                c_2 statement = connection.y0("UPDATE conversations SET unread = (SELECT COUNT(*) FROM messages WHERE conversation_id = ? AND sender_id != ? AND deleted = 0 AND legacy_id IS NOT NULL AND legacy_id > ?) WHERE id = ?");
                try {
                    statement.D(1, this.value);
                    statement.D(2, this.senderId);
                    statement.D(3, this.msgId);
                    statement.D(4, this.value);
                    statement.t0();
                    return d_2.K(connection);
                } finally {
                    statement.close();
                }
            }
            default: {
                Intrinsics.checkNotNullParameter(connection, "_connection");
                c_2 statement = connection.y0("UPDATE conversations SET peer_delivered_up_to = ?, peer_read_up_to = ? WHERE id = ?");
                try {
                    if (this.value == null) {
                        statement.e(1);
                    } else {
                        statement.D(1, this.value);
                    }
                    if (this.senderId == null) {
                        statement.e(2);
                    } else {
                        statement.D(2, this.senderId);
                    }
                    statement.D(3, this.msgId);
                    statement.t0();
                    return d_2.K(connection);
                } finally {
                    statement.close();
                }
            }
        }
    }
}
