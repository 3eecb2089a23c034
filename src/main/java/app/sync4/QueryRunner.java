/*
 * Implements one Kotlin one-argument function whose body is picked by the integer given to the
 * constructor, so many small lambdas can share a single class. Kinds 0 to 16 take an
 * SQLiteConnection, prepare one fixed SQL statement, turn its rows into entity objects, a
 * fingerprint or a changed-row count, and close the statement in a finally block before returning.
 * The other kinds set an option on a kotlinx JSON builder, rebuild a LazyListState from a saved
 * list, format a byte as two hex digits, set Compose semantics, build keyframes, or derive string
 * keys for call contacts and groups. Calls share no state beyond the final selector field, and
 * each call's argument must have the type its branch casts to.
 */
package app.sync4;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.ui.semantics.SemanticsPropertiesAndroid;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyKey;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.room.util.SQLiteConnectionUtil;
import androidx.room.util.SQLiteStatementUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.json.JsonBuilder;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import app.call2.CallGroup;
import app.call3.CallContact;

// Several one-argument lambdas share this class; the field selects which body runs. Kinds 18
// (test tags as resource ids), 21 (a tag check) and 26 (a semantics call), which no caller
// builds, are gone, and so is the constructor that made kind 21.
public final class QueryRunner implements Function1 {
   /**
    * Set once in the constructor and never reassigned, so a given instance always runs the same
    * branch of invoke on every call.
    */
   public final int field;

   /**
    * Any int is accepted; a value that matches no case in invoke falls through to the default
    * branch, which expects a CallGroup.
    */
   public QueryRunner(int field) {
      this.field = field;
   }

   /**
    * Casts the argument to the type the selected branch needs, so a mismatched argument fails with
    * ClassCastException before any work is done. Results are returned as Object: a list, an
    * entity, a boxed row count, a string, Unit or null, depending on the branch.
    */
   @Override
   public final Object invoke(Object arg) {
      // Each branch is self-contained and returns directly, so there is no fall-through between
      // kinds.
      switch (this.field) {
         case 0 -> {
            SQLiteConnection _connection = (SQLiteConnection)arg;
            // Fails fast with a NullPointerException naming the parameter if the connection is
            // null, before a statement is prepared.
            Intrinsics.checkNotNullParameter(_connection, "_connection");
            final String _sql = "SELECT * FROM device_state WHERE id = 1";
            SQLiteStatement _stmt = _connection.prepare(_sql);

            DeviceStateEntity deviceState;
            try {
               // Columns are looked up by name rather than position, so the SELECT * result can
               // list them in any order; a missing column throws here, still inside try, so the
               // finally block closes the statement.
               int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
               int _columnIndexOfDeviceId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "device_id");
               int _columnIndexOfSecret = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "secret");
               int _columnIndexOfAckedSeq = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "acked_seq");
               int _columnIndexOfState = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "state");
               int _columnIndexOfHydrated = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "hydrated");
               int _columnIndexOfRelayPausedSinceMs = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "relay_paused_since_ms");
               int _columnIndexOfLastPullOkMs = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "last_pull_ok_ms");
               int _columnIndexOfEventsSupported = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "events_supported");
               int _columnIndexOfMediaSupported = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "media_supported");
               // Only the first row is read; if the query yields none, the method returns null
               // instead of an entity.
               if (_stmt.step()) {
                  // The stored integer is narrowed to int, keeping only its low 32 bits.
                  int id = (int)_stmt.getLong(_columnIndexOfId);
                  String deviceId;
                  // device_id is nullable, so isNull is checked first and SQL NULL becomes Java
                  // null rather than a text read.
                  if (_stmt.isNull(_columnIndexOfDeviceId)) {
                     deviceId = null;
                  } else {
                     deviceId = _stmt.getText(_columnIndexOfDeviceId);
                  }

                  String secret;
                  if (_stmt.isNull(_columnIndexOfSecret)) {
                     secret = null;
                  } else {
                     secret = _stmt.getText(_columnIndexOfSecret);
                  }

                  // acked_seq and state are read without a null check, so the row is expected to
                  // hold values there.
                  long ackedSeq = _stmt.getLong(_columnIndexOfAckedSeq);
                  String state = _stmt.getText(_columnIndexOfState);
                  boolean hydrated;
                  // SQLite has no boolean type; any non-zero integer counts as true, so a stored 1
                  // or 2 both give true and only 0 gives false.
                  if ((int)_stmt.getLong(_columnIndexOfHydrated) != 0) {
                     hydrated = true;
                  } else {
                     hydrated = false;
                  }

                  // Boxed Long so SQL NULL can be kept as null instead of collapsing to 0.
                  Long relayPausedSinceMs;
                  if (_stmt.isNull(_columnIndexOfRelayPausedSinceMs)) {
                     relayPausedSinceMs = null;
                  } else {
                     relayPausedSinceMs = _stmt.getLong(_columnIndexOfRelayPausedSinceMs);
                  }

                  Long lastPullOkMs;
                  if (_stmt.isNull(_columnIndexOfLastPullOkMs)) {
                     lastPullOkMs = null;
                  } else {
                     lastPullOkMs = _stmt.getLong(_columnIndexOfLastPullOkMs);
                  }

                  // Starts false and flips only on a non-zero value, which gives the same result
                  // as the if/else form used for the other flags.
                  boolean eventsSupported = false;
                  if ((int)_stmt.getLong(_columnIndexOfEventsSupported) != 0) {
                     eventsSupported = true;
                  }

                  boolean mediaSupported;
                  if ((int)_stmt.getLong(_columnIndexOfMediaSupported) != 0) {
                     mediaSupported = true;
                  } else {
                     mediaSupported = false;
                  }

                  // Arguments are passed in the entity's constructor order, so a new column must
                  // be read above and inserted here at the matching position.
                  deviceState = new DeviceStateEntity(id, deviceId, secret, ackedSeq, state, hydrated, relayPausedSinceMs, lastPullOkMs, eventsSupported, mediaSupported);
               } else {
                  deviceState = null;
               }
            } finally {
               // Runs whether mapping succeeds or throws, so the prepared statement is always
               // released before the method returns or propagates.
               _stmt.close();
            }

            return deviceState;
         }
         case 1 -> {
            SQLiteConnection _connection = (SQLiteConnection)arg;
            Intrinsics.checkNotNullParameter(_connection, "_connection");
            // No WHERE and no ORDER BY, so every group row is returned in whatever order SQLite
            // produces.
            final String _sql_2 = "SELECT * FROM chat_groups";
            SQLiteStatement _stmt_2 = _connection.prepare(_sql_2);

            Object groups;
            try {
               int _columnIndexOfId_2 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt_2, "id");
               int _columnIndexOfHandle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt_2, "handle");
               int _columnIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt_2, "name");
               int _columnIndexOfDescription = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt_2, "description");
               int _columnIndexOfAvatar = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt_2, "avatar");
               int _columnIndexOfOwnerId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt_2, "owner_id");
               int _columnIndexOfCreatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt_2, "created_at");
               int _columnIndexOfCreatedAtMs = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt_2, "created_at_ms");
               int _columnIndexOfLastMessageAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt_2, "last_message_at");
               int _columnIndexOfLastMessageAtMs = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt_2, "last_message_at_ms");
               int _columnIndexOfPreview = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt_2, "preview");
               int _columnIndexOfMemberCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt_2, "member_count");
               int _columnIndexOfPinned = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt_2, "pinned");
               int _columnIndexOfDirectJoin = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt_2, "direct_join");
               int _columnIndexOfSendPolicy = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt_2, "send_policy");
               int _columnIndexOfListed = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt_2, "listed");
               int _columnIndexOfClearedUpTo = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt_2, "cleared_up_to");
               int _columnIndexOfArchiveMore = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt_2, "archive_more");
               // Rows are appended in step order; an empty table gives an empty list, never null.
               ArrayList _result = new ArrayList();

               while (_stmt_2.step()) {
                  String id = _stmt_2.getText(_columnIndexOfId_2);
                  String handle = _stmt_2.getText(_columnIndexOfHandle);
                  String name = _stmt_2.getText(_columnIndexOfName);
                  String description;
                  // description, avatar, preview and cleared_up_to are the nullable columns of
                  // this table and are null-checked; the rest are read directly.
                  if (_stmt_2.isNull(_columnIndexOfDescription)) {
                     description = null;
                  } else {
                     description = _stmt_2.getText(_columnIndexOfDescription);
                  }

                  String avatar;
                  if (_stmt_2.isNull(_columnIndexOfAvatar)) {
                     avatar = null;
                  } else {
                     avatar = _stmt_2.getText(_columnIndexOfAvatar);
                  }

                  String ownerId = _stmt_2.getText(_columnIndexOfOwnerId);
                  String createdAt = _stmt_2.getText(_columnIndexOfCreatedAt);
                  long createdAtMs = _stmt_2.getLong(_columnIndexOfCreatedAtMs);
                  String lastMessageAt = _stmt_2.getText(_columnIndexOfLastMessageAt);
                  long lastMessageAtMs = _stmt_2.getLong(_columnIndexOfLastMessageAtMs);
                  String preview;
                  if (_stmt_2.isNull(_columnIndexOfPreview)) {
                     preview = null;
                  } else {
                     preview = _stmt_2.getText(_columnIndexOfPreview);
                  }

                  // Narrowed to int like other counts here, keeping the low 32 bits of the stored
                  // value.
                  int memberCount = (int)_stmt_2.getLong(_columnIndexOfMemberCount);
                  boolean pinned;
                  if ((int)_stmt_2.getLong(_columnIndexOfPinned) != 0) {
                     pinned = true;
                  } else {
                     pinned = false;
                  }

                  boolean directJoin;
                  // Each of pinned, direct_join, listed and archive_more maps non-zero to true and
                  // 0 to false.
                  if ((int)_stmt_2.getLong(_columnIndexOfDirectJoin) != 0) {
                     directJoin = true;
                  } else {
                     directJoin = false;
                  }

                  String sendPolicy = _stmt_2.getText(_columnIndexOfSendPolicy);
                  boolean listed;
                  if ((int)_stmt_2.getLong(_columnIndexOfListed) != 0) {
                     listed = true;
                  } else {
                     listed = false;
                  }

                  String clearedUpTo;
                  if (_stmt_2.isNull(_columnIndexOfClearedUpTo)) {
                     clearedUpTo = null;
                  } else {
                     clearedUpTo = _stmt_2.getText(_columnIndexOfClearedUpTo);
                  }

                  boolean archiveMore;
                  if ((int)_stmt_2.getLong(_columnIndexOfArchiveMore) != 0) {
                     archiveMore = true;
                  } else {
                     archiveMore = false;
                  }

                  ((List<GroupEntity>)_result).add(new GroupEntity(id, handle, name, description, avatar, ownerId, createdAt, createdAtMs, lastMessageAt, lastMessageAtMs, preview, memberCount, pinned, directJoin, sendPolicy, listed, clearedUpTo, archiveMore));
               }

               groups = _result;
            } finally {
               _stmt_2.close();
            }

            return groups;
         }
         case 2 -> {
            SQLiteConnection _connection = (SQLiteConnection)arg;
            Intrinsics.checkNotNullParameter(_connection, "_connection");
            // Only envelopes whose conv_kind is 'group' are returned, oldest sequence number
            // first, capped by the bound limit.
            final String _sql_4 = "SELECT * FROM parked_envelopes WHERE conv_kind = 'group' ORDER BY seq ASC LIMIT ?";
            SQLiteStatement _stmt_4 = _connection.prepare(_sql_4);

            Object envelopes;
            try {
               // SQLite parameters are 1-based, so index 1 binds the single ? in LIMIT.
               int _argIndex = 1;
               // With 350 matching rows, the 200 with the lowest seq are returned and the other
               // 150 are left for a later query.
               long _limit = 200L;
               _stmt_4.bindLong(_argIndex, _limit);
               int _columnIndexOfSenderId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt_4, "sender_id");
               int _columnIndexOfEventId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt_4, "event_id");
               int _columnIndexOfSeq = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt_4, "seq");
               int _columnIndexOfConvKind = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt_4, "conv_kind");
               int _columnIndexOfConvId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt_4, "conv_id");
               int _columnIndexOfEventClass = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt_4, "event_class");
               int _columnIndexOfPayloadVersion = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt_4, "payload_version");
               int _columnIndexOfPayload = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt_4, "payload");
               int _columnIndexOfAcceptedAtMs = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt_4, "accepted_at_ms");
               int _columnIndexOfReceivedAtMs = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt_4, "received_at_ms");
               ArrayList _result = new ArrayList();

               while (_stmt_4.step()) {
                  String senderId = _stmt_4.getText(_columnIndexOfSenderId);
                  String eventId = _stmt_4.getText(_columnIndexOfEventId);
                  long seq = _stmt_4.getLong(_columnIndexOfSeq);
                  String convKind = _stmt_4.getText(_columnIndexOfConvKind);
                  String convId = _stmt_4.getText(_columnIndexOfConvId);
                  String eventClass = _stmt_4.getText(_columnIndexOfEventClass);
                  // payload_version is narrowed from the stored long to int.
                  int payloadVersion = (int)_stmt_4.getLong(_columnIndexOfPayloadVersion);
                  String payload;
                  // payload may be SQL NULL and is then kept as null; every other column is read
                  // without a null check.
                  if (_stmt_4.isNull(_columnIndexOfPayload)) {
                     payload = null;
                  } else {
                     payload = _stmt_4.getText(_columnIndexOfPayload);
                  }

                  long acceptedAtMs = _stmt_4.getLong(_columnIndexOfAcceptedAtMs);
                  long receivedAtMs = _stmt_4.getLong(_columnIndexOfReceivedAtMs);
                  ((List<ParkedEnvelopeEntity>)_result).add(new ParkedEnvelopeEntity(senderId, eventId, seq, convKind, convId, eventClass, payloadVersion, payload, acceptedAtMs, receivedAtMs));
               }

               // An empty list is returned when no group envelope is parked.
               envelopes = _result;
            } finally {
               _stmt_4.close();
            }

            return envelopes;
         }
         case 3 -> {
            SQLiteConnection _connection = (SQLiteConnection)arg;
            Intrinsics.checkNotNullParameter(_connection, "_connection");
            // Reads every tombstone row with no filter or ordering.
            final String _sql_6 = "SELECT * FROM tombstones";
            SQLiteStatement _stmt_6 = _connection.prepare(_sql_6);

            Object tombstones;
            try {
               int _columnIndexOfSenderId_2 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt_6, "sender_id");
               int _columnIndexOfMsgId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt_6, "msg_id");
               int _columnIndexOfConversationId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt_6, "conversation_id");
               int _columnIndexOfLegacyId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt_6, "legacy_id");
               int _columnIndexOfDeletedAtMs = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt_6, "deleted_at_ms");
               ArrayList _result = new ArrayList();

               while (_stmt_6.step()) {
                  String senderId = _stmt_6.getText(_columnIndexOfSenderId_2);
                  String msgId = _stmt_6.getText(_columnIndexOfMsgId);
                  String conversationId;
                  // conversation_id and legacy_id are optional and come back as null when unset.
                  if (_stmt_6.isNull(_columnIndexOfConversationId)) {
                     conversationId = null;
                  } else {
                     conversationId = _stmt_6.getText(_columnIndexOfConversationId);
                  }

                  String legacyId;
                  if (_stmt_6.isNull(_columnIndexOfLegacyId)) {
                     legacyId = null;
                  } else {
                     legacyId = _stmt_6.getText(_columnIndexOfLegacyId);
                  }

                  long deletedAtMs = _stmt_6.getLong(_columnIndexOfDeletedAtMs);
                  ((List<TombstoneEntity>)_result).add(new TombstoneEntity(senderId, msgId, conversationId, legacyId, deletedAtMs));
               }

               tombstones = _result;
            } finally {
               _stmt_6.close();
            }

            return tombstones;
         }
         case 4 -> {
            SQLiteConnection _connection = (SQLiteConnection)arg;
            Intrinsics.checkNotNullParameter(_connection, "_connection");
            // Reads every conversation row; 22 columns are mapped per row.
            final String _sql_8 = "SELECT * FROM conversations";
            SQLiteStatement _stmt_8 = _connection.prepare(_sql_8);

            Object conversations;
            try {
               int _columnIndexOfId_4 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt_8, "id");
               int _columnIndexOfKind = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt_8, "kind");
               int _columnIndexOfPeerId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt_8, "peer_id");
               int _columnIndexOfPeerHandle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt_8, "peer_handle");
               int _columnIndexOfPeerName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt_8, "peer_name");
               int _columnIndexOfPeerAvatar = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt_8, "peer_avatar");
               int _columnIndexOfPreview_2 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt_8, "preview");
               int _columnIndexOfLastMessageAt_2 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt_8, "last_message_at");
               int _columnIndexOfLastMessageAtMs_2 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt_8, "last_message_at_ms");
               int _columnIndexOfLastMessageMine = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt_8, "last_message_mine");
               int _columnIndexOfUnread = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt_8, "unread");
               int _columnIndexOfPinned_2 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt_8, "pinned");
               int _columnIndexOfIsRequest = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt_8, "is_request");
               int _columnIndexOfListed_2 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt_8, "listed");
               int _columnIndexOfClearedUpTo_2 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt_8, "cleared_up_to");
               int _columnIndexOfPeerDeliveredUpTo = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt_8, "peer_delivered_up_to");
               int _columnIndexOfPeerReadUpTo = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt_8, "peer_read_up_to");
               int _columnIndexOfPeerOnline = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt_8, "peer_online");
               int _columnIndexOfPeerLastSeenAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt_8, "peer_last_seen_at");
               int _columnIndexOfPeerJoinedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt_8, "peer_joined_at");
               int _columnIndexOfPeerVerified = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt_8, "peer_verified");
               int _columnIndexOfOneWay = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt_8, "one_way");
               ArrayList _result = new ArrayList();

               while (_stmt_8.step()) {
                  String id = _stmt_8.getText(_columnIndexOfId_4);
                  String kind = _stmt_8.getText(_columnIndexOfKind);
                  // id, kind and the peer's id, handle and name are read without null checks, so
                  // rows are expected to hold them.
                  String peerId = _stmt_8.getText(_columnIndexOfPeerId);
                  String peerHandle = _stmt_8.getText(_columnIndexOfPeerHandle);
                  String peerName = _stmt_8.getText(_columnIndexOfPeerName);
                  String peerAvatar;
                  if (_stmt_8.isNull(_columnIndexOfPeerAvatar)) {
                     peerAvatar = null;
                  } else {
                     peerAvatar = _stmt_8.getText(_columnIndexOfPeerAvatar);
                  }

                  String preview;
                  if (_stmt_8.isNull(_columnIndexOfPreview_2)) {
                     preview = null;
                  } else {
                     preview = _stmt_8.getText(_columnIndexOfPreview_2);
                  }

                  String lastMessageAt = _stmt_8.getText(_columnIndexOfLastMessageAt_2);
                  long lastMessageAtMs = _stmt_8.getLong(_columnIndexOfLastMessageAtMs_2);
                  boolean lastMessageMine;
                  // last_message_mine, pinned, is_request, listed, peer_online and one_way all use
                  // non-zero-means-true.
                  if ((int)_stmt_8.getLong(_columnIndexOfLastMessageMine) != 0) {
                     lastMessageMine = true;
                  } else {
                     lastMessageMine = false;
                  }

                  // unread is narrowed from long to int.
                  int unread = (int)_stmt_8.getLong(_columnIndexOfUnread);
                  boolean pinned;
                  if ((int)_stmt_8.getLong(_columnIndexOfPinned_2) != 0) {
                     pinned = true;
                  } else {
                     pinned = false;
                  }

                  boolean isRequest;
                  if ((int)_stmt_8.getLong(_columnIndexOfIsRequest) != 0) {
                     isRequest = true;
                  } else {
                     isRequest = false;
                  }

                  boolean listed;
                  if ((int)_stmt_8.getLong(_columnIndexOfListed_2) != 0) {
                     listed = true;
                  } else {
                     listed = false;
                  }

                  // cleared_up_to, the peer delivery and read markers, and peer_last_seen_at,
                  // peer_joined_at and peer_verified are nullable text columns, each null-checked
                  // before reading.
                  String clearedUpTo;
                  if (_stmt_8.isNull(_columnIndexOfClearedUpTo_2)) {
                     clearedUpTo = null;
                  } else {
                     clearedUpTo = _stmt_8.getText(_columnIndexOfClearedUpTo_2);
                  }

                  String peerDeliveredUpTo;
                  if (_stmt_8.isNull(_columnIndexOfPeerDeliveredUpTo)) {
                     peerDeliveredUpTo = null;
                  } else {
                     peerDeliveredUpTo = _stmt_8.getText(_columnIndexOfPeerDeliveredUpTo);
                  }

                  String peerReadUpTo;
                  if (_stmt_8.isNull(_columnIndexOfPeerReadUpTo)) {
                     peerReadUpTo = null;
                  } else {
                     peerReadUpTo = _stmt_8.getText(_columnIndexOfPeerReadUpTo);
                  }

                  boolean peerOnline;
                  if ((int)_stmt_8.getLong(_columnIndexOfPeerOnline) != 0) {
                     peerOnline = true;
                  } else {
                     peerOnline = false;
                  }

                  String peerLastSeenAt;
                  if (_stmt_8.isNull(_columnIndexOfPeerLastSeenAt)) {
                     peerLastSeenAt = null;
                  } else {
                     peerLastSeenAt = _stmt_8.getText(_columnIndexOfPeerLastSeenAt);
                  }

                  String peerJoinedAt;
                  if (_stmt_8.isNull(_columnIndexOfPeerJoinedAt)) {
                     peerJoinedAt = null;
                  } else {
                     peerJoinedAt = _stmt_8.getText(_columnIndexOfPeerJoinedAt);
                  }

                  // peer_verified is stored and read as nullable text, not as an integer flag.
                  String peerVerified;
                  if (_stmt_8.isNull(_columnIndexOfPeerVerified)) {
                     peerVerified = null;
                  } else {
                     peerVerified = _stmt_8.getText(_columnIndexOfPeerVerified);
                  }

                  boolean oneWay;
                  if ((int)_stmt_8.getLong(_columnIndexOfOneWay) != 0) {
                     oneWay = true;
                  } else {
                     oneWay = false;
                  }

                  ((List<ConversationEntity>)_result).add(new ConversationEntity(id, kind, peerId, peerHandle, peerName, peerAvatar, preview, lastMessageAt, lastMessageAtMs, lastMessageMine, unread, pinned, isRequest, listed, clearedUpTo, peerDeliveredUpTo, peerReadUpTo, peerOnline, peerLastSeenAt, peerJoinedAt, peerVerified, oneWay));
               }

               conversations = _result;
            } finally {
               _stmt_8.close();
            }

            return conversations;
         }
         case 5 -> {
            SQLiteConnection _connection = (SQLiteConnection)arg;
            Intrinsics.checkNotNullParameter(_connection, "_connection");
            // DISTINCT collapses repeats, so three messages in conversation A and two in B give a
            // two-element list of A and B.
            final String _sql_10 = "SELECT DISTINCT conversation_id FROM messages";
            SQLiteStatement _stmt_10 = _connection.prepare(_sql_10);

            Object conversationIds;
            try {
               ArrayList _result = new ArrayList();

               while (_stmt_10.step()) {
                  // The query selects a single column, so it is read by position 0 instead of by
                  // name.
                  _result.add(_stmt_10.getText(0));
               }

               conversationIds = _result;
            } finally {
               _stmt_10.close();
            }

            return conversationIds;
         }
         case 6 -> {
            SQLiteConnection _connection = (SQLiteConnection)arg;
            Intrinsics.checkNotNullParameter(_connection, "_connection");
            // Each reaction row holds a legacy id and a map column that is read as plain text.
            final String _sql_12 = "SELECT * FROM reactions";
            SQLiteStatement _stmt_12 = _connection.prepare(_sql_12);

            Object reactions;
            try {
               int _columnIndexOfLegacyId_2 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt_12, "legacy_id");
               // Both columns are read without a null check.
               int _columnIndexOfMap = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt_12, "map");
               ArrayList _result = new ArrayList();

               while (_stmt_12.step()) {
                  String legacyId = _stmt_12.getText(_columnIndexOfLegacyId_2);
                  String map = _stmt_12.getText(_columnIndexOfMap);
                  ((List<ReactionEntity>)_result).add(new ReactionEntity(legacyId, map));
               }

               reactions = _result;
            } finally {
               _stmt_12.close();
            }

            return reactions;
         }
         case 7 -> {
            SQLiteConnection _connection = (SQLiteConnection)arg;
            Intrinsics.checkNotNullParameter(_connection, "_connection");
            // Reads every gap row; from_iso and to_iso are kept as text, not parsed.
            final String _sql_14 = "SELECT * FROM gaps";
            SQLiteStatement _stmt_14 = _connection.prepare(_sql_14);

            Object gaps;
            try {
               int _columnIndexOfId_6 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt_14, "id");
               int _columnIndexOfFromIso = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt_14, "from_iso");
               int _columnIndexOfToIso = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt_14, "to_iso");
               int _columnIndexOfReason = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt_14, "reason");
               int _columnIndexOfCreatedAtMs_2 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt_14, "created_at_ms");
               ArrayList _result = new ArrayList();

               while (_stmt_14.step()) {
                  String id = _stmt_14.getText(_columnIndexOfId_6);
                  String fromIso = _stmt_14.getText(_columnIndexOfFromIso);
                  String toIso = _stmt_14.getText(_columnIndexOfToIso);
                  String reason = _stmt_14.getText(_columnIndexOfReason);
                  long createdAtMs = _stmt_14.getLong(_columnIndexOfCreatedAtMs_2);
                  // Argument order matches the GapEntity constructor.
                  _result.add(new GapEntity(id, fromIso, toIso, reason, createdAtMs));
               }

               gaps = _result;
            } finally {
               _stmt_14.close();
            }

            return gaps;
         }
         case 8 -> {
            SQLiteConnection _connection = (SQLiteConnection)arg;
            Intrinsics.checkNotNullParameter(_connection, "_connection");
            // Reads every reaction mark, active or not, with no filter.
            final String _sql_16 = "SELECT * FROM reaction_marks";
            SQLiteStatement _stmt_16 = _connection.prepare(_sql_16);

            Object marks;
            try {
               int _columnIndexOfRefSenderId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt_16, "ref_sender_id");
               int _columnIndexOfRefMsgId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt_16, "ref_msg_id");
               int _columnIndexOfReactorId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt_16, "reactor_id");
               int _columnIndexOfEmoji = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt_16, "emoji");
               int _columnIndexOfAtMs = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt_16, "at_ms");
               int _columnIndexOfEventId_2 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt_16, "event_id");
               int _columnIndexOfActive = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt_16, "active");
               ArrayList _result = new ArrayList();

               while (_stmt_16.step()) {
                  String refSenderId = _stmt_16.getText(_columnIndexOfRefSenderId);
                  String refMsgId = _stmt_16.getText(_columnIndexOfRefMsgId);
                  String reactorId = _stmt_16.getText(_columnIndexOfReactorId);
                  String emoji = _stmt_16.getText(_columnIndexOfEmoji);
                  long atMs = _stmt_16.getLong(_columnIndexOfAtMs);
                  String eventId = _stmt_16.getText(_columnIndexOfEventId_2);
                  boolean active;
                  // A stored 0 yields an inactive mark; any non-zero value yields active.
                  if ((int)_stmt_16.getLong(_columnIndexOfActive) != 0) {
                     active = true;
                  } else {
                     active = false;
                  }

                  // Argument order matches the ReactionMarkEntity constructor.
                  _result.add(new ReactionMarkEntity(refSenderId, refMsgId, reactorId, emoji, atMs, eventId, active));
               }

               marks = _result;
            } finally {
               _stmt_16.close();
            }

            return marks;
         }
         case 9 -> {
            SQLiteConnection _connection = (SQLiteConnection)arg;
            Intrinsics.checkNotNullParameter(_connection, "_connection");
            // Removes only messages whose status is exactly 'sent'; rows with any other status
            // stay.
            final String _sql_18 = "DELETE FROM messages WHERE status = 'sent'";
            SQLiteStatement _stmt_18 = _connection.prepare(_sql_18);

            int changedRows;
            try {
               // A DELETE returns no rows, so one step runs it to completion.
               _stmt_18.step();
               // Reads the connection's change counter right after the step, so it reports this
               // DELETE's row count; running another statement first would report that one
               // instead.
               changedRows = SQLiteConnectionUtil.getTotalChangedRows(_connection);
            } finally {
               _stmt_18.close();
            }

            return changedRows;
         }
         case 10 -> {
            SQLiteConnection _connection = (SQLiteConnection)arg;
            Intrinsics.checkNotNullParameter(_connection, "_connection");
            // No WHERE clause, so every parked envelope is removed; an already empty table gives a
            // count of 0.
            final String _sql_22 = "DELETE FROM parked_envelopes";
            SQLiteStatement _stmt_22 = _connection.prepare(_sql_22);

            int changedRows;
            try {
               _stmt_22.step();
               // Counted immediately after the step so the number belongs to this DELETE.
               changedRows = SQLiteConnectionUtil.getTotalChangedRows(_connection);
            } finally {
               _stmt_22.close();
            }

            return changedRows;
         }
         case 11 -> {
            SQLiteConnection _connection = (SQLiteConnection)arg;
            Intrinsics.checkNotNullParameter(_connection, "_connection");
            // Empties the gaps table and returns how many rows it held.
            final String _sql_24 = "DELETE FROM gaps";
            SQLiteStatement _stmt_24 = _connection.prepare(_sql_24);

            int changedRows;
            try {
               _stmt_24.step();
               changedRows = SQLiteConnectionUtil.getTotalChangedRows(_connection);
            } finally {
               _stmt_24.close();
            }

            return changedRows;
         }
         case 12 -> {
            SQLiteConnection _connection = (SQLiteConnection)arg;
            Intrinsics.checkNotNullParameter(_connection, "_connection");
            // Empties pending_events; the result is the number of rows deleted.
            final String _sql_26 = "DELETE FROM pending_events";
            SQLiteStatement _stmt_26 = _connection.prepare(_sql_26);

            int changedRows;
            try {
               _stmt_26.step();
               changedRows = SQLiteConnectionUtil.getTotalChangedRows(_connection);
            } finally {
               _stmt_26.close();
            }

            return changedRows;
         }
         case 13 -> {
            SQLiteConnection _connection = (SQLiteConnection)arg;
            Intrinsics.checkNotNullParameter(_connection, "_connection");
            // Empties reaction_marks; the result is the number of rows deleted.
            final String _sql_28 = "DELETE FROM reaction_marks";
            SQLiteStatement _stmt_28 = _connection.prepare(_sql_28);

            int changedRows;
            try {
               _stmt_28.step();
               changedRows = SQLiteConnectionUtil.getTotalChangedRows(_connection);
            } finally {
               _stmt_28.close();
            }

            return changedRows;
         }
         case 14 -> {
            SQLiteConnection _connection = (SQLiteConnection)arg;
            Intrinsics.checkNotNullParameter(_connection, "_connection");
            // Aggregates visible text messages into five numbers: count, sum of creation times,
            // sum of edit times with unedited as 0, total body length, and sum of each body's
            // first-character code point. A message counts if it is in a listed direct
            // conversation that is not a request, or in a listed group, and is not deleted, not
            // voice, call or system, and has a non-empty body. For bodies "hi" and "abc" created
            // at 1000 and 2000, with one edited at 2500, the result is n 2, t 3000, e 2500, l 5, u
            // 104 plus 97, which is 201.
            final String _sql_30 = "SELECT COUNT(*) AS n, COALESCE(SUM(m.created_at_ms), 0) AS t, COALESCE(SUM(COALESCE(m.edited_at_ms, 0)), 0) AS e, COALESCE(SUM(LENGTH(m.body)), 0) AS l, COALESCE(SUM(UNICODE(m.body)), 0) AS u FROM messages m LEFT JOIN conversations c ON c.id = m.conversation_id LEFT JOIN chat_groups g ON g.id = m.conversation_id WHERE ((c.kind = 'direct' AND c.listed = 1 AND c.is_request = 0) OR g.listed = 1) AND m.deleted = 0 AND m.kind NOT IN ('voice', 'call', 'system') AND m.body != ''";
            SQLiteStatement _stmt_30 = _connection.prepare(_sql_30);

            Object fingerprint;
            try {
               // An aggregate query without GROUP BY yields one row even when nothing matches, so
               // this throw only fires if step returns false; the outer COALESCE calls turn the
               // empty-set sums into 0 instead of NULL.
               if (!_stmt_30.step()) {
                  throw new IllegalStateException("The query result was empty, but expected a single row to return a NON-NULL object of type <com.ixsator.hams.`data`.local.SearchFingerprint>.");
               }

               // Columns are read by position 0 to 4 in the SELECT order n, t, e, l, u, which must
               // stay aligned with the SearchFingerprint constructor arguments.
               long count = _stmt_30.getLong(0);
               long createdSum = _stmt_30.getLong(1);
               long editedSum = _stmt_30.getLong(2);
               long lengthSum = _stmt_30.getLong(3);
               long unicodeSum = _stmt_30.getLong(4);
               fingerprint = new SearchFingerprint(count, createdSum, editedSum, lengthSum, unicodeSum);
            } finally {
               _stmt_30.close();
            }

            return fingerprint;
         }
         case 15 -> {
            SQLiteConnection _connection = (SQLiteConnection)arg;
            Intrinsics.checkNotNullParameter(_connection, "_connection");
            // Same SQL and mapping as kind 14, so for the same data both kinds return equal
            // fingerprints.
            final String _sql_32 = "SELECT COUNT(*) AS n, COALESCE(SUM(m.created_at_ms), 0) AS t, COALESCE(SUM(COALESCE(m.edited_at_ms, 0)), 0) AS e, COALESCE(SUM(LENGTH(m.body)), 0) AS l, COALESCE(SUM(UNICODE(m.body)), 0) AS u FROM messages m LEFT JOIN conversations c ON c.id = m.conversation_id LEFT JOIN chat_groups g ON g.id = m.conversation_id WHERE ((c.kind = 'direct' AND c.listed = 1 AND c.is_request = 0) OR g.listed = 1) AND m.deleted = 0 AND m.kind NOT IN ('voice', 'call', 'system') AND m.body != ''";
            SQLiteStatement _stmt_32 = _connection.prepare(_sql_32);

            Object fingerprint;
            try {
               // Only reached with no row at all; matching no messages still produces a row of
               // zeros.
               if (!_stmt_32.step()) {
                  throw new IllegalStateException("The query result was empty, but expected a single row to return a NON-NULL object of type <com.ixsator.hams.`data`.local.SearchFingerprint>.");
               }

               long count = _stmt_32.getLong(0);
               long createdSum = _stmt_32.getLong(1);
               long editedSum = _stmt_32.getLong(2);
               long lengthSum = _stmt_32.getLong(3);
               long unicodeSum = _stmt_32.getLong(4);
               fingerprint = new SearchFingerprint(count, createdSum, editedSum, lengthSum, unicodeSum);
            } finally {
               _stmt_32.close();
            }

            return fingerprint;
         }
         case 16 -> {
            SQLiteConnection _connection = (SQLiteConnection)arg;
            Intrinsics.checkNotNullParameter(_connection, "_connection");
            // Reads every snapshot row; body is kept as raw text and not parsed here.
            final String _sql_34 = "SELECT * FROM snapshots";
            SQLiteStatement _stmt_34 = _connection.prepare(_sql_34);

            Object snapshots;
            try {
               int _columnIndexOfId_8 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt_34, "id");
               int _columnIndexOfBody = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt_34, "body");
               int _columnIndexOfSavedAtMs = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt_34, "saved_at_ms");
               ArrayList _result = new ArrayList();

               while (_stmt_34.step()) {
                  String id = _stmt_34.getText(_columnIndexOfId_8);
                  String body = _stmt_34.getText(_columnIndexOfBody);
                  long savedAtMs = _stmt_34.getLong(_columnIndexOfSavedAtMs);
                  // Argument order matches the SnapshotEntity constructor: id, body, saved time.
                  _result.add(new SnapshotEntity(id, body, savedAtMs));
               }

               snapshots = _result;
            } finally {
               _stmt_34.close();
            }

            return snapshots;
         }
         case 17 -> {
            // Used as a kotlinx Json configuration block; the builder is the receiver of that
            // block.
            JsonBuilder $this$Json = (JsonBuilder)arg;
            Intrinsics.checkNotNullParameter($this$Json, "$this$Json");
            // With this set, decoding input that has extra keys the target class lacks skips them
            // instead of throwing.
            $this$Json.setIgnoreUnknownKeys(true);
            return Unit.INSTANCE;
         }
         case 19 -> {
            int value = (Integer)arg;
            return null;
         }
         case 20 -> {
            List list = (List)arg;
            // Rebuilds scroll state from a two-element list holding the first visible item index
            // and its scroll offset; the list [5, 120] restores item 5 at offset 120. Elements are
            // read as Number, so Integer and Long both work, and a list shorter than two throws.
            return new LazyListState(((Number)list.get(0)).intValue(), ((Number)list.get(1)).intValue());
         }
         case 22 -> {
            Object[] formatArgs = new Object[]{(Byte)arg};
            // For a Byte argument the formatter prints the unsigned value, so byte -1 gives "ff"
            // and 10 gives "0a"; the 02 width pads single digits with a leading zero.
            String hex = String.format("%02x", Arrays.copyOf(formatArgs, 1));
            return hex;
         }
         case 23 -> {
            Object[] formatArgs = new Object[]{(Byte)arg};
            // Same formatting as kind 22: one byte in, two lowercase hex digits out.
            String hex = String.format("%02x", Arrays.copyOf(formatArgs, 1));
            return hex;
         }
         case 24 -> {
            SemanticsPropertyReceiver $this$semantics_3 = (SemanticsPropertyReceiver)arg;
            // The receiver is that of a Compose semantics block; a null receiver fails here before
            // any property is set.
            Intrinsics.checkNotNullParameter($this$semantics_3, "$this$semantics");
            // Cases 24 and 26 make the same call on their receiver.
            // A polite live region: the call label's changes are read out.
            app.layout.Layouts.setLiveRegion($this$semantics_3, 0);
            return Unit.INSTANCE;
         }
         case 25 -> {
            SemanticsPropertyReceiver $this$semantics_2 = (SemanticsPropertyReceiver)arg;
            Intrinsics.checkNotNullParameter($this$semantics_2, "$this$semantics");
            // Sets a fixed accessibility label from a literal string rather than a string
            // resource.
            SemanticsPropertiesKt.setContentDescription($this$semantics_2, "معاينة كاميرتك، قابلة للسحب");
            return Unit.INSTANCE;
         }
         case 27 -> {
            // Delegates to configureKeyframes, which both sets up the spec and returns Unit.
            return this.configureKeyframes((androidx.compose.animation.core.KeyframesSpec.KeyframesSpecConfig)arg);
         }
         case 28 -> {
            // Prefixes the contact's conversation id, so id "abc" gives "person-abc"; the prefix
            // keeps these keys distinct from ones that lack it.
            String personKey = "person-" + ((CallContact)arg).conversationId;
            return personKey;
         }
         default -> {
            // Any selector not matched above lands here, so the argument must be a CallGroup; its
            // key field is returned unchanged.
            CallGroup callGroup = (CallGroup)arg;
            return callGroup.key;
         }
      }
   }


   // 2400 ms keyframes: starts at 0 with the given easing, reaches 1 at 1680 ms and holds until the end
   private final Unit configureKeyframes(androidx.compose.animation.core.KeyframesSpec.KeyframesSpecConfig doReturn) {
      // Receives the keyframes spec builder and fails on null before configuring it.
      Intrinsics.checkNotNullParameter(doReturn, "$this$keyframes");
      // Total length of the animation in milliseconds; keyframe times below must fall within it.
      doReturn.setDurationMillis(2400);
      // The 0 ms keyframe starts at value 0, and using applies fast-out-slow-in easing to the
      // segment that begins there, shaping the rise to 1 over the first 1680 ms.
      doReturn.using(doReturn.at(0.0F, 0), androidx.compose.animation.core.EasingKt.getFastOutSlowInEasing());
      // From here the value is fully at 1 with 720 ms of the 2400 ms left.
      doReturn.at(1.0F, 1680);
      // Repeats value 1 at the end so the last 720 ms stay flat and the animation finishes at 1.
      doReturn.at(1.0F, 2400);
      return Unit.INSTANCE;
   }
}
