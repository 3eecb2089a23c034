package app.whisper2;

import app.richtext.LineInfo;
import app.richtext.Span;
import app.sync4.ConversationEntity;
import app.sync4.EventOutboxEntity;
import app.sync4.GapEntity;
import app.sync4.GroupEntity;
import app.sync4.MediaDownloadEntity;
import app.sync4.MediaJobEntity;
import app.sync4.OutboxEntity;
import app.whisper.Whisper;
import j.FormatUtil;
import link.ConvRow;
import link.GapRow;
import link.LinkCodec;
import link.MarkRow;
import link.MsgRow;
import java.util.ArrayList;
import java.util.Arrays;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

/**
 * One class serves many unrelated operations. queryKind is fixed at construction and picks the
 * branch in b. Each branch expects its own input type, ranging from rows and spans to a database
 * connection.
 */
public final class OutboxQuery implements Function1 {
   public final int queryKind;

   public OutboxQuery(int queryKind) {
      this.queryKind = queryKind;
   }

   private final Object loadMediaOutbox(Object input) throws Exception {
      p9.a_2 connection = (p9.a_2)input;
      Intrinsics.checkNotNullParameter(connection, "_connection");
      // Only rows in the 'queued' state are read, oldest first. client_id breaks ties between rows
      // with equal created_at_ms, so the order stays the same from one read to the next.
      p9.c_2 statement = connection.y0("SELECT * FROM media_outbox WHERE state = 'queued' ORDER BY created_at_ms ASC, client_id ASC");

      ArrayList<MediaJobEntity> jobs;
      try {
         // Column positions are looked up once by name and reused for every row, so the column
         // order of SELECT * does not matter.
         int clientIdColumn = r3.c_2.L(statement, "client_id");
         int conversationIdColumn = r3.c_2.L(statement, "conversation_id");
         int senderIdColumn = r3.c_2.L(statement, "sender_id");
         int kindColumn = r3.c_2.L(statement, "kind");
         int pathColumn = r3.c_2.L(statement, "path");
         int mimeColumn = r3.c_2.L(statement, "mime");
         int nameColumn = r3.c_2.L(statement, "name");
         int bytesColumn = r3.c_2.L(statement, "bytes");
         int widthColumn = r3.c_2.L(statement, "width");
         int heightColumn = r3.c_2.L(statement, "height");
         int durationColumn = r3.c_2.L(statement, "duration_ms");
         int thumbColumn = r3.c_2.L(statement, "thumb");
         int posterColumn = r3.c_2.L(statement, "poster");
         int peaksColumn = r3.c_2.L(statement, "peaks");
         int captionColumn = r3.c_2.L(statement, "caption");
         int replyLegacyIdColumn = r3.c_2.L(statement, "reply_legacy_id");
         int uploadIdColumn = r3.c_2.L(statement, "upload_id");
         int msgIdColumn = r3.c_2.L(statement, "msg_id");
         int createdAtColumn = r3.c_2.L(statement, "created_at_ms");
         int attemptsColumn = r3.c_2.L(statement, "attempts");
         int triedColumn = r3.c_2.L(statement, "tried");
         int stateColumn = r3.c_2.L(statement, "state");
         int lastErrorColumn = r3.c_2.L(statement, "last_error");
         int convKindColumn = r3.c_2.L(statement, "conv_kind");
         int relayColumn = r3.c_2.L(statement, "relay");
         jobs = new ArrayList<>();

         // A query with no matching rows gives an empty list, never null.
         while(statement.t0()) {
            String clientId = statement.Z(clientIdColumn);
            String conversationId = statement.Z(conversationIdColumn);
            String senderId = statement.Z(senderIdColumn);
            String kind = statement.Z(kindColumn);
            String path = statement.Z(pathColumn);
            String mime = statement.Z(mimeColumn);
            String name = statement.Z(nameColumn);
            long bytes = statement.getLong(bytesColumn);
            Integer width;
            // Columns checked with isNull become null in the entity, and the others are read
            // without a check. Changing a column's nullability means changing both the check and
            // the entity field.
            if (statement.isNull(widthColumn)) {
               width = null;
            } else {
               width = (int)statement.getLong(widthColumn);
            }

            Integer height;
            if (statement.isNull(heightColumn)) {
               height = null;
            } else {
               height = (int)statement.getLong(heightColumn);
            }

            Long durationMs;
            if (statement.isNull(durationColumn)) {
               durationMs = null;
            } else {
               durationMs = statement.getLong(durationColumn);
            }

            String thumb;
            if (statement.isNull(thumbColumn)) {
               thumb = null;
            } else {
               thumb = statement.Z(thumbColumn);
            }

            String poster;
            if (statement.isNull(posterColumn)) {
               poster = null;
            } else {
               poster = statement.Z(posterColumn);
            }

            String peaks;
            if (statement.isNull(peaksColumn)) {
               peaks = null;
            } else {
               peaks = statement.Z(peaksColumn);
            }

            String caption = statement.Z(captionColumn);
            String replyLegacyId;
            if (statement.isNull(replyLegacyIdColumn)) {
               replyLegacyId = null;
            } else {
               replyLegacyId = statement.Z(replyLegacyIdColumn);
            }

            String uploadId;
            if (statement.isNull(uploadIdColumn)) {
               uploadId = null;
            } else {
               uploadId = statement.Z(uploadIdColumn);
            }

            String msgId = statement.Z(msgIdColumn);
            long createdAtMs = statement.getLong(createdAtColumn);
            // The (int) narrowing keeps only the low 32 bits, so a stored 4294967297 would come
            // back as 1 attempt. The same applies to width, height, unread and member counts.
            int attempts = (int)statement.getLong(attemptsColumn);
            boolean tried;
            // Boolean columns are narrowed to int before the zero test, so only the low 32 bits
            // count. A stored 4294967296 reads as false, while 2 or -1 reads as true.
            if ((int)statement.getLong(triedColumn) != 0) {
               tried = true;
            } else {
               tried = false;
            }

            String state = statement.Z(stateColumn);
            String lastError;
            if (statement.isNull(lastErrorColumn)) {
               lastError = null;
            } else {
               lastError = statement.Z(lastErrorColumn);
            }

            String convKind = statement.Z(convKindColumn);
            boolean relay;
            if ((int)statement.getLong(relayColumn) != 0) {
               relay = true;
            } else {
               relay = false;
            }

            jobs.add(
               new MediaJobEntity(
                  clientId,
                  conversationId,
                  senderId,
                  kind,
                  path,
                  mime,
                  name,
                  bytes,
                  width,
                  height,
                  durationMs,
                  thumb,
                  poster,
                  peaks,
                  caption,
                  replyLegacyId,
                  uploadId,
                  msgId,
                  createdAtMs,
                  attempts,
                  tried,
                  state,
                  lastError,
                  convKind,
                  relay
               )
            );
         }
      } finally {
         // Closing in finally releases the statement even when reading a row throws. In that case
         // the partly filled list is dropped along with the exception.
         statement.close();
      }

      return jobs;
   }

   private final Object loadOutbox(Object input) throws Exception {
      p9.a_2 connection = (p9.a_2)input;
      Intrinsics.checkNotNullParameter(connection, "_connection");
      // The same queue rule as the media outbox applies here: queued rows only, ordered by
      // created_at_ms and then client_id.
      p9.c_2 statement = connection.y0("SELECT * FROM outbox WHERE state = 'queued' ORDER BY created_at_ms ASC, client_id ASC");

      ArrayList<OutboxEntity> entries;
      try {
         int clientIdColumn = r3.c_2.L(statement, "client_id");
         int conversationIdColumn = r3.c_2.L(statement, "conversation_id");
         int senderIdColumn = r3.c_2.L(statement, "sender_id");
         int bodyColumn = r3.c_2.L(statement, "body");
         int createdAtColumn = r3.c_2.L(statement, "created_at_ms");
         int attemptsColumn = r3.c_2.L(statement, "attempts");
         int triedColumn = r3.c_2.L(statement, "tried");
         int stateColumn = r3.c_2.L(statement, "state");
         int lastErrorColumn = r3.c_2.L(statement, "last_error");
         int fmtColumn = r3.c_2.L(statement, "fmt");
         int replySenderIdColumn = r3.c_2.L(statement, "reply_sender_id");
         int replyMsgIdColumn = r3.c_2.L(statement, "reply_msg_id");
         int convKindColumn = r3.c_2.L(statement, "conv_kind");
         entries = new ArrayList<>();

         while(statement.t0()) {
            String clientId = statement.Z(clientIdColumn);
            String conversationId = statement.Z(conversationIdColumn);
            String senderId = statement.Z(senderIdColumn);
            String body = statement.Z(bodyColumn);
            long createdAtMs = statement.getLong(createdAtColumn);
            int attempts = (int)statement.getLong(attemptsColumn);
            boolean tried;
            if ((int)statement.getLong(triedColumn) != 0) {
               tried = true;
            } else {
               tried = false;
            }

            String state = statement.Z(stateColumn);
            String lastError;
            if (statement.isNull(lastErrorColumn)) {
               lastError = null;
            } else {
               lastError = statement.Z(lastErrorColumn);
            }

            String fmt;
            if (statement.isNull(fmtColumn)) {
               fmt = null;
            } else {
               fmt = statement.Z(fmtColumn);
            }

            String replySenderId;
            if (statement.isNull(replySenderIdColumn)) {
               replySenderId = null;
            } else {
               replySenderId = statement.Z(replySenderIdColumn);
            }

            String replyMsgId;
            if (statement.isNull(replyMsgIdColumn)) {
               replyMsgId = null;
            } else {
               replyMsgId = statement.Z(replyMsgIdColumn);
            }

            String convKind = statement.Z(convKindColumn);
            entries.add(new OutboxEntity(clientId, conversationId, senderId, body, createdAtMs, attempts, tried, state, lastError, fmt, replySenderId, replyMsgId, convKind));
         }
      } finally {
         statement.close();
      }

      return entries;
   }

   private final Object loadGaps(Object input) throws Exception {
      p9.a_2 connection = (p9.a_2)input;
      Intrinsics.checkNotNullParameter(connection, "_connection");
      // Newest gap first, with no tiebreak, so gaps sharing a created_at_ms come back in no fixed
      // order.
      p9.c_2 statement = connection.y0("SELECT * FROM gaps ORDER BY created_at_ms DESC");

      ArrayList<GapEntity> gaps;
      try {
         int idColumn = r3.c_2.L(statement, "id");
         int fromColumn = r3.c_2.L(statement, "from_iso");
         int toColumn = r3.c_2.L(statement, "to_iso");
         int reasonColumn = r3.c_2.L(statement, "reason");
         int createdAtColumn = r3.c_2.L(statement, "created_at_ms");
         gaps = new ArrayList<>();

         while(statement.t0()) {
            String id = statement.Z(idColumn);
            String fromIso = statement.Z(fromColumn);
            String toIso = statement.Z(toColumn);
            String reason = statement.Z(reasonColumn);
            long createdAtMs = statement.getLong(createdAtColumn);
            gaps.add(new GapEntity(id, fromIso, toIso, reason, createdAtMs));
         }
      } finally {
         statement.close();
      }

      return gaps;
   }

   /**
    * Returns a boxed result whose type depends on queryKind. It can be a list of entities, a list
    * of ids or paths, a count, a Boolean, a formatted string or a single field.
    */
   @Override
   public final Object invoke(Object input) {
      try {
         switch (this.queryKind) {
            case 0: {
               Whisper whisper = (Whisper)input;
               Intrinsics.checkNotNullParameter(whisper, "it");
               return whisper.getId();
            }
            case 1:
               return FormatUtil.g("more", (Integer)input);
            case 2: {
               ri.h_2 builder = (ri.h_2)input;
               Intrinsics.checkNotNullParameter(builder, "$this$Json");
               // The builder is changed in place, and what comes back is a fixed object, not the
               // builder.
               builder.c = true;
               return Unit.INSTANCE;
            }
            case 3: {
               ConvRow row = (ConvRow)input;
               Intrinsics.checkNotNullParameter(row, "it");
               String id = row.getIdValue();
               // A row passes only if its id matches LinkCodec.uuidPattern and its kind is one of
               // the literals direct or group. The kind check is skipped when the id fails.
               return LinkCodec.uuidPattern.matches(id)
                  && (Intrinsics.areEqual(row.getKindValue(), "direct") || Intrinsics.areEqual(row.getKindValue(), "group"));
            }
            case 4: {
               MsgRow row = (MsgRow)input;
               Intrinsics.checkNotNullParameter(row, "it");
               String source = row.getSourceValue();
               Regex uuidPattern = LinkCodec.uuidPattern;
               // Source and channel must both match the pattern. Here the checksum value is the
               // one tested against direct and group. The && chain stops at the first failure, so
               // later getters are not called.
               return uuidPattern.matches(source)
                  && uuidPattern.matches(row.getChannelValue())
                  && (Intrinsics.areEqual(row.getChecksumValue(), "direct") || Intrinsics.areEqual(row.getChecksumValue(), "group"));
            }
            case 5: {
               MarkRow row = (MarkRow)input;
               Intrinsics.checkNotNullParameter(row, "it");
               String state = row.getStateValue();
               Regex uuidPattern = LinkCodec.uuidPattern;
               boolean valid;
               // State, read mode and url must all match the pattern before the element length is
               // read.
               if (uuidPattern.matches(state) && uuidPattern.matches(row.getReadModeValue()) && uuidPattern.matches(row.getUrlValue())) {
                  int length = row.getElementValue().length();
                  valid = true;
                  // element must be 1..16 characters long
                  if (1 > length || length >= 17) {
                     valid = false;
                  }
               } else {
                  valid = false;
               }

               return valid;
            }
            case 6: {
               GapRow row = (GapRow)input;
               Intrinsics.checkNotNullParameter(row, "it");
               // Only the reason aliases stale and gap give true; any other alias gives false.
               return Intrinsics.areEqual(row.getReasonAlias(), "stale") || Intrinsics.areEqual(row.getReasonAlias(), "gap");
            }
            case 7:
               // Every string passes, but the cast still throws for a non-String input.
               Intrinsics.checkNotNullParameter((String)input, "it");
               return Boolean.TRUE;
            case 8: {
               Pair pair = (Pair)input;
               Intrinsics.checkNotNullParameter(pair, "it");
               // A value that does not implement Comparable fails this cast with
               // ClassCastException.
               return (Comparable)pair.getSecond();
            }
            case 9: {
               Span span = (Span)input;
               Intrinsics.checkNotNullParameter(span, "it");
               int start = span.start;
               int end = span.end;
               String mark = span.mark;
               // Produces a three-element array literal; for example, start 3, end 7 and mark b
               // give [3,7,"b"].
               return ("[" + start + "," + end + ",\"" + mark) + "\"]";
            }
            case 10: {
               LineInfo line = (LineInfo)input;
               Intrinsics.checkNotNullParameter(line, "l");
               // The indent is the distance from line start to content start, so start 10 and
               // contentStart 14 give 4. It is paired with an empty string.
               Integer indent = line.contentStart - line.start;
               return new Pair(indent, "");
            }
            case 11: {
               String text = (String)input;
               Intrinsics.checkNotNullParameter(text, "it");
               return StringsKt.startsWith(text, "h:", false);
            }
            case 12: {
               String text = (String)input;
               Intrinsics.checkNotNullParameter(text, "it");
               return StringsKt.startsWith(text, "c:", false);
            }
            case 13: {
               Span span = (Span)input;
               Intrinsics.checkNotNullParameter(span, "it");
               return span.start;
            }
            case 14: {
               Span span = (Span)input;
               Intrinsics.checkNotNullParameter(span, "it");
               return span.end;
            }
            case 15: {
               Pair pair = (Pair)input;
               Intrinsics.checkNotNullParameter(pair, "it");
               return (Comparable)pair.getFirst();
            }
            case 16: {
               p9.a_2 connection = (p9.a_2)input;
               Intrinsics.checkNotNullParameter(connection, "_connection");
               // Reads listed conversations that are not requests: pinned first, then newest
               // message, with id ascending as the tiebreak.
               p9.c_2 statement = connection.y0("SELECT * FROM conversations WHERE is_request = 0 AND listed = 1 ORDER BY pinned DESC, last_message_at_ms DESC, id ASC");
               ArrayList<ConversationEntity> conversations;

               try {
                  int idColumn = r3.c_2.L(statement, "id");
                  int kindColumn = r3.c_2.L(statement, "kind");
                  int peerIdColumn = r3.c_2.L(statement, "peer_id");
                  int peerHandleColumn = r3.c_2.L(statement, "peer_handle");
                  int peerNameColumn = r3.c_2.L(statement, "peer_name");
                  int peerAvatarColumn = r3.c_2.L(statement, "peer_avatar");
                  int previewColumn = r3.c_2.L(statement, "preview");
                  int lastMessageAtColumn = r3.c_2.L(statement, "last_message_at");
                  int lastMessageAtMsColumn = r3.c_2.L(statement, "last_message_at_ms");
                  int lastMessageMineColumn = r3.c_2.L(statement, "last_message_mine");
                  int unreadColumn = r3.c_2.L(statement, "unread");
                  int pinnedColumn = r3.c_2.L(statement, "pinned");
                  int isRequestColumn = r3.c_2.L(statement, "is_request");
                  int listedColumn = r3.c_2.L(statement, "listed");
                  int clearedUpToColumn = r3.c_2.L(statement, "cleared_up_to");
                  int peerDeliveredUpToColumn = r3.c_2.L(statement, "peer_delivered_up_to");
                  int peerReadUpToColumn = r3.c_2.L(statement, "peer_read_up_to");
                  int peerOnlineColumn = r3.c_2.L(statement, "peer_online");
                  int peerLastSeenAtColumn = r3.c_2.L(statement, "peer_last_seen_at");
                  int peerJoinedAtColumn = r3.c_2.L(statement, "peer_joined_at");
                  int peerVerifiedColumn = r3.c_2.L(statement, "peer_verified");
                  int oneWayColumn = r3.c_2.L(statement, "one_way");
                  conversations = new ArrayList<>();

                  while(statement.t0()) {
                     String id = statement.Z(idColumn);
                     String kind = statement.Z(kindColumn);
                     String peerId = statement.Z(peerIdColumn);
                     String peerHandle = statement.Z(peerHandleColumn);
                     String peerName = statement.Z(peerNameColumn);
                     String peerAvatar;
                     if (statement.isNull(peerAvatarColumn)) {
                        peerAvatar = null;
                     } else {
                        peerAvatar = statement.Z(peerAvatarColumn);
                     }

                     String preview;
                     if (statement.isNull(previewColumn)) {
                        preview = null;
                     } else {
                        preview = statement.Z(previewColumn);
                     }

                     String lastMessageAt = statement.Z(lastMessageAtColumn);
                     long lastMessageAtMs = statement.getLong(lastMessageAtMsColumn);
                     boolean lastMessageMine;
                     if ((int)statement.getLong(lastMessageMineColumn) != 0) {
                        lastMessageMine = true;
                     } else {
                        lastMessageMine = false;
                     }

                     int unread = (int)statement.getLong(unreadColumn);
                     boolean pinned;
                     if ((int)statement.getLong(pinnedColumn) != 0) {
                        pinned = true;
                     } else {
                        pinned = false;
                     }

                     boolean isRequest;
                     if ((int)statement.getLong(isRequestColumn) != 0) {
                        isRequest = true;
                     } else {
                        isRequest = false;
                     }

                     boolean listed;
                     if ((int)statement.getLong(listedColumn) != 0) {
                        listed = true;
                     } else {
                        listed = false;
                     }

                     String clearedUpTo;
                     if (statement.isNull(clearedUpToColumn)) {
                        clearedUpTo = null;
                     } else {
                        clearedUpTo = statement.Z(clearedUpToColumn);
                     }

                     String peerDeliveredUpTo;
                     if (statement.isNull(peerDeliveredUpToColumn)) {
                        peerDeliveredUpTo = null;
                     } else {
                        peerDeliveredUpTo = statement.Z(peerDeliveredUpToColumn);
                     }

                     String peerReadUpTo;
                     if (statement.isNull(peerReadUpToColumn)) {
                        peerReadUpTo = null;
                     } else {
                        peerReadUpTo = statement.Z(peerReadUpToColumn);
                     }

                     boolean peerOnline;
                     if ((int)statement.getLong(peerOnlineColumn) != 0) {
                        peerOnline = true;
                     } else {
                        peerOnline = false;
                     }

                     String peerLastSeenAt;
                     if (statement.isNull(peerLastSeenAtColumn)) {
                        peerLastSeenAt = null;
                     } else {
                        peerLastSeenAt = statement.Z(peerLastSeenAtColumn);
                     }

                     String peerJoinedAt;
                     if (statement.isNull(peerJoinedAtColumn)) {
                        peerJoinedAt = null;
                     } else {
                        peerJoinedAt = statement.Z(peerJoinedAtColumn);
                     }

                     String peerVerified;
                     if (statement.isNull(peerVerifiedColumn)) {
                        peerVerified = null;
                     } else {
                        peerVerified = statement.Z(peerVerifiedColumn);
                     }

                     boolean oneWay;
                     if ((int)statement.getLong(oneWayColumn) != 0) {
                        oneWay = true;
                     } else {
                        oneWay = false;
                     }

                     // This mapping is repeated in the request-list branch, so a column change to
                     // conversations has to be made in both.
                     conversations.add(
                        new ConversationEntity(
                           id,
                           kind,
                           peerId,
                           peerHandle,
                           peerName,
                           peerAvatar,
                           preview,
                           lastMessageAt,
                           lastMessageAtMs,
                           lastMessageMine,
                           unread,
                           pinned,
                           isRequest,
                           listed,
                           clearedUpTo,
                           peerDeliveredUpTo,
                           peerReadUpTo,
                           peerOnline,
                           peerLastSeenAt,
                           peerJoinedAt,
                           peerVerified,
                           oneWay
                        )
                     );
                  }
               } finally {
                  statement.close();
               }

               return conversations;
            }
            case 17: {
               p9.a_2 connection = (p9.a_2)input;
               Intrinsics.checkNotNullParameter(connection, "_connection");
               // Reads listed message requests, newest first. Unlike the main list, pinned is not
               // part of the order here.
               p9.c_2 statement = connection.y0("SELECT * FROM conversations WHERE is_request = 1 AND listed = 1 ORDER BY last_message_at_ms DESC, id ASC");
               ArrayList<ConversationEntity> conversations;

               try {
                  int idColumn = r3.c_2.L(statement, "id");
                  int kindColumn = r3.c_2.L(statement, "kind");
                  int peerIdColumn = r3.c_2.L(statement, "peer_id");
                  int peerHandleColumn = r3.c_2.L(statement, "peer_handle");
                  int peerNameColumn = r3.c_2.L(statement, "peer_name");
                  int peerAvatarColumn = r3.c_2.L(statement, "peer_avatar");
                  int previewColumn = r3.c_2.L(statement, "preview");
                  int lastMessageAtColumn = r3.c_2.L(statement, "last_message_at");
                  int lastMessageAtMsColumn = r3.c_2.L(statement, "last_message_at_ms");
                  int lastMessageMineColumn = r3.c_2.L(statement, "last_message_mine");
                  int unreadColumn = r3.c_2.L(statement, "unread");
                  int pinnedColumn = r3.c_2.L(statement, "pinned");
                  int isRequestColumn = r3.c_2.L(statement, "is_request");
                  int listedColumn = r3.c_2.L(statement, "listed");
                  int clearedUpToColumn = r3.c_2.L(statement, "cleared_up_to");
                  int peerDeliveredUpToColumn = r3.c_2.L(statement, "peer_delivered_up_to");
                  int peerReadUpToColumn = r3.c_2.L(statement, "peer_read_up_to");
                  int peerOnlineColumn = r3.c_2.L(statement, "peer_online");
                  int peerLastSeenAtColumn = r3.c_2.L(statement, "peer_last_seen_at");
                  int peerJoinedAtColumn = r3.c_2.L(statement, "peer_joined_at");
                  int peerVerifiedColumn = r3.c_2.L(statement, "peer_verified");
                  int oneWayColumn = r3.c_2.L(statement, "one_way");
                  conversations = new ArrayList<>();

                  while(statement.t0()) {
                     String id = statement.Z(idColumn);
                     String kind = statement.Z(kindColumn);
                     String peerId = statement.Z(peerIdColumn);
                     String peerHandle = statement.Z(peerHandleColumn);
                     String peerName = statement.Z(peerNameColumn);
                     String peerAvatar;
                     if (statement.isNull(peerAvatarColumn)) {
                        peerAvatar = null;
                     } else {
                        peerAvatar = statement.Z(peerAvatarColumn);
                     }

                     String preview;
                     if (statement.isNull(previewColumn)) {
                        preview = null;
                     } else {
                        preview = statement.Z(previewColumn);
                     }

                     String lastMessageAt = statement.Z(lastMessageAtColumn);
                     long lastMessageAtMs = statement.getLong(lastMessageAtMsColumn);
                     boolean lastMessageMine;
                     if ((int)statement.getLong(lastMessageMineColumn) != 0) {
                        lastMessageMine = true;
                     } else {
                        lastMessageMine = false;
                     }

                     int unread = (int)statement.getLong(unreadColumn);
                     boolean pinned;
                     if ((int)statement.getLong(pinnedColumn) != 0) {
                        pinned = true;
                     } else {
                        pinned = false;
                     }

                     boolean isRequest;
                     if ((int)statement.getLong(isRequestColumn) != 0) {
                        isRequest = true;
                     } else {
                        isRequest = false;
                     }

                     boolean listed;
                     if ((int)statement.getLong(listedColumn) != 0) {
                        listed = true;
                     } else {
                        listed = false;
                     }

                     String clearedUpTo;
                     if (statement.isNull(clearedUpToColumn)) {
                        clearedUpTo = null;
                     } else {
                        clearedUpTo = statement.Z(clearedUpToColumn);
                     }

                     String peerDeliveredUpTo;
                     if (statement.isNull(peerDeliveredUpToColumn)) {
                        peerDeliveredUpTo = null;
                     } else {
                        peerDeliveredUpTo = statement.Z(peerDeliveredUpToColumn);
                     }

                     String peerReadUpTo;
                     if (statement.isNull(peerReadUpToColumn)) {
                        peerReadUpTo = null;
                     } else {
                        peerReadUpTo = statement.Z(peerReadUpToColumn);
                     }

                     boolean peerOnline;
                     if ((int)statement.getLong(peerOnlineColumn) != 0) {
                        peerOnline = true;
                     } else {
                        peerOnline = false;
                     }

                     String peerLastSeenAt;
                     if (statement.isNull(peerLastSeenAtColumn)) {
                        peerLastSeenAt = null;
                     } else {
                        peerLastSeenAt = statement.Z(peerLastSeenAtColumn);
                     }

                     String peerJoinedAt;
                     if (statement.isNull(peerJoinedAtColumn)) {
                        peerJoinedAt = null;
                     } else {
                        peerJoinedAt = statement.Z(peerJoinedAtColumn);
                     }

                     String peerVerified;
                     if (statement.isNull(peerVerifiedColumn)) {
                        peerVerified = null;
                     } else {
                        peerVerified = statement.Z(peerVerifiedColumn);
                     }

                     boolean oneWay;
                     if ((int)statement.getLong(oneWayColumn) != 0) {
                        oneWay = true;
                     } else {
                        oneWay = false;
                     }

                     conversations.add(
                        new ConversationEntity(
                           id,
                           kind,
                           peerId,
                           peerHandle,
                           peerName,
                           peerAvatar,
                           preview,
                           lastMessageAt,
                           lastMessageAtMs,
                           lastMessageMine,
                           unread,
                           pinned,
                           isRequest,
                           listed,
                           clearedUpTo,
                           peerDeliveredUpTo,
                           peerReadUpTo,
                           peerOnline,
                           peerLastSeenAt,
                           peerJoinedAt,
                           peerVerified,
                           oneWay
                        )
                     );
                  }
               } finally {
                  statement.close();
               }

               return conversations;
            }
            case 18: {
               p9.a_2 connection = (p9.a_2)input;
               Intrinsics.checkNotNullParameter(connection, "_connection");
               p9.c_2 statement = connection.y0("SELECT id FROM conversations");
               ArrayList<String> ids;
               try {
                  ids = new ArrayList<>();

                  while(statement.t0()) {
                     // The query selects a single column, so position 0 is the id.
                     ids.add(statement.Z(0));
                  }
               } finally {
                  statement.close();
               }

               return ids;
            }
            case 19: {
               p9.a_2 connection = (p9.a_2)input;
               Intrinsics.checkNotNullParameter(connection, "_connection");
               // The whole event queue is read with no state filter, and event_id orders rows that
               // share a created_at_ms.
               p9.c_2 statement = connection.y0("SELECT * FROM event_outbox ORDER BY created_at_ms ASC, event_id ASC");
               ArrayList<EventOutboxEntity> events;

               try {
                  int eventIdColumn = r3.c_2.L(statement, "event_id");
                  int senderIdColumn = r3.c_2.L(statement, "sender_id");
                  int kindColumn = r3.c_2.L(statement, "kind");
                  int convKindColumn = r3.c_2.L(statement, "conv_kind");
                  int conversationIdColumn = r3.c_2.L(statement, "conversation_id");
                  int eventClassColumn = r3.c_2.L(statement, "event_class");
                  int payloadColumn = r3.c_2.L(statement, "payload");
                  int createdAtColumn = r3.c_2.L(statement, "created_at_ms");
                  int attemptsColumn = r3.c_2.L(statement, "attempts");
                  int triedColumn = r3.c_2.L(statement, "tried");
                  int undoColumn = r3.c_2.L(statement, "undo");
                  events = new ArrayList<>();

                  while(statement.t0()) {
                     String eventId = statement.Z(eventIdColumn);
                     String senderId = statement.Z(senderIdColumn);
                     String kind = statement.Z(kindColumn);
                     String convKind = statement.Z(convKindColumn);
                     String conversationId = statement.Z(conversationIdColumn);
                     String eventClass = statement.Z(eventClassColumn);
                     String payload = statement.Z(payloadColumn);
                     long createdAtMs = statement.getLong(createdAtColumn);
                     int attempts = (int)statement.getLong(attemptsColumn);
                     boolean tried;
                     if ((int)statement.getLong(triedColumn) != 0) {
                        tried = true;
                     } else {
                        tried = false;
                     }

                     String undo;
                     if (statement.isNull(undoColumn)) {
                        undo = null;
                     } else {
                        undo = statement.Z(undoColumn);
                     }

                     events.add(
                        new EventOutboxEntity(eventId, senderId, kind, convKind, conversationId, eventClass, payload, createdAtMs, attempts, tried, undo)
                     );
                  }
               } finally {
                  statement.close();
               }

               return events;
            }
            case 20: {
               p9.a_2 connection = (p9.a_2)input;
               Intrinsics.checkNotNullParameter(connection, "_connection");
               p9.c_2 statement = connection.y0("SELECT id FROM chat_groups WHERE listed = 1");
               ArrayList<String> ids;
               try {
                  ids = new ArrayList<>();

                  while(statement.t0()) {
                     ids.add(statement.Z(0));
                  }
               } finally {
                  statement.close();
               }

               return ids;
            }
            case 21: {
               p9.a_2 connection = (p9.a_2)input;
               Intrinsics.checkNotNullParameter(connection, "_connection");
               // Pinned groups come first, then the most recent. Equal timestamps fall back to id
               // in descending order, the opposite of the conversation lists.
               p9.c_2 statement = connection.y0("SELECT * FROM chat_groups WHERE listed = 1 ORDER BY pinned DESC, last_message_at_ms DESC, id DESC");
               ArrayList<GroupEntity> groups;

               try {
                  int idColumn = r3.c_2.L(statement, "id");
                  int handleColumn = r3.c_2.L(statement, "handle");
                  int nameColumn = r3.c_2.L(statement, "name");
                  int descriptionColumn = r3.c_2.L(statement, "description");
                  int avatarColumn = r3.c_2.L(statement, "avatar");
                  int ownerIdColumn = r3.c_2.L(statement, "owner_id");
                  int createdAtColumn = r3.c_2.L(statement, "created_at");
                  int createdAtMsColumn = r3.c_2.L(statement, "created_at_ms");
                  int lastMessageAtColumn = r3.c_2.L(statement, "last_message_at");
                  int lastMessageAtMsColumn = r3.c_2.L(statement, "last_message_at_ms");
                  int previewColumn = r3.c_2.L(statement, "preview");
                  int memberCountColumn = r3.c_2.L(statement, "member_count");
                  int pinnedColumn = r3.c_2.L(statement, "pinned");
                  int directJoinColumn = r3.c_2.L(statement, "direct_join");
                  int sendPolicyColumn = r3.c_2.L(statement, "send_policy");
                  int listedColumn = r3.c_2.L(statement, "listed");
                  int clearedUpToColumn = r3.c_2.L(statement, "cleared_up_to");
                  int archiveMoreColumn = r3.c_2.L(statement, "archive_more");
                  groups = new ArrayList<>();

                  while(statement.t0()) {
                     String id = statement.Z(idColumn);
                     String handle = statement.Z(handleColumn);
                     String name = statement.Z(nameColumn);
                     String description;
                     if (statement.isNull(descriptionColumn)) {
                        description = null;
                     } else {
                        description = statement.Z(descriptionColumn);
                     }

                     String avatar;
                     if (statement.isNull(avatarColumn)) {
                        avatar = null;
                     } else {
                        avatar = statement.Z(avatarColumn);
                     }

                     String ownerId = statement.Z(ownerIdColumn);
                     String createdAt = statement.Z(createdAtColumn);
                     long createdAtMs = statement.getLong(createdAtMsColumn);
                     String lastMessageAt = statement.Z(lastMessageAtColumn);
                     long lastMessageAtMs = statement.getLong(lastMessageAtMsColumn);
                     String preview;
                     if (statement.isNull(previewColumn)) {
                        preview = null;
                     } else {
                        preview = statement.Z(previewColumn);
                     }

                     int memberCount = (int)statement.getLong(memberCountColumn);
                     boolean pinned;
                     if ((int)statement.getLong(pinnedColumn) != 0) {
                        pinned = true;
                     } else {
                        pinned = false;
                     }

                     boolean directJoin;
                     if ((int)statement.getLong(directJoinColumn) != 0) {
                        directJoin = true;
                     } else {
                        directJoin = false;
                     }

                     String sendPolicy = statement.Z(sendPolicyColumn);
                     boolean listed;
                     if ((int)statement.getLong(listedColumn) != 0) {
                        listed = true;
                     } else {
                        listed = false;
                     }

                     String clearedUpTo;
                     if (!statement.isNull(clearedUpToColumn)) {
                        clearedUpTo = statement.Z(clearedUpToColumn);
                     } else {
                        clearedUpTo = null;
                     }

                     boolean archiveMore;
                     if ((int)statement.getLong(archiveMoreColumn) != 0) {
                        archiveMore = true;
                     } else {
                        archiveMore = false;
                     }

                     groups.add(
                        new GroupEntity(
                           id,
                           handle,
                           name,
                           description,
                           avatar,
                           ownerId,
                           createdAt,
                           createdAtMs,
                           lastMessageAt,
                           lastMessageAtMs,
                           preview,
                           memberCount,
                           pinned,
                           directJoin,
                           sendPolicy,
                           listed,
                           clearedUpTo,
                           archiveMore
                        )
                     );
                  }
               } finally {
                  statement.close();
               }

               return groups;
            }
            case 22: {
               // formats one byte as two lowercase hex digits
               Object[] formatArgs = new Object[]{(Byte)input};
               // A negative byte prints as its unsigned value, so -1 gives ff and 10 gives 0a.
               return String.format("%02x", Arrays.copyOf(formatArgs, formatArgs.length));
            }
            case 23: {
               p9.a_2 connection = (p9.a_2)input;
               Intrinsics.checkNotNullParameter(connection, "_connection");
               // Only finished, unacknowledged downloads are read, oldest first, in a batch
               // bounded by the LIMIT placeholder. Rows past the limit remain for a later read as
               // long as their acked flag stays 0.
               p9.c_2 statement = connection.y0("SELECT * FROM media_downloads WHERE state = 'done' AND acked = 0 ORDER BY created_at_ms ASC LIMIT ?");
               ArrayList<MediaDownloadEntity> downloads;

               try {
                  // The value 50 is passed with position 1 before any row is stepped; the query
                  // has no other placeholder.
                  statement.d(1, 50L);
                  int senderIdColumn = r3.c_2.L(statement, "sender_id");
                  int msgIdColumn = r3.c_2.L(statement, "msg_id");
                  int mediaIdColumn = r3.c_2.L(statement, "media_id");
                  int legacyIdColumn = r3.c_2.L(statement, "legacy_id");
                  int conversationIdColumn = r3.c_2.L(statement, "conversation_id");
                  int kindColumn = r3.c_2.L(statement, "kind");
                  int bytesColumn = r3.c_2.L(statement, "bytes");
                  int stateColumn = r3.c_2.L(statement, "state");
                  int attemptsColumn = r3.c_2.L(statement, "attempts");
                  int ackedColumn = r3.c_2.L(statement, "acked");
                  int createdAtColumn = r3.c_2.L(statement, "created_at_ms");
                  downloads = new ArrayList<>();

                  while(statement.t0()) {
                     String senderId = statement.Z(senderIdColumn);
                     String msgId = statement.Z(msgIdColumn);
                     String mediaId = statement.Z(mediaIdColumn);
                     String legacyId;
                     if (statement.isNull(legacyIdColumn)) {
                        legacyId = null;
                     } else {
                        legacyId = statement.Z(legacyIdColumn);
                     }

                     String conversationId = statement.Z(conversationIdColumn);
                     String kind = statement.Z(kindColumn);
                     long bytes = statement.getLong(bytesColumn);
                     String state = statement.Z(stateColumn);
                     int attempts = (int)statement.getLong(attemptsColumn);
                     boolean acked;
                     if ((int)statement.getLong(ackedColumn) != 0) {
                        acked = true;
                     } else {
                        acked = false;
                     }

                     long createdAtMs = statement.getLong(createdAtColumn);
                     downloads.add(
                        new MediaDownloadEntity(
                           senderId,
                           msgId,
                           mediaId,
                           legacyId,
                           conversationId,
                           kind,
                           bytes,
                           state,
                           attempts,
                           acked,
                           createdAtMs
                        )
                     );
                  }
               } finally {
                  statement.close();
               }

               return downloads;
            }
            case 24: {
               p9.a_2 connection = (p9.a_2)input;
               Intrinsics.checkNotNullParameter(connection, "_connection");
               // UNION drops duplicates, so a file used both as a path and as a poster appears
               // once. Null posters are filtered out. With no ORDER BY, the list order is
               // unspecified.
               p9.c_2 statement = connection.y0("SELECT path FROM media_outbox UNION SELECT poster FROM media_outbox WHERE poster IS NOT NULL");
               ArrayList<String> paths;
               try {
                  paths = new ArrayList<>();

                  while(statement.t0()) {
                     paths.add(statement.Z(0));
                  }
               } finally {
                  statement.close();
               }

               return paths;
            }
            case 25:
               return this.loadMediaOutbox(input);
            case 26:
               return this.loadOutbox(input);
            case 27: {
               p9.a_2 connection = (p9.a_2)input;
               Intrinsics.checkNotNullParameter(connection, "_connection");
               p9.c_2 statement = connection.y0("SELECT COUNT(*) FROM outbox");

               int count;
               try {
                  // COUNT(*) yields one row even for an empty table, so the 0 branch is reached
                  // only if stepping finds no row. The count covers outbox rows in every state,
                  // not just queued ones.
                  if (statement.t0()) {
                     count = (int)statement.getLong(0);
                  } else {
                     count = 0;
                  }
               } finally {
                  statement.close();
               }

               return count;
            }
            case 28:
               return this.loadGaps(input);
            // Every queryKind not matched above, whether negative or above 28, lands here and
            // deletes rows. Adding a new kind without giving it a case turns its calls into this
            // delete.
            default: {
               p9.a_2 connection = (p9.a_2)input;
               Intrinsics.checkNotNullParameter(connection, "_connection");
               // Removes download rows that have no matching live message. A message that is
               // missing and one whose deleted flag is non-zero both make the row go.
               p9.c_2 statement = connection.y0(
                  "DELETE FROM media_downloads WHERE NOT EXISTS (SELECT 1 FROM messages m WHERE m.sender_id = media_downloads.sender_id AND m.msg_id = media_downloads.msg_id AND m.deleted = 0)"
               );

               int changes;
               try {
                  // A DELETE produces no rows; stepping once runs it, and the step's result is not
                  // used.
                  statement.t0();
                  changes = n6.d_2.K(connection);
               } finally {
                  statement.close();
               }

               return changes;
            }
         }
      } catch (Throwable thrown) {
         // Everything thrown in the switch leaves here as the same object, unwrapped. That
         // includes a ClassCastException from an input of the wrong type and checked exceptions
         // from the database calls.
         throw rethrow(thrown);
      }
   }

   // rethrows checked exceptions without wrapping them
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // The cast to T is erased at run time, so this throws the original throwable unchanged,
      // whether checked or not. The method never returns normally. Its RuntimeException return
      // type only lets callers write throw rethrow(...), so the compiler sees that branch end.
      throw (T) thrown;
   }
}
