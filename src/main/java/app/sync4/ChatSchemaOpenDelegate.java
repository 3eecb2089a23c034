/*
 * Describes a version-11 layout of eighteen chat tables to Room in three matching forms: CREATE
 * statements for a fresh database, DROP statements for wiping the tables, and an expected
 * TableInfo per table that is checked against the live schema. Room calls these methods through
 * the open, create, migrate and validate steps. The only state is the database passed in, and only
 * onOpen uses it. The three forms are kept in step by hand. A column, default or index changed in
 * one form but not in the matching TableInfo makes validation fail on every open.
 */
package app.sync4;

import androidx.room.RoomOpenDelegate;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;

import app.chat2.ErrorFormatter;
import com.ixsator.hams.data.local.HamsDatabase_Impl;

import java.util.LinkedHashMap;
import kotlin.collections.CollectionsKt;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;

/**
 * Creates, drops and validates the tables of the local chat database (schema version 11).
 */
public final class ChatSchemaOpenDelegate extends RoomOpenDelegate {
    /**
     * Held only so onOpen can set up its invalidation tracker. Creating, dropping and validating
     * tables never read it.
     */
    public final HamsDatabase_Impl database;

    public ChatSchemaOpenDelegate(HamsDatabase_Impl hamsDatabase_Impl) {
        // The first argument is the schema version Room compares with the stored user version to
        // decide whether migrations run. The second string must be identical to the hash inserted
        // into room_master_table in createAllTables; otherwise a database this class just built
        // would fail Room's identity check on the next open. Room also accepts the third string as
        // a match for the stored hash.
        super(11, "f2eb30e66309d7853a2ef8f929d66bf8", "907767deccea76a5de9d8981eebbeba6");
        this.database = hamsDatabase_Impl;
    }

    @Override
    public final void onOpen(SQLiteConnection connection) {
        // Each callback opens with this Kotlin null check, which throws at once and names the
        // parameter, rather than failing later inside SQLite.
        Intrinsics.checkNotNullParameter(connection, "connection");
        // Runs on every opened connection, so table-change tracking for observers is wired to that
        // connection. Room calls onOpen after creation or migration and validation have finished,
        // so the tables already exist here.
        database.initInvalidationTracker(connection);
    }

    /**
     * Used only for a database that has no schema yet. Every statement uses IF NOT EXISTS, so
     * running it a second time leaves existing tables, indexes and rows as they are instead of
     * failing.
     */
    @Override
    public final void createAllTables(SQLiteConnection connection) {
        Intrinsics.checkNotNullParameter(connection, "connection");
        // One row per conversation id. Times are kept twice, as TEXT (last_message_at) and as
        // INTEGER milliseconds (last_message_at_ms). peer_online and one_way carry DEFAULT 0, so
        // an INSERT that omits them still satisfies NOT NULL. listed has no default, so every
        // insert must supply it. The validation map repeats these defaults as the text "0".
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `conversations` (`id` TEXT NOT NULL, `kind` TEXT NOT NULL, `peer_id` TEXT NOT NULL, `peer_handle` TEXT NOT NULL, `peer_name` TEXT NOT NULL, `peer_avatar` TEXT, `preview` TEXT, `last_message_at` TEXT NOT NULL, `last_message_at_ms` INTEGER NOT NULL, `last_message_mine` INTEGER NOT NULL, `unread` INTEGER NOT NULL, `pinned` INTEGER NOT NULL, `is_request` INTEGER NOT NULL, `listed` INTEGER NOT NULL, `cleared_up_to` TEXT, `peer_delivered_up_to` TEXT, `peer_read_up_to` TEXT, `peer_online` INTEGER NOT NULL DEFAULT 0, `peer_last_seen_at` TEXT, `peer_joined_at` TEXT, `peer_verified` TEXT, `one_way` INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(`id`))");
        // Lets queries that filter or order by last_message_at_ms use an index instead of scanning
        // every conversation.
        SQLite.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_conversations_last_message_at_ms` ON `conversations` (`last_message_at_ms`)");
        // The key is the pair (sender_id, msg_id). For example, msg_id "m1" from sender "a" and
        // "m1" from sender "b" are two rows, while a second ("a", "m1") violates the key.
        // conversation_id and legacy_id are not part of the key. legacy_id may be NULL.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `messages` (`sender_id` TEXT NOT NULL, `msg_id` TEXT NOT NULL, `conversation_id` TEXT NOT NULL, `legacy_id` TEXT, `body` TEXT NOT NULL, `kind` TEXT NOT NULL, `meta` TEXT, `created_at` TEXT NOT NULL, `created_at_ms` INTEGER NOT NULL, `accepted_at_ms` INTEGER, `deleted` INTEGER NOT NULL, `edited` INTEGER NOT NULL, `edited_at_ms` INTEGER, `reply_sender_id` TEXT, `reply_msg_id` TEXT, `reply_legacy_id` TEXT, `status` TEXT NOT NULL, `origin` TEXT NOT NULL, PRIMARY KEY(`sender_id`, `msg_id`))");
        // Column order matters. This index serves lookups that fix conversation_id and then range
        // or sort on created_at_ms, but it does not help a query on created_at_ms alone.
        SQLite.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_messages_conversation_id_created_at_ms` ON `messages` (`conversation_id`, `created_at_ms`)");
        // This index is not unique. Many rows may share a legacy_id or have it NULL, so a lookup
        // by legacy_id can return more than one message.
        SQLite.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_messages_legacy_id` ON `messages` (`legacy_id`)");
        // Keyed by client_id alone. conv_kind defaults to the quoted literal 'direct', and the
        // validation map must hold exactly "'direct'", quotes included, or the default comparison
        // fails.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `outbox` (`client_id` TEXT NOT NULL, `conversation_id` TEXT NOT NULL, `sender_id` TEXT NOT NULL, `body` TEXT NOT NULL, `created_at_ms` INTEGER NOT NULL, `attempts` INTEGER NOT NULL, `tried` INTEGER NOT NULL, `state` TEXT NOT NULL, `last_error` TEXT, `fmt` TEXT, `reply_sender_id` TEXT, `reply_msg_id` TEXT, `conv_kind` TEXT NOT NULL DEFAULT 'direct', PRIMARY KEY(`client_id`))");
        // Keyed by an INTEGER id. secret, device_id and both nullable timestamps may be NULL.
        // events_supported and media_supported default to 0, so a row written without them reads
        // as 0.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `device_state` (`id` INTEGER NOT NULL, `device_id` TEXT, `secret` TEXT, `acked_seq` INTEGER NOT NULL, `state` TEXT NOT NULL, `hydrated` INTEGER NOT NULL, `relay_paused_since_ms` INTEGER, `last_pull_ok_ms` INTEGER, `events_supported` INTEGER NOT NULL DEFAULT 0, `media_supported` INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(`id`))");
        // Uses the same (sender_id, msg_id) key shape as messages, so a tombstone can be matched
        // to a message by the same two values. Unlike in messages, conversation_id here may be
        // NULL.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `tombstones` (`sender_id` TEXT NOT NULL, `msg_id` TEXT NOT NULL, `conversation_id` TEXT, `legacy_id` TEXT, `deleted_at_ms` INTEGER NOT NULL, PRIMARY KEY(`sender_id`, `msg_id`))");
        // The key (sender_id, event_id) allows at most one row per sender and event, so a second
        // insert of the same pair is rejected by the primary key unless the statement names a
        // conflict policy.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `applied_events` (`sender_id` TEXT NOT NULL, `event_id` TEXT NOT NULL, `applied_at_ms` INTEGER NOT NULL, PRIMARY KEY(`sender_id`, `event_id`))");
        // Keyed by (sender_id, event_id). ref_sender_id and ref_msg_id are required, and fmt is
        // the only nullable column.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `pending_events` (`sender_id` TEXT NOT NULL, `event_id` TEXT NOT NULL, `ref_sender_id` TEXT NOT NULL, `ref_msg_id` TEXT NOT NULL, `type` TEXT NOT NULL, `payload` TEXT NOT NULL, `accepted_at_ms` INTEGER NOT NULL, `received_at_ms` INTEGER NOT NULL, `fmt` TEXT, PRIMARY KEY(`sender_id`, `event_id`))");
        // The indexed pair has the same shape as the messages key, so finding all pending events
        // for one message, such as ("a", "m1"), uses this index instead of a full scan.
        SQLite.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_pending_events_ref_sender_id_ref_msg_id` ON `pending_events` (`ref_sender_id`, `ref_msg_id`)");
        // Keyed by (sender_id, event_id). seq, conv_kind, conv_id, event_class and payload_version
        // are required, while payload may be NULL. No index is declared on seq.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `parked_envelopes` (`sender_id` TEXT NOT NULL, `event_id` TEXT NOT NULL, `seq` INTEGER NOT NULL, `conv_kind` TEXT NOT NULL, `conv_id` TEXT NOT NULL, `event_class` TEXT NOT NULL, `payload_version` INTEGER NOT NULL, `payload` TEXT, `accepted_at_ms` INTEGER NOT NULL, `received_at_ms` INTEGER NOT NULL, PRIMARY KEY(`sender_id`, `event_id`))");
        // Each row is keyed by a TEXT id and holds a from/to pair of ISO-named TEXT columns, a
        // required reason and a creation time in milliseconds.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `gaps` (`id` TEXT NOT NULL, `from_iso` TEXT NOT NULL, `to_iso` TEXT NOT NULL, `reason` TEXT NOT NULL, `created_at_ms` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // At most one row per conversation_id. The expected/received counter pairs for messages
        // and tombstones, and the done flag, are all NOT NULL with no default, so every insert
        // must supply them. cursor and max_legacy_id may be NULL.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `hydration` (`conversation_id` TEXT NOT NULL, `cursor` TEXT, `expected` INTEGER NOT NULL, `expected_tombstones` INTEGER NOT NULL, `max_legacy_id` TEXT, `received` INTEGER NOT NULL, `received_tombstones` INTEGER NOT NULL, `done` INTEGER NOT NULL, PRIMARY KEY(`conversation_id`))");
        // One row per legacy_id, with a required TEXT map column.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `reactions` (`legacy_id` TEXT NOT NULL, `map` TEXT NOT NULL, PRIMARY KEY(`legacy_id`))");
        // Keyed by client_id. msg_id is required but is not part of the key. This table has two
        // defaults, conv_kind 'direct' and relay 0, both repeated in the validation map. width,
        // height, duration_ms and the thumb, poster and peaks columns may be NULL.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `media_outbox` (`client_id` TEXT NOT NULL, `conversation_id` TEXT NOT NULL, `sender_id` TEXT NOT NULL, `kind` TEXT NOT NULL, `path` TEXT NOT NULL, `mime` TEXT NOT NULL, `name` TEXT NOT NULL, `bytes` INTEGER NOT NULL, `width` INTEGER, `height` INTEGER, `duration_ms` INTEGER, `thumb` TEXT, `poster` TEXT, `peaks` TEXT, `caption` TEXT NOT NULL, `reply_legacy_id` TEXT, `upload_id` TEXT, `msg_id` TEXT NOT NULL, `created_at_ms` INTEGER NOT NULL, `attempts` INTEGER NOT NULL, `tried` INTEGER NOT NULL, `state` TEXT NOT NULL, `last_error` TEXT, `conv_kind` TEXT NOT NULL DEFAULT 'direct', `relay` INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(`client_id`))");
        // Serves lookups of queued media jobs by conversation.
        SQLite.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_media_outbox_conversation_id` ON `media_outbox` (`conversation_id`)");
        // listed and archive_more default to 1 here. This differs from conversations, where listed
        // has no default, so the two tables cannot share a default in the validation maps.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `chat_groups` (`id` TEXT NOT NULL, `handle` TEXT NOT NULL, `name` TEXT NOT NULL, `description` TEXT, `avatar` TEXT, `owner_id` TEXT NOT NULL, `created_at` TEXT NOT NULL, `created_at_ms` INTEGER NOT NULL, `last_message_at` TEXT NOT NULL, `last_message_at_ms` INTEGER NOT NULL, `preview` TEXT, `member_count` INTEGER NOT NULL, `pinned` INTEGER NOT NULL, `direct_join` INTEGER NOT NULL, `send_policy` TEXT NOT NULL, `listed` INTEGER NOT NULL DEFAULT 1, `cleared_up_to` TEXT, `archive_more` INTEGER NOT NULL DEFAULT 1, PRIMARY KEY(`id`))");
        // The key is (group_id, user_id), so one user appears at most once per group, and the same
        // user may appear in several groups.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `group_members` (`group_id` TEXT NOT NULL, `user_id` TEXT NOT NULL, `handle` TEXT NOT NULL, `name` TEXT NOT NULL, `avatar` TEXT, `color` TEXT NOT NULL, `role` TEXT NOT NULL, `is_creator` INTEGER NOT NULL, `position` INTEGER NOT NULL, `verified` TEXT, PRIMARY KEY(`group_id`, `user_id`))");
        // Keyed by a TEXT id, with a required body and the time it was saved in milliseconds.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `snapshots` (`id` TEXT NOT NULL, `body` TEXT NOT NULL, `saved_at_ms` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // Keyed by event_id alone, unlike applied_events and pending_events, which also key on
        // sender_id. undo is the only nullable column.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `event_outbox` (`event_id` TEXT NOT NULL, `sender_id` TEXT NOT NULL, `kind` TEXT NOT NULL, `conv_kind` TEXT NOT NULL, `conversation_id` TEXT NOT NULL, `event_class` TEXT NOT NULL, `payload` TEXT NOT NULL, `created_at_ms` INTEGER NOT NULL, `attempts` INTEGER NOT NULL, `tried` INTEGER NOT NULL, `undo` TEXT, PRIMARY KEY(`event_id`))");
        // Lets queries ordered by created_at_ms read the event outbox in creation order through
        // the index.
        SQLite.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_event_outbox_created_at_ms` ON `event_outbox` (`created_at_ms`)");
        // The four-column key means a given reactor can hold only one row per emoji per message. A
        // later mark with the same four values must update or replace that row rather than add
        // one; the active flag and event_id sit outside the key.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `reaction_marks` (`ref_sender_id` TEXT NOT NULL, `ref_msg_id` TEXT NOT NULL, `reactor_id` TEXT NOT NULL, `emoji` TEXT NOT NULL, `at_ms` INTEGER NOT NULL, `event_id` TEXT NOT NULL, `active` INTEGER NOT NULL, PRIMARY KEY(`ref_sender_id`, `ref_msg_id`, `reactor_id`, `emoji`))");
        // Keyed by (sender_id, msg_id), the same shape as the messages key, so each message has at
        // most one download row. media_id is required but not unique.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `media_downloads` (`sender_id` TEXT NOT NULL, `msg_id` TEXT NOT NULL, `media_id` TEXT NOT NULL, `legacy_id` TEXT, `conversation_id` TEXT NOT NULL, `kind` TEXT NOT NULL, `bytes` INTEGER NOT NULL, `state` TEXT NOT NULL, `attempts` INTEGER NOT NULL, `acked` INTEGER NOT NULL, `created_at_ms` INTEGER NOT NULL, PRIMARY KEY(`sender_id`, `msg_id`))");
        // With state first, queries that fix a state and then order or range on created_at_ms can
        // walk this index.
        SQLite.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_media_downloads_state_created_at_ms` ON `media_downloads` (`state`, `created_at_ms`)");
        // A non-unique index, so several download rows may share a legacy_id or leave it NULL.
        SQLite.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_media_downloads_legacy_id` ON `media_downloads` (`legacy_id`)");
        // Room keeps its own bookkeeping table here. dropAllTables does not list it, so it
        // survives a wipe.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on the fixed id keeps a single row, and rerunning simply overwrites
        // it. The hash written here must equal the one passed to the superclass constructor.
        SQLite.execSQL(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'f2eb30e66309d7853a2ef8f929d66bf8')");
    }

    /**
     * Removes the tables that createAllTables builds. When Room falls back to destructive
     * recreation, it calls this and then createAllTables.
     */
    @Override
    public final void dropAllTables(SQLiteConnection connection) {
        Intrinsics.checkNotNullParameter(connection, "connection");
        // IF EXISTS lets the wipe run on a database where some tables are missing. SQLite drops
        // each table's indexes with it, and no foreign keys are declared, so the order of these
        // statements does not matter.
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `conversations`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `messages`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `outbox`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `device_state`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `tombstones`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `applied_events`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `pending_events`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `parked_envelopes`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `gaps`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `hydration`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `reactions`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `media_outbox`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `chat_groups`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `group_members`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `snapshots`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `event_outbox`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `reaction_marks`");
        // room_master_table is left in place; the following createAllTables run overwrites its
        // row.
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `media_downloads`");
    }

    @Override
    public final void onCreate(SQLiteConnection connection) {
        // No work is done beyond the null check. Table creation has already happened in
        // createAllTables by the time Room calls this.
        Intrinsics.checkNotNullParameter(connection, "connection");
    }

    @Override
    public final void onPreMigrate(SQLiteConnection connection) {
        Intrinsics.checkNotNullParameter(connection, "connection");
        // Removes Room's FTS content-sync triggers from the connection before any migration SQL
        // runs, so triggers do not interfere with table changes made by migrations.
        DBUtil.dropFtsSyncTriggers(connection);
    }

    @Override
    public final void onPostMigrate(SQLiteConnection connection) {
        // No work is done after migrations; Room runs onValidateSchema next.
        Intrinsics.checkNotNullParameter(connection, "connection");
    }

    /**
     * Compares each expected table with the one found on the connection and reports the first mismatch.
     */
    @Override
    public final RoomOpenDelegate.ValidationResult onValidateSchema(SQLiteConnection connection) {
        Intrinsics.checkNotNullParameter(connection, "connection");
        // Column arguments are name, type, not-null, primary-key position (0 means outside the
        // key, 1 and up give the order inside it) and the DEFAULT text. Map equality ignores
        // insertion order, which only affects how the message lists columns.
        Map linkedHashMap = new LinkedHashMap();
        // Position 1 with no other positive position makes id the sole primary-key column,
        // matching PRIMARY KEY(`id`).
        linkedHashMap.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        linkedHashMap.put("kind", new TableInfo.Column("kind", "TEXT", true, 0, null, 1));
        linkedHashMap.put("peer_id", new TableInfo.Column("peer_id", "TEXT", true, 0, null, 1));
        linkedHashMap.put("peer_handle", new TableInfo.Column("peer_handle", "TEXT", true, 0, null, 1));
        linkedHashMap.put("peer_name", new TableInfo.Column("peer_name", "TEXT", true, 0, null, 1));
        // Nullable columns pass false here. A column declared NOT NULL in SQLite but false here,
        // or the reverse, makes the whole table mismatch.
        linkedHashMap.put("peer_avatar", new TableInfo.Column("peer_avatar", "TEXT", false, 0, null, 1));
        linkedHashMap.put("preview", new TableInfo.Column("preview", "TEXT", false, 0, null, 1));
        linkedHashMap.put("last_message_at", new TableInfo.Column("last_message_at", "TEXT", true, 0, null, 1));
        linkedHashMap.put("last_message_at_ms", new TableInfo.Column("last_message_at_ms", "INTEGER", true, 0, null, 1));
        linkedHashMap.put("last_message_mine", new TableInfo.Column("last_message_mine", "INTEGER", true, 0, null, 1));
        linkedHashMap.put("unread", new TableInfo.Column("unread", "INTEGER", true, 0, null, 1));
        linkedHashMap.put("pinned", new TableInfo.Column("pinned", "INTEGER", true, 0, null, 1));
        linkedHashMap.put("is_request", new TableInfo.Column("is_request", "INTEGER", true, 0, null, 1));
        linkedHashMap.put("listed", new TableInfo.Column("listed", "INTEGER", true, 0, null, 1));
        linkedHashMap.put("cleared_up_to", new TableInfo.Column("cleared_up_to", "TEXT", false, 0, null, 1));
        linkedHashMap.put("peer_delivered_up_to", new TableInfo.Column("peer_delivered_up_to", "TEXT", false, 0, null, 1));
        linkedHashMap.put("peer_read_up_to", new TableInfo.Column("peer_read_up_to", "TEXT", false, 0, null, 1));
        // The default is compared with the DEFAULT text SQLite reports for the column, so "0" here
        // must match DEFAULT 0 in the CREATE statement.
        linkedHashMap.put("peer_online", new TableInfo.Column("peer_online", "INTEGER", true, 0, "0", 1));
        linkedHashMap.put("peer_last_seen_at", new TableInfo.Column("peer_last_seen_at", "TEXT", false, 0, null, 1));
        linkedHashMap.put("peer_joined_at", new TableInfo.Column("peer_joined_at", "TEXT", false, 0, null, 1));
        linkedHashMap.put("peer_verified", new TableInfo.Column("peer_verified", "TEXT", false, 0, null, 1));
        linkedHashMap.put("one_way", new TableInfo.Column("one_way", "INTEGER", true, 0, "0", 1));
        // The first set holds expected foreign keys, and it stays empty because no table declares
        // any. The second set holds expected indexes.
        Set linkedHashSet = new LinkedHashSet();
        Set linkedHashSet2 = new LinkedHashSet();
        // The index is described by name, uniqueness (false), column list and one sort order per
        // column. It must match the CREATE INDEX statement in name and columns.
        linkedHashSet2.add(new TableInfo.Index("index_conversations_last_message_at_ms", false, CollectionsKt.listOf("last_message_at_ms"), CollectionsKt.listOf("ASC")));
        TableInfo tableInfo = new TableInfo("conversations", linkedHashMap, linkedHashSet, linkedHashSet2);
        // The table is read from this connection as it stands, after creation or migration. A
        // missing table reads back with no columns and so never equals the expected one.
        TableInfo tableInfoReadTableInfo = TableInfo.read(connection, "conversations");
        // For example, an upgraded database whose conversations table lacks one_way reads back
        // without that column, so the maps differ and validation stops at this table without
        // checking the rest.
        if (!tableInfo.equals(tableInfoReadTableInfo)) {
            // A false result carries a message built from the table label, the expected TableInfo
            // and the found TableInfo. Room turns it into an error that stops the database from
            // opening.
            return new RoomOpenDelegate.ValidationResult(false, ErrorFormatter.format("conversations(com.ixsator.hams.data.local.ConversationEntity).\n Expected:\n", tableInfo, "\n Found:\n", tableInfoReadTableInfo));
        }
        Map linkedHashMap2 = new LinkedHashMap();
        // Positions 1 and 2 must follow the column order in PRIMARY KEY(`sender_id`, `msg_id`).
        // Giving msg_id 1 and sender_id 2 would not match the live table.
        linkedHashMap2.put("sender_id", new TableInfo.Column("sender_id", "TEXT", true, 1, null, 1));
        linkedHashMap2.put("msg_id", new TableInfo.Column("msg_id", "TEXT", true, 2, null, 1));
        linkedHashMap2.put("conversation_id", new TableInfo.Column("conversation_id", "TEXT", true, 0, null, 1));
        linkedHashMap2.put("legacy_id", new TableInfo.Column("legacy_id", "TEXT", false, 0, null, 1));
        linkedHashMap2.put("body", new TableInfo.Column("body", "TEXT", true, 0, null, 1));
        linkedHashMap2.put("kind", new TableInfo.Column("kind", "TEXT", true, 0, null, 1));
        linkedHashMap2.put("meta", new TableInfo.Column("meta", "TEXT", false, 0, null, 1));
        linkedHashMap2.put("created_at", new TableInfo.Column("created_at", "TEXT", true, 0, null, 1));
        linkedHashMap2.put("created_at_ms", new TableInfo.Column("created_at_ms", "INTEGER", true, 0, null, 1));
        linkedHashMap2.put("accepted_at_ms", new TableInfo.Column("accepted_at_ms", "INTEGER", false, 0, null, 1));
        linkedHashMap2.put("deleted", new TableInfo.Column("deleted", "INTEGER", true, 0, null, 1));
        linkedHashMap2.put("edited", new TableInfo.Column("edited", "INTEGER", true, 0, null, 1));
        linkedHashMap2.put("edited_at_ms", new TableInfo.Column("edited_at_ms", "INTEGER", false, 0, null, 1));
        linkedHashMap2.put("reply_sender_id", new TableInfo.Column("reply_sender_id", "TEXT", false, 0, null, 1));
        linkedHashMap2.put("reply_msg_id", new TableInfo.Column("reply_msg_id", "TEXT", false, 0, null, 1));
        linkedHashMap2.put("reply_legacy_id", new TableInfo.Column("reply_legacy_id", "TEXT", false, 0, null, 1));
        linkedHashMap2.put("status", new TableInfo.Column("status", "TEXT", true, 0, null, 1));
        linkedHashMap2.put("origin", new TableInfo.Column("origin", "TEXT", true, 0, null, 1));
        Set linkedHashSet3 = new LinkedHashSet();
        Set linkedHashSet4 = new LinkedHashSet();
        // The column list and the order list are parallel, one "ASC" per column, and the columns
        // must appear in the order given in CREATE INDEX.
        linkedHashSet4.add(new TableInfo.Index("index_messages_conversation_id_created_at_ms", false, CollectionsKt.listOf(new String[]{"conversation_id", "created_at_ms"}), CollectionsKt.listOf(new String[]{"ASC", "ASC"})));
        // The second index goes into the same set. Both indexes must exist, with matching names
        // and columns, for the table to match.
        linkedHashSet4.add(new TableInfo.Index("index_messages_legacy_id", false, CollectionsKt.listOf("legacy_id"), CollectionsKt.listOf("ASC")));
        TableInfo tableInfo2 = new TableInfo("messages", linkedHashMap2, linkedHashSet3, linkedHashSet4);
        TableInfo tableInfoReadTableInfo2 = TableInfo.read(connection, "messages");
        if (!tableInfo2.equals(tableInfoReadTableInfo2)) {
            return new RoomOpenDelegate.ValidationResult(false, ErrorFormatter.format("messages(com.ixsator.hams.data.local.MessageEntity).\n Expected:\n", tableInfo2, "\n Found:\n", tableInfoReadTableInfo2));
        }
        Map linkedHashMap3 = new LinkedHashMap();
        linkedHashMap3.put("client_id", new TableInfo.Column("client_id", "TEXT", true, 1, null, 1));
        linkedHashMap3.put("conversation_id", new TableInfo.Column("conversation_id", "TEXT", true, 0, null, 1));
        linkedHashMap3.put("sender_id", new TableInfo.Column("sender_id", "TEXT", true, 0, null, 1));
        linkedHashMap3.put("body", new TableInfo.Column("body", "TEXT", true, 0, null, 1));
        linkedHashMap3.put("created_at_ms", new TableInfo.Column("created_at_ms", "INTEGER", true, 0, null, 1));
        linkedHashMap3.put("attempts", new TableInfo.Column("attempts", "INTEGER", true, 0, null, 1));
        linkedHashMap3.put("tried", new TableInfo.Column("tried", "INTEGER", true, 0, null, 1));
        linkedHashMap3.put("state", new TableInfo.Column("state", "TEXT", true, 0, null, 1));
        linkedHashMap3.put("last_error", new TableInfo.Column("last_error", "TEXT", false, 0, null, 1));
        linkedHashMap3.put("fmt", new TableInfo.Column("fmt", "TEXT", false, 0, null, 1));
        linkedHashMap3.put("reply_sender_id", new TableInfo.Column("reply_sender_id", "TEXT", false, 0, null, 1));
        linkedHashMap3.put("reply_msg_id", new TableInfo.Column("reply_msg_id", "TEXT", false, 0, null, 1));
        // The quotes are part of the expected text because SQLite reports the DEFAULT clause as
        // written, 'direct' included.
        linkedHashMap3.put("conv_kind", new TableInfo.Column("conv_kind", "TEXT", true, 0, "'direct'", 1));
        Set linkedHashSet5 = new LinkedHashSet();
        Set linkedHashSet6 = new LinkedHashSet();
        TableInfo tableInfo3 = new TableInfo("outbox", linkedHashMap3, linkedHashSet5, linkedHashSet6);
        TableInfo tableInfoReadTableInfo3 = TableInfo.read(connection, "outbox");
        if (!tableInfo3.equals(tableInfoReadTableInfo3)) {
            return new RoomOpenDelegate.ValidationResult(false, ErrorFormatter.format("outbox(com.ixsator.hams.data.local.OutboxEntity).\n Expected:\n", tableInfo3, "\n Found:\n", tableInfoReadTableInfo3));
        }
        Map linkedHashMap4 = new LinkedHashMap();
        // The key column is expected as INTEGER, matching device_state's CREATE statement; TEXT
        // here would mismatch.
        linkedHashMap4.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        linkedHashMap4.put("device_id", new TableInfo.Column("device_id", "TEXT", false, 0, null, 1));
        linkedHashMap4.put("secret", new TableInfo.Column("secret", "TEXT", false, 0, null, 1));
        linkedHashMap4.put("acked_seq", new TableInfo.Column("acked_seq", "INTEGER", true, 0, null, 1));
        linkedHashMap4.put("state", new TableInfo.Column("state", "TEXT", true, 0, null, 1));
        linkedHashMap4.put("hydrated", new TableInfo.Column("hydrated", "INTEGER", true, 0, null, 1));
        linkedHashMap4.put("relay_paused_since_ms", new TableInfo.Column("relay_paused_since_ms", "INTEGER", false, 0, null, 1));
        linkedHashMap4.put("last_pull_ok_ms", new TableInfo.Column("last_pull_ok_ms", "INTEGER", false, 0, null, 1));
        // Both feature flags expect DEFAULT 0, as in the CREATE statement.
        linkedHashMap4.put("events_supported", new TableInfo.Column("events_supported", "INTEGER", true, 0, "0", 1));
        linkedHashMap4.put("media_supported", new TableInfo.Column("media_supported", "INTEGER", true, 0, "0", 1));
        Set linkedHashSet7 = new LinkedHashSet();
        Set linkedHashSet8 = new LinkedHashSet();
        TableInfo tableInfo4 = new TableInfo("device_state", linkedHashMap4, linkedHashSet7, linkedHashSet8);
        TableInfo tableInfoReadTableInfo4 = TableInfo.read(connection, "device_state");
        if (!tableInfo4.equals(tableInfoReadTableInfo4)) {
            return new RoomOpenDelegate.ValidationResult(false, ErrorFormatter.format("device_state(com.ixsator.hams.data.local.DeviceStateEntity).\n Expected:\n", tableInfo4, "\n Found:\n", tableInfoReadTableInfo4));
        }
        Map linkedHashMap5 = new LinkedHashMap();
        linkedHashMap5.put("sender_id", new TableInfo.Column("sender_id", "TEXT", true, 1, null, 1));
        linkedHashMap5.put("msg_id", new TableInfo.Column("msg_id", "TEXT", true, 2, null, 1));
        // false here matches the nullable conversation_id in tombstones, even though messages
        // requires the same column.
        linkedHashMap5.put("conversation_id", new TableInfo.Column("conversation_id", "TEXT", false, 0, null, 1));
        linkedHashMap5.put("legacy_id", new TableInfo.Column("legacy_id", "TEXT", false, 0, null, 1));
        linkedHashMap5.put("deleted_at_ms", new TableInfo.Column("deleted_at_ms", "INTEGER", true, 0, null, 1));
        Set linkedHashSet9 = new LinkedHashSet();
        Set linkedHashSet10 = new LinkedHashSet();
        TableInfo tableInfo5 = new TableInfo("tombstones", linkedHashMap5, linkedHashSet9, linkedHashSet10);
        TableInfo tableInfoReadTableInfo5 = TableInfo.read(connection, "tombstones");
        if (!tableInfo5.equals(tableInfoReadTableInfo5)) {
            return new RoomOpenDelegate.ValidationResult(false, ErrorFormatter.format("tombstones(com.ixsator.hams.data.local.TombstoneEntity).\n Expected:\n", tableInfo5, "\n Found:\n", tableInfoReadTableInfo5));
        }
        Map linkedHashMap6 = new LinkedHashMap();
        linkedHashMap6.put("sender_id", new TableInfo.Column("sender_id", "TEXT", true, 1, null, 1));
        // event_id takes key position 2 after sender_id, following PRIMARY KEY(`sender_id`,
        // `event_id`).
        linkedHashMap6.put("event_id", new TableInfo.Column("event_id", "TEXT", true, 2, null, 1));
        linkedHashMap6.put("applied_at_ms", new TableInfo.Column("applied_at_ms", "INTEGER", true, 0, null, 1));
        Set linkedHashSet11 = new LinkedHashSet();
        Set linkedHashSet12 = new LinkedHashSet();
        TableInfo tableInfo6 = new TableInfo("applied_events", linkedHashMap6, linkedHashSet11, linkedHashSet12);
        TableInfo tableInfoReadTableInfo6 = TableInfo.read(connection, "applied_events");
        if (!tableInfo6.equals(tableInfoReadTableInfo6)) {
            return new RoomOpenDelegate.ValidationResult(false, ErrorFormatter.format("applied_events(com.ixsator.hams.data.local.AppliedEventEntity).\n Expected:\n", tableInfo6, "\n Found:\n", tableInfoReadTableInfo6));
        }
        Map linkedHashMap7 = new LinkedHashMap();
        linkedHashMap7.put("sender_id", new TableInfo.Column("sender_id", "TEXT", true, 1, null, 1));
        linkedHashMap7.put("event_id", new TableInfo.Column("event_id", "TEXT", true, 2, null, 1));
        linkedHashMap7.put("ref_sender_id", new TableInfo.Column("ref_sender_id", "TEXT", true, 0, null, 1));
        linkedHashMap7.put("ref_msg_id", new TableInfo.Column("ref_msg_id", "TEXT", true, 0, null, 1));
        linkedHashMap7.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, 1));
        linkedHashMap7.put("payload", new TableInfo.Column("payload", "TEXT", true, 0, null, 1));
        linkedHashMap7.put("accepted_at_ms", new TableInfo.Column("accepted_at_ms", "INTEGER", true, 0, null, 1));
        linkedHashMap7.put("received_at_ms", new TableInfo.Column("received_at_ms", "INTEGER", true, 0, null, 1));
        linkedHashMap7.put("fmt", new TableInfo.Column("fmt", "TEXT", false, 0, null, 1));
        Set linkedHashSet13 = new LinkedHashSet();
        Set linkedHashSet14 = new LinkedHashSet();
        // Same two-column shape as the messages index: ref_sender_id first, then ref_msg_id, both
        // ascending.
        linkedHashSet14.add(new TableInfo.Index("index_pending_events_ref_sender_id_ref_msg_id", false, CollectionsKt.listOf(new String[]{"ref_sender_id", "ref_msg_id"}), CollectionsKt.listOf(new String[]{"ASC", "ASC"})));
        TableInfo tableInfo7 = new TableInfo("pending_events", linkedHashMap7, linkedHashSet13, linkedHashSet14);
        TableInfo tableInfoReadTableInfo7 = TableInfo.read(connection, "pending_events");
        if (!tableInfo7.equals(tableInfoReadTableInfo7)) {
            return new RoomOpenDelegate.ValidationResult(false, ErrorFormatter.format("pending_events(com.ixsator.hams.data.local.PendingEventEntity).\n Expected:\n", tableInfo7, "\n Found:\n", tableInfoReadTableInfo7));
        }
        Map linkedHashMap8 = new LinkedHashMap();
        linkedHashMap8.put("sender_id", new TableInfo.Column("sender_id", "TEXT", true, 1, null, 1));
        linkedHashMap8.put("event_id", new TableInfo.Column("event_id", "TEXT", true, 2, null, 1));
        linkedHashMap8.put("seq", new TableInfo.Column("seq", "INTEGER", true, 0, null, 1));
        linkedHashMap8.put("conv_kind", new TableInfo.Column("conv_kind", "TEXT", true, 0, null, 1));
        linkedHashMap8.put("conv_id", new TableInfo.Column("conv_id", "TEXT", true, 0, null, 1));
        linkedHashMap8.put("event_class", new TableInfo.Column("event_class", "TEXT", true, 0, null, 1));
        linkedHashMap8.put("payload_version", new TableInfo.Column("payload_version", "INTEGER", true, 0, null, 1));
        // payload is the one nullable column in parked_envelopes, so it alone passes false.
        linkedHashMap8.put("payload", new TableInfo.Column("payload", "TEXT", false, 0, null, 1));
        linkedHashMap8.put("accepted_at_ms", new TableInfo.Column("accepted_at_ms", "INTEGER", true, 0, null, 1));
        linkedHashMap8.put("received_at_ms", new TableInfo.Column("received_at_ms", "INTEGER", true, 0, null, 1));
        Set linkedHashSet15 = new LinkedHashSet();
        Set linkedHashSet16 = new LinkedHashSet();
        TableInfo tableInfo8 = new TableInfo("parked_envelopes", linkedHashMap8, linkedHashSet15, linkedHashSet16);
        TableInfo tableInfoReadTableInfo8 = TableInfo.read(connection, "parked_envelopes");
        if (!tableInfo8.equals(tableInfoReadTableInfo8)) {
            return new RoomOpenDelegate.ValidationResult(false, ErrorFormatter.format("parked_envelopes(com.ixsator.hams.data.local.ParkedEnvelopeEntity).\n Expected:\n", tableInfo8, "\n Found:\n", tableInfoReadTableInfo8));
        }
        Map linkedHashMap9 = new LinkedHashMap();
        linkedHashMap9.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        linkedHashMap9.put("from_iso", new TableInfo.Column("from_iso", "TEXT", true, 0, null, 1));
        linkedHashMap9.put("to_iso", new TableInfo.Column("to_iso", "TEXT", true, 0, null, 1));
        linkedHashMap9.put("reason", new TableInfo.Column("reason", "TEXT", true, 0, null, 1));
        linkedHashMap9.put("created_at_ms", new TableInfo.Column("created_at_ms", "INTEGER", true, 0, null, 1));
        Set linkedHashSet17 = new LinkedHashSet();
        Set linkedHashSet18 = new LinkedHashSet();
        TableInfo tableInfo9 = new TableInfo("gaps", linkedHashMap9, linkedHashSet17, linkedHashSet18);
        TableInfo tableInfoReadTableInfo9 = TableInfo.read(connection, "gaps");
        if (!tableInfo9.equals(tableInfoReadTableInfo9)) {
            return new RoomOpenDelegate.ValidationResult(false, ErrorFormatter.format("gaps(com.ixsator.hams.data.local.GapEntity).\n Expected:\n", tableInfo9, "\n Found:\n", tableInfoReadTableInfo9));
        }
        Map linkedHashMap10 = new LinkedHashMap();
        // conversation_id is the sole key column for hydration, so each conversation has at most
        // one progress row.
        linkedHashMap10.put("conversation_id", new TableInfo.Column("conversation_id", "TEXT", true, 1, null, 1));
        linkedHashMap10.put("cursor", new TableInfo.Column("cursor", "TEXT", false, 0, null, 1));
        linkedHashMap10.put("expected", new TableInfo.Column("expected", "INTEGER", true, 0, null, 1));
        linkedHashMap10.put("expected_tombstones", new TableInfo.Column("expected_tombstones", "INTEGER", true, 0, null, 1));
        linkedHashMap10.put("max_legacy_id", new TableInfo.Column("max_legacy_id", "TEXT", false, 0, null, 1));
        linkedHashMap10.put("received", new TableInfo.Column("received", "INTEGER", true, 0, null, 1));
        linkedHashMap10.put("received_tombstones", new TableInfo.Column("received_tombstones", "INTEGER", true, 0, null, 1));
        linkedHashMap10.put("done", new TableInfo.Column("done", "INTEGER", true, 0, null, 1));
        Set linkedHashSet19 = new LinkedHashSet();
        Set linkedHashSet20 = new LinkedHashSet();
        TableInfo tableInfo10 = new TableInfo("hydration", linkedHashMap10, linkedHashSet19, linkedHashSet20);
        TableInfo tableInfoReadTableInfo10 = TableInfo.read(connection, "hydration");
        if (!tableInfo10.equals(tableInfoReadTableInfo10)) {
            return new RoomOpenDelegate.ValidationResult(false, ErrorFormatter.format("hydration(com.ixsator.hams.data.local.HydrationEntity).\n Expected:\n", tableInfo10, "\n Found:\n", tableInfoReadTableInfo10));
        }
        Map linkedHashMap11 = new LinkedHashMap();
        // The key is legacy_id alone, so reactions are grouped per legacy id rather than per
        // (sender, message) pair.
        linkedHashMap11.put("legacy_id", new TableInfo.Column("legacy_id", "TEXT", true, 1, null, 1));
        linkedHashMap11.put("map", new TableInfo.Column("map", "TEXT", true, 0, null, 1));
        Set linkedHashSet21 = new LinkedHashSet();
        Set linkedHashSet22 = new LinkedHashSet();
        TableInfo tableInfo11 = new TableInfo("reactions", linkedHashMap11, linkedHashSet21, linkedHashSet22);
        TableInfo tableInfoReadTableInfo11 = TableInfo.read(connection, "reactions");
        if (!tableInfo11.equals(tableInfoReadTableInfo11)) {
            return new RoomOpenDelegate.ValidationResult(false, ErrorFormatter.format("reactions(com.ixsator.hams.data.local.ReactionEntity).\n Expected:\n", tableInfo11, "\n Found:\n", tableInfoReadTableInfo11));
        }
        Map linkedHashMap12 = new LinkedHashMap();
        linkedHashMap12.put("client_id", new TableInfo.Column("client_id", "TEXT", true, 1, null, 1));
        linkedHashMap12.put("conversation_id", new TableInfo.Column("conversation_id", "TEXT", true, 0, null, 1));
        linkedHashMap12.put("sender_id", new TableInfo.Column("sender_id", "TEXT", true, 0, null, 1));
        linkedHashMap12.put("kind", new TableInfo.Column("kind", "TEXT", true, 0, null, 1));
        linkedHashMap12.put("path", new TableInfo.Column("path", "TEXT", true, 0, null, 1));
        linkedHashMap12.put("mime", new TableInfo.Column("mime", "TEXT", true, 0, null, 1));
        linkedHashMap12.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
        linkedHashMap12.put("bytes", new TableInfo.Column("bytes", "INTEGER", true, 0, null, 1));
        linkedHashMap12.put("width", new TableInfo.Column("width", "INTEGER", false, 0, null, 1));
        linkedHashMap12.put("height", new TableInfo.Column("height", "INTEGER", false, 0, null, 1));
        linkedHashMap12.put("duration_ms", new TableInfo.Column("duration_ms", "INTEGER", false, 0, null, 1));
        linkedHashMap12.put("thumb", new TableInfo.Column("thumb", "TEXT", false, 0, null, 1));
        linkedHashMap12.put("poster", new TableInfo.Column("poster", "TEXT", false, 0, null, 1));
        linkedHashMap12.put("peaks", new TableInfo.Column("peaks", "TEXT", false, 0, null, 1));
        linkedHashMap12.put("caption", new TableInfo.Column("caption", "TEXT", true, 0, null, 1));
        linkedHashMap12.put("reply_legacy_id", new TableInfo.Column("reply_legacy_id", "TEXT", false, 0, null, 1));
        linkedHashMap12.put("upload_id", new TableInfo.Column("upload_id", "TEXT", false, 0, null, 1));
        linkedHashMap12.put("msg_id", new TableInfo.Column("msg_id", "TEXT", true, 0, null, 1));
        linkedHashMap12.put("created_at_ms", new TableInfo.Column("created_at_ms", "INTEGER", true, 0, null, 1));
        linkedHashMap12.put("attempts", new TableInfo.Column("attempts", "INTEGER", true, 0, null, 1));
        linkedHashMap12.put("tried", new TableInfo.Column("tried", "INTEGER", true, 0, null, 1));
        linkedHashMap12.put("state", new TableInfo.Column("state", "TEXT", true, 0, null, 1));
        linkedHashMap12.put("last_error", new TableInfo.Column("last_error", "TEXT", false, 0, null, 1));
        // Both defaults in media_outbox are checked: the quoted 'direct' here and "0" for relay on
        // the next line.
        linkedHashMap12.put("conv_kind", new TableInfo.Column("conv_kind", "TEXT", true, 0, "'direct'", 1));
        linkedHashMap12.put("relay", new TableInfo.Column("relay", "INTEGER", true, 0, "0", 1));
        Set linkedHashSet23 = new LinkedHashSet();
        Set linkedHashSet24 = new LinkedHashSet();
        linkedHashSet24.add(new TableInfo.Index("index_media_outbox_conversation_id", false, CollectionsKt.listOf("conversation_id"), CollectionsKt.listOf("ASC")));
        TableInfo tableInfo12 = new TableInfo("media_outbox", linkedHashMap12, linkedHashSet23, linkedHashSet24);
        TableInfo tableInfoReadTableInfo12 = TableInfo.read(connection, "media_outbox");
        if (!tableInfo12.equals(tableInfoReadTableInfo12)) {
            return new RoomOpenDelegate.ValidationResult(false, ErrorFormatter.format("media_outbox(com.ixsator.hams.data.local.MediaJobEntity).\n Expected:\n", tableInfo12, "\n Found:\n", tableInfoReadTableInfo12));
        }
        Map linkedHashMap13 = new LinkedHashMap();
        linkedHashMap13.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        linkedHashMap13.put("handle", new TableInfo.Column("handle", "TEXT", true, 0, null, 1));
        linkedHashMap13.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
        linkedHashMap13.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, 1));
        linkedHashMap13.put("avatar", new TableInfo.Column("avatar", "TEXT", false, 0, null, 1));
        linkedHashMap13.put("owner_id", new TableInfo.Column("owner_id", "TEXT", true, 0, null, 1));
        linkedHashMap13.put("created_at", new TableInfo.Column("created_at", "TEXT", true, 0, null, 1));
        linkedHashMap13.put("created_at_ms", new TableInfo.Column("created_at_ms", "INTEGER", true, 0, null, 1));
        linkedHashMap13.put("last_message_at", new TableInfo.Column("last_message_at", "TEXT", true, 0, null, 1));
        linkedHashMap13.put("last_message_at_ms", new TableInfo.Column("last_message_at_ms", "INTEGER", true, 0, null, 1));
        linkedHashMap13.put("preview", new TableInfo.Column("preview", "TEXT", false, 0, null, 1));
        linkedHashMap13.put("member_count", new TableInfo.Column("member_count", "INTEGER", true, 0, null, 1));
        linkedHashMap13.put("pinned", new TableInfo.Column("pinned", "INTEGER", true, 0, null, 1));
        linkedHashMap13.put("direct_join", new TableInfo.Column("direct_join", "INTEGER", true, 0, null, 1));
        linkedHashMap13.put("send_policy", new TableInfo.Column("send_policy", "TEXT", true, 0, null, 1));
        // Expects DEFAULT 1, as in chat_groups' CREATE statement; the same column in conversations
        // expects no default.
        linkedHashMap13.put("listed", new TableInfo.Column("listed", "INTEGER", true, 0, "1", 1));
        linkedHashMap13.put("cleared_up_to", new TableInfo.Column("cleared_up_to", "TEXT", false, 0, null, 1));
        // archive_more also defaults to 1, so a group row inserted without it reads as 1.
        linkedHashMap13.put("archive_more", new TableInfo.Column("archive_more", "INTEGER", true, 0, "1", 1));
        Set linkedHashSet25 = new LinkedHashSet();
        Set linkedHashSet26 = new LinkedHashSet();
        TableInfo tableInfo13 = new TableInfo("chat_groups", linkedHashMap13, linkedHashSet25, linkedHashSet26);
        TableInfo tableInfoReadTableInfo13 = TableInfo.read(connection, "chat_groups");
        if (!tableInfo13.equals(tableInfoReadTableInfo13)) {
            return new RoomOpenDelegate.ValidationResult(false, ErrorFormatter.format("chat_groups(com.ixsator.hams.data.local.GroupEntity).\n Expected:\n", tableInfo13, "\n Found:\n", tableInfoReadTableInfo13));
        }
        Map linkedHashMap14 = new LinkedHashMap();
        linkedHashMap14.put("group_id", new TableInfo.Column("group_id", "TEXT", true, 1, null, 1));
        // user_id is second in the composite key after group_id.
        linkedHashMap14.put("user_id", new TableInfo.Column("user_id", "TEXT", true, 2, null, 1));
        linkedHashMap14.put("handle", new TableInfo.Column("handle", "TEXT", true, 0, null, 1));
        linkedHashMap14.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
        linkedHashMap14.put("avatar", new TableInfo.Column("avatar", "TEXT", false, 0, null, 1));
        linkedHashMap14.put("color", new TableInfo.Column("color", "TEXT", true, 0, null, 1));
        linkedHashMap14.put("role", new TableInfo.Column("role", "TEXT", true, 0, null, 1));
        linkedHashMap14.put("is_creator", new TableInfo.Column("is_creator", "INTEGER", true, 0, null, 1));
        linkedHashMap14.put("position", new TableInfo.Column("position", "INTEGER", true, 0, null, 1));
        linkedHashMap14.put("verified", new TableInfo.Column("verified", "TEXT", false, 0, null, 1));
        Set linkedHashSet27 = new LinkedHashSet();
        Set linkedHashSet28 = new LinkedHashSet();
        TableInfo tableInfo14 = new TableInfo("group_members", linkedHashMap14, linkedHashSet27, linkedHashSet28);
        TableInfo tableInfoReadTableInfo14 = TableInfo.read(connection, "group_members");
        if (!tableInfo14.equals(tableInfoReadTableInfo14)) {
            return new RoomOpenDelegate.ValidationResult(false, ErrorFormatter.format("group_members(com.ixsator.hams.data.local.GroupMemberEntity).\n Expected:\n", tableInfo14, "\n Found:\n", tableInfoReadTableInfo14));
        }
        Map linkedHashMap15 = new LinkedHashMap();
        linkedHashMap15.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        linkedHashMap15.put("body", new TableInfo.Column("body", "TEXT", true, 0, null, 1));
        linkedHashMap15.put("saved_at_ms", new TableInfo.Column("saved_at_ms", "INTEGER", true, 0, null, 1));
        Set linkedHashSet29 = new LinkedHashSet();
        Set linkedHashSet30 = new LinkedHashSet();
        TableInfo tableInfo15 = new TableInfo("snapshots", linkedHashMap15, linkedHashSet29, linkedHashSet30);
        TableInfo tableInfoReadTableInfo15 = TableInfo.read(connection, "snapshots");
        if (!tableInfo15.equals(tableInfoReadTableInfo15)) {
            return new RoomOpenDelegate.ValidationResult(false, ErrorFormatter.format("snapshots(com.ixsator.hams.data.local.SnapshotEntity).\n Expected:\n", tableInfo15, "\n Found:\n", tableInfoReadTableInfo15));
        }
        Map linkedHashMap16 = new LinkedHashMap();
        linkedHashMap16.put("event_id", new TableInfo.Column("event_id", "TEXT", true, 1, null, 1));
        linkedHashMap16.put("sender_id", new TableInfo.Column("sender_id", "TEXT", true, 0, null, 1));
        linkedHashMap16.put("kind", new TableInfo.Column("kind", "TEXT", true, 0, null, 1));
        linkedHashMap16.put("conv_kind", new TableInfo.Column("conv_kind", "TEXT", true, 0, null, 1));
        linkedHashMap16.put("conversation_id", new TableInfo.Column("conversation_id", "TEXT", true, 0, null, 1));
        linkedHashMap16.put("event_class", new TableInfo.Column("event_class", "TEXT", true, 0, null, 1));
        linkedHashMap16.put("payload", new TableInfo.Column("payload", "TEXT", true, 0, null, 1));
        linkedHashMap16.put("created_at_ms", new TableInfo.Column("created_at_ms", "INTEGER", true, 0, null, 1));
        linkedHashMap16.put("attempts", new TableInfo.Column("attempts", "INTEGER", true, 0, null, 1));
        linkedHashMap16.put("tried", new TableInfo.Column("tried", "INTEGER", true, 0, null, 1));
        linkedHashMap16.put("undo", new TableInfo.Column("undo", "TEXT", false, 0, null, 1));
        Set linkedHashSet31 = new LinkedHashSet();
        Set linkedHashSet32 = new LinkedHashSet();
        // Matches index_event_outbox_created_at_ms: one ascending column, not unique.
        linkedHashSet32.add(new TableInfo.Index("index_event_outbox_created_at_ms", false, CollectionsKt.listOf("created_at_ms"), CollectionsKt.listOf("ASC")));
        TableInfo tableInfo16 = new TableInfo("event_outbox", linkedHashMap16, linkedHashSet31, linkedHashSet32);
        TableInfo tableInfoReadTableInfo16 = TableInfo.read(connection, "event_outbox");
        if (!tableInfo16.equals(tableInfoReadTableInfo16)) {
            return new RoomOpenDelegate.ValidationResult(false, ErrorFormatter.format("event_outbox(com.ixsator.hams.data.local.EventOutboxEntity).\n Expected:\n", tableInfo16, "\n Found:\n", tableInfoReadTableInfo16));
        }
        Map linkedHashMap17 = new LinkedHashMap();
        // The four key positions, 1 through 4, follow PRIMARY KEY(`ref_sender_id`, `ref_msg_id`,
        // `reactor_id`, `emoji`). Reordering any of them breaks the match.
        linkedHashMap17.put("ref_sender_id", new TableInfo.Column("ref_sender_id", "TEXT", true, 1, null, 1));
        linkedHashMap17.put("ref_msg_id", new TableInfo.Column("ref_msg_id", "TEXT", true, 2, null, 1));
        linkedHashMap17.put("reactor_id", new TableInfo.Column("reactor_id", "TEXT", true, 3, null, 1));
        linkedHashMap17.put("emoji", new TableInfo.Column("emoji", "TEXT", true, 4, null, 1));
        linkedHashMap17.put("at_ms", new TableInfo.Column("at_ms", "INTEGER", true, 0, null, 1));
        linkedHashMap17.put("event_id", new TableInfo.Column("event_id", "TEXT", true, 0, null, 1));
        linkedHashMap17.put("active", new TableInfo.Column("active", "INTEGER", true, 0, null, 1));
        Set linkedHashSet33 = new LinkedHashSet();
        Set linkedHashSet34 = new LinkedHashSet();
        TableInfo tableInfo17 = new TableInfo("reaction_marks", linkedHashMap17, linkedHashSet33, linkedHashSet34);
        TableInfo tableInfoReadTableInfo17 = TableInfo.read(connection, "reaction_marks");
        if (!tableInfo17.equals(tableInfoReadTableInfo17)) {
            return new RoomOpenDelegate.ValidationResult(false, ErrorFormatter.format("reaction_marks(com.ixsator.hams.data.local.ReactionMarkEntity).\n Expected:\n", tableInfo17, "\n Found:\n", tableInfoReadTableInfo17));
        }
        Map linkedHashMap18 = new LinkedHashMap();
        linkedHashMap18.put("sender_id", new TableInfo.Column("sender_id", "TEXT", true, 1, null, 1));
        linkedHashMap18.put("msg_id", new TableInfo.Column("msg_id", "TEXT", true, 2, null, 1));
        linkedHashMap18.put("media_id", new TableInfo.Column("media_id", "TEXT", true, 0, null, 1));
        linkedHashMap18.put("legacy_id", new TableInfo.Column("legacy_id", "TEXT", false, 0, null, 1));
        linkedHashMap18.put("conversation_id", new TableInfo.Column("conversation_id", "TEXT", true, 0, null, 1));
        linkedHashMap18.put("kind", new TableInfo.Column("kind", "TEXT", true, 0, null, 1));
        linkedHashMap18.put("bytes", new TableInfo.Column("bytes", "INTEGER", true, 0, null, 1));
        linkedHashMap18.put("state", new TableInfo.Column("state", "TEXT", true, 0, null, 1));
        linkedHashMap18.put("attempts", new TableInfo.Column("attempts", "INTEGER", true, 0, null, 1));
        linkedHashMap18.put("acked", new TableInfo.Column("acked", "INTEGER", true, 0, null, 1));
        linkedHashMap18.put("created_at_ms", new TableInfo.Column("created_at_ms", "INTEGER", true, 0, null, 1));
        Set linkedHashSet35 = new LinkedHashSet();
        Set linkedHashSet36 = new LinkedHashSet();
        // state comes before created_at_ms, in the same order as the CREATE INDEX statement.
        linkedHashSet36.add(new TableInfo.Index("index_media_downloads_state_created_at_ms", false, CollectionsKt.listOf(new String[]{"state", "created_at_ms"}), CollectionsKt.listOf(new String[]{"ASC", "ASC"})));
        // A one-column non-unique index on the nullable legacy_id, mirroring the messages index of
        // the same shape.
        linkedHashSet36.add(new TableInfo.Index("index_media_downloads_legacy_id", false, CollectionsKt.listOf("legacy_id"), CollectionsKt.listOf("ASC")));
        TableInfo tableInfo18 = new TableInfo("media_downloads", linkedHashMap18, linkedHashSet35, linkedHashSet36);
        TableInfo tableInfoReadTableInfo18 = TableInfo.read(connection, "media_downloads");
        if (!tableInfo18.equals(tableInfoReadTableInfo18)) {
            return new RoomOpenDelegate.ValidationResult(false, ErrorFormatter.format("media_downloads(com.ixsator.hams.data.local.MediaDownloadEntity).\n Expected:\n", tableInfo18, "\n Found:\n", tableInfoReadTableInfo18));
        }
        // Reached only when all eighteen tables match. A true result with no message lets Room
        // finish opening the database.
        return new RoomOpenDelegate.ValidationResult(true, null);
    }
}
