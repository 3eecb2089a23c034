/*
 * Turns one stored string into one of many small actions, chosen by an int selector fixed at
 * construction. The actions are Compose semantics content descriptions, a navigation argument
 * default, edits to a PublishItem, a string equality test, and a larger set of SQLite reads and
 * writes run on a SQLiteConnection passed in as the input. Each database branch binds the string
 * to a single placeholder, steps the statement, maps the result to an entity, a list, a string or
 * a row count, and closes the statement in a finally block. Both fields are final, so a given
 * instance repeats the same action on every call. The caller must pass an input of the type its
 * branch casts to. Any exception thrown inside invoke leaves it unchanged through rethrow.
 */
package app.ui4;

import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.navigation.NavArgumentBuilder;
import androidx.navigation.NavType;
import androidx.room.util.SQLiteConnectionUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import app.layout.Layouts;
import app.whisper2.PublishItem;
import app.sync4.ConversationEntity;
import app.sync4.EventOutboxEntity;
import app.sync4.GroupEntity;
import app.sync4.MessageEntity;
import app.sync4.ReactionEntity;
import java.util.ArrayList;
import app.whisper.WhisperDraft;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

/**
 * Each instance is a one-argument function whose behaviour depends only on its two final fields.
 * It keeps no mutable state, so one instance can be reused or called again. Two calls with the
 * same database state return equal results.
 */
public final class ChatQuery implements Function1 {
   /**
    * Selects the branch in invoke. Values 0 through 28 each have their own case. Any other value,
    * including a negative one, falls to the default branch, which looks up a chat group.
    */
   public final int arity;
   /**
    * The only data the instance carries. Depending on the selector, it is used as a content
    * description, compared with a route pattern, cut to a length, compared for equality, or bound
    * as the SQL parameter.
    */
   public final String argument;

   /**
    * The argument comes first and the selector second, which is the reverse of the field
    * declaration order. Callers that swap them still compile only if the types also swap, so the
    * order cannot be mixed up by mistake.
    */
   public ChatQuery(String argument, int arity) {
      this.arity = arity;
      this.argument = argument;
   }

   /**
    * Fetches the reaction row whose legacy_id equals the stored argument. It returns a
    * ReactionEntity built from the legacy_id and map text columns, or null when no row matches.
    */
   private final Object invoke$findReaction(Object o) throws Exception {
      final String legacyId = this.argument;
      // The cast comes before the null check. A non-connection input fails with
      // ClassCastException, while a null input passes the cast and is then rejected by
      // checkNotNullParameter.
      final SQLiteConnection _connection = (SQLiteConnection)o;
      Intrinsics.checkNotNullParameter(_connection, "_connection");
      // Statement preparation sits outside the try block. If prepare throws, there is no statement
      // to close, and the finally block correctly does not run.
      final SQLiteStatement _stmt = _connection.prepare("SELECT * FROM reactions WHERE legacy_id = ?");

      try {
         _stmt.bindText(1, legacyId);
         // Column positions are looked up by name once, before any row is read. A missing column
         // throws even when the query would match nothing. This keeps the lookups working if the
         // table's column order changes.
         final int _columnIndexOflegacyId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "legacy_id");
         final int _columnIndexOfMap = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "map");
         Object _result;
         // Only the first row that step produces is read. If several reactions share a legacy_id,
         // the others are ignored, and which one comes first is up to SQLite since the query has
         // no ORDER BY.
         if (_stmt.step()) {
            final String legacyIdValue = _stmt.getText(_columnIndexOflegacyId);
            final String map = _stmt.getText(_columnIndexOfMap);
            _result = new ReactionEntity(legacyIdValue, map);
         } else {
            _result = null;
         }

         // Returning from inside the try block still runs the finally block. The statement is
         // therefore closed after the entity is built, and no read happens on a closed statement.
         return _result;
      } finally {
         _stmt.close();
      }
   }

   /**
    * Lists every event_outbox row of kind 'receipt' for the conversation in the argument that has
    * not yet been marked tried. The rows come back as EventOutboxEntity objects in whatever order
    * SQLite yields.
    */
   private final Object invoke$listUnsentReceipts(Object o) throws Exception {
      final String conversationId = this.argument;
      final SQLiteConnection _connection = (SQLiteConnection)o;
      Intrinsics.checkNotNullParameter(_connection, "_connection");
      // The kind filter is a literal in the SQL, so only the conversation id is bound. Once
      // markEventTried sets tried to 1 on an event, that event drops out of this list.
      final SQLiteStatement _stmt = _connection.prepare("SELECT * FROM event_outbox WHERE kind = 'receipt' AND conversation_id = ? AND tried = 0");

      try {
         _stmt.bindText(1, conversationId);
         final int _columnIndexOfEventId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "event_id");
         final int _columnIndexOfSenderId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sender_id");
         final int _columnIndexOfKind = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "kind");
         final int _columnIndexOfConvKind = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "conv_kind");
         final int _columnIndexOfConversationId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "conversation_id");
         final int _columnIndexOfEventClass = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "event_class");
         final int _columnIndexOfPayload = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "payload");
         final int _columnIndexOfCreatedAtMs = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "created_at_ms");
         final int _columnIndexOfAttempts = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "attempts");
         final int _columnIndexOfTried = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tried");
         final int _columnIndexOfUndo = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "undo");
         // The list is created before the loop and returned even when it is empty. Callers get an
         // empty list, never null, when a conversation has no pending receipts.
         final ArrayList _result = new ArrayList();

         // Each step advances one row, and the loop stops when step returns false. Every matching
         // row is turned into exactly one entity, in the order SQLite yields them.
         while(_stmt.step()) {
            String eventId = _stmt.getText(_columnIndexOfEventId);
            String senderId = _stmt.getText(_columnIndexOfSenderId);
            String kind = _stmt.getText(_columnIndexOfKind);
            String convKind = _stmt.getText(_columnIndexOfConvKind);
            String rowConversationId = _stmt.getText(_columnIndexOfConversationId);
            String eventClass = _stmt.getText(_columnIndexOfEventClass);
            String payload = _stmt.getText(_columnIndexOfPayload);
            long createdAtMs = _stmt.getLong(_columnIndexOfCreatedAtMs);
            // The stored attempts value is read as a long and narrowed to int. Values beyond the
            // int range would wrap around.
            int attempts = (int)_stmt.getLong(_columnIndexOfAttempts);
            boolean tried;
            // Any nonzero stored value maps to true and zero maps to false. For example, 1 becomes
            // true and 0 becomes false. The same rule is used for every flag column in this class.
            if ((int)_stmt.getLong(_columnIndexOfTried) != 0) {
               tried = true;
            } else {
               tried = false;
            }

            String undo;
            // Only undo is allowed to be null here, so it alone is checked with isNull before it
            // is read. The other text columns are read directly.
            if (_stmt.isNull(_columnIndexOfUndo)) {
               undo = null;
            } else {
               undo = _stmt.getText(_columnIndexOfUndo);
            }

            // The entity takes the row's own conversation_id. Because of the WHERE clause, that
            // value always equals the bound argument.
            _result.add(new EventOutboxEntity(eventId, senderId, kind, convKind, rowConversationId, eventClass, payload, createdAtMs, attempts, tried, undo));
         }

         return _result;
      } finally {
         _stmt.close();
      }
   }

   /**
    * Marks the outbox event whose event_id equals the argument as tried, and returns how many rows
    * the update changed. The result is 0 when no event has that id.
    */
   private final Object invoke$markEventTried(Object o) throws Exception {
      final String eventId = this.argument;
      final SQLiteConnection _connection = (SQLiteConnection)o;
      Intrinsics.checkNotNullParameter(_connection, "_connection");
      // Only the tried flag changes. The attempts count and every other column stay as they were.
      final SQLiteStatement _stmt = _connection.prepare("UPDATE event_outbox SET tried = 1 WHERE event_id = ?");

      int _result;
      try {
         _stmt.bindText(1, eventId);
         // An UPDATE yields no result rows, so one step runs it to completion and its return value
         // is not needed.
         _stmt.step();
         // The changed-row count is read while the statement is still open and right after it
         // runs. This ties the number to this update, not to some later statement.
         _result = SQLiteConnectionUtil.getTotalChangedRows(_connection);
      } finally {
         _stmt.close();
      }

      return _result;
   }

   /**
    * Returns the largest legacy_id among the messages of the conversation in the argument as text.
    * It returns null when the conversation has no messages.
    */
   private final Object invoke$findMaxLegacyId(Object o) throws Exception {
      final String conversationId = this.argument;
      final SQLiteConnection _connection = (SQLiteConnection)o;
      Intrinsics.checkNotNullParameter(_connection, "_connection");
      // MAX follows SQLite's value ordering. For text values that is character order, so "9" ranks
      // above "10".
      final SQLiteStatement _stmt = _connection.prepare("SELECT MAX(legacy_id) FROM messages WHERE conversation_id = ?");

      String _result;
      try {
         _stmt.bindText(1, conversationId);
         // An aggregate without GROUP BY always yields one row, so step returns true even when
         // nothing matches. In that case the row holds NULL.
         boolean hasValue = _stmt.step();
         if (hasValue) {
            // This turns the empty case into null. For example, with no messages, step is true,
            // isNull(0) is true, hasValue becomes false, and the method returns null.
            hasValue = _stmt.isNull(0) ^ true;
         } else {
            hasValue = false;
         }

         if (hasValue) {
            // Column 0 is the only result column, which is the MAX expression itself.
            _result = _stmt.getText(0);
         } else {
            _result = null;
         }
      } finally {
         _stmt.close();
      }

      return _result;
   }

   /**
    * Counts the messages stored for the conversation in the argument. It returns 0 for an unknown
    * conversation.
    */
   private final Object invoke$countMessages(Object o) throws Exception {
      final String conversationId = this.argument;
      final SQLiteConnection _connection = (SQLiteConnection)o;
      Intrinsics.checkNotNullParameter(_connection, "_connection");
      final SQLiteStatement _stmt = _connection.prepare("SELECT COUNT(*) FROM messages WHERE conversation_id = ?");

      int _result;
      try {
         _stmt.bindText(1, conversationId);
         // COUNT(*) always produces exactly one row, so the else branch that yields 0 is a
         // fallback that a normal query does not reach.
         boolean hasRow = _stmt.step();
         if (hasRow) {
            // The count comes back as a long and is narrowed to int to match the boxed Integer
            // that invoke returns.
            _result = (int)_stmt.getLong(0);
         } else {
            _result = 0;
         }
      } finally {
         _stmt.close();
      }

      return _result;
   }

   /**
    * Removes every group_members row for the group id in the argument, and returns how many rows
    * were deleted.
    */
   private final Object invoke$deleteGroupMembers(Object o) throws Exception {
      final String groupId = this.argument;
      final SQLiteConnection _connection = (SQLiteConnection)o;
      Intrinsics.checkNotNullParameter(_connection, "_connection");
      // Only membership rows are touched. The chat_groups row, including its member_count column,
      // is left as it was, so the two can disagree until the count is updated elsewhere.
      final SQLiteStatement _stmt = _connection.prepare("DELETE FROM group_members WHERE group_id = ?");

      int _result;
      try {
         _stmt.bindText(1, groupId);
         _stmt.step();
         // The result is 0 both when the group has no members and when the group id does not
         // exist. The count alone cannot tell these two cases apart.
         _result = SQLiteConnectionUtil.getTotalChangedRows(_connection);
      } finally {
         _stmt.close();
      }

      return _result;
   }

   /**
    * Loads the chat_groups row whose id equals the argument into a GroupEntity, or returns null
    * when there is none. Selector 26 reaches this method.
    */
   private final Object invoke$findChatGroup(Object o) throws Exception {
      final String id = this.argument;
      final SQLiteConnection _connection = (SQLiteConnection)o;
      Intrinsics.checkNotNullParameter(_connection, "_connection");
      // SELECT * means the column positions depend on the table. That is why every index below is
      // looked up by name rather than assumed.
      final SQLiteStatement _stmt = _connection.prepare("SELECT * FROM chat_groups WHERE id = ?");

      Object _result;
      try {
         _stmt.bindText(1, id);
         final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
         final int _columnIndexOfHandle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "handle");
         final int _columnIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
         final int _columnIndexOfDescription = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "description");
         final int _columnIndexOfAvatar = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "avatar");
         final int _columnIndexOfOwnerId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "owner_id");
         final int _columnIndexOfCreatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "created_at");
         final int _columnIndexOfCreatedAtMs = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "created_at_ms");
         final int _columnIndexOfLastMessageAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "last_message_at");
         final int _columnIndexOfLastMessageAtMs = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "last_message_at_ms");
         final int _columnIndexOfPreview = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "preview");
         final int _columnIndexOfMemberCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "member_count");
         final int _columnIndexOfPinned = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pinned");
         final int _columnIndexOfDirectJoin = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "direct_join");
         final int _columnIndexOfSendPolicy = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "send_policy");
         final int _columnIndexOfListed = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "listed");
         final int _columnIndexOfClearedUpTo = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cleared_up_to");
         final int _columnIndexOfArchiveMore = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "archive_more");
         // The entity is built only when step finds a row. Otherwise _group stays null, and that
         // null is returned.
         Object _group;
         if (_stmt.step()) {
            String idValue = _stmt.getText(_columnIndexOfId);
            String handle = _stmt.getText(_columnIndexOfHandle);
            String name = _stmt.getText(_columnIndexOfName);
            String description;
            // Description, avatar, preview and cleared_up_to are the nullable columns here. Each
            // is checked with isNull first. The remaining text columns are read directly with
            // getText.
            if (_stmt.isNull(_columnIndexOfDescription)) {
               description = null;
            } else {
               description = _stmt.getText(_columnIndexOfDescription);
            }

            String avatar;
            if (_stmt.isNull(_columnIndexOfAvatar)) {
               avatar = null;
            } else {
               avatar = _stmt.getText(_columnIndexOfAvatar);
            }

            String ownerId = _stmt.getText(_columnIndexOfOwnerId);
            String createdAt = _stmt.getText(_columnIndexOfCreatedAt);
            long createdAtMs = _stmt.getLong(_columnIndexOfCreatedAtMs);
            String lastMessageAt = _stmt.getText(_columnIndexOfLastMessageAt);
            long lastMessageAtMs = _stmt.getLong(_columnIndexOfLastMessageAtMs);
            String preview;
            if (_stmt.isNull(_columnIndexOfPreview)) {
               preview = null;
            } else {
               preview = _stmt.getText(_columnIndexOfPreview);
            }

            // member_count is narrowed from long to int. Deleting rows through deleteGroupMembers
            // does not change this stored value.
            int memberCount = (int)_stmt.getLong(_columnIndexOfMemberCount);
            boolean pinned;
            boolean directJoin;
            // Pinned, directJoin, listed and archiveMore all use the nonzero-means-true rule. A
            // stored 0 is the only value that gives false.
            if ((int)_stmt.getLong(_columnIndexOfPinned) != 0) {
               pinned = true;
            } else {
               pinned = false;
            }

            if ((int)_stmt.getLong(_columnIndexOfDirectJoin) != 0) {
               directJoin = true;
            } else {
               directJoin = false;
            }

            // send_policy is passed on as the raw stored text, with no check against a fixed set
            // of values.
            String sendPolicy = _stmt.getText(_columnIndexOfSendPolicy);
            boolean listed;
            if ((int)_stmt.getLong(_columnIndexOfListed) != 0) {
               listed = true;
            } else {
               listed = false;
            }

            String clearedUpTo;
            if (_stmt.isNull(_columnIndexOfClearedUpTo)) {
               clearedUpTo = null;
            } else {
               clearedUpTo = _stmt.getText(_columnIndexOfClearedUpTo);
            }

            boolean archiveMore;
            if ((int)_stmt.getLong(_columnIndexOfArchiveMore) != 0) {
               archiveMore = true;
            } else {
               archiveMore = false;
            }

            // The constructor arguments follow the same order in which the columns are read.
            // Adding a column means changing both the index lookups and this argument list.
            _group = new GroupEntity(idValue, handle, name, description, avatar, ownerId, createdAt, createdAtMs, lastMessageAt, lastMessageAtMs, preview, memberCount, pinned, directJoin, sendPolicy, listed, clearedUpTo, archiveMore);
         } else {
            _group = null;
         }

         _result = _group;
      } finally {
         _stmt.close();
      }

      return _result;
   }

   /**
    * Returns the newest message of the conversation in the argument as a MessageEntity, or null
    * when the conversation has no messages. Selectors 16 and 28 both reach this method.
    */
   private final Object invoke$findLatestMessage(Object o) throws Exception {
      final String conversationId = this.argument;
      final SQLiteConnection _connection = (SQLiteConnection)o;
      Intrinsics.checkNotNullParameter(_connection, "_connection");
      // msg_id breaks ties between messages with the same created_at_ms. For example, with
      // messages "a" and "b" both at 1000 ms, DESC ordering puts "b" first. LIMIT 1 then returns
      // only that one.
      final SQLiteStatement _stmt = _connection.prepare("SELECT * FROM messages WHERE conversation_id = ? ORDER BY created_at_ms DESC, msg_id DESC LIMIT 1");

      Object _result;
      try {
         _stmt.bindText(1, conversationId);
         final int _columnIndexOfSenderId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sender_id");
         final int _columnIndexOfMsgId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "msg_id");
         final int _columnIndexOfConversationId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "conversation_id");
         final int _columnIndexOfLegacyId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "legacy_id");
         final int _columnIndexOfBody = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "body");
         final int _columnIndexOfKind = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "kind");
         final int _columnIndexOfMeta = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "meta");
         final int _columnIndexOfCreatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "created_at");
         final int _columnIndexOfCreatedAtMs = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "created_at_ms");
         final int _columnIndexOfAcceptedAtMs = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "accepted_at_ms");
         final int _columnIndexOfDeleted = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "deleted");
         final int _columnIndexOfEdited = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "edited");
         final int _columnIndexOfEditedAtMs = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "edited_at_ms");
         final int _columnIndexOfReplySenderId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "reply_sender_id");
         final int _columnIndexOfReplyMsgId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "reply_msg_id");
         final int _columnIndexOfReplyLegacyId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "reply_legacy_id");
         final int _columnIndexOfStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "status");
         final int _columnIndexOfOrigin = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "origin");
         MessageEntity _message;
         if (_stmt.step()) {
            String senderId = _stmt.getText(_columnIndexOfSenderId);
            String msgId = _stmt.getText(_columnIndexOfMsgId);
            String rowConversationId = _stmt.getText(_columnIndexOfConversationId);
            String legacyId;
            // legacy_id, meta and the three reply columns may be null and are checked first.
            // sender_id, msg_id, body, kind, status and origin are read directly as text.
            if (_stmt.isNull(_columnIndexOfLegacyId)) {
               legacyId = null;
            } else {
               legacyId = _stmt.getText(_columnIndexOfLegacyId);
            }

            String body = _stmt.getText(_columnIndexOfBody);
            String kind = _stmt.getText(_columnIndexOfKind);
            String meta;
            if (_stmt.isNull(_columnIndexOfMeta)) {
               meta = null;
            } else {
               meta = _stmt.getText(_columnIndexOfMeta);
            }

            String createdAt = _stmt.getText(_columnIndexOfCreatedAt);
            long createdAtMs = _stmt.getLong(_columnIndexOfCreatedAtMs);
            // acceptedAtMs and editedAtMs are boxed Long values. This lets a stored NULL reach the
            // entity as null instead of 0.
            Long acceptedAtMs;
            if (_stmt.isNull(_columnIndexOfAcceptedAtMs)) {
               acceptedAtMs = null;
            } else {
               acceptedAtMs = _stmt.getLong(_columnIndexOfAcceptedAtMs);
            }

            boolean deleted;
            boolean edited;
            // The deleted and edited flags use the nonzero-means-true rule, for example a stored 1
            // becomes true. A message marked deleted is still returned here, because the query
            // does not filter on it.
            if ((int)_stmt.getLong(_columnIndexOfDeleted) != 0) {
               deleted = true;
            } else {
               deleted = false;
            }

            if ((int)_stmt.getLong(_columnIndexOfEdited) != 0) {
               edited = true;
            } else {
               edited = false;
            }

            Long editedAtMs;
            if (_stmt.isNull(_columnIndexOfEditedAtMs)) {
               editedAtMs = null;
            } else {
               editedAtMs = _stmt.getLong(_columnIndexOfEditedAtMs);
            }

            String replySenderId;
            if (_stmt.isNull(_columnIndexOfReplySenderId)) {
               replySenderId = null;
            } else {
               replySenderId = _stmt.getText(_columnIndexOfReplySenderId);
            }

            String replyMsgId;
            if (_stmt.isNull(_columnIndexOfReplyMsgId)) {
               replyMsgId = null;
            } else {
               replyMsgId = _stmt.getText(_columnIndexOfReplyMsgId);
            }

            String replyLegacyId;
            if (_stmt.isNull(_columnIndexOfReplyLegacyId)) {
               replyLegacyId = null;
            } else {
               replyLegacyId = _stmt.getText(_columnIndexOfReplyLegacyId);
            }

            String status = _stmt.getText(_columnIndexOfStatus);
            String origin = _stmt.getText(_columnIndexOfOrigin);
            // The entity carries the row's conversation_id, which equals the argument because of
            // the WHERE clause.
            _message = new MessageEntity(senderId, msgId, rowConversationId, legacyId, body, kind, meta, createdAt, createdAtMs, acceptedAtMs, deleted, edited, editedAtMs, replySenderId, replyMsgId, replyLegacyId, status, origin);
         } else {
            _message = null;
         }

         _result = _message;
      } finally {
         _stmt.close();
      }

      return _result;
   }

   /**
    * Loads the full conversations row whose id equals the argument, or returns null when there is
    * none. Selector 12 reaches this method.
    */
   private final Object invoke$findConversation(Object o) throws Exception {
      final String id = this.argument;
      final SQLiteConnection _connection = (SQLiteConnection)o;
      Intrinsics.checkNotNullParameter(_connection, "_connection");
      // The row is looked up by id alone. A conversation hidden through removeConversation, or
      // still marked as a request, is still returned here, with its listed and isRequest flags set
      // accordingly.
      final SQLiteStatement _stmt = _connection.prepare("SELECT * FROM conversations WHERE id = ?");

      Object _result;
      try {
         _stmt.bindText(1, id);
         final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
         final int _columnIndexOfKind = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "kind");
         final int _columnIndexOfPeerId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "peer_id");
         final int _columnIndexOfPeerHandle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "peer_handle");
         final int _columnIndexOfPeerName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "peer_name");
         final int _columnIndexOfPeerAvatar = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "peer_avatar");
         final int _columnIndexOfPreview = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "preview");
         final int _columnIndexOfLastMessageAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "last_message_at");
         final int _columnIndexOfLastMessageAtMs = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "last_message_at_ms");
         final int _columnIndexOfLastMessageMine = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "last_message_mine");
         final int _columnIndexOfUnread = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "unread");
         final int _columnIndexOfPinned = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pinned");
         final int _columnIndexOfIsRequest = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_request");
         final int _columnIndexOfListed = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "listed");
         final int _columnIndexOfClearedUpTo = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cleared_up_to");
         final int _columnIndexOfPeerDeliveredUpTo = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "peer_delivered_up_to");
         final int _columnIndexOfPeerReadUpTo = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "peer_read_up_to");
         final int _columnIndexOfPeerOnline = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "peer_online");
         final int _columnIndexOfPeerLastSeenAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "peer_last_seen_at");
         final int _columnIndexOfPeerJoinedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "peer_joined_at");
         final int _columnIndexOfPeerVerified = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "peer_verified");
         final int _columnIndexOfOneWay = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "one_way");
         Object _conversation;
         if (_stmt.step()) {
            String idValue = _stmt.getText(_columnIndexOfId);
            String kind = _stmt.getText(_columnIndexOfKind);
            String peerId = _stmt.getText(_columnIndexOfPeerId);
            String peerHandle = _stmt.getText(_columnIndexOfPeerHandle);
            String peerName = _stmt.getText(_columnIndexOfPeerName);
            String peerAvatar;
            // Nullable columns go through isNull. This covers peer_avatar, preview, cleared_up_to,
            // peer_delivered_up_to, peer_read_up_to, peer_last_seen_at, peer_joined_at and
            // peer_verified.
            if (_stmt.isNull(_columnIndexOfPeerAvatar)) {
               peerAvatar = null;
            } else {
               peerAvatar = _stmt.getText(_columnIndexOfPeerAvatar);
            }

            String preview;
            if (_stmt.isNull(_columnIndexOfPreview)) {
               preview = null;
            } else {
               preview = _stmt.getText(_columnIndexOfPreview);
            }

            String lastMessageAt = _stmt.getText(_columnIndexOfLastMessageAt);
            // Both the text and the millisecond forms of the last message time are read. They are
            // passed on separately and are not checked against each other.
            long lastMessageAtMs = _stmt.getLong(_columnIndexOfLastMessageAtMs);
            boolean lastMessageMine;
            if ((int)_stmt.getLong(_columnIndexOfLastMessageMine) != 0) {
               lastMessageMine = true;
            } else {
               lastMessageMine = false;
            }

            // unread is narrowed from long to int. clearUnread sets it to 0, and a row read after
            // that shows 0 here.
            int unread = (int)_stmt.getLong(_columnIndexOfUnread);
            boolean pinned;
            if ((int)_stmt.getLong(_columnIndexOfPinned) != 0) {
               pinned = true;
            } else {
               pinned = false;
            }

            boolean isRequest;
            // isRequest reads as false once clearRequest has run on the row. That also makes the
            // row eligible for findConversationByPeer.
            if ((int)_stmt.getLong(_columnIndexOfIsRequest) != 0) {
               isRequest = true;
            } else {
               isRequest = false;
            }

            boolean listed;
            // listed reads as false after removeConversation, which changes this flag instead of
            // deleting the row.
            if ((int)_stmt.getLong(_columnIndexOfListed) != 0) {
               listed = true;
            } else {
               listed = false;
            }

            String clearedUpTo;
            if (_stmt.isNull(_columnIndexOfClearedUpTo)) {
               clearedUpTo = null;
            } else {
               clearedUpTo = _stmt.getText(_columnIndexOfClearedUpTo);
            }

            String peerDeliveredUpTo;
            if (_stmt.isNull(_columnIndexOfPeerDeliveredUpTo)) {
               peerDeliveredUpTo = null;
            } else {
               peerDeliveredUpTo = _stmt.getText(_columnIndexOfPeerDeliveredUpTo);
            }

            String peerReadUpTo;
            if (_stmt.isNull(_columnIndexOfPeerReadUpTo)) {
               peerReadUpTo = null;
            } else {
               peerReadUpTo = _stmt.getText(_columnIndexOfPeerReadUpTo);
            }

            boolean peerOnline;
            if ((int)_stmt.getLong(_columnIndexOfPeerOnline) != 0) {
               peerOnline = true;
            } else {
               peerOnline = false;
            }

            String peerLastSeenAt;
            if (_stmt.isNull(_columnIndexOfPeerLastSeenAt)) {
               peerLastSeenAt = null;
            } else {
               peerLastSeenAt = _stmt.getText(_columnIndexOfPeerLastSeenAt);
            }

            String peerJoinedAt;
            if (_stmt.isNull(_columnIndexOfPeerJoinedAt)) {
               peerJoinedAt = null;
            } else {
               peerJoinedAt = _stmt.getText(_columnIndexOfPeerJoinedAt);
            }

            String peerVerified;
            if (_stmt.isNull(_columnIndexOfPeerVerified)) {
               peerVerified = null;
            } else {
               peerVerified = _stmt.getText(_columnIndexOfPeerVerified);
            }

            boolean oneWay;
            if ((int)_stmt.getLong(_columnIndexOfOneWay) != 0) {
               oneWay = true;
            } else {
               oneWay = false;
            }

            // All 22 values are passed positionally. Their order must match the ConversationEntity
            // constructor exactly, and no name check guards against a mix-up.
            _conversation = new ConversationEntity(idValue, kind, peerId, peerHandle, peerName, peerAvatar, preview, lastMessageAt, lastMessageAtMs, lastMessageMine, unread, pinned, isRequest, listed, clearedUpTo, peerDeliveredUpTo, peerReadUpTo, peerOnline, peerLastSeenAt, peerJoinedAt, peerVerified, oneWay);
         } else {
            _conversation = null;
         }

         _result = _conversation;
      } finally {
         _stmt.close();
      }

      return _result;
   }

   /**
    * Returns the id of the most recently active conversation with the peer in the argument,
    * skipping request conversations. It returns null when there is none.
    */
   private final Object invoke$findConversationByPeer(Object o) throws Exception {
      final String peerId = this.argument;
      final SQLiteConnection _connection = (SQLiteConnection)o;
      Intrinsics.checkNotNullParameter(_connection, "_connection");
      // Only the id column is selected, and rows with is_request set are excluded. If two
      // conversations share the same last_message_at_ms, which one LIMIT 1 keeps is up to SQLite.
      final SQLiteStatement _stmt = _connection.prepare("SELECT id FROM conversations WHERE peer_id = ? AND is_request = 0 ORDER BY last_message_at_ms DESC LIMIT 1");

      String _result;
      try {
         _stmt.bindText(1, peerId);
         boolean hasValue = _stmt.step();
         if (hasValue) {
            // A row may exist but hold a NULL id. Both that case and the no-row case end in null.
            // For example, no matching conversation means step is false and the result is null.
            hasValue = _stmt.isNull(0) ^ true;
         } else {
            hasValue = false;
         }

         if (hasValue) {
            _result = _stmt.getText(0);
         } else {
            _result = null;
         }
      } finally {
         _stmt.close();
      }

      return _result;
   }

   /**
    * Clears the request flag on the conversation with the id in the argument, and returns the
    * number of rows changed. The result is 0 for an unknown id.
    */
   private final Object invoke$clearRequest(Object o) throws Exception {
      final String id = this.argument;
      final SQLiteConnection _connection = (SQLiteConnection)o;
      Intrinsics.checkNotNullParameter(_connection, "_connection");
      final SQLiteStatement _stmt = _connection.prepare("UPDATE conversations SET is_request = 0 WHERE id = ?");

      int _result;
      try {
         _stmt.bindText(1, id);
         _stmt.step();
         _result = SQLiteConnectionUtil.getTotalChangedRows(_connection);
      } finally {
         _stmt.close();
      }

      return _result;
   }

   /**
    * Resets the unread counter to 0 for the conversation with the id in the argument, and returns
    * how many rows changed. The result is still 1 when the counter was already 0, because the row
    * matched.
    */
   private final Object invoke$clearUnread(Object o) throws Exception {
      final String id = this.argument;
      final SQLiteConnection _connection = (SQLiteConnection)o;
      Intrinsics.checkNotNullParameter(_connection, "_connection");
      final SQLiteStatement _stmt = _connection.prepare("UPDATE conversations SET unread = 0 WHERE id = ?");

      int _result;
      try {
         _stmt.bindText(1, id);
         _stmt.step();
         _result = SQLiteConnectionUtil.getTotalChangedRows(_connection);
      } finally {
         _stmt.close();
      }

      return _result;
   }

   /**
    * Performs the same lookup and mapping as findConversation, column for column. It is reached
    * through selector 17 instead of 12, so any change here must also be made there.
    */
   private final Object invoke$findConversation_2(Object o) throws Exception {
      final String id = this.argument;
      final SQLiteConnection _connection = (SQLiteConnection)o;
      Intrinsics.checkNotNullParameter(_connection, "_connection");
      final SQLiteStatement _stmt = _connection.prepare("SELECT * FROM conversations WHERE id = ?");

      Object _result;
      try {
         _stmt.bindText(1, id);
         final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
         final int _columnIndexOfKind = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "kind");
         final int _columnIndexOfPeerId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "peer_id");
         final int _columnIndexOfPeerHandle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "peer_handle");
         final int _columnIndexOfPeerName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "peer_name");
         final int _columnIndexOfPeerAvatar = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "peer_avatar");
         final int _columnIndexOfPreview = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "preview");
         final int _columnIndexOfLastMessageAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "last_message_at");
         final int _columnIndexOfLastMessageAtMs = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "last_message_at_ms");
         final int _columnIndexOfLastMessageMine = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "last_message_mine");
         final int _columnIndexOfUnread = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "unread");
         final int _columnIndexOfPinned = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pinned");
         final int _columnIndexOfIsRequest = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_request");
         final int _columnIndexOfListed = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "listed");
         final int _columnIndexOfClearedUpTo = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cleared_up_to");
         final int _columnIndexOfPeerDeliveredUpTo = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "peer_delivered_up_to");
         final int _columnIndexOfPeerReadUpTo = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "peer_read_up_to");
         final int _columnIndexOfPeerOnline = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "peer_online");
         final int _columnIndexOfPeerLastSeenAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "peer_last_seen_at");
         final int _columnIndexOfPeerJoinedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "peer_joined_at");
         final int _columnIndexOfPeerVerified = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "peer_verified");
         final int _columnIndexOfOneWay = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "one_way");
         Object _conversation;
         if (_stmt.step()) {
            String idValue = _stmt.getText(_columnIndexOfId);
            String kind = _stmt.getText(_columnIndexOfKind);
            String peerId = _stmt.getText(_columnIndexOfPeerId);
            String peerHandle = _stmt.getText(_columnIndexOfPeerHandle);
            String peerName = _stmt.getText(_columnIndexOfPeerName);
            String peerAvatar;
            if (_stmt.isNull(_columnIndexOfPeerAvatar)) {
               peerAvatar = null;
            } else {
               peerAvatar = _stmt.getText(_columnIndexOfPeerAvatar);
            }

            String preview;
            if (_stmt.isNull(_columnIndexOfPreview)) {
               preview = null;
            } else {
               preview = _stmt.getText(_columnIndexOfPreview);
            }

            String lastMessageAt = _stmt.getText(_columnIndexOfLastMessageAt);
            long lastMessageAtMs = _stmt.getLong(_columnIndexOfLastMessageAtMs);
            boolean lastMessageMine;
            if ((int)_stmt.getLong(_columnIndexOfLastMessageMine) != 0) {
               lastMessageMine = true;
            } else {
               lastMessageMine = false;
            }

            int unread = (int)_stmt.getLong(_columnIndexOfUnread);
            boolean pinned;
            if ((int)_stmt.getLong(_columnIndexOfPinned) != 0) {
               pinned = true;
            } else {
               pinned = false;
            }

            boolean isRequest;
            if ((int)_stmt.getLong(_columnIndexOfIsRequest) != 0) {
               isRequest = true;
            } else {
               isRequest = false;
            }

            boolean listed;
            if ((int)_stmt.getLong(_columnIndexOfListed) != 0) {
               listed = true;
            } else {
               listed = false;
            }

            String clearedUpTo;
            if (_stmt.isNull(_columnIndexOfClearedUpTo)) {
               clearedUpTo = null;
            } else {
               clearedUpTo = _stmt.getText(_columnIndexOfClearedUpTo);
            }

            String peerDeliveredUpTo;
            if (_stmt.isNull(_columnIndexOfPeerDeliveredUpTo)) {
               peerDeliveredUpTo = null;
            } else {
               peerDeliveredUpTo = _stmt.getText(_columnIndexOfPeerDeliveredUpTo);
            }

            String peerReadUpTo;
            if (_stmt.isNull(_columnIndexOfPeerReadUpTo)) {
               peerReadUpTo = null;
            } else {
               peerReadUpTo = _stmt.getText(_columnIndexOfPeerReadUpTo);
            }

            boolean peerOnline;
            if ((int)_stmt.getLong(_columnIndexOfPeerOnline) != 0) {
               peerOnline = true;
            } else {
               peerOnline = false;
            }

            String peerLastSeenAt;
            if (_stmt.isNull(_columnIndexOfPeerLastSeenAt)) {
               peerLastSeenAt = null;
            } else {
               peerLastSeenAt = _stmt.getText(_columnIndexOfPeerLastSeenAt);
            }

            String peerJoinedAt;
            if (_stmt.isNull(_columnIndexOfPeerJoinedAt)) {
               peerJoinedAt = null;
            } else {
               peerJoinedAt = _stmt.getText(_columnIndexOfPeerJoinedAt);
            }

            String peerVerified;
            if (_stmt.isNull(_columnIndexOfPeerVerified)) {
               peerVerified = null;
            } else {
               peerVerified = _stmt.getText(_columnIndexOfPeerVerified);
            }

            boolean oneWay;
            if ((int)_stmt.getLong(_columnIndexOfOneWay) != 0) {
               oneWay = true;
            } else {
               oneWay = false;
            }

            _conversation = new ConversationEntity(idValue, kind, peerId, peerHandle, peerName, peerAvatar, preview, lastMessageAt, lastMessageAtMs, lastMessageMine, unread, pinned, isRequest, listed, clearedUpTo, peerDeliveredUpTo, peerReadUpTo, peerOnline, peerLastSeenAt, peerJoinedAt, peerVerified, oneWay);
         } else {
            _conversation = null;
         }

         _result = _conversation;
      } finally {
         _stmt.close();
      }

      return _result;
   }

   /**
    * Hides the conversation by setting listed to 0 instead of deleting it. Its messages and the
    * row itself stay in place. The method returns the count of rows changed.
    */
   private final Object invoke$removeConversation(Object o) throws Exception {
      final String id = this.argument;
      final SQLiteConnection _connection = (SQLiteConnection)o;
      Intrinsics.checkNotNullParameter(_connection, "_connection");
      final SQLiteStatement _stmt = _connection.prepare("UPDATE conversations SET listed = 0 WHERE id = ?");

      int _result;
      try {
         _stmt.bindText(1, id);
         _stmt.step();
         _result = SQLiteConnectionUtil.getTotalChangedRows(_connection);
      } finally {
         _stmt.close();
      }

      return _result;
   }

   /**
    * Same query and mapping as findChatGroup. It is reached through the default branch, so any
    * selector outside 0–28 ends up here.
    */
   private final Object invoke$findChatGroup_2(Object o) throws Exception {
      final String id = this.argument;
      final SQLiteConnection _connection = (SQLiteConnection)o;
      Intrinsics.checkNotNullParameter(_connection, "_connection");
      final SQLiteStatement _stmt = _connection.prepare("SELECT * FROM chat_groups WHERE id = ?");

      Object _result;
      try {
         _stmt.bindText(1, id);
         final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
         final int _columnIndexOfHandle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "handle");
         final int _columnIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
         final int _columnIndexOfDescription = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "description");
         final int _columnIndexOfAvatar = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "avatar");
         final int _columnIndexOfOwnerId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "owner_id");
         final int _columnIndexOfCreatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "created_at");
         final int _columnIndexOfCreatedAtMs = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "created_at_ms");
         final int _columnIndexOfLastMessageAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "last_message_at");
         final int _columnIndexOfLastMessageAtMs = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "last_message_at_ms");
         final int _columnIndexOfPreview = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "preview");
         final int _columnIndexOfMemberCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "member_count");
         final int _columnIndexOfPinned = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pinned");
         final int _columnIndexOfDirectJoin = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "direct_join");
         final int _columnIndexOfSendPolicy = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "send_policy");
         final int _columnIndexOfListed = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "listed");
         final int _columnIndexOfClearedUpTo = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cleared_up_to");
         final int _columnIndexOfArchiveMore = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "archive_more");
         Object _group;
         if (_stmt.step()) {
            String idValue = _stmt.getText(_columnIndexOfId);
            String handle = _stmt.getText(_columnIndexOfHandle);
            String name = _stmt.getText(_columnIndexOfName);
            String description;
            if (_stmt.isNull(_columnIndexOfDescription)) {
               description = null;
            } else {
               description = _stmt.getText(_columnIndexOfDescription);
            }

            String avatar;
            if (_stmt.isNull(_columnIndexOfAvatar)) {
               avatar = null;
            } else {
               avatar = _stmt.getText(_columnIndexOfAvatar);
            }

            String ownerId = _stmt.getText(_columnIndexOfOwnerId);
            String createdAt = _stmt.getText(_columnIndexOfCreatedAt);
            long createdAtMs = _stmt.getLong(_columnIndexOfCreatedAtMs);
            String lastMessageAt = _stmt.getText(_columnIndexOfLastMessageAt);
            long lastMessageAtMs = _stmt.getLong(_columnIndexOfLastMessageAtMs);
            String preview;
            if (_stmt.isNull(_columnIndexOfPreview)) {
               preview = null;
            } else {
               preview = _stmt.getText(_columnIndexOfPreview);
            }

            int memberCount = (int)_stmt.getLong(_columnIndexOfMemberCount);
            boolean pinned;
            boolean directJoin;
            if ((int)_stmt.getLong(_columnIndexOfPinned) != 0) {
               pinned = true;
            } else {
               pinned = false;
            }

            if ((int)_stmt.getLong(_columnIndexOfDirectJoin) != 0) {
               directJoin = true;
            } else {
               directJoin = false;
            }

            String sendPolicy = _stmt.getText(_columnIndexOfSendPolicy);
            boolean listed;
            if ((int)_stmt.getLong(_columnIndexOfListed) != 0) {
               listed = true;
            } else {
               listed = false;
            }

            String clearedUpTo;
            if (_stmt.isNull(_columnIndexOfClearedUpTo)) {
               clearedUpTo = null;
            } else {
               clearedUpTo = _stmt.getText(_columnIndexOfClearedUpTo);
            }

            boolean archiveMore;
            if ((int)_stmt.getLong(_columnIndexOfArchiveMore) != 0) {
               archiveMore = true;
            } else {
               archiveMore = false;
            }

            _group = new GroupEntity(idValue, handle, name, description, avatar, ownerId, createdAt, createdAtMs, lastMessageAt, lastMessageAtMs, preview, memberCount, pinned, directJoin, sendPolicy, listed, clearedUpTo, archiveMore);
         } else {
            _group = null;
         }

         _result = _group;
      } finally {
         _stmt.close();
      }

      return _result;
   }

   /**
    * Deletes the reaction row or rows whose legacy_id matches the argument. It returns the number
    * deleted, and a second call returns 0.
    */
   private final Object invoke$removeReaction(Object o) throws Exception {
      final String legacyId = this.argument;
      final SQLiteConnection _connection = (SQLiteConnection)o;
      Intrinsics.checkNotNullParameter(_connection, "_connection");
      final SQLiteStatement _stmt = _connection.prepare("DELETE FROM reactions WHERE legacy_id = ?");

      int _result;
      try {
         _stmt.bindText(1, legacyId);
         _stmt.step();
         _result = SQLiteConnectionUtil.getTotalChangedRows(_connection);
      } finally {
         _stmt.close();
      }

      return _result;
   }

   /**
    * Removes the outbox event with the id in the argument whatever its kind or tried state, and
    * returns the number of rows deleted.
    */
   private final Object invoke$removeOutbox(Object o) throws Exception {
      final String eventId = this.argument;
      final SQLiteConnection _connection = (SQLiteConnection)o;
      Intrinsics.checkNotNullParameter(_connection, "_connection");
      final SQLiteStatement _stmt = _connection.prepare("DELETE FROM event_outbox WHERE event_id = ?");

      int _result;
      try {
         _stmt.bindText(1, eventId);
         _stmt.step();
         _result = SQLiteConnectionUtil.getTotalChangedRows(_connection);
      } finally {
         _stmt.close();
      }

      return _result;
   }

   /**
    * Fetches one outbox event by id, or null when there is none. Unlike listUnsentReceipts, it
    * does not filter on kind or tried, so receipts already marked tried are also returned.
    */
   private final Object invoke$findOutbox(Object o) throws Exception {
      final String eventId = this.argument;
      final SQLiteConnection _connection = (SQLiteConnection)o;
      Intrinsics.checkNotNullParameter(_connection, "_connection");
      final SQLiteStatement _stmt = _connection.prepare("SELECT * FROM event_outbox WHERE event_id = ?");

      Object _result;
      try {
         _stmt.bindText(1, eventId);
         final int _columnIndexOfEventId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "event_id");
         final int _columnIndexOfSenderId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sender_id");
         final int _columnIndexOfKind = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "kind");
         final int _columnIndexOfConvKind = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "conv_kind");
         final int _columnIndexOfConversationId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "conversation_id");
         final int _columnIndexOfEventClass = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "event_class");
         final int _columnIndexOfPayload = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "payload");
         final int _columnIndexOfCreatedAtMs = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "created_at_ms");
         final int _columnIndexOfAttempts = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "attempts");
         final int _columnIndexOfTried = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tried");
         final int _columnIndexOfUndo = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "undo");
         Object _outbox;
         if (_stmt.step()) {
            String eventIdValue = _stmt.getText(_columnIndexOfEventId);
            String senderId = _stmt.getText(_columnIndexOfSenderId);
            String kind = _stmt.getText(_columnIndexOfKind);
            String convKind = _stmt.getText(_columnIndexOfConvKind);
            String conversationId = _stmt.getText(_columnIndexOfConversationId);
            String eventClass = _stmt.getText(_columnIndexOfEventClass);
            String payload = _stmt.getText(_columnIndexOfPayload);
            long createdAtMs = _stmt.getLong(_columnIndexOfCreatedAtMs);
            int attempts = (int)_stmt.getLong(_columnIndexOfAttempts);
            boolean tried;
            if ((int)_stmt.getLong(_columnIndexOfTried) != 0) {
               tried = true;
            } else {
               tried = false;
            }

            String undo;
            if (_stmt.isNull(_columnIndexOfUndo)) {
               undo = null;
            } else {
               undo = _stmt.getText(_columnIndexOfUndo);
            }

            // The entity takes the row's own event_id as read from the result, which equals the
            // bound argument.
            _outbox = new EventOutboxEntity(eventIdValue, senderId, kind, convKind, conversationId, eventClass, payload, createdAtMs, attempts, tried, undo);
         } else {
            _outbox = null;
         }

         _result = _outbox;
      } finally {
         _stmt.close();
      }

      return _result;
   }

   /**
    * The input's expected type depends on the selector. Semantics receivers are used for 0 and
    * 2–6, a NavArgumentBuilder for 1, a PublishItem for 7 and 8, a String for 10, and a
    * SQLiteConnection for 11 and above.
    */
   @Override
   public final Object invoke(Object o) {
      // The whole switch sits inside one try block. Any failure in any branch, including the
      // checked exceptions the query methods declare, goes to the single catch below.
      try {
         // The index picks which of the lambda bodies sharing this class runs.
         switch(this.arity) {
         case 0: {
            // The stored string becomes the accessibility content description unchanged. A wrong
            // input type fails at the cast with ClassCastException.
            SemanticsPropertyReceiver semantics = (SemanticsPropertyReceiver)o;
            Intrinsics.checkNotNullParameter(semantics, "$this$semantics");
            SemanticsPropertiesKt.setContentDescription(semantics, this.argument);
            return Unit.INSTANCE;
         }
         case 1: {
            NavArgumentBuilder builder = (NavArgumentBuilder)o;
            Intrinsics.checkNotNullParameter(builder, "$this$navArgument");
            builder.setType(NavType.StringType);
            // The navigation argument is typed as a string. Its default is "group" only when the
            // stored string is exactly the group route pattern, and "direct" otherwise, including
            // when it is null.
            builder.setDefaultValue(Intrinsics.areEqual(this.argument, "group/{conversationId}?focus={focus}") ? "group" : "direct");
            return Unit.INSTANCE;
         }
         case 2: {
            SemanticsPropertyReceiver semantics = (SemanticsPropertyReceiver)o;
            SemanticsPropertiesKt.setContentDescription(semantics, this.argument);
            // Branches 2 and 3 do the same thing. Each sets the content description and then the
            // same role value through Layouts.setRole.
            Layouts.setRole(semantics, 5);
            return Unit.INSTANCE;
         }
         case 3: {
            SemanticsPropertyReceiver semantics = (SemanticsPropertyReceiver)o;
            SemanticsPropertiesKt.setContentDescription(semantics, this.argument);
            Layouts.setRole(semantics, 5);
            return Unit.INSTANCE;
         }
         case 4: {
            SemanticsPropertyReceiver semantics = (SemanticsPropertyReceiver)o;
            Intrinsics.checkNotNullParameter(semantics, "$this$semantics");
            String status = this.argument;
            String description;
            // A non-null status is appended after the fixed prefix and its trailing space. A null
            // status leaves the prefix without the space.
            if (status != null) {
               description = "\u062c\u0627\u0631\u064d \u0627\u0644\u0646\u0634\u0631 ".concat(status);
            } else {
               description = "\u062c\u0627\u0631\u064d \u0627\u0644\u0646\u0634\u0631";
            }

            SemanticsPropertiesKt.setContentDescription(semantics, description);
            return Unit.INSTANCE;
         }
         case 5: {
            SemanticsPropertyReceiver semantics = (SemanticsPropertyReceiver)o;
            Intrinsics.checkNotNullParameter(semantics, "$this$semantics");
            SemanticsPropertiesKt.setContentDescription(semantics, this.argument);
            return Unit.INSTANCE;
         }
         case 6: {
            SemanticsPropertyReceiver semantics = (SemanticsPropertyReceiver)o;
            Intrinsics.checkNotNullParameter(semantics, "$this$semantics");
            SemanticsPropertiesKt.setContentDescription(semantics, this.argument);
            return Unit.INSTANCE;
         }
         case 7: {
            PublishItem state = (PublishItem)o;
            Intrinsics.checkNotNullParameter(state, "i");
            // The item's second property is replaced with at most the first 280 characters of the
            // argument, and its first and third properties carry over. For example, a
            // 300-character string is cut to 280, and a 10-character string is kept whole.
            return PublishItem.copy$default(state, null, StringsKt.take(this.argument, 280), 5);
         }
         case 8: {
            PublishItem state = (PublishItem)o;
            Intrinsics.checkNotNullParameter(state, "i");
            // Returns a new PublishItem whose draft is rebuilt through WhisperDraft.copy$default
            // with the argument passed in. The item's other properties carry over from the current
            // one.
            return PublishItem.copy$default(state, WhisperDraft.copy$default(state.draft, null, null, 0L, null, null, null, null, null, null, this.argument, 4095), null, 6);
         }
         case 9:
            // Built by nothing, and its PostState exists nowhere: the first commit's line stands in
            // ChatQuery.2.java.
            throw new IllegalStateException("ChatQuery kind 9 is built by nothing");
         case 10: {
            String value = (String)o;
            Intrinsics.checkNotNullParameter(value, "it");
            // Works as a predicate. It returns a boxed Boolean that is true only when the input
            // string equals the stored argument exactly, with case counting, and false when the
            // argument is null.
            return value.equals(this.argument);
         }
         case 11:
            // From here on, every branch is a database operation on the SQLiteConnection given as
            // the input. Each returns an entity, a list, a string, a count or null.
            return this.invoke$removeConversation(o);
         case 12:
            return this.invoke$findConversation(o);
         case 13:
            return this.invoke$clearUnread(o);
         case 14:
            return this.invoke$clearRequest(o);
         case 15:
            return this.invoke$findConversationByPeer(o);
         // Selectors 16 and 28 both run findLatestMessage, so they give identical results for the
         // same argument.
         case 16:
            return this.invoke$findLatestMessage(o);
         case 17:
            return this.invoke$findConversation_2(o);
         case 18:
            return this.invoke$removeReaction(o);
         case 19:
            return this.invoke$removeOutbox(o);
         case 20:
            return this.invoke$findOutbox(o);
         case 21:
            return this.invoke$markEventTried(o);
         case 22:
            return this.invoke$findReaction(o);
         case 23:
            return this.invoke$listUnsentReceipts(o);
         case 24:
            return this.invoke$findMaxLegacyId(o);
         case 25:
            return this.invoke$deleteGroupMembers(o);
         case 26:
            return this.invoke$findChatGroup(o);
         case 27:
            return this.invoke$countMessages(o);
         case 28:
            return this.invoke$findLatestMessage(o);
         // There is no error for an unknown selector. Any value not matched above silently
         // performs the chat group lookup.
         default:
            return this.invoke$findChatGroup_2(o);
         }
      } catch (Throwable thrown) {
         // The caught exception is passed on as it is, without wrapping. Callers see the original
         // type, such as a ClassCastException or a database exception.
         throw rethrow(thrown);
      }
   }

   // Rethrows checked exceptions unchanged without declaring them.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // The type parameter is erased at run time, so the cast never fails and the original
      // Throwable is what gets thrown. The RuntimeException return type is never produced. It only
      // lets callers write throw before the call.
      throw (T) thrown;
   }
}
