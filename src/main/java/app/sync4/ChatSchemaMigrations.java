/*
 * Keeps the chat database's schema upgrades as ordered lists of SQLite statements, one list per
 * version step, and the migrations array holds one SchemaStep per step for Room. Each list must
 * run whole and in its written order, since later statements read, drop or rename tables that
 * earlier ones create. Rebuild steps copy a table into a new shape, drop the old one, rename the
 * copy and then recreate its indexes, because SQLite's ALTER TABLE cannot change primary keys or
 * column constraints. All lists after the first two only add columns, tables or indexes.
 */
package app.sync4;

import androidx.room.migration.Migration;
import java.util.List;
import kotlin.collections.CollectionsKt;

/**
 * Room schema migration statements and the migration steps built from them.
 */
public abstract class ChatSchemaMigrations {
    /**
     * Rebuilds messages to add a nullable client_id column and a status column: the copy sets
     * client_id to NULL and status to 'sent' for every existing row. The INSERT must run before
     * the DROP. The indexes are created only after the rename because they name the final messages
     * table, and the old table's indexes vanish with the DROP, so IF NOT EXISTS does not skip
     * them. The outbox table starts empty.
     */
    public static final List<String> messagesV2Statements =
            CollectionsKt.listOf("CREATE TABLE IF NOT EXISTS `messages_v2` (`id` TEXT NOT NULL, `conversation_id` TEXT NOT NULL, `sender_id` TEXT NOT NULL, `body` TEXT NOT NULL, `kind` TEXT NOT NULL, `created_at` TEXT NOT NULL, `created_at_ms` INTEGER NOT NULL, `deleted` INTEGER NOT NULL, `edited` INTEGER NOT NULL, `reply_to_id` TEXT, `client_id` TEXT, `status` TEXT NOT NULL, PRIMARY KEY(`id`))", "INSERT INTO `messages_v2` (`id`, `conversation_id`, `sender_id`, `body`, `kind`, `created_at`, `created_at_ms`, `deleted`, `edited`, `reply_to_id`, `client_id`, `status`) SELECT `id`, `conversation_id`, `sender_id`, `body`, `kind`, `created_at`, `created_at_ms`, `deleted`, `edited`, `reply_to_id`, NULL, 'sent' FROM `messages`", "DROP TABLE `messages`", "ALTER TABLE `messages_v2` RENAME TO `messages`", "CREATE INDEX IF NOT EXISTS `index_messages_conversation_id_created_at_ms` ON `messages` (`conversation_id`, `created_at_ms`)", "CREATE INDEX IF NOT EXISTS `index_messages_client_id` ON `messages` (`client_id`)", "CREATE TABLE IF NOT EXISTS `outbox` (`client_id` TEXT NOT NULL, `conversation_id` TEXT NOT NULL, `sender_id` TEXT NOT NULL, `body` TEXT NOT NULL, `created_at_ms` INTEGER NOT NULL, `attempts` INTEGER NOT NULL, `tried` INTEGER NOT NULL, `state` TEXT NOT NULL, `last_error` TEXT, PRIMARY KEY(`client_id`))");

    /**
     * Rekeys messages by (sender_id, msg_id), where msg_id is client_id when set and the old id
     * otherwise; ids starting 'local:' get a NULL legacy_id and origin 'local', others keep the id
     * as legacy_id with origin 'legacy', and deleted rows lose their body. INSERT OR IGNORE keeps
     * only the first row per key, and the ORDER BY inserts 'sent' rows first: a pending 'local:7'
     * row and a sent 's9' row with the same sender and client_id 'c1' collapse to the sent one.
     * Conversations get listed 1, and tombstones are seeded from deleted messages last, after
     * messages has its new columns.
     */
    public static final List<String> migration1To2Statements =
            CollectionsKt.listOf("CREATE TABLE IF NOT EXISTS `messages_v3` (`sender_id` TEXT NOT NULL, `msg_id` TEXT NOT NULL, `conversation_id` TEXT NOT NULL, `legacy_id` TEXT, `body` TEXT NOT NULL, `kind` TEXT NOT NULL, `meta` TEXT, `created_at` TEXT NOT NULL, `created_at_ms` INTEGER NOT NULL, `accepted_at_ms` INTEGER, `deleted` INTEGER NOT NULL, `edited` INTEGER NOT NULL, `edited_at_ms` INTEGER, `reply_sender_id` TEXT, `reply_msg_id` TEXT, `reply_legacy_id` TEXT, `status` TEXT NOT NULL, `origin` TEXT NOT NULL, PRIMARY KEY(`sender_id`, `msg_id`))", "INSERT OR IGNORE INTO `messages_v3` (`sender_id`, `msg_id`, `conversation_id`, `legacy_id`, `body`, `kind`, `meta`, `created_at`, `created_at_ms`, `accepted_at_ms`, `deleted`, `edited`, `edited_at_ms`, `reply_sender_id`, `reply_msg_id`, `reply_legacy_id`, `status`, `origin`) SELECT `sender_id`, COALESCE(`client_id`, `id`), `conversation_id`, CASE WHEN `id` LIKE 'local:%' THEN NULL ELSE `id` END, CASE WHEN `deleted` != 0 THEN '' ELSE `body` END, `kind`, NULL, `created_at`, `created_at_ms`, CASE WHEN `status` = 'sent' THEN `created_at_ms` ELSE NULL END, `deleted`, `edited`, NULL, NULL, NULL, `reply_to_id`, `status`, CASE WHEN `id` LIKE 'local:%' THEN 'local' ELSE 'legacy' END FROM `messages` ORDER BY CASE WHEN `status` = 'sent' THEN 0 ELSE 1 END, `created_at_ms`", "DROP TABLE `messages`", "ALTER TABLE `messages_v3` RENAME TO `messages`", "CREATE INDEX IF NOT EXISTS `index_messages_conversation_id_created_at_ms` ON `messages` (`conversation_id`, `created_at_ms`)", "CREATE INDEX IF NOT EXISTS `index_messages_legacy_id` ON `messages` (`legacy_id`)", "CREATE TABLE IF NOT EXISTS `conversations_v3` (`id` TEXT NOT NULL, `kind` TEXT NOT NULL, `peer_id` TEXT NOT NULL, `peer_handle` TEXT NOT NULL, `peer_name` TEXT NOT NULL, `peer_avatar` TEXT, `preview` TEXT, `last_message_at` TEXT NOT NULL, `last_message_at_ms` INTEGER NOT NULL, `last_message_mine` INTEGER NOT NULL, `unread` INTEGER NOT NULL, `pinned` INTEGER NOT NULL, `is_request` INTEGER NOT NULL, `listed` INTEGER NOT NULL, `cleared_up_to` TEXT, PRIMARY KEY(`id`))", "INSERT INTO `conversations_v3` (`id`, `kind`, `peer_id`, `peer_handle`, `peer_name`, `peer_avatar`, `preview`, `last_message_at`, `last_message_at_ms`, `last_message_mine`, `unread`, `pinned`, `is_request`, `listed`, `cleared_up_to`) SELECT `id`, `kind`, `peer_id`, `peer_handle`, `peer_name`, `peer_avatar`, `preview`, `last_message_at`, `last_message_at_ms`, `last_message_mine`, `unread`, `pinned`, `is_request`, 1, NULL FROM `conversations`", "DROP TABLE `conversations`", "ALTER TABLE `conversations_v3` RENAME TO `conversations`", "CREATE INDEX IF NOT EXISTS `index_conversations_last_message_at_ms` ON `conversations` (`last_message_at_ms`)", "CREATE TABLE IF NOT EXISTS `device_state` (`id` INTEGER NOT NULL, `device_id` TEXT, `secret` TEXT, `acked_seq` INTEGER NOT NULL, `state` TEXT NOT NULL, `hydrated` INTEGER NOT NULL, `relay_paused_since_ms` INTEGER, `last_pull_ok_ms` INTEGER, PRIMARY KEY(`id`))", "CREATE TABLE IF NOT EXISTS `tombstones` (`sender_id` TEXT NOT NULL, `msg_id` TEXT NOT NULL, `conversation_id` TEXT, `legacy_id` TEXT, `deleted_at_ms` INTEGER NOT NULL, PRIMARY KEY(`sender_id`, `msg_id`))", "CREATE TABLE IF NOT EXISTS `applied_events` (`sender_id` TEXT NOT NULL, `event_id` TEXT NOT NULL, `applied_at_ms` INTEGER NOT NULL, PRIMARY KEY(`sender_id`, `event_id`))", "CREATE TABLE IF NOT EXISTS `pending_events` (`sender_id` TEXT NOT NULL, `event_id` TEXT NOT NULL, `ref_sender_id` TEXT NOT NULL, `ref_msg_id` TEXT NOT NULL, `type` TEXT NOT NULL, `payload` TEXT NOT NULL, `accepted_at_ms` INTEGER NOT NULL, `received_at_ms` INTEGER NOT NULL, PRIMARY KEY(`sender_id`, `event_id`))", "CREATE INDEX IF NOT EXISTS `index_pending_events_ref_sender_id_ref_msg_id` ON `pending_events` (`ref_sender_id`, `ref_msg_id`)", "CREATE TABLE IF NOT EXISTS `parked_envelopes` (`sender_id` TEXT NOT NULL, `event_id` TEXT NOT NULL, `seq` INTEGER NOT NULL, `conv_kind` TEXT NOT NULL, `conv_id` TEXT NOT NULL, `event_class` TEXT NOT NULL, `payload_version` INTEGER NOT NULL, `payload` TEXT, `accepted_at_ms` INTEGER NOT NULL, `received_at_ms` INTEGER NOT NULL, PRIMARY KEY(`sender_id`, `event_id`))", "CREATE TABLE IF NOT EXISTS `gaps` (`id` TEXT NOT NULL, `from_iso` TEXT NOT NULL, `to_iso` TEXT NOT NULL, `reason` TEXT NOT NULL, `created_at_ms` INTEGER NOT NULL, PRIMARY KEY(`id`))", "CREATE TABLE IF NOT EXISTS `hydration` (`conversation_id` TEXT NOT NULL, `cursor` TEXT, `expected` INTEGER NOT NULL, `expected_tombstones` INTEGER NOT NULL, `max_legacy_id` TEXT, `received` INTEGER NOT NULL, `received_tombstones` INTEGER NOT NULL, `done` INTEGER NOT NULL, PRIMARY KEY(`conversation_id`))", "INSERT OR IGNORE INTO `tombstones` (`sender_id`, `msg_id`, `conversation_id`, `legacy_id`, `deleted_at_ms`) SELECT `sender_id`, `msg_id`, `conversation_id`, `legacy_id`, `created_at_ms` FROM `messages` WHERE `deleted` != 0");

    /**
     * Adds a nullable fmt column to outbox and pending_events; rows already queued read NULL
     * there.
     */
    public static final List<String> migration2To3Statements =
            CollectionsKt.listOf("ALTER TABLE `outbox` ADD COLUMN `fmt` TEXT", "ALTER TABLE `pending_events` ADD COLUMN `fmt` TEXT");

    /**
     * SQLite only accepts a NOT NULL column in ALTER TABLE ADD COLUMN when it has a non-null
     * default, so peer_online gets DEFAULT 0 and existing conversations start at 0; the other new
     * columns are nullable and start as NULL. The new reactions table is keyed by legacy_id, so it
     * holds at most one row per legacy id.
     */
    public static final List<String> migration3To4Statements =
            CollectionsKt.listOf("ALTER TABLE `conversations` ADD COLUMN `peer_delivered_up_to` TEXT", "ALTER TABLE `conversations` ADD COLUMN `peer_read_up_to` TEXT", "ALTER TABLE `conversations` ADD COLUMN `peer_online` INTEGER NOT NULL DEFAULT 0", "ALTER TABLE `conversations` ADD COLUMN `peer_last_seen_at` TEXT", "ALTER TABLE `conversations` ADD COLUMN `peer_joined_at` TEXT", "ALTER TABLE `outbox` ADD COLUMN `reply_sender_id` TEXT", "ALTER TABLE `outbox` ADD COLUMN `reply_msg_id` TEXT", "CREATE TABLE IF NOT EXISTS `reactions` (`legacy_id` TEXT NOT NULL, `map` TEXT NOT NULL, PRIMARY KEY(`legacy_id`))");

    /**
     * Creates the media_outbox queue empty, with an index on conversation_id; nothing is copied
     * from older tables in this step.
     */
    public static final List<String> migration4To5Statements =
            CollectionsKt.listOf("CREATE TABLE IF NOT EXISTS `media_outbox` (`client_id` TEXT NOT NULL, `conversation_id` TEXT NOT NULL, `sender_id` TEXT NOT NULL, `kind` TEXT NOT NULL, `path` TEXT NOT NULL, `mime` TEXT NOT NULL, `name` TEXT NOT NULL, `bytes` INTEGER NOT NULL, `width` INTEGER, `height` INTEGER, `duration_ms` INTEGER, `thumb` TEXT, `poster` TEXT, `peaks` TEXT, `caption` TEXT NOT NULL, `reply_legacy_id` TEXT, `upload_id` TEXT, `msg_id` TEXT NOT NULL, `created_at_ms` INTEGER NOT NULL, `attempts` INTEGER NOT NULL, `tried` INTEGER NOT NULL, `state` TEXT NOT NULL, `last_error` TEXT, PRIMARY KEY(`client_id`))", "CREATE INDEX IF NOT EXISTS `index_media_outbox_conversation_id` ON `media_outbox` (`conversation_id`)");

    /**
     * Adds the group tables. The conv_kind default 'direct' fills the new column in outbox and
     * media_outbox, so every row already queued there is marked 'direct'; chat_groups defaults
     * listed and archive_more to 1 when an insert omits them.
     */
    public static final List<String> migration5To6Statements =
            CollectionsKt.listOf("CREATE TABLE IF NOT EXISTS `chat_groups` (`id` TEXT NOT NULL, `handle` TEXT NOT NULL, `name` TEXT NOT NULL, `description` TEXT, `avatar` TEXT, `owner_id` TEXT NOT NULL, `created_at` TEXT NOT NULL, `created_at_ms` INTEGER NOT NULL, `last_message_at` TEXT NOT NULL, `last_message_at_ms` INTEGER NOT NULL, `preview` TEXT, `member_count` INTEGER NOT NULL, `pinned` INTEGER NOT NULL, `direct_join` INTEGER NOT NULL, `send_policy` TEXT NOT NULL, `listed` INTEGER NOT NULL DEFAULT 1, `cleared_up_to` TEXT, `archive_more` INTEGER NOT NULL DEFAULT 1, PRIMARY KEY(`id`))", "CREATE TABLE IF NOT EXISTS `group_members` (`group_id` TEXT NOT NULL, `user_id` TEXT NOT NULL, `handle` TEXT NOT NULL, `name` TEXT NOT NULL, `avatar` TEXT, `color` TEXT NOT NULL, `role` TEXT NOT NULL, `is_creator` INTEGER NOT NULL, `position` INTEGER NOT NULL, PRIMARY KEY(`group_id`, `user_id`))", "ALTER TABLE `outbox` ADD COLUMN `conv_kind` TEXT NOT NULL DEFAULT 'direct'", "ALTER TABLE `media_outbox` ADD COLUMN `conv_kind` TEXT NOT NULL DEFAULT 'direct'");

    /**
     * One statement; the new table starts empty, so no data moves in this step.
     */
    public static final List<String> migration6To7Statements =
            CollectionsKt.listOf("CREATE TABLE IF NOT EXISTS `snapshots` (`id` TEXT NOT NULL, `body` TEXT NOT NULL, `saved_at_ms` INTEGER NOT NULL, PRIMARY KEY(`id`))");

    /**
     * Creates event_outbox with a created_at_ms index, and reaction_marks, whose four-column
     * primary key allows one row per message, reactor and emoji, so a repeated reaction has to
     * update that row rather than add a second. events_supported defaults to 0, so existing
     * device_state rows start with it off.
     */
    public static final List<String> migration7To8Statements =
            CollectionsKt.listOf("CREATE TABLE IF NOT EXISTS `event_outbox` (`event_id` TEXT NOT NULL, `sender_id` TEXT NOT NULL, `kind` TEXT NOT NULL, `conv_kind` TEXT NOT NULL, `conversation_id` TEXT NOT NULL, `event_class` TEXT NOT NULL, `payload` TEXT NOT NULL, `created_at_ms` INTEGER NOT NULL, `attempts` INTEGER NOT NULL, `tried` INTEGER NOT NULL, `undo` TEXT, PRIMARY KEY(`event_id`))", "CREATE INDEX IF NOT EXISTS `index_event_outbox_created_at_ms` ON `event_outbox` (`created_at_ms`)", "CREATE TABLE IF NOT EXISTS `reaction_marks` (`ref_sender_id` TEXT NOT NULL, `ref_msg_id` TEXT NOT NULL, `reactor_id` TEXT NOT NULL, `emoji` TEXT NOT NULL, `at_ms` INTEGER NOT NULL, `event_id` TEXT NOT NULL, `active` INTEGER NOT NULL, PRIMARY KEY(`ref_sender_id`, `ref_msg_id`, `reactor_id`, `emoji`))", "ALTER TABLE `device_state` ADD COLUMN `events_supported` INTEGER NOT NULL DEFAULT 0");

    /**
     * media_downloads is keyed by (sender_id, msg_id), so one download row per message, with
     * indexes on (state, created_at_ms) and legacy_id. The new device_state and media_outbox flags
     * default to 0 for existing rows.
     */
    public static final List<String> migration8To9Statements =
            CollectionsKt.listOf("CREATE TABLE IF NOT EXISTS `media_downloads` (`sender_id` TEXT NOT NULL, `msg_id` TEXT NOT NULL, `media_id` TEXT NOT NULL, `legacy_id` TEXT, `conversation_id` TEXT NOT NULL, `kind` TEXT NOT NULL, `bytes` INTEGER NOT NULL, `state` TEXT NOT NULL, `attempts` INTEGER NOT NULL, `acked` INTEGER NOT NULL, `created_at_ms` INTEGER NOT NULL, PRIMARY KEY(`sender_id`, `msg_id`))", "CREATE INDEX IF NOT EXISTS `index_media_downloads_state_created_at_ms` ON `media_downloads` (`state`, `created_at_ms`)", "CREATE INDEX IF NOT EXISTS `index_media_downloads_legacy_id` ON `media_downloads` (`legacy_id`)", "ALTER TABLE `device_state` ADD COLUMN `media_supported` INTEGER NOT NULL DEFAULT 0", "ALTER TABLE `media_outbox` ADD COLUMN `relay` INTEGER NOT NULL DEFAULT 0");

    /**
     * peer_verified and group_members.verified are nullable text, so existing rows read NULL;
     * one_way starts at 0 for every existing conversation.
     */
    public static final List<String> migration9To10Statements =
            CollectionsKt.listOf("ALTER TABLE `conversations` ADD COLUMN `peer_verified` TEXT", "ALTER TABLE `conversations` ADD COLUMN `one_way` INTEGER NOT NULL DEFAULT 0", "ALTER TABLE `group_members` ADD COLUMN `verified` TEXT");

    /*
     * The lists by the SchemaStep kind that runs them. The field names above count versions from
     * 0, so each list is the step to the version one past its name: messagesV2Statements upgrades
     * 1 to 2, migration1To2Statements 2 to 3, and so on up to migration9To10Statements, 10 to 11.
     */
    public static final List<String> step0Sql = migration9To10Statements;
    /**
     * Each stepNSql field and defaultSql hold a reference to one of the lists above rather than a
     * copy, so editing a list above changes what its step runs.
     */
    public static final List<String> step1Sql = messagesV2Statements;
    public static final List<String> step2Sql = migration1To2Statements;
    public static final List<String> step3Sql = migration2To3Statements;
    public static final List<String> step4Sql = migration3To4Statements;
    public static final List<String> step5Sql = migration4To5Statements;
    public static final List<String> step6Sql = migration5To6Statements;
    public static final List<String> step7Sql = migration6To7Statements;
    public static final List<String> step8Sql = migration7To8Statements;
    /**
     * No step9Sql exists; defaultSql holds the list for the 9 to 10 step described above.
     */
    public static final List<String> defaultSql = migration8To9Statements;

    /**
     * The first two numbers chain without a gap from 1 to 11, so Room finds a path from any of
     * these versions; the third number picks the list, which is why the last step uses 0 and reads
     * step0Sql.
     */
    public static final Migration[] migrations = new Migration[]{
            new SchemaStep(1, 2, 1),
            new SchemaStep(2, 3, 2),
            new SchemaStep(3, 4, 3),
            new SchemaStep(4, 5, 4),
            new SchemaStep(5, 6, 5),
            new SchemaStep(6, 7, 6),
            new SchemaStep(7, 8, 7),
            new SchemaStep(8, 9, 8),
            new SchemaStep(9, 10, 9),
            new SchemaStep(10, 11, 0)
    };
}
