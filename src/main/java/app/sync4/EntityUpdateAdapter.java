/*
 * Builds and binds Room UPDATE statements, one variant per table: createQuery gives the SQL,
 * columns() picks the insert adapter that fills the SET placeholders, and bind adds the primary
 * key after them. The key's placeholder index is always one past the SET column count, so the SQL
 * text, the insert adapter's column order and the hard-coded indexes in bind must change together.
 * Several variants share identical SQL (2, 9 and 11; 3 and 12; 6 and 8) but pair it with different
 * insert adapters.
 */
package app.sync4;

import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.sqlite.SQLiteStatement;
import kotlin.jvm.internal.Intrinsics;
import sync.SyncInsertAdapter;

/**
 * The update half of the DAOs' upserts, and the plain updates of the outboxes: one adapter for
 * every table, picked by {@link #variant}. The SET part binds the columns in the order of the
 * matching insert adapter (it reuses that adapter's binding), then the WHERE part binds the
 * primary key. Variants outside 0 to 13 update a snapshot.
 */
public final class EntityUpdateAdapter extends EntityDeleteOrUpdateAdapter<Object> {
    /**
     * Fixed at construction and read by createQuery, columns() and bind, which must all agree case
     * by case on the table and entity type.
     */
    public final int variant;

    public EntityUpdateAdapter(int variant) {
        this.variant = variant;
    }

    @Override
    protected final String createQuery() {
        // Each case numbers its placeholders SET first, 1 to n, then the WHERE key from n+1; bind
        // relies on those counts.
        switch (this.variant) {
            case 0:
                return "UPDATE `conversations` SET `id` = ?,`kind` = ?,`peer_id` = ?,`peer_handle` = ?,`peer_name` = ?,`peer_avatar` = ?,`preview` = ?,`last_message_at` = ?,`last_message_at_ms` = ?,`last_message_mine` = ?,`unread` = ?,`pinned` = ?,`is_request` = ?,`listed` = ?,`cleared_up_to` = ?,`peer_delivered_up_to` = ?,`peer_read_up_to` = ?,`peer_online` = ?,`peer_last_seen_at` = ?,`peer_joined_at` = ?,`peer_verified` = ?,`one_way` = ? WHERE `id` = ?";
            case 1:
                // UPDATE OR ABORT, used only by the outbox variants 1, 5 and 7, behaves like the
                // plain UPDATE of the others, since SQLite's default conflict resolution is also
                // ABORT.
                return "UPDATE OR ABORT `event_outbox` SET `event_id` = ?,`sender_id` = ?,`kind` = ?,`conv_kind` = ?,`conversation_id` = ?,`event_class` = ?,`payload` = ?,`created_at_ms` = ?,`attempts` = ?,`tried` = ?,`undo` = ? WHERE `event_id` = ?";
            case 2:
                return "UPDATE `reactions` SET `legacy_id` = ?,`map` = ? WHERE `legacy_id` = ?";
            case 3:
                return "UPDATE `reaction_marks` SET `ref_sender_id` = ?,`ref_msg_id` = ?,`reactor_id` = ?,`emoji` = ?,`at_ms` = ?,`event_id` = ?,`active` = ? WHERE `ref_sender_id` = ? AND `ref_msg_id` = ? AND `reactor_id` = ? AND `emoji` = ?";
            case 4:
                return "UPDATE `chat_groups` SET `id` = ?,`handle` = ?,`name` = ?,`description` = ?,`avatar` = ?,`owner_id` = ?,`created_at` = ?,`created_at_ms` = ?,`last_message_at` = ?,`last_message_at_ms` = ?,`preview` = ?,`member_count` = ?,`pinned` = ?,`direct_join` = ?,`send_policy` = ?,`listed` = ?,`cleared_up_to` = ?,`archive_more` = ? WHERE `id` = ?";
            case 5:
                return "UPDATE OR ABORT `media_outbox` SET `client_id` = ?,`conversation_id` = ?,`sender_id` = ?,`kind` = ?,`path` = ?,`mime` = ?,`name` = ?,`bytes` = ?,`width` = ?,`height` = ?,`duration_ms` = ?,`thumb` = ?,`poster` = ?,`peaks` = ?,`caption` = ?,`reply_legacy_id` = ?,`upload_id` = ?,`msg_id` = ?,`created_at_ms` = ?,`attempts` = ?,`tried` = ?,`state` = ?,`last_error` = ?,`conv_kind` = ?,`relay` = ? WHERE `client_id` = ?";
            case 6:
                return "UPDATE `messages` SET `sender_id` = ?,`msg_id` = ?,`conversation_id` = ?,`legacy_id` = ?,`body` = ?,`kind` = ?,`meta` = ?,`created_at` = ?,`created_at_ms` = ?,`accepted_at_ms` = ?,`deleted` = ?,`edited` = ?,`edited_at_ms` = ?,`reply_sender_id` = ?,`reply_msg_id` = ?,`reply_legacy_id` = ?,`status` = ?,`origin` = ? WHERE `sender_id` = ? AND `msg_id` = ?";
            case 7:
                return "UPDATE OR ABORT `outbox` SET `client_id` = ?,`conversation_id` = ?,`sender_id` = ?,`body` = ?,`created_at_ms` = ?,`attempts` = ?,`tried` = ?,`state` = ?,`last_error` = ?,`fmt` = ?,`reply_sender_id` = ?,`reply_msg_id` = ?,`conv_kind` = ? WHERE `client_id` = ?";
            case 8:
                // Same statement as case 6; only the insert adapter that binds its SET part
                // differs (10 instead of 8).
                return "UPDATE `messages` SET `sender_id` = ?,`msg_id` = ?,`conversation_id` = ?,`legacy_id` = ?,`body` = ?,`kind` = ?,`meta` = ?,`created_at` = ?,`created_at_ms` = ?,`accepted_at_ms` = ?,`deleted` = ?,`edited` = ?,`edited_at_ms` = ?,`reply_sender_id` = ?,`reply_msg_id` = ?,`reply_legacy_id` = ?,`status` = ?,`origin` = ? WHERE `sender_id` = ? AND `msg_id` = ?";
            case 9:
                return "UPDATE `reactions` SET `legacy_id` = ?,`map` = ? WHERE `legacy_id` = ?";
            case 10:
                return "UPDATE `device_state` SET `id` = ?,`device_id` = ?,`secret` = ?,`acked_seq` = ?,`state` = ?,`hydrated` = ?,`relay_paused_since_ms` = ?,`last_pull_ok_ms` = ?,`events_supported` = ?,`media_supported` = ? WHERE `id` = ?";
            case 11:
                return "UPDATE `reactions` SET `legacy_id` = ?,`map` = ? WHERE `legacy_id` = ?";
            case 12:
                return "UPDATE `reaction_marks` SET `ref_sender_id` = ?,`ref_msg_id` = ?,`reactor_id` = ?,`emoji` = ?,`at_ms` = ?,`event_id` = ?,`active` = ? WHERE `ref_sender_id` = ? AND `ref_msg_id` = ? AND `reactor_id` = ? AND `emoji` = ?";
            case 13:
                // Eight SET columns put the conversation_id key at placeholder 9.
                return "UPDATE `hydration` SET `conversation_id` = ?,`cursor` = ?,`expected` = ?,`expected_tombstones` = ?,`max_legacy_id` = ?,`received` = ?,`received_tombstones` = ?,`done` = ? WHERE `conversation_id` = ?";
            default:
                // Any variant other than 0 to 13, negatives included, lands here, and bind then
                // expects a SnapshotEntity.
                return "UPDATE `snapshots` SET `id` = ?,`body` = ?,`saved_at_ms` = ? WHERE `id` = ?";
        }
    }

    /** The insert adapter whose columns this variant's SET part lists, in the same order. */
    private SyncInsertAdapter columns() {
        // The insert adapter numbers do not follow the variant: 2 and 5 are skipped and everything
        // outside 0 to 13 maps to 25. A new adapter is built on each call.
        switch (this.variant) {
            case 0:
                return new SyncInsertAdapter(0);
            case 1:
                return new SyncInsertAdapter(1);
            case 2:
                return new SyncInsertAdapter(3);
            case 3:
                return new SyncInsertAdapter(4);
            case 4:
                return new SyncInsertAdapter(6);
            case 5:
                return new SyncInsertAdapter(7);
            case 6:
                return new SyncInsertAdapter(8);
            case 7:
                return new SyncInsertAdapter(9);
            case 8:
                return new SyncInsertAdapter(10);
            case 9:
                return new SyncInsertAdapter(11);
            case 10:
                return new SyncInsertAdapter(12);
            case 11:
                return new SyncInsertAdapter(13);
            case 12:
                return new SyncInsertAdapter(14);
            case 13:
                return new SyncInsertAdapter(15);
            default:
                return new SyncInsertAdapter(25);
        }
    }

    @Override
    protected final void bind(SQLiteStatement statement, Object entity) {
        Intrinsics.checkNotNullParameter(statement, "statement");
        Intrinsics.checkNotNullParameter(entity, "entity");
        // This must run before the switch: the insert adapter binds placeholders 1 to n, and the
        // key indexes below assume they are filled. An entity of the wrong type for the variant
        // fails the cast with a ClassCastException.
        columns().bind(statement, entity);
        switch (this.variant) {
            case 0: {
                ConversationEntity e = (ConversationEntity) entity;
                // Twenty-two SET columns, so the WHERE id is placeholder 23; conversationId
                // supplies the value of the id column.
                statement.bindText(23, e.conversationId);
                break;
            }
            case 1: {
                EventOutboxEntity e = (EventOutboxEntity) entity;
                // Eleven SET columns put the event_id key at 12.
                statement.bindText(12, e.eventId);
                break;
            }
            case 2: {
                ReactionEntity e = (ReactionEntity) entity;
                statement.bindText(3, e.legacyId);
                break;
            }
            case 3: {
                ReactionMarkEntity e = (ReactionMarkEntity) entity;
                // The four-column key follows the seven SET columns at 8 to 11, in the WHERE
                // clause's order; changing that order would match the wrong rows or none.
                statement.bindText(8, e.refSenderId);
                statement.bindText(9, e.refMsgId);
                statement.bindText(10, e.reactorId);
                statement.bindText(11, e.emoji);
                break;
            }
            case 4: {
                GroupEntity e = (GroupEntity) entity;
                // Eighteen SET columns put the group id at 19.
                statement.bindText(19, e.id);
                break;
            }
            case 5: {
                MediaJobEntity e = (MediaJobEntity) entity;
                // Twenty-five SET columns put the client_id key at 26.
                statement.bindText(26, e.clientId);
                break;
            }
            case 6: {
                MessageEntity e = (MessageEntity) entity;
                // The messages key is the sender and message id pair, at 19 and 20 after eighteen
                // SET columns.
                statement.bindText(19, e.senderId);
                statement.bindText(20, e.msgId);
                break;
            }
            case 7: {
                OutboxEntity e = (OutboxEntity) entity;
                // Thirteen SET columns put client_id at 14.
                statement.bindText(14, e.clientId);
                break;
            }
            case 8: {
                MessageEntity e = (MessageEntity) entity;
                statement.bindText(19, e.senderId);
                statement.bindText(20, e.msgId);
                break;
            }
            case 9: {
                ReactionEntity e = (ReactionEntity) entity;
                // The reactions tables have two SET columns, so legacy_id sits at 3, as in cases 2
                // and 11.
                statement.bindText(3, e.legacyId);
                break;
            }
            case 10: {
                DeviceStateEntity e = (DeviceStateEntity) entity;
                // The device_state key is numeric, so it is bound as a long at 11, after ten SET
                // columns.
                statement.bindLong(11, e.id);
                break;
            }
            case 11: {
                ReactionEntity e = (ReactionEntity) entity;
                statement.bindText(3, e.legacyId);
                break;
            }
            case 12: {
                ReactionMarkEntity e = (ReactionMarkEntity) entity;
                // Same four-column key and indexes as case 3.
                statement.bindText(8, e.refSenderId);
                statement.bindText(9, e.refMsgId);
                statement.bindText(10, e.reactorId);
                statement.bindText(11, e.emoji);
                break;
            }
            case 13: {
                HydrationEntity e = (HydrationEntity) entity;
                // The hydration row's key is its conversation id, at 9.
                statement.bindText(9, e.conversationId);
                break;
            }
            default: {
                SnapshotEntity e = (SnapshotEntity) entity;
                // Three SET columns put the snapshot id at 4.
                statement.bindText(4, e.id);
                break;
            }
        }
    }
}
