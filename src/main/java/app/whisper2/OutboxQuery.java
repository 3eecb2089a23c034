/*
 * Maps an integer chosen at construction to one of thirty behaviors behind the single
 * Function1.invoke entry point. Some branches are small lambdas over app values: an id getter,
 * validation predicates for link rows, Span, Pair and LineInfo selectors, a JSON builder setting
 * and one-byte hex formatting. The rest are reads, and one delete, run on a SQLiteConnection. Each
 * database branch prepares a statement, resolves column indexes by name, steps through the rows
 * building entity objects, and closes the statement in a finally block. Three longer reads live in
 * private helpers that invoke calls directly. The only state is the final queryKind.
 */
package app.whisper2;

import androidx.room.util.SQLiteConnectionUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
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
import format.FormatUtil;
import kotlinx.serialization.json.JsonBuilder;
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
 * Apart from queryKind, each call works only on its argument. The argument's runtime type must
 * match what the selected branch casts it to, or a ClassCastException is thrown by the first line
 * of that branch before any other work.
 */
public final class OutboxQuery implements Function1 {
   /**
    * Selects the branch taken by invoke. Values 0 through 28 have dedicated cases. Every other
    * value, negative ones included, falls to the default branch, which deletes media_downloads
    * rows.
    */
   public final int queryKind;

   /**
    * Accepts any int without a range check. A value outside 0..28 therefore selects the default
    * delete branch rather than throwing.
    */
   public OutboxQuery(int queryKind) {
      this.queryKind = queryKind;
   }

   /**
    * Returns every media_outbox row whose state is 'queued' as a MediaJobEntity. Rows come oldest
    * created_at_ms first, and client_id breaks ties so rows created in the same millisecond keep a
    * fixed order. The input must be a SQLiteConnection. A table with no queued rows gives an empty
    * list, not null.
    */
   private final Object loadMediaOutbox(Object input) throws Exception {
      SQLiteConnection connection = (SQLiteConnection)input;
      // A null connection throws here, before any statement exists, so that path leaves nothing to
      // close.
      Intrinsics.checkNotNullParameter(connection, "_connection");
      // The statement is prepared outside the try. If prepare itself throws, there is no statement
      // object for the finally block to close.
      SQLiteStatement statement = connection.prepare("SELECT * FROM media_outbox WHERE state = 'queued' ORDER BY created_at_ms ASC, client_id ASC");

      ArrayList<MediaJobEntity> jobs;
      try {
         // Indexes are looked up by column name once, before stepping, because SELECT * leaves
         // column positions to the table definition. Each lookup throws if the column is absent,
         // so a schema mismatch fails before any row is read.
         int clientIdColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "client_id");
         int conversationIdColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "conversation_id");
         int senderIdColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "sender_id");
         int kindColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "kind");
         int pathColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "path");
         int mimeColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "mime");
         int nameColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "name");
         int bytesColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "bytes");
         int widthColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "width");
         int heightColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "height");
         int durationColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "duration_ms");
         int thumbColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "thumb");
         int posterColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "poster");
         int peaksColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "peaks");
         int captionColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "caption");
         int replyLegacyIdColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "reply_legacy_id");
         int uploadIdColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "upload_id");
         int msgIdColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "msg_id");
         int createdAtColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "created_at_ms");
         int attemptsColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "attempts");
         int triedColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "tried");
         int stateColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "state");
         int lastErrorColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "last_error");
         int convKindColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "conv_kind");
         int relayColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "relay");
         // The list is created only after every column index resolves, so a missing column never
         // produces a partly built result.
         jobs = new ArrayList<>();

         // step moves to the next row and returns false when no rows remain. Each pass reads one
         // row and appends one entity, which keeps the SQL ordering in the list.
         while(statement.step()) {
            // Columns read straight through getText have no isNull guard. Only the columns guarded
            // further down are turned into Java null.
            String clientId = statement.getText(clientIdColumn);
            String conversationId = statement.getText(conversationIdColumn);
            String senderId = statement.getText(senderIdColumn);
            String kind = statement.getText(kindColumn);
            String path = statement.getText(pathColumn);
            String mime = statement.getText(mimeColumn);
            String name = statement.getText(nameColumn);
            long bytes = statement.getLong(bytesColumn);
            Integer width;
            // isNull is tested first because getLong would not give null for a SQL NULL. A NULL
            // width therefore becomes a null Integer instead of a number.
            if (statement.isNull(widthColumn)) {
               width = null;
            } else {
               // The 64-bit value is narrowed to int by the cast, so anything above
               // Integer.MAX_VALUE would wrap. A stored 1920, for example, stays 1920.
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
               // Unlike width and height, duration_ms stays a Long, so no narrowing happens and
               // large durations keep their full value.
               durationMs = statement.getLong(durationColumn);
            }

            String thumb;
            if (statement.isNull(thumbColumn)) {
               thumb = null;
            } else {
               thumb = statement.getText(thumbColumn);
            }

            String poster;
            if (statement.isNull(posterColumn)) {
               poster = null;
            } else {
               poster = statement.getText(posterColumn);
            }

            String peaks;
            if (statement.isNull(peaksColumn)) {
               peaks = null;
            } else {
               peaks = statement.getText(peaksColumn);
            }

            // caption is read without an isNull guard, unlike the thumb, poster and peaks columns
            // just above it.
            String caption = statement.getText(captionColumn);
            String replyLegacyId;
            if (statement.isNull(replyLegacyIdColumn)) {
               replyLegacyId = null;
            } else {
               replyLegacyId = statement.getText(replyLegacyIdColumn);
            }

            String uploadId;
            if (statement.isNull(uploadIdColumn)) {
               uploadId = null;
            } else {
               uploadId = statement.getText(uploadIdColumn);
            }

            String msgId = statement.getText(msgIdColumn);
            long createdAtMs = statement.getLong(createdAtColumn);
            // attempts is narrowed from long to int in the same way as width and height.
            int attempts = (int)statement.getLong(attemptsColumn);
            boolean tried;
            // SQLite has no boolean type, so tried is stored as an integer and any non-zero value
            // maps to true. For example, 1 or 2 give true and 0 gives false.
            if ((int)statement.getLong(triedColumn) != 0) {
               tried = true;
            } else {
               tried = false;
            }

            String state = statement.getText(stateColumn);
            String lastError;
            if (statement.isNull(lastErrorColumn)) {
               lastError = null;
            } else {
               lastError = statement.getText(lastErrorColumn);
            }

            String convKind = statement.getText(convKindColumn);
            boolean relay;
            // relay follows the same integer-to-boolean rule as tried: zero is false and anything
            // else is true.
            if ((int)statement.getLong(relayColumn) != 0) {
               relay = true;
            } else {
               relay = false;
            }

            // Arguments are passed by position, so their order must match the MediaJobEntity
            // constructor's parameter order. Swapping two adjacent String columns, such as mime
            // and name, would still compile but would store each value in the wrong field.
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
         // Closing in finally releases the statement whether the loop completes or a read throws.
         // Any exception then continues up to invoke, which passes it on through rethrow.
         statement.close();
      }

      return jobs;
   }

   /**
    * Reads the outbox table with the same pattern as the media reader. Only 'queued' rows are
    * returned, ordered by created_at_ms and then client_id ascending, each mapped to an
    * OutboxEntity. For example, two rows created at 1000 ms with client ids "a" and "b" come back
    * as a then b.
    */
   private final Object loadOutbox(Object input) throws Exception {
      SQLiteConnection connection = (SQLiteConnection)input;
      Intrinsics.checkNotNullParameter(connection, "_connection");
      // Rows in any state other than 'queued' are excluded here. Case 27 counts the whole table
      // instead, so the two figures can differ.
      SQLiteStatement statement = connection.prepare("SELECT * FROM outbox WHERE state = 'queued' ORDER BY created_at_ms ASC, client_id ASC");

      ArrayList<OutboxEntity> entries;
      try {
         int clientIdColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "client_id");
         int conversationIdColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "conversation_id");
         int senderIdColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "sender_id");
         int bodyColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "body");
         int createdAtColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "created_at_ms");
         int attemptsColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "attempts");
         int triedColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "tried");
         int stateColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "state");
         int lastErrorColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "last_error");
         int fmtColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "fmt");
         int replySenderIdColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "reply_sender_id");
         int replyMsgIdColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "reply_msg_id");
         int convKindColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "conv_kind");
         entries = new ArrayList<>();

         // Each iteration builds exactly one OutboxEntity. An empty result set skips the loop and
         // returns the empty list created above.
         while(statement.step()) {
            String clientId = statement.getText(clientIdColumn);
            String conversationId = statement.getText(conversationIdColumn);
            String senderId = statement.getText(senderIdColumn);
            String body = statement.getText(bodyColumn);
            long createdAtMs = statement.getLong(createdAtColumn);
            int attempts = (int)statement.getLong(attemptsColumn);
            boolean tried;
            // tried maps any non-zero integer to true, matching the media reader.
            if ((int)statement.getLong(triedColumn) != 0) {
               tried = true;
            } else {
               tried = false;
            }

            String state = statement.getText(stateColumn);
            String lastError;
            // last_error, fmt, reply_sender_id and reply_msg_id are the nullable columns here.
            // Each SQL NULL becomes Java null rather than an empty string.
            if (statement.isNull(lastErrorColumn)) {
               lastError = null;
            } else {
               lastError = statement.getText(lastErrorColumn);
            }

            String fmt;
            if (statement.isNull(fmtColumn)) {
               fmt = null;
            } else {
               fmt = statement.getText(fmtColumn);
            }

            String replySenderId;
            if (statement.isNull(replySenderIdColumn)) {
               replySenderId = null;
            } else {
               replySenderId = statement.getText(replySenderIdColumn);
            }

            // reply_msg_id is checked separately from reply_sender_id, so either can be null while
            // the other holds a value.
            String replyMsgId;
            if (statement.isNull(replyMsgIdColumn)) {
               replyMsgId = null;
            } else {
               replyMsgId = statement.getText(replyMsgIdColumn);
            }

            String convKind = statement.getText(convKindColumn);
            // The thirteen values go to the OutboxEntity constructor by position, so reordering
            // columns here would silently shift values between String fields.
            entries.add(new OutboxEntity(clientId, conversationId, senderId, body, createdAtMs, attempts, tried, state, lastError, fmt, replySenderId, replyMsgId, convKind));
         }
      } finally {
         statement.close();
      }

      return entries;
   }

   /**
    * Returns every row of gaps, newest created_at_ms first, as GapEntity objects. There is no
    * state filter and no tie-break column, so rows with equal timestamps have no order defined by
    * the query.
    */
   private final Object loadGaps(Object input) throws Exception {
      SQLiteConnection connection = (SQLiteConnection)input;
      Intrinsics.checkNotNullParameter(connection, "_connection");
      SQLiteStatement statement = connection.prepare("SELECT * FROM gaps ORDER BY created_at_ms DESC");

      ArrayList<GapEntity> gaps;
      try {
         int idColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
         // from_iso and to_iso are read as plain text and are not parsed or validated here.
         int fromColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "from_iso");
         int toColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "to_iso");
         int reasonColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "reason");
         int createdAtColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "created_at_ms");
         gaps = new ArrayList<>();

         while(statement.step()) {
            String id = statement.getText(idColumn);
            String fromIso = statement.getText(fromColumn);
            String toIso = statement.getText(toColumn);
            String reason = statement.getText(reasonColumn);
            long createdAtMs = statement.getLong(createdAtColumn);
            // All five GapEntity values are read without isNull checks.
            gaps.add(new GapEntity(id, fromIso, toIso, reason, createdAtMs));
         }
      } finally {
         // As in the other readers, the statement is closed whether or not mapping succeeds.
         statement.close();
      }

      return gaps;
   }

   /**
    * Dispatches on queryKind. Every branch returns an Object, so primitive results are boxed:
    * Boolean for predicates, Integer for counts and offsets. The whole switch sits in one try
    * because the helpers and SQLite calls can throw checked exceptions that Function1.invoke
    * cannot declare. Those exceptions leave through rethrow with their original type.
    */
   @Override
   public final Object invoke(Object input) {
      try {
         switch (this.queryKind) {
            case 0: {
               Whisper whisper = (Whisper)input;
               Intrinsics.checkNotNullParameter(whisper, "it");
               // Returns the value from getId without transformation, after the argument's null
               // check.
               return whisper.getId();
            }
            case 1:
               // Passes the literal "more" and the Integer unchanged to FormatUtil.concat. There
               // is no null check in this branch, so a null Integer is handed on as it is.
               return FormatUtil.concat("more", (Integer)input);
            case 2: {
               JsonBuilder builder = (JsonBuilder)input;
               Intrinsics.checkNotNullParameter(builder, "$this$Json");
               // Makes the JSON configuration skip object keys that have no matching property
               // instead of failing on them. The branch returns Unit because its only work is this
               // side effect on the builder.
               builder.setIgnoreUnknownKeys(true);
               return Unit.INSTANCE;
            }
            case 3: {
               ConvRow row = (ConvRow)input;
               Intrinsics.checkNotNullParameter(row, "it");
               String id = row.getId();
               // A ConvRow passes only when its id matches LinkCodec.uuidPattern in full and its
               // kind is exactly "direct" or "group". The comparison is case-sensitive, so
               // "Direct" is rejected. areEqual returns false rather than throwing for a null
               // kind.
               return LinkCodec.uuidPattern.matches(id)
                  && (Intrinsics.areEqual(row.getKind(), "direct") || Intrinsics.areEqual(row.getKind(), "group"));
            }
            case 4: {
               MsgRow row = (MsgRow)input;
               Intrinsics.checkNotNullParameter(row, "it");
               String source = row.getSourceValue();
               Regex uuidPattern = LinkCodec.uuidPattern;
               // The source and channel values must both fully match the pattern, and the checksum
               // value must equal "direct" or "group". The && chain stops at the first failure, so
               // a bad source skips the remaining checks.
               return uuidPattern.matches(source)
                  && uuidPattern.matches(row.getChannelValue())
                  && (Intrinsics.areEqual(row.getChecksumValue(), "direct") || Intrinsics.areEqual(row.getChecksumValue(), "group"));
            }
            case 5: {
               MarkRow row = (MarkRow)input;
               Intrinsics.checkNotNullParameter(row, "it");
               String state = row.getRs();
               Regex uuidPattern = LinkCodec.uuidPattern;
               boolean valid;
               // getRs, getRm and getU must each fully match the pattern before the length of getE
               // is examined. If any match fails, the length check is skipped and valid is set to
               // false below.
               if (uuidPattern.matches(state) && uuidPattern.matches(row.getRm()) && uuidPattern.matches(row.getU())) {
                  int length = row.getE().length();
                  // Starts as true and is cleared only when the length is out of range. For
                  // example, a length of 1 or 16 keeps true, while 0 fails 1 > length and 17 fails
                  // length >= 17.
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
               // Accepts a GapRow only when its reason alias is exactly "stale" or "gap". A null
               // alias gives false instead of throwing.
               return Intrinsics.areEqual(row.getReasonAlias(), "stale") || Intrinsics.areEqual(row.getReasonAlias(), "gap");
            }
            case 7:
               // Accepts any non-null String and answers true. A null argument throws from the
               // parameter check instead.
               Intrinsics.checkNotNullParameter((String)input, "it");
               return Boolean.TRUE;
            case 8: {
               Pair pair = (Pair)input;
               Intrinsics.checkNotNullParameter(pair, "it");
               // Returns the pair's second component cast to Comparable. A component that does not
               // implement Comparable throws ClassCastException here, while a null second
               // component passes through as null.
               return (Comparable)pair.getSecond();
            }
            case 9: {
               Span span = (Span)input;
               Intrinsics.checkNotNullParameter(span, "it");
               int start = span.start;
               int end = span.end;
               String mark = span.mark;
               // Builds bracketed text from the span. For example, start 3, end 7 and mark b give
               // [3,7,"b"]. The mark is placed between the quotes as it is, with no escaping.
               return ("[" + start + "," + end + ",\"" + mark) + "\"]";
            }
            case 10: {
               LineInfo line = (LineInfo)input;
               Intrinsics.checkNotNullParameter(line, "l");
               // The indent is contentStart minus start. For example, a line starting at offset 10
               // whose content begins at 14 yields 4. The result pairs that count with an empty
               // string.
               Integer indent = line.contentStart - line.start;
               return new Pair(indent, "");
            }
            case 11: {
               String text = (String)input;
               Intrinsics.checkNotNullParameter(text, "it");
               // Case-sensitive prefix test, since the third argument is false. For example,
               // "h:abc" gives true, while "H:abc" and "h" give false.
               return StringsKt.startsWith(text, "h:", false);
            }
            case 12: {
               String text = (String)input;
               Intrinsics.checkNotNullParameter(text, "it");
               // Same case-sensitive test with the "c:" prefix: "c:1" gives true and "C:1" gives
               // false.
               return StringsKt.startsWith(text, "c:", false);
            }
            case 13: {
               Span span = (Span)input;
               Intrinsics.checkNotNullParameter(span, "it");
               // Returns the span's start field boxed as an Integer.
               return span.start;
            }
            case 14: {
               Span span = (Span)input;
               Intrinsics.checkNotNullParameter(span, "it");
               // Returns the span's end field boxed as an Integer, the counterpart of case 13.
               return span.end;
            }
            case 15: {
               Pair pair = (Pair)input;
               Intrinsics.checkNotNullParameter(pair, "it");
               // Returns the pair's first component cast to Comparable, the counterpart of case 8.
               // A non-Comparable component throws ClassCastException.
               return (Comparable)pair.getFirst();
            }
            case 16: {
               SQLiteConnection connection = (SQLiteConnection)input;
               Intrinsics.checkNotNullParameter(connection, "_connection");
               // Reads conversations that are listed and are not requests. pinned DESC puts
               // pinned=1 rows first, then the most recent last_message_at_ms comes first.
               // Ascending id breaks ties, so equal timestamps keep a fixed order.
               SQLiteStatement statement = connection.prepare("SELECT * FROM conversations WHERE is_request = 0 AND listed = 1 ORDER BY pinned DESC, last_message_at_ms DESC, id ASC");
               ArrayList<ConversationEntity> conversations;

               try {
                  // Indexes are looked up by column name as in the helpers. A missing column
                  // throws before the result list is created.
                  int idColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
                  int kindColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "kind");
                  int peerIdColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "peer_id");
                  int peerHandleColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "peer_handle");
                  int peerNameColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "peer_name");
                  int peerAvatarColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "peer_avatar");
                  int previewColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "preview");
                  int lastMessageAtColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "last_message_at");
                  int lastMessageAtMsColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "last_message_at_ms");
                  int lastMessageMineColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "last_message_mine");
                  int unreadColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "unread");
                  int pinnedColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "pinned");
                  int isRequestColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "is_request");
                  int listedColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "listed");
                  int clearedUpToColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "cleared_up_to");
                  int peerDeliveredUpToColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "peer_delivered_up_to");
                  int peerReadUpToColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "peer_read_up_to");
                  int peerOnlineColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "peer_online");
                  int peerLastSeenAtColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "peer_last_seen_at");
                  int peerJoinedAtColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "peer_joined_at");
                  int peerVerifiedColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "peer_verified");
                  int oneWayColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "one_way");
                  conversations = new ArrayList<>();

                  while(statement.step()) {
                     String id = statement.getText(idColumn);
                     String kind = statement.getText(kindColumn);
                     String peerId = statement.getText(peerIdColumn);
                     String peerHandle = statement.getText(peerHandleColumn);
                     String peerName = statement.getText(peerNameColumn);
                     String peerAvatar;
                     if (statement.isNull(peerAvatarColumn)) {
                        peerAvatar = null;
                     } else {
                        peerAvatar = statement.getText(peerAvatarColumn);
                     }

                     String preview;
                     if (statement.isNull(previewColumn)) {
                        preview = null;
                     } else {
                        preview = statement.getText(previewColumn);
                     }

                     // last_message_at is kept as text beside the numeric last_message_at_ms. The
                     // ORDER BY uses only the numeric column.
                     String lastMessageAt = statement.getText(lastMessageAtColumn);
                     long lastMessageAtMs = statement.getLong(lastMessageAtMsColumn);
                     boolean lastMessageMine;
                     if ((int)statement.getLong(lastMessageMineColumn) != 0) {
                        lastMessageMine = true;
                     } else {
                        lastMessageMine = false;
                     }

                     // unread is narrowed from long to int.
                     int unread = (int)statement.getLong(unreadColumn);
                     boolean pinned;
                     if ((int)statement.getLong(pinnedColumn) != 0) {
                        pinned = true;
                     } else {
                        pinned = false;
                     }

                     // is_request and listed are still mapped even though the WHERE clause fixes
                     // them. In this branch every entity therefore has isRequest false and listed
                     // true.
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
                        clearedUpTo = statement.getText(clearedUpToColumn);
                     }

                     String peerDeliveredUpTo;
                     if (statement.isNull(peerDeliveredUpToColumn)) {
                        peerDeliveredUpTo = null;
                     } else {
                        peerDeliveredUpTo = statement.getText(peerDeliveredUpToColumn);
                     }

                     String peerReadUpTo;
                     if (statement.isNull(peerReadUpToColumn)) {
                        peerReadUpTo = null;
                     } else {
                        peerReadUpTo = statement.getText(peerReadUpToColumn);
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
                        peerLastSeenAt = statement.getText(peerLastSeenAtColumn);
                     }

                     String peerJoinedAt;
                     if (statement.isNull(peerJoinedAtColumn)) {
                        peerJoinedAt = null;
                     } else {
                        peerJoinedAt = statement.getText(peerJoinedAtColumn);
                     }

                     // peer_verified is read as nullable text and is not converted to a boolean
                     // like the integer flags around it.
                     String peerVerified;
                     if (statement.isNull(peerVerifiedColumn)) {
                        peerVerified = null;
                     } else {
                        peerVerified = statement.getText(peerVerifiedColumn);
                     }

                     boolean oneWay;
                     if ((int)statement.getLong(oneWayColumn) != 0) {
                        oneWay = true;
                     } else {
                        oneWay = false;
                     }

                     // Twenty-two values go to the ConversationEntity constructor by position.
                     // Case 17 builds the same constructor call, so a column change must be
                     // applied in both places.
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
                  // Releases the statement on both success and failure before the list is
                  // returned.
                  statement.close();
               }

               return conversations;
            }
            case 17: {
               SQLiteConnection connection = (SQLiteConnection)input;
               Intrinsics.checkNotNullParameter(connection, "_connection");
               // Reads pending request conversations with the same columns and mapping as case 16,
               // but with is_request = 1. There is no pinned ordering, so only recency and then
               // ascending id decide the order.
               SQLiteStatement statement = connection.prepare("SELECT * FROM conversations WHERE is_request = 1 AND listed = 1 ORDER BY last_message_at_ms DESC, id ASC");
               ArrayList<ConversationEntity> conversations;

               try {
                  int idColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
                  int kindColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "kind");
                  int peerIdColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "peer_id");
                  int peerHandleColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "peer_handle");
                  int peerNameColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "peer_name");
                  int peerAvatarColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "peer_avatar");
                  int previewColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "preview");
                  int lastMessageAtColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "last_message_at");
                  int lastMessageAtMsColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "last_message_at_ms");
                  int lastMessageMineColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "last_message_mine");
                  int unreadColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "unread");
                  int pinnedColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "pinned");
                  int isRequestColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "is_request");
                  int listedColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "listed");
                  int clearedUpToColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "cleared_up_to");
                  int peerDeliveredUpToColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "peer_delivered_up_to");
                  int peerReadUpToColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "peer_read_up_to");
                  int peerOnlineColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "peer_online");
                  int peerLastSeenAtColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "peer_last_seen_at");
                  int peerJoinedAtColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "peer_joined_at");
                  int peerVerifiedColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "peer_verified");
                  int oneWayColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "one_way");
                  conversations = new ArrayList<>();

                  while(statement.step()) {
                     String id = statement.getText(idColumn);
                     String kind = statement.getText(kindColumn);
                     String peerId = statement.getText(peerIdColumn);
                     String peerHandle = statement.getText(peerHandleColumn);
                     String peerName = statement.getText(peerNameColumn);
                     String peerAvatar;
                     if (statement.isNull(peerAvatarColumn)) {
                        peerAvatar = null;
                     } else {
                        peerAvatar = statement.getText(peerAvatarColumn);
                     }

                     String preview;
                     if (statement.isNull(previewColumn)) {
                        preview = null;
                     } else {
                        preview = statement.getText(previewColumn);
                     }

                     String lastMessageAt = statement.getText(lastMessageAtColumn);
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
                     // Because of the WHERE clause, every row read here has isRequest true and
                     // listed true.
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
                        clearedUpTo = statement.getText(clearedUpToColumn);
                     }

                     String peerDeliveredUpTo;
                     if (statement.isNull(peerDeliveredUpToColumn)) {
                        peerDeliveredUpTo = null;
                     } else {
                        peerDeliveredUpTo = statement.getText(peerDeliveredUpToColumn);
                     }

                     String peerReadUpTo;
                     if (statement.isNull(peerReadUpToColumn)) {
                        peerReadUpTo = null;
                     } else {
                        peerReadUpTo = statement.getText(peerReadUpToColumn);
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
                        peerLastSeenAt = statement.getText(peerLastSeenAtColumn);
                     }

                     String peerJoinedAt;
                     if (statement.isNull(peerJoinedAtColumn)) {
                        peerJoinedAt = null;
                     } else {
                        peerJoinedAt = statement.getText(peerJoinedAtColumn);
                     }

                     String peerVerified;
                     if (statement.isNull(peerVerifiedColumn)) {
                        peerVerified = null;
                     } else {
                        peerVerified = statement.getText(peerVerifiedColumn);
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
               SQLiteConnection connection = (SQLiteConnection)input;
               Intrinsics.checkNotNullParameter(connection, "_connection");
               // Collects every conversation id whatever its listed or request flags. Column 0 is
               // the only selected column, so no name lookup is needed. There is no ORDER BY, so
               // the query does not define the list order.
               SQLiteStatement statement = connection.prepare("SELECT id FROM conversations");
               ArrayList<String> ids;
               try {
                  ids = new ArrayList<>();

                  while(statement.step()) {
                     ids.add(statement.getText(0));
                  }
               } finally {
                  statement.close();
               }

               return ids;
            }
            case 19: {
               SQLiteConnection connection = (SQLiteConnection)input;
               Intrinsics.checkNotNullParameter(connection, "_connection");
               // Reads the whole event_outbox table with no state filter, oldest first, with
               // event_id breaking ties between equal timestamps.
               SQLiteStatement statement = connection.prepare("SELECT * FROM event_outbox ORDER BY created_at_ms ASC, event_id ASC");
               ArrayList<EventOutboxEntity> events;

               try {
                  int eventIdColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "event_id");
                  int senderIdColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "sender_id");
                  int kindColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "kind");
                  int convKindColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "conv_kind");
                  int conversationIdColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "conversation_id");
                  int eventClassColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "event_class");
                  int payloadColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "payload");
                  int createdAtColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "created_at_ms");
                  int attemptsColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "attempts");
                  int triedColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "tried");
                  int undoColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "undo");
                  events = new ArrayList<>();

                  while(statement.step()) {
                     String eventId = statement.getText(eventIdColumn);
                     String senderId = statement.getText(senderIdColumn);
                     String kind = statement.getText(kindColumn);
                     String convKind = statement.getText(convKindColumn);
                     String conversationId = statement.getText(conversationIdColumn);
                     String eventClass = statement.getText(eventClassColumn);
                     String payload = statement.getText(payloadColumn);
                     long createdAtMs = statement.getLong(createdAtColumn);
                     // attempts is narrowed to int, and tried follows the non-zero-is-true rule
                     // below.
                     int attempts = (int)statement.getLong(attemptsColumn);
                     boolean tried;
                     if ((int)statement.getLong(triedColumn) != 0) {
                        tried = true;
                     } else {
                        tried = false;
                     }

                     // undo is the only nullable column in this table. payload and the other text
                     // columns are read without isNull checks.
                     String undo;
                     if (statement.isNull(undoColumn)) {
                        undo = null;
                     } else {
                        undo = statement.getText(undoColumn);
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
               SQLiteConnection connection = (SQLiteConnection)input;
               Intrinsics.checkNotNullParameter(connection, "_connection");
               // Returns only the ids of listed groups, with no ordering, read from the single
               // selected column.
               SQLiteStatement statement = connection.prepare("SELECT id FROM chat_groups WHERE listed = 1");
               ArrayList<String> ids;
               try {
                  ids = new ArrayList<>();

                  while(statement.step()) {
                     ids.add(statement.getText(0));
                  }
               } finally {
                  statement.close();
               }

               return ids;
            }
            case 21: {
               SQLiteConnection connection = (SQLiteConnection)input;
               Intrinsics.checkNotNullParameter(connection, "_connection");
               // Reads listed groups with pinned ones first, then the most recent
               // last_message_at_ms. Ties fall back to descending id, the opposite tie-break
               // direction from the conversation queries.
               SQLiteStatement statement = connection.prepare("SELECT * FROM chat_groups WHERE listed = 1 ORDER BY pinned DESC, last_message_at_ms DESC, id DESC");
               ArrayList<GroupEntity> groups;

               try {
                  int idColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
                  int handleColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "handle");
                  int nameColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "name");
                  int descriptionColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "description");
                  int avatarColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "avatar");
                  int ownerIdColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "owner_id");
                  int createdAtColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "created_at");
                  int createdAtMsColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "created_at_ms");
                  int lastMessageAtColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "last_message_at");
                  int lastMessageAtMsColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "last_message_at_ms");
                  int previewColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "preview");
                  int memberCountColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "member_count");
                  int pinnedColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "pinned");
                  int directJoinColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "direct_join");
                  int sendPolicyColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "send_policy");
                  int listedColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "listed");
                  int clearedUpToColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "cleared_up_to");
                  int archiveMoreColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "archive_more");
                  groups = new ArrayList<>();

                  while(statement.step()) {
                     String id = statement.getText(idColumn);
                     String handle = statement.getText(handleColumn);
                     String name = statement.getText(nameColumn);
                     String description;
                     if (statement.isNull(descriptionColumn)) {
                        description = null;
                     } else {
                        description = statement.getText(descriptionColumn);
                     }

                     String avatar;
                     if (statement.isNull(avatarColumn)) {
                        avatar = null;
                     } else {
                        avatar = statement.getText(avatarColumn);
                     }

                     String ownerId = statement.getText(ownerIdColumn);
                     // created_at and last_message_at are kept as text beside their millisecond
                     // counterparts, which are read as longs.
                     String createdAt = statement.getText(createdAtColumn);
                     long createdAtMs = statement.getLong(createdAtMsColumn);
                     String lastMessageAt = statement.getText(lastMessageAtColumn);
                     long lastMessageAtMs = statement.getLong(lastMessageAtMsColumn);
                     String preview;
                     if (statement.isNull(previewColumn)) {
                        preview = null;
                     } else {
                        preview = statement.getText(previewColumn);
                     }

                     // member_count is narrowed from long to int.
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

                     // send_policy is read as text without an isNull check.
                     String sendPolicy = statement.getText(sendPolicyColumn);
                     boolean listed;
                     if ((int)statement.getLong(listedColumn) != 0) {
                        listed = true;
                     } else {
                        listed = false;
                     }

                     String clearedUpTo;
                     // The condition is negated and the branches are swapped, which gives the same
                     // result as the other nullable columns: a SQL NULL becomes null.
                     if (!statement.isNull(clearedUpToColumn)) {
                        clearedUpTo = statement.getText(clearedUpToColumn);
                     } else {
                        clearedUpTo = null;
                     }

                     boolean archiveMore;
                     if ((int)statement.getLong(archiveMoreColumn) != 0) {
                        archiveMore = true;
                     } else {
                        archiveMore = false;
                     }

                     // Eighteen values go to the GroupEntity constructor by position. Here too
                     // every listed field is true because of the WHERE clause.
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
               // Arrays.copyOf creates a new array of the same length to serve as the varargs
               // array. With %02x, a byte of 10 gives "0a". A negative byte such as -1 gives "ff",
               // because Formatter adds 256 to negative Byte values.
               return String.format("%02x", Arrays.copyOf(formatArgs, formatArgs.length));
            }
            case 23: {
               SQLiteConnection connection = (SQLiteConnection)input;
               Intrinsics.checkNotNullParameter(connection, "_connection");
               // Selects finished downloads that are not yet acknowledged, oldest first. The LIMIT
               // placeholder caps one call's result.
               SQLiteStatement statement = connection.prepare("SELECT * FROM media_downloads WHERE state = 'done' AND acked = 0 ORDER BY created_at_ms ASC LIMIT ?");
               ArrayList<MediaDownloadEntity> downloads;

               try {
                  // Bind indexes start at 1, so index 1 fills the single ? and caps the result at
                  // 50 rows. Binding must happen before the first step. Rows beyond the first 50
                  // are reached only after earlier rows stop matching, for example once their
                  // acked value becomes non-zero.
                  statement.bindLong(1, 50L);
                  int senderIdColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "sender_id");
                  int msgIdColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "msg_id");
                  int mediaIdColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "media_id");
                  int legacyIdColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "legacy_id");
                  int conversationIdColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "conversation_id");
                  int kindColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "kind");
                  int bytesColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "bytes");
                  int stateColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "state");
                  int attemptsColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "attempts");
                  int ackedColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "acked");
                  int createdAtColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "created_at_ms");
                  downloads = new ArrayList<>();

                  while(statement.step()) {
                     String senderId = statement.getText(senderIdColumn);
                     String msgId = statement.getText(msgIdColumn);
                     String mediaId = statement.getText(mediaIdColumn);
                     String legacyId;
                     // legacy_id is the only nullable column here. The others are read directly.
                     if (statement.isNull(legacyIdColumn)) {
                        legacyId = null;
                     } else {
                        legacyId = statement.getText(legacyIdColumn);
                     }

                     String conversationId = statement.getText(conversationIdColumn);
                     String kind = statement.getText(kindColumn);
                     long bytes = statement.getLong(bytesColumn);
                     String state = statement.getText(stateColumn);
                     int attempts = (int)statement.getLong(attemptsColumn);
                     boolean acked;
                     // With acked = 0 in the WHERE clause, every entity built in this branch has
                     // acked false.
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
               SQLiteConnection connection = (SQLiteConnection)input;
               Intrinsics.checkNotNullParameter(connection, "_connection");
               // Lists file paths referenced by media_outbox rows in any state: every path plus
               // every non-null poster. UNION removes duplicates, so a file used both as a path
               // and as a poster appears once. The WHERE clause applies only to the second SELECT.
               SQLiteStatement statement = connection.prepare("SELECT path FROM media_outbox UNION SELECT poster FROM media_outbox WHERE poster IS NOT NULL");
               ArrayList<String> paths;
               try {
                  paths = new ArrayList<>();

                  while(statement.step()) {
                     // Both halves of the UNION produce one column, so index 0 reads either a path
                     // or a poster.
                     paths.add(statement.getText(0));
                  }
               } finally {
                  statement.close();
               }

               return paths;
            }
            case 25:
               // Delegates to the queued media_outbox reader, which closes its own statement.
               return this.loadMediaOutbox(input);
            case 26:
               // Delegates to the queued outbox reader.
               return this.loadOutbox(input);
            case 27: {
               SQLiteConnection connection = (SQLiteConnection)input;
               Intrinsics.checkNotNullParameter(connection, "_connection");
               // Counts outbox rows in every state, unlike the queued-only reader in case 26.
               SQLiteStatement statement = connection.prepare("SELECT COUNT(*) FROM outbox");

               int count;
               try {
                  // COUNT(*) yields one row even for an empty table, giving 0. The else branch
                  // only covers a statement that produces no row at all.
                  if (statement.step()) {
                     // The count is narrowed from long to int before being boxed into the result.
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
               // Delegates to the gaps reader, which returns newest rows first.
               return this.loadGaps(input);
            default: {
               SQLiteConnection connection = (SQLiteConnection)input;
               Intrinsics.checkNotNullParameter(connection, "_connection");
               // Runs for every queryKind outside 0..28. It deletes each media_downloads row that
               // has no message with the same sender_id and msg_id and deleted equal to 0.
               // Downloads whose message is missing, or whose message has a non-zero deleted
               // value, are therefore removed.
               SQLiteStatement statement = connection.prepare("DELETE FROM media_downloads WHERE NOT EXISTS (SELECT 1 FROM messages m WHERE m.sender_id = media_downloads.sender_id AND m.msg_id = media_downloads.msg_id AND m.deleted = 0)");

               int changes;
               try {
                  // A DELETE returns no rows, so this single step runs it to completion. The
                  // boolean that step returns is ignored.
                  statement.step();
                  // The change count is read on the same connection right after the delete and
                  // before the statement closes, then returned boxed as an Integer.
                  changes = SQLiteConnectionUtil.getTotalChangedRows(connection);
               } finally {
                  statement.close();
               }

               return changes;
            }
         }
      } catch (Throwable thrown) {
         // rethrow never returns normally. Writing throw before it tells the compiler that this
         // path ends, so invoke needs no trailing return statement.
         throw rethrow(thrown);
      }
   }

   // rethrows checked exceptions without wrapping them
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // Because of erasure, the cast to T is unchecked and does nothing at runtime. The original
      // throwable object propagates unchanged, keeping its type and stack trace.
      throw (T) thrown;
   }
}
