/*
 * Writes sync entities into SQLite rows for Room inserts. One class covers 25 numbered statement
 * shapes plus a default, and the integer given to the constructor picks which one. Room prepares a
 * statement from createQuery and then calls bind with each entity before stepping it, so both
 * switches must map the same number to the same table, column order and entity class. The variants
 * differ by table and by conflict clause: plain INSERT, OR ABORT, OR IGNORE or OR REPLACE. bind
 * casts the untyped entity, checks both arguments for null, and fills each ? in column order. It
 * writes booleans as 0 or 1 and absent optional fields as SQL NULL.
 */
package sync;

import kotlin.jvm.internal.Intrinsics;
import androidx.sqlite.SQLiteStatement;
import app.sync4.AppliedEventEntity;
import app.sync4.ConversationEntity;
import app.sync4.DeviceStateEntity;
import app.sync4.EventOutboxEntity;
import app.sync4.GapEntity;
import app.sync4.GroupEntity;
import app.sync4.GroupMemberEntity;
import app.sync4.HydrationEntity;
import app.sync4.MediaDownloadEntity;
import app.sync4.MediaJobEntity;
import app.sync4.MessageEntity;
import app.sync4.OutboxEntity;
import app.sync4.ParkedEnvelopeEntity;
import app.sync4.PendingEventEntity;
import app.sync4.ReactionEntity;
import app.sync4.ReactionMarkEntity;
import app.sync4.SnapshotEntity;
import app.sync4.TombstoneEntity;

import androidx.room.EntityInsertAdapter;


/**
 * Extends Room's EntityInsertAdapter with Object as the entity type so that one class can serve
 * many tables. Type safety depends on the caller pairing each variant with the matching entity
 * class, because bind casts without checking first. Apart from variant, the class declares no
 * fields, so each result depends only on variant and the arguments passed in.
 */
public final class SyncInsertAdapter
    extends EntityInsertAdapter<Object> {
   // Selects which table and entity type this adapter inserts.
   public final int variant;

   /**
    * Stores the variant without any range check. Values 0 to 24 select a numbered case in both
    * switches. Any other value, such as 25 or -1, falls to the default branch and produces
    * snapshot inserts. Because the field is final, an instance cannot switch to another table
    * later, so create a separate adapter for each statement shape.
    */
   public SyncInsertAdapter(int i) {
      super();
      this.variant = i;
   }

   /**
    * Returns the SQL text for this adapter's variant. The number of ? in each string must equal
    * the highest index bound for the same variant in bind, and the column order must match the
    * binding order there. For example, variant 0 lists 22 columns and bind fills positions 1
    * through 22. Editing a column list here without editing bind shifts each later value into the
    * wrong column.
    */
   @Override
   public final String createQuery() {
      int variant = this.variant;
      // Several variants return identical text: 3, 11 and 13 share the reactions insert, 4 and 14
      // share the reaction_marks insert, and 8 and 10 share the plain messages insert. Other
      // variants differ from a sibling only in the conflict clause, such as 0 and 18 for
      // conversations or 6 and 19 for chat_groups. So the number selects the conflict behavior as
      // well as the table.
      switch (variant) {
         case 0:
            // Plain INSERT uses SQLite's default ABORT conflict handling. A row that breaks a
            // uniqueness or NOT NULL constraint makes the statement fail and the error reaches the
            // caller. Changes made earlier in an enclosing transaction are kept unless the caller
            // rolls back.
            return "INSERT INTO `conversations` (`id`,`kind`,`peer_id`,`peer_handle`,`peer_name`,`peer_avatar`,`preview`,`last_message_at`,`last_message_at_ms`,`last_message_mine`,`unread`,`pinned`,`is_request`,`listed`,`cleared_up_to`,`peer_delivered_up_to`,`peer_read_up_to`,`peer_online`,`peer_last_seen_at`,`peer_joined_at`,`peer_verified`,`one_way`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
         case 1:
            // OR ABORT states explicitly what plain INSERT does by default. A second event_outbox
            // row that collides on a unique constraint therefore raises an error instead of being
            // dropped or replacing the first row.
            return "INSERT OR ABORT INTO `event_outbox` (`event_id`,`sender_id`,`kind`,`conv_kind`,`conversation_id`,`event_class`,`payload`,`created_at_ms`,`attempts`,`tried`,`undo`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
         case 2:
            // OR IGNORE turns a colliding row into a silent no-op. The existing tombstone stays
            // unchanged and no exception is raised, so inserting the same deletion twice leaves a
            // single row. Variant 20 returns this same statement.
            return "INSERT OR IGNORE INTO `tombstones` (`sender_id`,`msg_id`,`conversation_id`,`legacy_id`,`deleted_at_ms`) VALUES (?,?,?,?,?)";
         case 3:
            // Two columns, filled from the entity's legacyId and map. Variants 11 and 13 return
            // exactly this text and bind it the same way.
            return "INSERT INTO `reactions` (`legacy_id`,`map`) VALUES (?,?)";
         case 4:
            // Seven columns, the last being the active flag stored as 0 or 1. Variant 14 returns
            // the same text with default conflict handling.
            return "INSERT INTO `reaction_marks` (`ref_sender_id`,`ref_msg_id`,`reactor_id`,`emoji`,`at_ms`,`event_id`,`active`) VALUES (?,?,?,?,?,?,?)";
         case 5:
            // OR REPLACE deletes any existing row that conflicts on a unique constraint and then
            // inserts this one. A member row that clashes with a stored one therefore overwrites
            // it instead of failing. This is the only variant here that uses REPLACE.
            return "INSERT OR REPLACE INTO `group_members` (`group_id`,`user_id`,`handle`,`name`,`avatar`,`color`,`role`,`is_creator`,`position`,`verified`) VALUES (?,?,?,?,?,?,?,?,?,?)";
         case 6:
            // Eighteen columns with default conflict handling. Variant 19 is the same list under
            // OR IGNORE, so pick this one when a duplicate group should raise an error.
            return "INSERT INTO `chat_groups` (`id`,`handle`,`name`,`description`,`avatar`,`owner_id`,`created_at`,`created_at_ms`,`last_message_at`,`last_message_at_ms`,`preview`,`member_count`,`pinned`,`direct_join`,`send_policy`,`listed`,`cleared_up_to`,`archive_more`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
         case 7:
            // Twenty-five placeholders, the longest list here. Its order must stay in step with
            // case 7 of bind position by position.
            return "INSERT OR ABORT INTO `media_outbox` (`client_id`,`conversation_id`,`sender_id`,`kind`,`path`,`mime`,`name`,`bytes`,`width`,`height`,`duration_ms`,`thumb`,`poster`,`peaks`,`caption`,`reply_legacy_id`,`upload_id`,`msg_id`,`created_at_ms`,`attempts`,`tried`,`state`,`last_error`,`conv_kind`,`relay`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
         case 8:
            // Eighteen message columns. Variant 10 uses the identical text and variant 16 the same
            // columns under OR IGNORE.
            return "INSERT INTO `messages` (`sender_id`,`msg_id`,`conversation_id`,`legacy_id`,`body`,`kind`,`meta`,`created_at`,`created_at_ms`,`accepted_at_ms`,`deleted`,`edited`,`edited_at_ms`,`reply_sender_id`,`reply_msg_id`,`reply_legacy_id`,`status`,`origin`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
         case 9:
            // Thirteen columns under explicit ABORT handling, matched by case 9 of bind.
            return "INSERT OR ABORT INTO `outbox` (`client_id`,`conversation_id`,`sender_id`,`body`,`created_at_ms`,`attempts`,`tried`,`state`,`last_error`,`fmt`,`reply_sender_id`,`reply_msg_id`,`conv_kind`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
         case 10:
            return "INSERT INTO `messages` (`sender_id`,`msg_id`,`conversation_id`,`legacy_id`,`body`,`kind`,`meta`,`created_at`,`created_at_ms`,`accepted_at_ms`,`deleted`,`edited`,`edited_at_ms`,`reply_sender_id`,`reply_msg_id`,`reply_legacy_id`,`status`,`origin`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
         case 11:
            return "INSERT INTO `reactions` (`legacy_id`,`map`) VALUES (?,?)";
         case 12:
            // Ten columns. The first, id, is bound as a number rather than text in case 12 of
            // bind.
            return "INSERT INTO `device_state` (`id`,`device_id`,`secret`,`acked_seq`,`state`,`hydrated`,`relay_paused_since_ms`,`last_pull_ok_ms`,`events_supported`,`media_supported`) VALUES (?,?,?,?,?,?,?,?,?,?)";
         case 13:
            return "INSERT INTO `reactions` (`legacy_id`,`map`) VALUES (?,?)";
         case 14:
            return "INSERT INTO `reaction_marks` (`ref_sender_id`,`ref_msg_id`,`reactor_id`,`emoji`,`at_ms`,`event_id`,`active`) VALUES (?,?,?,?,?,?,?)";
         case 15:
            // Eight columns that hold counters, an optional cursor and a done flag, matched by
            // case 15 of bind.
            return "INSERT INTO `hydration` (`conversation_id`,`cursor`,`expected`,`expected_tombstones`,`max_legacy_id`,`received`,`received_tombstones`,`done`) VALUES (?,?,?,?,?,?,?,?)";
         case 16:
            // Same column list as variants 8 and 10, but a message that collides with a stored row
            // is skipped. This lets the same message be written again without an error, and the
            // stored copy is left as it was rather than updated.
            return "INSERT OR IGNORE INTO `messages` (`sender_id`,`msg_id`,`conversation_id`,`legacy_id`,`body`,`kind`,`meta`,`created_at`,`created_at_ms`,`accepted_at_ms`,`deleted`,`edited`,`edited_at_ms`,`reply_sender_id`,`reply_msg_id`,`reply_legacy_id`,`status`,`origin`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
         case 17:
            // Eleven columns under OR IGNORE, so a download row that already exists keeps its
            // stored state and attempts instead of being reset by a repeat insert.
            return "INSERT OR IGNORE INTO `media_downloads` (`sender_id`,`msg_id`,`media_id`,`legacy_id`,`conversation_id`,`kind`,`bytes`,`state`,`attempts`,`acked`,`created_at_ms`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
         case 18:
            // OR IGNORE version of variant 0. When the conversation row already exists, the stored
            // unread count, flags and peer fields remain as they were.
            return "INSERT OR IGNORE INTO `conversations` (`id`,`kind`,`peer_id`,`peer_handle`,`peer_name`,`peer_avatar`,`preview`,`last_message_at`,`last_message_at_ms`,`last_message_mine`,`unread`,`pinned`,`is_request`,`listed`,`cleared_up_to`,`peer_delivered_up_to`,`peer_read_up_to`,`peer_online`,`peer_last_seen_at`,`peer_joined_at`,`peer_verified`,`one_way`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
         case 19:
            // OR IGNORE version of variant 6, so an existing group keeps its stored values,
            // including its member count and flags.
            return "INSERT OR IGNORE INTO `chat_groups` (`id`,`handle`,`name`,`description`,`avatar`,`owner_id`,`created_at`,`created_at_ms`,`last_message_at`,`last_message_at_ms`,`preview`,`member_count`,`pinned`,`direct_join`,`send_policy`,`listed`,`cleared_up_to`,`archive_more`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
         case 20:
            // Identical to variant 2, so both variants give the same ignore-on-conflict behavior
            // for tombstones.
            return "INSERT OR IGNORE INTO `tombstones` (`sender_id`,`msg_id`,`conversation_id`,`legacy_id`,`deleted_at_ms`) VALUES (?,?,?,?,?)";
         case 21:
            // Three columns under OR IGNORE. Recording the same sender and event again keeps the
            // first row, along with its original applied time.
            return "INSERT OR IGNORE INTO `applied_events` (`sender_id`,`event_id`,`applied_at_ms`) VALUES (?,?,?)";
         case 22:
            // Nine columns under OR IGNORE, bound by case 22 of bind.
            return "INSERT OR IGNORE INTO `pending_events` (`sender_id`,`event_id`,`ref_sender_id`,`ref_msg_id`,`type`,`payload`,`accepted_at_ms`,`received_at_ms`,`fmt`) VALUES (?,?,?,?,?,?,?,?,?)";
         case 23:
            // Ten columns under OR IGNORE, bound by case 23 of bind.
            return "INSERT OR IGNORE INTO `parked_envelopes` (`sender_id`,`event_id`,`seq`,`conv_kind`,`conv_id`,`event_class`,`payload_version`,`payload`,`accepted_at_ms`,`received_at_ms`) VALUES (?,?,?,?,?,?,?,?,?,?)";
         case 24:
            // Five columns under OR IGNORE, all of them required by case 24 of bind.
            return "INSERT OR IGNORE INTO `gaps` (`id`,`from_iso`,`to_iso`,`reason`,`created_at_ms`) VALUES (?,?,?,?,?)";
         default:
            // Reached for every value outside 0 to 24, including negatives. bind's default branch
            // casts to SnapshotEntity, so such adapters must be given snapshot entities.
            return "INSERT INTO `snapshots` (`id`,`body`,`saved_at_ms`) VALUES (?,?,?)";
      }
   }

   /**
    * Fills the placeholders of the statement prepared from createQuery with values from one
    * entity. Each branch casts the untyped argument to the entity class for its variant and checks
    * both arguments with Kotlin's non-null checks. It then binds the columns in SQL order using
    * 1-based indices. Nothing is returned and the statement is not run here; Room steps it after
    * bind returns.
    */
   @Override
   public final void bind(SQLiteStatement sqlStatement, Object object) {
      int variant = this.variant;
      // Declared once for the whole switch but read only in case 6, where it starts at 1 and is
      // cleared to 0 when archiveMore is false. It is a local set fresh on each call, so a false
      // value from one group cannot leak into the next bind.
      int archiveMoreFlag = 1;
      // The case numbers must stay identical to those in createQuery. Any value that has no
      // numbered case lands in the default here and there alike.
      switch (variant) {
         case 0:
            // The cast runs before the null checks. An entity of another class therefore throws
            // ClassCastException, while a null entity passes the cast and is then rejected by
            // checkNotNullParameter with a NullPointerException naming the parameter. Every branch
            // below follows this same order.
            ConversationEntity conversationEntity2 = (ConversationEntity)object;
            Intrinsics.checkNotNullParameter(sqlStatement, "statement");
            Intrinsics.checkNotNullParameter(conversationEntity2, "entity");
            // Positions 1 to 5 are bound with bindText unconditionally, so these fields are
            // treated as required. Optional text columns further down switch to bindNull when
            // their field is null.
            sqlStatement.bindText(1, conversationEntity2.conversationId);
            sqlStatement.bindText(2, conversationEntity2.kind);
            sqlStatement.bindText(3, conversationEntity2.peerId);
            sqlStatement.bindText(4, conversationEntity2.peerHandle);
            sqlStatement.bindText(5, conversationEntity2.peerName);
            // This pattern is used for every optional column: a null field writes SQL NULL at that
            // position and anything else is written as text. Each placeholder receives a value on
            // both paths.
            if (conversationEntity2.peerAvatar == null) {
               sqlStatement.bindNull(6);
            } else {
               sqlStatement.bindText(6, conversationEntity2.peerAvatar);
            }

            if (conversationEntity2.preview == null) {
               sqlStatement.bindNull(7);
            } else {
               sqlStatement.bindText(7, conversationEntity2.preview);
            }

            sqlStatement.bindText(8, conversationEntity2.lastMessageAt);
            sqlStatement.bindLong(9, conversationEntity2.lastMessageAtMs);
            // Starts at 0 and is set to 1 only when oneWay is true. This gives the same 0 or 1
            // result as the if-else blocks used for the other flags.
            long oneWayFlag = 0L;
            // Reused for five flags in turn. Each flag's if-else assigns it on both paths before
            // its bindLong, so no earlier flag's value carries over. For example, lastMessageMine
            // false and pinned true give 0 at position 10 and 1 at position 12.
            long conversationFlag;
            if (conversationEntity2.lastMessageMine) {
               conversationFlag = 1L;
            } else {
               conversationFlag = 0L;
            }

            sqlStatement.bindLong(10, conversationFlag);
            sqlStatement.bindLong(11, conversationEntity2.unread);
            if (conversationEntity2.pinned) {
               conversationFlag = 1L;
            } else {
               conversationFlag = 0L;
            }

            sqlStatement.bindLong(12, conversationFlag);
            if (conversationEntity2.isRequest) {
               conversationFlag = 1L;
            } else {
               conversationFlag = 0L;
            }

            sqlStatement.bindLong(13, conversationFlag);
            if (conversationEntity2.listed) {
               conversationFlag = 1L;
            } else {
               conversationFlag = 0L;
            }

            sqlStatement.bindLong(14, conversationFlag);
            if (conversationEntity2.clearedUpTo == null) {
               sqlStatement.bindNull(15);
            } else {
               sqlStatement.bindText(15, conversationEntity2.clearedUpTo);
            }

            if (conversationEntity2.peerDeliveredUpTo == null) {
               sqlStatement.bindNull(16);
            } else {
               sqlStatement.bindText(16, conversationEntity2.peerDeliveredUpTo);
            }

            if (conversationEntity2.peerReadUpTo == null) {
               sqlStatement.bindNull(17);
            } else {
               sqlStatement.bindText(17, conversationEntity2.peerReadUpTo);
            }

            if (conversationEntity2.peerOnline) {
               conversationFlag = 1L;
            } else {
               conversationFlag = 0L;
            }

            sqlStatement.bindLong(18, conversationFlag);
            if (conversationEntity2.peerLastSeenAt == null) {
               sqlStatement.bindNull(19);
            } else {
               sqlStatement.bindText(19, conversationEntity2.peerLastSeenAt);
            }

            if (conversationEntity2.peerJoinedAt == null) {
               sqlStatement.bindNull(20);
            } else {
               sqlStatement.bindText(20, conversationEntity2.peerJoinedAt);
            }

            if (conversationEntity2.peerVerified == null) {
               sqlStatement.bindNull(21);
            } else {
               sqlStatement.bindText(21, conversationEntity2.peerVerified);
            }

            if (conversationEntity2.oneWay) {
               oneWayFlag = 1L;
            }

            sqlStatement.bindLong(22, oneWayFlag);
            break;
         case 1:
            // Fills the eleven event_outbox positions. Positions 1 to 7 are required text, 8 and 9
            // are numbers, 10 is a 0 or 1 flag, and only 11 may be NULL.
            EventOutboxEntity eventOutboxEntity = (EventOutboxEntity)object;
            Intrinsics.checkNotNullParameter(sqlStatement, "statement");
            Intrinsics.checkNotNullParameter(eventOutboxEntity, "entity");
            sqlStatement.bindText(1, eventOutboxEntity.eventId);
            sqlStatement.bindText(2, eventOutboxEntity.senderId);
            sqlStatement.bindText(3, eventOutboxEntity.kind);
            sqlStatement.bindText(4, eventOutboxEntity.convKind);
            sqlStatement.bindText(5, eventOutboxEntity.conversationId);
            sqlStatement.bindText(6, eventOutboxEntity.eventClass);
            sqlStatement.bindText(7, eventOutboxEntity.payload);
            sqlStatement.bindLong(8, eventOutboxEntity.createdAt);
            sqlStatement.bindLong(9, eventOutboxEntity.attempts);
            // Declared in this branch but in scope for the rest of the switch, so cases 7 and 19
            // reuse it. Those cases assign it on both paths before reading it, as Java's
            // definite-assignment rule requires, because case 1's assignment never runs on their
            // paths.
            long flag;
            if (eventOutboxEntity.tried) {
               flag = 1L;
            } else {
               flag = 0L;
            }

            sqlStatement.bindLong(10, flag);
            if (eventOutboxEntity.lastError == null) {
               sqlStatement.bindNull(11);
            } else {
               sqlStatement.bindText(11, eventOutboxEntity.lastError);
            }
            break;
         case 2:
            // Five tombstone values. Positions 3 and 4 may be NULL, while sender, message id and
            // deletedAtMs are always written. Case 20 repeats this body.
            TombstoneEntity tombstoneEntity = (TombstoneEntity)object;
            Intrinsics.checkNotNullParameter(sqlStatement, "statement");
            Intrinsics.checkNotNullParameter(tombstoneEntity, "entity");
            sqlStatement.bindText(1, tombstoneEntity.senderId);
            sqlStatement.bindText(2, tombstoneEntity.msgId);
            if (tombstoneEntity.conversationId == null) {
               sqlStatement.bindNull(3);
            } else {
               sqlStatement.bindText(3, tombstoneEntity.conversationId);
            }

            if (tombstoneEntity.legacyId == null) {
               sqlStatement.bindNull(4);
            } else {
               sqlStatement.bindText(4, tombstoneEntity.legacyId);
            }

            sqlStatement.bindLong(5, tombstoneEntity.deletedAtMs);
            break;
         case 3:
            // Both reaction values are required text. map is written exactly as the caller holds
            // it, so any encoding inside it is the caller's business. Cases 11 and 13 repeat this
            // body.
            ReactionEntity reactionEntity = (ReactionEntity)object;
            Intrinsics.checkNotNullParameter(sqlStatement, "statement");
            Intrinsics.checkNotNullParameter(reactionEntity, "entity");
            sqlStatement.bindText(1, reactionEntity.legacyId);
            sqlStatement.bindText(2, reactionEntity.map);
            break;
         case 4:
            // Writes six required values and then the active flag as 0 or 1 at position 7. Case 14
            // repeats this body.
            ReactionMarkEntity reactionMarkEntity = (ReactionMarkEntity)object;
            Intrinsics.checkNotNullParameter(sqlStatement, "statement");
            Intrinsics.checkNotNullParameter(reactionMarkEntity, "entity");
            sqlStatement.bindText(1, reactionMarkEntity.refSenderId);
            sqlStatement.bindText(2, reactionMarkEntity.refMsgId);
            sqlStatement.bindText(3, reactionMarkEntity.reactorId);
            sqlStatement.bindText(4, reactionMarkEntity.emoji);
            sqlStatement.bindLong(5, reactionMarkEntity.atMs);
            sqlStatement.bindText(6, reactionMarkEntity.eventId);
            long markActiveFlag;
            if (reactionMarkEntity.active) {
               markActiveFlag = 1L;
            } else {
               markActiveFlag = 0L;
            }

            sqlStatement.bindLong(7, markActiveFlag);
            break;
         case 5:
            // Used with the OR REPLACE statement. Positions 5 and 10 may be NULL, position 8 is
            // the creator flag as 0 or 1, and position 9 is bound as a number.
            GroupMemberEntity groupMemberEntity = (GroupMemberEntity)object;
            Intrinsics.checkNotNullParameter(sqlStatement, "statement");
            Intrinsics.checkNotNullParameter(groupMemberEntity, "entity");
            sqlStatement.bindText(1, groupMemberEntity.groupId);
            sqlStatement.bindText(2, groupMemberEntity.userId);
            sqlStatement.bindText(3, groupMemberEntity.handle);
            sqlStatement.bindText(4, groupMemberEntity.name);
            if (groupMemberEntity.avatar == null) {
               sqlStatement.bindNull(5);
            } else {
               sqlStatement.bindText(5, groupMemberEntity.avatar);
            }

            sqlStatement.bindText(6, groupMemberEntity.color);
            sqlStatement.bindText(7, groupMemberEntity.role);
            long creatorFlag;
            if (groupMemberEntity.isCreator) {
               creatorFlag = 1L;
            } else {
               creatorFlag = 0L;
            }

            sqlStatement.bindLong(8, creatorFlag);
            sqlStatement.bindLong(9, groupMemberEntity.position);
            if (groupMemberEntity.verified == null) {
               sqlStatement.bindNull(10);
            } else {
               sqlStatement.bindText(10, groupMemberEntity.verified);
            }
            break;
         case 6:
            // Fills the 18 chat_groups positions. Description, avatar, preview and clearedUpTo are
            // the optional ones. The first three boolean columns use groupFlag, while the last,
            // archive_more, uses the method-level archiveMoreFlag instead.
            GroupEntity groupEntity = (GroupEntity)object;
            Intrinsics.checkNotNullParameter(sqlStatement, "statement");
            Intrinsics.checkNotNullParameter(groupEntity, "entity");
            sqlStatement.bindText(1, groupEntity.id);
            sqlStatement.bindText(2, groupEntity.handle);
            sqlStatement.bindText(3, groupEntity.name);
            if (groupEntity.description == null) {
               sqlStatement.bindNull(4);
            } else {
               sqlStatement.bindText(4, groupEntity.description);
            }

            if (groupEntity.avatar == null) {
               sqlStatement.bindNull(5);
            } else {
               sqlStatement.bindText(5, groupEntity.avatar);
            }

            sqlStatement.bindText(6, groupEntity.ownerId);
            sqlStatement.bindText(7, groupEntity.createdAt);
            sqlStatement.bindLong(8, groupEntity.createdAtMs);
            sqlStatement.bindText(9, groupEntity.lastMessageAt);
            sqlStatement.bindLong(10, groupEntity.lastMessageAtMs);
            if (groupEntity.preview == null) {
               sqlStatement.bindNull(11);
            } else {
               sqlStatement.bindText(11, groupEntity.preview);
            }

            sqlStatement.bindLong(12, groupEntity.memberCount);
            long groupFlag;
            if (groupEntity.pinned) {
               groupFlag = 1L;
            } else {
               groupFlag = 0L;
            }

            sqlStatement.bindLong(13, groupFlag);
            if (groupEntity.directJoin) {
               groupFlag = 1L;
            } else {
               groupFlag = 0L;
            }

            sqlStatement.bindLong(14, groupFlag);
            // sendPolicy is required text placed between two flag columns. Its position 15 has to
            // match the column order in createQuery.
            sqlStatement.bindText(15, groupEntity.sendPolicy);
            if (groupEntity.listed) {
               groupFlag = 1L;
            } else {
               groupFlag = 0L;
            }

            sqlStatement.bindLong(16, groupFlag);
            if (groupEntity.clearedUpTo == null) {
               sqlStatement.bindNull(17);
            } else {
               sqlStatement.bindText(17, groupEntity.clearedUpTo);
            }

            // archiveMoreFlag entered the method as 1, so only the false case needs a write.
            // archiveMore false gives 0 at position 18, and true keeps 1. The int is widened to
            // long for bindLong.
            if (!groupEntity.archiveMore) {
               archiveMoreFlag = 0;
            }

            sqlStatement.bindLong(18, (long)archiveMoreFlag);
            break;
         case 7:
            // Fills all 25 media_outbox placeholders. Positions 9 to 14, 16, 17 and 23 take NULL
            // when their field is null, and positions 21 and 25 are 0 or 1 flags. Every other
            // position is bound unconditionally.
            MediaJobEntity mediaJobEntity = (MediaJobEntity)object;
            Intrinsics.checkNotNullParameter(sqlStatement, "statement");
            Intrinsics.checkNotNullParameter(mediaJobEntity, "entity");
            sqlStatement.bindText(1, mediaJobEntity.clientId);
            sqlStatement.bindText(2, mediaJobEntity.conversationId);
            sqlStatement.bindText(3, mediaJobEntity.senderId);
            sqlStatement.bindText(4, mediaJobEntity.kind);
            sqlStatement.bindText(5, mediaJobEntity.path);
            sqlStatement.bindText(6, mediaJobEntity.mime);
            sqlStatement.bindText(7, mediaJobEntity.name);
            sqlStatement.bindLong(8, mediaJobEntity.bytes);
            if (mediaJobEntity.width == null) {
               sqlStatement.bindNull(9);
            } else {
               // width and height are boxed values. intValue unwraps them after the null check and
               // the int widens to long, so a width of 1080 is stored as the integer 1080.
               sqlStatement.bindLong(9, mediaJobEntity.width.intValue());
            }

            if (mediaJobEntity.height == null) {
               sqlStatement.bindNull(10);
            } else {
               sqlStatement.bindLong(10, mediaJobEntity.height.intValue());
            }

            if (mediaJobEntity.durationMs == null) {
               sqlStatement.bindNull(11);
            } else {
               // durationMs is unboxed automatically for bindLong. The null test just above keeps
               // that unboxing from throwing.
               sqlStatement.bindLong(11, mediaJobEntity.durationMs);
            }

            if (mediaJobEntity.thumbPath == null) {
               sqlStatement.bindNull(12);
            } else {
               sqlStatement.bindText(12, mediaJobEntity.thumbPath);
            }

            if (mediaJobEntity.thumbMime == null) {
               sqlStatement.bindNull(13);
            } else {
               sqlStatement.bindText(13, mediaJobEntity.thumbMime);
            }

            if (mediaJobEntity.thumbName == null) {
               sqlStatement.bindNull(14);
            } else {
               sqlStatement.bindText(14, mediaJobEntity.thumbName);
            }

            sqlStatement.bindText(15, mediaJobEntity.caption);
            if (mediaJobEntity.localUri == null) {
               sqlStatement.bindNull(16);
            } else {
               sqlStatement.bindText(16, mediaJobEntity.localUri);
            }

            if (mediaJobEntity.uploadId == null) {
               sqlStatement.bindNull(17);
            } else {
               sqlStatement.bindText(17, mediaJobEntity.uploadId);
            }

            sqlStatement.bindText(18, mediaJobEntity.msgId);
            sqlStatement.bindLong(19, mediaJobEntity.createdAt);
            sqlStatement.bindLong(20, mediaJobEntity.attempts);
            // Reuses flag from case 1's declaration. It is assigned here on both paths before
            // being bound, and again for position 25.
            if (mediaJobEntity.urgent) {
               flag = 1L;
            } else {
               flag = 0L;
            }

            sqlStatement.bindLong(21, flag);
            sqlStatement.bindText(22, mediaJobEntity.state);
            if (mediaJobEntity.lastError == null) {
               sqlStatement.bindNull(23);
            } else {
               sqlStatement.bindText(23, mediaJobEntity.lastError);
            }

            sqlStatement.bindText(24, mediaJobEntity.convKind);
            if (mediaJobEntity.autoRetry) {
               flag = 1L;
            } else {
               flag = 0L;
            }

            sqlStatement.bindLong(25, flag);
            break;
         case 8:
            // Fills all 18 messages columns. Positions 4, 7, 10 and 13 to 16 accept NULL, and
            // positions 11 and 12 are 0 or 1 flags. Positions 9, 10 and 13 are numeric and the
            // rest are text.
            MessageEntity messageEntity = (MessageEntity)object;
            Intrinsics.checkNotNullParameter(sqlStatement, "statement");
            Intrinsics.checkNotNullParameter(messageEntity, "entity");
            sqlStatement.bindText(1, messageEntity.senderId);
            sqlStatement.bindText(2, messageEntity.msgId);
            sqlStatement.bindText(3, messageEntity.conversationId);
            if (messageEntity.legacyId == null) {
               sqlStatement.bindNull(4);
            } else {
               sqlStatement.bindText(4, messageEntity.legacyId);
            }

            sqlStatement.bindText(5, messageEntity.body);
            sqlStatement.bindText(6, messageEntity.kind);
            if (messageEntity.threadId == null) {
               sqlStatement.bindNull(7);
            } else {
               sqlStatement.bindText(7, messageEntity.threadId);
            }

            sqlStatement.bindText(8, messageEntity.createdAt);
            sqlStatement.bindLong(9, messageEntity.timestamp);
            if (messageEntity.serverId == null) {
               sqlStatement.bindNull(10);
            } else {
               // serverId is boxed and is unboxed automatically here. The preceding null check is
               // what prevents a NullPointerException during unboxing.
               sqlStatement.bindLong(10, messageEntity.serverId);
            }

            long messageFlag;
            if (messageEntity.deleted) {
               messageFlag = 1L;
            } else {
               messageFlag = 0L;
            }

            sqlStatement.bindLong(11, messageFlag);
            if (messageEntity.edited) {
               messageFlag = 1L;
            } else {
               messageFlag = 0L;
            }

            sqlStatement.bindLong(12, messageFlag);
            if (messageEntity.readAt == null) {
               sqlStatement.bindNull(13);
            } else {
               sqlStatement.bindLong(13, messageEntity.readAt);
            }

            if (messageEntity.replyToId == null) {
               sqlStatement.bindNull(14);
            } else {
               sqlStatement.bindText(14, messageEntity.replyToId);
            }

            if (messageEntity.mediaUrl == null) {
               sqlStatement.bindNull(15);
            } else {
               sqlStatement.bindText(15, messageEntity.mediaUrl);
            }

            if (messageEntity.mediaKey == null) {
               sqlStatement.bindNull(16);
            } else {
               sqlStatement.bindText(16, messageEntity.mediaKey);
            }

            sqlStatement.bindText(17, messageEntity.status);
            sqlStatement.bindText(18, messageEntity.origin);
            break;
         case 9:
            // Fills the 13 outbox positions. Positions 5 and 6 are numbers, 7 is a 0 or 1 flag, 9
            // to 12 may be NULL, and the remaining positions are required text.
            OutboxEntity outboxEntity = (OutboxEntity)object;
            Intrinsics.checkNotNullParameter(sqlStatement, "statement");
            Intrinsics.checkNotNullParameter(outboxEntity, "entity");
            sqlStatement.bindText(1, outboxEntity.clientId);
            sqlStatement.bindText(2, outboxEntity.conversationId);
            sqlStatement.bindText(3, outboxEntity.senderId);
            sqlStatement.bindText(4, outboxEntity.body);
            sqlStatement.bindLong(5, outboxEntity.createdAtMs);
            sqlStatement.bindLong(6, outboxEntity.attempts);
            long triedFlag;
            if (outboxEntity.tried) {
               triedFlag = 1L;
            } else {
               triedFlag = 0L;
            }

            sqlStatement.bindLong(7, triedFlag);
            sqlStatement.bindText(8, outboxEntity.state);
            if (outboxEntity.error == null) {
               sqlStatement.bindNull(9);
            } else {
               sqlStatement.bindText(9, outboxEntity.error);
            }

            if (outboxEntity.replyToId == null) {
               sqlStatement.bindNull(10);
            } else {
               sqlStatement.bindText(10, outboxEntity.replyToId);
            }

            if (outboxEntity.threadId == null) {
               sqlStatement.bindNull(11);
            } else {
               sqlStatement.bindText(11, outboxEntity.threadId);
            }

            if (outboxEntity.mediaUrl == null) {
               sqlStatement.bindNull(12);
            } else {
               sqlStatement.bindText(12, outboxEntity.mediaUrl);
            }

            sqlStatement.bindText(13, outboxEntity.convKind);
            break;
         case 10:
            // Body identical to case 8, and createQuery returns the same text for both. A change
            // to one branch's bindings must therefore be made in the other and in case 16 as well.
            MessageEntity newMessage = (MessageEntity)object;
            Intrinsics.checkNotNullParameter(sqlStatement, "statement");
            Intrinsics.checkNotNullParameter(newMessage, "entity");
            sqlStatement.bindText(1, newMessage.senderId);
            sqlStatement.bindText(2, newMessage.msgId);
            sqlStatement.bindText(3, newMessage.conversationId);
            if (newMessage.legacyId == null) {
               sqlStatement.bindNull(4);
            } else {
               sqlStatement.bindText(4, newMessage.legacyId);
            }

            sqlStatement.bindText(5, newMessage.body);
            sqlStatement.bindText(6, newMessage.kind);
            if (newMessage.threadId == null) {
               sqlStatement.bindNull(7);
            } else {
               sqlStatement.bindText(7, newMessage.threadId);
            }

            sqlStatement.bindText(8, newMessage.createdAt);
            sqlStatement.bindLong(9, newMessage.timestamp);
            if (newMessage.serverId == null) {
               sqlStatement.bindNull(10);
            } else {
               sqlStatement.bindLong(10, newMessage.serverId);
            }

            long newMessageFlag;
            if (newMessage.deleted) {
               newMessageFlag = 1L;
            } else {
               newMessageFlag = 0L;
            }

            sqlStatement.bindLong(11, newMessageFlag);
            if (newMessage.edited) {
               newMessageFlag = 1L;
            } else {
               newMessageFlag = 0L;
            }

            sqlStatement.bindLong(12, newMessageFlag);
            if (newMessage.readAt == null) {
               sqlStatement.bindNull(13);
            } else {
               sqlStatement.bindLong(13, newMessage.readAt);
            }

            if (newMessage.replyToId == null) {
               sqlStatement.bindNull(14);
            } else {
               sqlStatement.bindText(14, newMessage.replyToId);
            }

            if (newMessage.mediaUrl == null) {
               sqlStatement.bindNull(15);
            } else {
               sqlStatement.bindText(15, newMessage.mediaUrl);
            }

            if (newMessage.mediaKey == null) {
               sqlStatement.bindNull(16);
            } else {
               sqlStatement.bindText(16, newMessage.mediaKey);
            }

            sqlStatement.bindText(17, newMessage.status);
            sqlStatement.bindText(18, newMessage.origin);
            break;
         case 11:
            // Same two bindings as cases 3 and 13, matching the shared reactions statement.
            ReactionEntity reactionRow = (ReactionEntity)object;
            Intrinsics.checkNotNullParameter(sqlStatement, "statement");
            Intrinsics.checkNotNullParameter(reactionRow, "entity");
            sqlStatement.bindText(1, reactionRow.legacyId);
            sqlStatement.bindText(2, reactionRow.map);
            break;
         case 12:
            // Position 1 is a numeric id rather than text. Positions 2, 3, 7 and 8 accept NULL,
            // and positions 6, 9 and 10 are 0 or 1 flags built with one reused deviceFlag.
            DeviceStateEntity deviceStateEntity = (DeviceStateEntity)object;
            Intrinsics.checkNotNullParameter(sqlStatement, "statement");
            Intrinsics.checkNotNullParameter(deviceStateEntity, "entity");
            sqlStatement.bindLong(1, deviceStateEntity.id);
            if (deviceStateEntity.deviceId == null) {
               sqlStatement.bindNull(2);
            } else {
               sqlStatement.bindText(2, deviceStateEntity.deviceId);
            }

            if (deviceStateEntity.secret == null) {
               sqlStatement.bindNull(3);
            } else {
               sqlStatement.bindText(3, deviceStateEntity.secret);
            }

            sqlStatement.bindLong(4, deviceStateEntity.ackedSeq);
            sqlStatement.bindText(5, deviceStateEntity.state);
            long deviceFlag;
            if (deviceStateEntity.hydrated) {
               deviceFlag = 1L;
            } else {
               deviceFlag = 0L;
            }

            sqlStatement.bindLong(6, deviceFlag);
            if (deviceStateEntity.lastSeenMs == null) {
               sqlStatement.bindNull(7);
            } else {
               sqlStatement.bindLong(7, deviceStateEntity.lastSeenMs);
            }

            if (deviceStateEntity.updatedMs == null) {
               sqlStatement.bindNull(8);
            } else {
               sqlStatement.bindLong(8, deviceStateEntity.updatedMs);
            }

            if (deviceStateEntity.paused) {
               deviceFlag = 1L;
            } else {
               deviceFlag = 0L;
            }

            sqlStatement.bindLong(9, deviceFlag);
            if (deviceStateEntity.flagged) {
               deviceFlag = 1L;
            } else {
               deviceFlag = 0L;
            }

            sqlStatement.bindLong(10, deviceFlag);
            break;
         case 13:
            // Same two bindings as cases 3 and 11.
            ReactionEntity reactionItem = (ReactionEntity)object;
            Intrinsics.checkNotNullParameter(sqlStatement, "statement");
            Intrinsics.checkNotNullParameter(reactionItem, "entity");
            sqlStatement.bindText(1, reactionItem.legacyId);
            sqlStatement.bindText(2, reactionItem.map);
            break;
         case 14:
            // Same seven bindings as case 4, with active written as 0 or 1 at position 7.
            ReactionMarkEntity reactionMark = (ReactionMarkEntity)object;
            Intrinsics.checkNotNullParameter(sqlStatement, "statement");
            Intrinsics.checkNotNullParameter(reactionMark, "entity");
            sqlStatement.bindText(1, reactionMark.refSenderId);
            sqlStatement.bindText(2, reactionMark.refMsgId);
            sqlStatement.bindText(3, reactionMark.reactorId);
            sqlStatement.bindText(4, reactionMark.emoji);
            sqlStatement.bindLong(5, reactionMark.atMs);
            sqlStatement.bindText(6, reactionMark.eventId);
            long reactionMarkFlag;
            if (reactionMark.active) {
               reactionMarkFlag = 1L;
            } else {
               reactionMarkFlag = 0L;
            }

            sqlStatement.bindLong(7, reactionMarkFlag);
            break;
         case 15:
            // The counts at positions 3, 4, 6 and 7 are bound as numbers. cursor and maxLegacyId
            // are optional text, and done becomes 0 or 1 at position 8.
            HydrationEntity hydrationEntity = (HydrationEntity)object;
            Intrinsics.checkNotNullParameter(sqlStatement, "statement");
            Intrinsics.checkNotNullParameter(hydrationEntity, "entity");
            sqlStatement.bindText(1, hydrationEntity.conversationId);
            if (hydrationEntity.cursor == null) {
               sqlStatement.bindNull(2);
            } else {
               sqlStatement.bindText(2, hydrationEntity.cursor);
            }

            sqlStatement.bindLong(3, hydrationEntity.expected);
            sqlStatement.bindLong(4, hydrationEntity.expectedTombstones);
            if (hydrationEntity.maxLegacyId == null) {
               sqlStatement.bindNull(5);
            } else {
               sqlStatement.bindText(5, hydrationEntity.maxLegacyId);
            }

            sqlStatement.bindLong(6, hydrationEntity.received);
            sqlStatement.bindLong(7, hydrationEntity.receivedTombstones);
            long doneFlag;
            if (hydrationEntity.done) {
               doneFlag = 1L;
            } else {
               doneFlag = 0L;
            }

            sqlStatement.bindLong(8, doneFlag);
            break;
         case 16:
            // Binds exactly as case 8. The skip-on-conflict behavior comes only from the OR IGNORE
            // text that createQuery returns for variant 16.
            MessageEntity ignoredMessage = (MessageEntity)object;
            Intrinsics.checkNotNullParameter(sqlStatement, "statement");
            Intrinsics.checkNotNullParameter(ignoredMessage, "entity");
            sqlStatement.bindText(1, ignoredMessage.senderId);
            sqlStatement.bindText(2, ignoredMessage.msgId);
            sqlStatement.bindText(3, ignoredMessage.conversationId);
            if (ignoredMessage.legacyId == null) {
               sqlStatement.bindNull(4);
            } else {
               sqlStatement.bindText(4, ignoredMessage.legacyId);
            }

            sqlStatement.bindText(5, ignoredMessage.body);
            sqlStatement.bindText(6, ignoredMessage.kind);
            if (ignoredMessage.threadId == null) {
               sqlStatement.bindNull(7);
            } else {
               sqlStatement.bindText(7, ignoredMessage.threadId);
            }

            sqlStatement.bindText(8, ignoredMessage.createdAt);
            sqlStatement.bindLong(9, ignoredMessage.timestamp);
            if (ignoredMessage.serverId == null) {
               sqlStatement.bindNull(10);
            } else {
               sqlStatement.bindLong(10, ignoredMessage.serverId);
            }

            long ignoredMessageFlag;
            if (ignoredMessage.deleted) {
               ignoredMessageFlag = 1L;
            } else {
               ignoredMessageFlag = 0L;
            }

            sqlStatement.bindLong(11, ignoredMessageFlag);
            if (ignoredMessage.edited) {
               ignoredMessageFlag = 1L;
            } else {
               ignoredMessageFlag = 0L;
            }

            sqlStatement.bindLong(12, ignoredMessageFlag);
            if (ignoredMessage.readAt == null) {
               sqlStatement.bindNull(13);
            } else {
               sqlStatement.bindLong(13, ignoredMessage.readAt);
            }

            if (ignoredMessage.replyToId == null) {
               sqlStatement.bindNull(14);
            } else {
               sqlStatement.bindText(14, ignoredMessage.replyToId);
            }

            if (ignoredMessage.mediaUrl == null) {
               sqlStatement.bindNull(15);
            } else {
               sqlStatement.bindText(15, ignoredMessage.mediaUrl);
            }

            if (ignoredMessage.mediaKey == null) {
               sqlStatement.bindNull(16);
            } else {
               sqlStatement.bindText(16, ignoredMessage.mediaKey);
            }

            sqlStatement.bindText(17, ignoredMessage.status);
            sqlStatement.bindText(18, ignoredMessage.origin);
            break;
         case 17:
            // Fills the eleven media_downloads positions. Only legacyId at position 4 may be NULL;
            // bytes, attempts and createdAtMs are numbers, and acked is 0 or 1 at position 10.
            MediaDownloadEntity mediaDownloadEntity = (MediaDownloadEntity)object;
            Intrinsics.checkNotNullParameter(sqlStatement, "statement");
            Intrinsics.checkNotNullParameter(mediaDownloadEntity, "entity");
            sqlStatement.bindText(1, mediaDownloadEntity.senderId);
            sqlStatement.bindText(2, mediaDownloadEntity.msgId);
            sqlStatement.bindText(3, mediaDownloadEntity.mediaId);
            if (mediaDownloadEntity.legacyId == null) {
               sqlStatement.bindNull(4);
            } else {
               sqlStatement.bindText(4, mediaDownloadEntity.legacyId);
            }

            sqlStatement.bindText(5, mediaDownloadEntity.conversationId);
            sqlStatement.bindText(6, mediaDownloadEntity.kind);
            sqlStatement.bindLong(7, mediaDownloadEntity.bytes);
            sqlStatement.bindText(8, mediaDownloadEntity.state);
            sqlStatement.bindLong(9, mediaDownloadEntity.attempts);
            long ackedFlag;
            if (mediaDownloadEntity.acked) {
               ackedFlag = 1L;
            } else {
               ackedFlag = 0L;
            }

            sqlStatement.bindLong(10, ackedFlag);
            sqlStatement.bindLong(11, mediaDownloadEntity.createdAtMs);
            break;
         case 18:
            // Binds the same 22 positions as case 0 and feeds the OR IGNORE conversations
            // statement. It differs from case 0 only in how the oneWay flag is computed.
            ConversationEntity conversationEntity = (ConversationEntity)object;
            Intrinsics.checkNotNullParameter(sqlStatement, "statement");
            Intrinsics.checkNotNullParameter(conversationEntity, "entity");
            sqlStatement.bindText(1, conversationEntity.conversationId);
            sqlStatement.bindText(2, conversationEntity.kind);
            sqlStatement.bindText(3, conversationEntity.peerId);
            sqlStatement.bindText(4, conversationEntity.peerHandle);
            sqlStatement.bindText(5, conversationEntity.peerName);
            if (conversationEntity.peerAvatar == null) {
               sqlStatement.bindNull(6);
            } else {
               sqlStatement.bindText(6, conversationEntity.peerAvatar);
            }

            if (conversationEntity.preview == null) {
               sqlStatement.bindNull(7);
            } else {
               sqlStatement.bindText(7, conversationEntity.preview);
            }

            sqlStatement.bindText(8, conversationEntity.lastMessageAt);
            sqlStatement.bindLong(9, conversationEntity.lastMessageAtMs);
            long ignoredConversationFlag;
            if (conversationEntity.lastMessageMine) {
               ignoredConversationFlag = 1L;
            } else {
               ignoredConversationFlag = 0L;
            }

            sqlStatement.bindLong(10, ignoredConversationFlag);
            sqlStatement.bindLong(11, conversationEntity.unread);
            if (conversationEntity.pinned) {
               ignoredConversationFlag = 1L;
            } else {
               ignoredConversationFlag = 0L;
            }

            sqlStatement.bindLong(12, ignoredConversationFlag);
            if (conversationEntity.isRequest) {
               ignoredConversationFlag = 1L;
            } else {
               ignoredConversationFlag = 0L;
            }

            sqlStatement.bindLong(13, ignoredConversationFlag);
            if (conversationEntity.listed) {
               ignoredConversationFlag = 1L;
            } else {
               ignoredConversationFlag = 0L;
            }

            sqlStatement.bindLong(14, ignoredConversationFlag);
            if (conversationEntity.clearedUpTo == null) {
               sqlStatement.bindNull(15);
            } else {
               sqlStatement.bindText(15, conversationEntity.clearedUpTo);
            }

            if (conversationEntity.peerDeliveredUpTo == null) {
               sqlStatement.bindNull(16);
            } else {
               sqlStatement.bindText(16, conversationEntity.peerDeliveredUpTo);
            }

            if (conversationEntity.peerReadUpTo == null) {
               sqlStatement.bindNull(17);
            } else {
               sqlStatement.bindText(17, conversationEntity.peerReadUpTo);
            }

            if (conversationEntity.peerOnline) {
               ignoredConversationFlag = 1L;
            } else {
               ignoredConversationFlag = 0L;
            }

            sqlStatement.bindLong(18, ignoredConversationFlag);
            if (conversationEntity.peerLastSeenAt == null) {
               sqlStatement.bindNull(19);
            } else {
               sqlStatement.bindText(19, conversationEntity.peerLastSeenAt);
            }

            if (conversationEntity.peerJoinedAt == null) {
               sqlStatement.bindNull(20);
            } else {
               sqlStatement.bindText(20, conversationEntity.peerJoinedAt);
            }

            if (conversationEntity.peerVerified == null) {
               sqlStatement.bindNull(21);
            } else {
               sqlStatement.bindText(21, conversationEntity.peerVerified);
            }

            // Uses a full if-else where case 0 relies on a zero default. Both produce 1 for true
            // and 0 for false at position 22.
            if (conversationEntity.oneWay) {
               ignoredConversationFlag = 1L;
            } else {
               ignoredConversationFlag = 0L;
            }

            sqlStatement.bindLong(22, ignoredConversationFlag);
            break;
         case 19:
            // Binds the same 18 positions as case 6 and feeds the OR IGNORE chat_groups statement.
            // Only the variable used for archive_more differs.
            GroupEntity ignoredGroup = (GroupEntity)object;
            Intrinsics.checkNotNullParameter(sqlStatement, "statement");
            Intrinsics.checkNotNullParameter(ignoredGroup, "entity");
            sqlStatement.bindText(1, ignoredGroup.id);
            sqlStatement.bindText(2, ignoredGroup.handle);
            sqlStatement.bindText(3, ignoredGroup.name);
            if (ignoredGroup.description == null) {
               sqlStatement.bindNull(4);
            } else {
               sqlStatement.bindText(4, ignoredGroup.description);
            }

            if (ignoredGroup.avatar == null) {
               sqlStatement.bindNull(5);
            } else {
               sqlStatement.bindText(5, ignoredGroup.avatar);
            }

            sqlStatement.bindText(6, ignoredGroup.ownerId);
            sqlStatement.bindText(7, ignoredGroup.createdAt);
            sqlStatement.bindLong(8, ignoredGroup.createdAtMs);
            sqlStatement.bindText(9, ignoredGroup.lastMessageAt);
            sqlStatement.bindLong(10, ignoredGroup.lastMessageAtMs);
            if (ignoredGroup.preview == null) {
               sqlStatement.bindNull(11);
            } else {
               sqlStatement.bindText(11, ignoredGroup.preview);
            }

            sqlStatement.bindLong(12, ignoredGroup.memberCount);
            long ignoredGroupFlag;
            if (ignoredGroup.pinned) {
               ignoredGroupFlag = 1L;
            } else {
               ignoredGroupFlag = 0L;
            }

            sqlStatement.bindLong(13, ignoredGroupFlag);
            if (ignoredGroup.directJoin) {
               ignoredGroupFlag = 1L;
            } else {
               ignoredGroupFlag = 0L;
            }

            sqlStatement.bindLong(14, ignoredGroupFlag);
            sqlStatement.bindText(15, ignoredGroup.sendPolicy);
            if (ignoredGroup.listed) {
               ignoredGroupFlag = 1L;
            } else {
               ignoredGroupFlag = 0L;
            }

            sqlStatement.bindLong(16, ignoredGroupFlag);
            if (ignoredGroup.clearedUpTo == null) {
               sqlStatement.bindNull(17);
            } else {
               sqlStatement.bindText(17, ignoredGroup.clearedUpTo);
            }

            // Unlike case 6, this branch writes archive_more through the shared flag variable
            // rather than archiveMoreFlag. Both give 1 for true and 0 for false at position 18.
            if (ignoredGroup.archiveMore) {
               flag = 1L;
            } else {
               flag = 0L;
            }

            sqlStatement.bindLong(18, flag);
            break;
         case 20:
            // Same bindings as case 2, paired with the identical OR IGNORE tombstones statement.
            TombstoneEntity ignoredTombstone = (TombstoneEntity)object;
            Intrinsics.checkNotNullParameter(sqlStatement, "statement");
            Intrinsics.checkNotNullParameter(ignoredTombstone, "entity");
            sqlStatement.bindText(1, ignoredTombstone.senderId);
            sqlStatement.bindText(2, ignoredTombstone.msgId);
            if (ignoredTombstone.conversationId == null) {
               sqlStatement.bindNull(3);
            } else {
               sqlStatement.bindText(3, ignoredTombstone.conversationId);
            }

            if (ignoredTombstone.legacyId == null) {
               sqlStatement.bindNull(4);
            } else {
               sqlStatement.bindText(4, ignoredTombstone.legacyId);
            }

            sqlStatement.bindLong(5, ignoredTombstone.deletedAtMs);
            break;
         case 21:
            // Three required values: two text ids and a numeric time. With OR IGNORE, a second
            // insert for the same event leaves the first row untouched.
            AppliedEventEntity appliedEventEntity = (AppliedEventEntity)object;
            Intrinsics.checkNotNullParameter(sqlStatement, "statement");
            Intrinsics.checkNotNullParameter(appliedEventEntity, "entity");
            sqlStatement.bindText(1, appliedEventEntity.senderId);
            sqlStatement.bindText(2, appliedEventEntity.eventId);
            sqlStatement.bindLong(3, appliedEventEntity.appliedAtMs);
            break;
         case 22:
            // Positions 1 to 6 are required text and positions 7 and 8 are numbers. Only position
            // 9 may be NULL.
            PendingEventEntity pendingEventEntity = (PendingEventEntity)object;
            Intrinsics.checkNotNullParameter(sqlStatement, "statement");
            Intrinsics.checkNotNullParameter(pendingEventEntity, "entity");
            sqlStatement.bindText(1, pendingEventEntity.senderId);
            sqlStatement.bindText(2, pendingEventEntity.eventId);
            sqlStatement.bindText(3, pendingEventEntity.refSenderId);
            sqlStatement.bindText(4, pendingEventEntity.refMsgId);
            sqlStatement.bindText(5, pendingEventEntity.type);
            sqlStatement.bindText(6, pendingEventEntity.payload);
            sqlStatement.bindLong(7, pendingEventEntity.createdAtMs);
            sqlStatement.bindLong(8, pendingEventEntity.retryCount);
            if (pendingEventEntity.lastError == null) {
               sqlStatement.bindNull(9);
            } else {
               sqlStatement.bindText(9, pendingEventEntity.lastError);
            }
            break;
         case 23:
            // Positions 3, 7, 9 and 10 are bound as numbers and position 8 may be NULL. The other
            // five positions are required text.
            ParkedEnvelopeEntity parkedEnvelopeEntity = (ParkedEnvelopeEntity)object;
            Intrinsics.checkNotNullParameter(sqlStatement, "statement");
            Intrinsics.checkNotNullParameter(parkedEnvelopeEntity, "entity");
            sqlStatement.bindText(1, parkedEnvelopeEntity.senderId);
            sqlStatement.bindText(2, parkedEnvelopeEntity.eventId);
            sqlStatement.bindLong(3, parkedEnvelopeEntity.sentAtMs);
            sqlStatement.bindText(4, parkedEnvelopeEntity.convKind);
            sqlStatement.bindText(5, parkedEnvelopeEntity.convId);
            sqlStatement.bindText(6, parkedEnvelopeEntity.eventClass);
            sqlStatement.bindLong(7, parkedEnvelopeEntity.attempts);
            if (parkedEnvelopeEntity.payload == null) {
               sqlStatement.bindNull(8);
            } else {
               sqlStatement.bindText(8, parkedEnvelopeEntity.payload);
            }

            sqlStatement.bindLong(9, parkedEnvelopeEntity.parkedAtMs);
            sqlStatement.bindLong(10, parkedEnvelopeEntity.expiresAtMs);
            break;
         case 24:
            // All five values are required: four text fields followed by a numeric creation time.
            GapEntity gapEntity = (GapEntity)object;
            Intrinsics.checkNotNullParameter(sqlStatement, "statement");
            Intrinsics.checkNotNullParameter(gapEntity, "entity");
            sqlStatement.bindText(1, gapEntity.id);
            sqlStatement.bindText(2, gapEntity.fromIso);
            sqlStatement.bindText(3, gapEntity.toIso);
            sqlStatement.bindText(4, gapEntity.reason);
            sqlStatement.bindLong(5, gapEntity.createdAtMs);
            break;
         default:
            // Reached for every variant outside 0 to 24, mirroring createQuery's default so that
            // the query and the binding always agree on the snapshots table. id and body are text
            // and savedAtMs is numeric.
            SnapshotEntity snapshotEntity = (SnapshotEntity)object;
            Intrinsics.checkNotNullParameter(sqlStatement, "statement");
            Intrinsics.checkNotNullParameter(snapshotEntity, "entity");
            sqlStatement.bindText(1, snapshotEntity.id);
            sqlStatement.bindText(2, snapshotEntity.body);
            sqlStatement.bindLong(3, snapshotEntity.savedAtMs);
            break;
      }
   }
}
