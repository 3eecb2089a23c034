/*
 * Runs one of twenty-six fixed single-parameter SQL statements against a SQLiteConnection, or sets
 * an accessibility content description on a Compose semantics receiver, all behind a single
 * Function1 object. The constructor fixes the branch selector and the text value, and invoke later
 * supplies the connection or receiver. Each database branch prepares its statement, binds the text
 * at parameter 1, steps through the result and maps columns into a list, an entity, a string, a
 * count or a changed-row total. It then closes the statement in a finally block. Any throwable
 * leaves invoke unchanged through the generic rethrow helper at the end.
 */
package app.sync4;

import androidx.room.util.SQLiteConnectionUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Instances are immutable because both fields are final and set once, so the same task can be
 * invoked any number of times, and each call prepares a fresh statement. The declared return type
 * is Object so that one class can yield lists, entities, strings, boxed integers or Unit. The
 * caller therefore has to know from the selector which of these comes back.
 */
public final class DbQueryTask implements Function1<Object, Object> {
  /**
   * Chooses the branch in invoke. Values 0 to 25 pick a database statement, and every other value
   * sets a content description. Because the field is final, a task's branch cannot change after
   * construction.
   */
  public final int queryId;

  /**
   * The single input value. Database branches bind it as SQL parameter 1, and the remaining
   * branches use it as content-description text. It is passed on as is, with no trimming or
   * conversion.
   */
  public final String key;

  /**
   * Parameters come in the order key then queryId, the reverse of the field declarations. The
   * types differ, so swapping them at a call site does not compile.
   */
  public DbQueryTask(String key, int queryId) {
    this.queryId = queryId;
    this.key = key;
  }

  @Override
  public final Object invoke(final Object p) {
    // Wraps the whole switch so that any exception reaches sneakyThrow. That includes a failed
    // cast, a failed prepare, a missing column or a failing entity constructor.
    try {
      // queryId picks one fixed statement, and key is its only parameter. Ids 0 to 25 expect p to
      // be a SQLiteConnection. Every other value expects a SemanticsScope, including negatives and
      // anything above 28. A mismatched argument throws ClassCastException on the cast, before any
      // statement is prepared.
      switch (this.queryId) {
        // Lists every member row of one group, sorted ascending by position, and maps each row to
        // a GroupMemberEntity. A group with no rows gives an empty list, not null. Rows with equal
        // position come back in an order SQLite picks, because position is the only sort key.
        case 0 -> {
          final String groupId = this.key;
          final SQLiteConnection _connection = (SQLiteConnection) p;
          final String _sql = "SELECT * FROM group_members WHERE group_id = ? ORDER BY position ASC";
          // A new statement is prepared on every call. The finally block below closes it whether
          // mapping succeeds or throws, so no statement outlives the call.
          final SQLiteStatement _stmt = _connection.prepare(_sql);
          try {
            // SQLite numbers parameters from 1, so the single ? in the SQL is bound at index 1,
            // not 0.
            int _argIndex = 1;
            _stmt.bindText(_argIndex, groupId);
            // Column indexes are looked up by name once, before the loop, so SELECT * may return
            // columns in any order. If any named column is absent from the result, the lookup
            // throws here before any row is read.
            final int _columnIndexOfGroupId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "group_id");
            final int _columnIndexOfUserId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "user_id");
            final int _columnIndexOfHandle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "handle");
            final int _columnIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
            final int _columnIndexOfAvatar = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "avatar");
            final int _columnIndexOfColor = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "color");
            final int _columnIndexOfRole = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "role");
            final int _columnIndexOfIsCreator = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_creator");
            final int _columnIndexOfPosition = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "position");
            final int _columnIndexOfVerified = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "verified");
            final List<GroupMemberEntity> _result = new ArrayList<GroupMemberEntity>();
            // Each step() advances to the next row and returns false once the rows run out, which
            // ends the loop. With three matching members the loop runs three times, and the list
            // holds three entities in position order.
            while (_stmt.step()) {
              final GroupMemberEntity _item;
              final String _tmpGroupId;
              _tmpGroupId = _stmt.getText(_columnIndexOfGroupId);
              final String _tmpUserId;
              _tmpUserId = _stmt.getText(_columnIndexOfUserId);
              final String _tmpHandle;
              _tmpHandle = _stmt.getText(_columnIndexOfHandle);
              final String _tmpName;
              _tmpName = _stmt.getText(_columnIndexOfName);
              final String _tmpAvatar;
              // avatar and verified are the nullable columns. isNull is checked first so that a
              // SQL NULL becomes a Java null, while the remaining text columns are read with
              // getText directly.
              if (_stmt.isNull(_columnIndexOfAvatar)) {
                _tmpAvatar = null;
              } else {
                _tmpAvatar = _stmt.getText(_columnIndexOfAvatar);
              }
              final String _tmpColor;
              _tmpColor = _stmt.getText(_columnIndexOfColor);
              final String _tmpRole;
              _tmpRole = _stmt.getText(_columnIndexOfRole);
              final boolean _tmpIsCreator;
              final int _tmp;
              // The flag is stored as an integer and read as a long. Any non-zero value counts as
              // true, so 1 and 2 both give true. The cast to int keeps only the low 32 bits, so
              // 4294967296 (2 to the 32) becomes 0 and reads as false.
              _tmp = (int) (_stmt.getLong(_columnIndexOfIsCreator));
              _tmpIsCreator = _tmp != 0;
              final int _tmpPosition;
              // position is narrowed from long to int the same way. A value outside the int range
              // wraps around instead of raising an error, for example 2147483648 becomes
              // -2147483648.
              _tmpPosition = (int) (_stmt.getLong(_columnIndexOfPosition));
              final String _tmpVerified;
              if (_stmt.isNull(_columnIndexOfVerified)) {
                _tmpVerified = null;
              } else {
                _tmpVerified = _stmt.getText(_columnIndexOfVerified);
              }
              // Arguments are positional, so their order has to match GroupMemberEntity's
              // constructor parameter order. Swapping two adjacent String arguments here would
              // still compile.
              _item = new GroupMemberEntity(_tmpGroupId,_tmpUserId,_tmpHandle,_tmpName,_tmpAvatar,_tmpColor,_tmpRole,_tmpIsCreator,_tmpPosition,_tmpVerified);
              _result.add(_item);
            }
            // The list is fully built before the finally block runs, so closing the statement does
            // not affect the returned entities.
            return _result;
          } finally {
            _stmt.close();
          }
        }
        // Returns the smallest legacy_id among the messages of one conversation. MIN without GROUP
        // BY always yields exactly one row, so when no message matches, that row holds NULL and
        // the method returns null. MIN uses SQLite's ordering of the stored values, so if they are
        // stored as text, '10' sorts before '9'.
        case 1 -> {
          final String conversationId = this.key;
          final SQLiteConnection _connection = (SQLiteConnection) p;
          final String _sql = "SELECT MIN(legacy_id) FROM messages WHERE conversation_id = ?";
          final SQLiteStatement _stmt = _connection.prepare(_sql);
          try {
            int _argIndex = 1;
            _stmt.bindText(_argIndex, conversationId);
            final String _result;
            // The false branch of step() covers a statement that yields no row at all. For this
            // aggregate, the null result for an empty conversation normally comes from the isNull
            // check instead.
            if (_stmt.step()) {
              if (_stmt.isNull(0)) {
                _result = null;
              } else {
                // Column 0 is read by position because the result has a single expression column
                // with no table column name to look up.
                _result = _stmt.getText(0);
              }
            } else {
              _result = null;
            }
            return _result;
          } finally {
            _stmt.close();
          }
        }
        // Runs the same statement and mapping as case 0: all members of one group ordered by
        // position, or an empty list when the group has none. The two branches are separate code,
        // so editing one leaves the other as it was.
        case 2 -> {
          final String groupId = this.key;
          final SQLiteConnection _connection = (SQLiteConnection) p;
          final String _sql = "SELECT * FROM group_members WHERE group_id = ? ORDER BY position ASC";
          final SQLiteStatement _stmt = _connection.prepare(_sql);
          try {
            int _argIndex = 1;
            _stmt.bindText(_argIndex, groupId);
            // The same ten column names as case 0 are resolved. Each index is computed once and
            // then reused for every row in the loop below.
            final int _columnIndexOfGroupId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "group_id");
            final int _columnIndexOfUserId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "user_id");
            final int _columnIndexOfHandle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "handle");
            final int _columnIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
            final int _columnIndexOfAvatar = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "avatar");
            final int _columnIndexOfColor = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "color");
            final int _columnIndexOfRole = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "role");
            final int _columnIndexOfIsCreator = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_creator");
            final int _columnIndexOfPosition = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "position");
            final int _columnIndexOfVerified = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "verified");
            final List<GroupMemberEntity> _result = new ArrayList<GroupMemberEntity>();
            while (_stmt.step()) {
              final GroupMemberEntity _item;
              final String _tmpGroupId;
              _tmpGroupId = _stmt.getText(_columnIndexOfGroupId);
              final String _tmpUserId;
              _tmpUserId = _stmt.getText(_columnIndexOfUserId);
              final String _tmpHandle;
              _tmpHandle = _stmt.getText(_columnIndexOfHandle);
              final String _tmpName;
              _tmpName = _stmt.getText(_columnIndexOfName);
              final String _tmpAvatar;
              if (_stmt.isNull(_columnIndexOfAvatar)) {
                _tmpAvatar = null;
              } else {
                _tmpAvatar = _stmt.getText(_columnIndexOfAvatar);
              }
              final String _tmpColor;
              _tmpColor = _stmt.getText(_columnIndexOfColor);
              final String _tmpRole;
              _tmpRole = _stmt.getText(_columnIndexOfRole);
              final boolean _tmpIsCreator;
              final int _tmp;
              _tmp = (int) (_stmt.getLong(_columnIndexOfIsCreator));
              // The non-zero rule turns is_creator into a boolean, as in case 0. 0 gives false and
              // any value whose low 32 bits are non-zero gives true.
              _tmpIsCreator = _tmp != 0;
              final int _tmpPosition;
              _tmpPosition = (int) (_stmt.getLong(_columnIndexOfPosition));
              final String _tmpVerified;
              if (_stmt.isNull(_columnIndexOfVerified)) {
                _tmpVerified = null;
              } else {
                _tmpVerified = _stmt.getText(_columnIndexOfVerified);
              }
              _item = new GroupMemberEntity(_tmpGroupId,_tmpUserId,_tmpHandle,_tmpName,_tmpAvatar,_tmpColor,_tmpRole,_tmpIsCreator,_tmpPosition,_tmpVerified);
              _result.add(_item);
            }
            return _result;
          } finally {
            // Closing happens on every exit, including an exception thrown by the
            // GroupMemberEntity constructor for any row.
            _stmt.close();
          }
        }
        // Reads only the state text of one media download. The result is null both when no row has
        // this legacy_id and when the matching row's state is NULL, so the return value cannot
        // tell these two cases apart. LIMIT 1 stops at the first match, and with no ORDER BY,
        // SQLite decides which row that is among several.
        case 3 -> {
          final String legacyId = this.key;
          final SQLiteConnection _connection = (SQLiteConnection) p;
          final String _sql = "SELECT state FROM media_downloads WHERE legacy_id = ? LIMIT 1";
          final SQLiteStatement _stmt = _connection.prepare(_sql);
          try {
            int _argIndex = 1;
            _stmt.bindText(_argIndex, legacyId);
            final String _result;
            if (_stmt.step()) {
              if (_stmt.isNull(0)) {
                _result = null;
              } else {
                // Column 0 is the only selected column, state, so no name lookup is needed.
                _result = _stmt.getText(0);
              }
            } else {
              _result = null;
            }
            return _result;
          } finally {
            _stmt.close();
          }
        }
        // Loads the whole media download row for a legacy_id as a MediaDownloadEntity, or null
        // when none matches. Unlike case 3, this needs all eleven named columns to exist in the
        // result, because each lookup throws when its column is missing.
        case 4 -> {
          final String legacyId = this.key;
          final SQLiteConnection _connection = (SQLiteConnection) p;
          final String _sql = "SELECT * FROM media_downloads WHERE legacy_id = ? LIMIT 1";
          final SQLiteStatement _stmt = _connection.prepare(_sql);
          try {
            int _argIndex = 1;
            _stmt.bindText(_argIndex, legacyId);
            final int _columnIndexOfSenderId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sender_id");
            final int _columnIndexOfMsgId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "msg_id");
            final int _columnIndexOfMediaId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "media_id");
            final int _columnIndexOfLegacyId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "legacy_id");
            final int _columnIndexOfConversationId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "conversation_id");
            final int _columnIndexOfKind = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "kind");
            final int _columnIndexOfBytes = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "bytes");
            final int _columnIndexOfState = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "state");
            final int _columnIndexOfAttempts = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "attempts");
            final int _columnIndexOfAcked = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "acked");
            final int _columnIndexOfCreatedAtMs = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "created_at_ms");
            final MediaDownloadEntity _result;
            // A single step() is enough here: LIMIT 1 allows at most one row, and the statement is
            // closed without stepping again.
            if (_stmt.step()) {
              final String _tmpSenderId;
              _tmpSenderId = _stmt.getText(_columnIndexOfSenderId);
              final String _tmpMsgId;
              _tmpMsgId = _stmt.getText(_columnIndexOfMsgId);
              final String _tmpMediaId;
              _tmpMediaId = _stmt.getText(_columnIndexOfMediaId);
              final String _tmpLegacyId;
              // legacy_id is the only nullable column read here. The row was found through
              // legacy_id = ?, and SQL equality is never true for NULL, so any row reaching this
              // point holds a non-null legacy_id.
              if (_stmt.isNull(_columnIndexOfLegacyId)) {
                _tmpLegacyId = null;
              } else {
                _tmpLegacyId = _stmt.getText(_columnIndexOfLegacyId);
              }
              final String _tmpConversationId;
              _tmpConversationId = _stmt.getText(_columnIndexOfConversationId);
              final String _tmpKind;
              _tmpKind = _stmt.getText(_columnIndexOfKind);
              final long _tmpBytes;
              // bytes and created_at_ms keep the full 64-bit value with no narrowing, while
              // attempts below is narrowed to int.
              _tmpBytes = _stmt.getLong(_columnIndexOfBytes);
              final String _tmpState;
              _tmpState = _stmt.getText(_columnIndexOfState);
              final int _tmpAttempts;
              _tmpAttempts = (int) (_stmt.getLong(_columnIndexOfAttempts));
              final boolean _tmpAcked;
              final int _tmp;
              // acked uses the non-zero rule: a stored 0 gives false and any other value gives
              // true, after the cast to int.
              _tmp = (int) (_stmt.getLong(_columnIndexOfAcked));
              _tmpAcked = _tmp != 0;
              final long _tmpCreatedAtMs;
              _tmpCreatedAtMs = _stmt.getLong(_columnIndexOfCreatedAtMs);
              // The eleven values are passed in the same order as the column lookups above. That
              // order has to match MediaDownloadEntity's constructor parameter order.
              _result = new MediaDownloadEntity(_tmpSenderId,_tmpMsgId,_tmpMediaId,_tmpLegacyId,_tmpConversationId,_tmpKind,_tmpBytes,_tmpState,_tmpAttempts,_tmpAcked,_tmpCreatedAtMs);
            } else {
              _result = null;
            }
            return _result;
          } finally {
            _stmt.close();
          }
        }
        // Lists one 'sender_id:msg_id' string for each media download of the conversation whose
        // state equals 'expired'. SQLite builds the string with ||, so sender 'u1' and message
        // 'm7' give 'u1:m7'. Splitting at the first colon recovers the parts only when sender_id
        // itself has no colon. The query has no ORDER BY, so the list order is not fixed.
        case 5 -> {
          final String conversationId = this.key;
          final SQLiteConnection _connection = (SQLiteConnection) p;
          // The state filter is a literal inside the SQL, so key only chooses the conversation.
          // Rows in any other state, including NULL, are left out.
          final String _sql = "SELECT sender_id || ':' || msg_id FROM media_downloads WHERE conversation_id = ? AND state = 'expired'";
          final SQLiteStatement _stmt = _connection.prepare(_sql);
          try {
            int _argIndex = 1;
            _stmt.bindText(_argIndex, conversationId);
            final List<String> _result = new ArrayList<String>();
            while (_stmt.step()) {
              final String _item;
              // Column 0 holds the concatenated expression, which has no table column name, so it
              // is read by position.
              _item = _stmt.getText(0);
              _result.add(_item);
            }
            return _result;
          } finally {
            _stmt.close();
          }
        }
        // Deletes the media outbox row or rows with this client_id. The result is the number of
        // rows removed, 1 for a single match and 0 when nothing matched.
        case 6 -> {
          final String clientId = this.key;
          final SQLiteConnection _connection = (SQLiteConnection) p;
          final String _sql = "DELETE FROM media_outbox WHERE client_id = ?";
          final SQLiteStatement _stmt = _connection.prepare(_sql);
          try {
            int _argIndex = 1;
            _stmt.bindText(_argIndex, clientId);
            // step() executes the DELETE. It produces no result row, so its boolean return is not
            // needed.
            _stmt.step();
            // The changed-row count is read on the same connection right after step(). It has to
            // come after the DELETE runs and before any other statement on the connection,
            // otherwise the number would describe a different statement.
            final int _result = SQLiteConnectionUtil.getTotalChangedRows(_connection);
            return _result;
          } finally {
            _stmt.close();
          }
        }
        // Lists every queued media job of one conversation as MediaJobEntity objects. The query
        // has no ORDER BY, so the order is not fixed, and an empty list means the conversation has
        // no queued jobs.
        case 7 -> {
          final String conversationId = this.key;
          final SQLiteConnection _connection = (SQLiteConnection) p;
          final String _sql = "SELECT * FROM media_outbox WHERE conversation_id = ?";
          final SQLiteStatement _stmt = _connection.prepare(_sql);
          try {
            int _argIndex = 1;
            _stmt.bindText(_argIndex, conversationId);
            // Twenty-five column indexes are resolved here, one for each MediaJobEntity
            // constructor argument below. A single missing column aborts the whole call before any
            // row is read.
            final int _columnIndexOfClientId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "client_id");
            final int _columnIndexOfConversationId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "conversation_id");
            final int _columnIndexOfSenderId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sender_id");
            final int _columnIndexOfKind = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "kind");
            final int _columnIndexOfPath = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "path");
            final int _columnIndexOfMime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mime");
            final int _columnIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
            final int _columnIndexOfBytes = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "bytes");
            final int _columnIndexOfWidth = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "width");
            final int _columnIndexOfHeight = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "height");
            final int _columnIndexOfDurationMs = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "duration_ms");
            final int _columnIndexOfThumb = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "thumb");
            final int _columnIndexOfPoster = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "poster");
            final int _columnIndexOfPeaks = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "peaks");
            final int _columnIndexOfCaption = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "caption");
            final int _columnIndexOfReplyLegacyId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "reply_legacy_id");
            final int _columnIndexOfUploadId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "upload_id");
            final int _columnIndexOfMsgId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "msg_id");
            final int _columnIndexOfCreatedAtMs = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "created_at_ms");
            final int _columnIndexOfAttempts = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "attempts");
            final int _columnIndexOfTried = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tried");
            final int _columnIndexOfState = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "state");
            final int _columnIndexOfLastError = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "last_error");
            final int _columnIndexOfConvKind = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "conv_kind");
            final int _columnIndexOfRelay = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "relay");
            final List<MediaJobEntity> _result = new ArrayList<MediaJobEntity>();
            while (_stmt.step()) {
              final MediaJobEntity _item;
              final String _tmpClientId;
              _tmpClientId = _stmt.getText(_columnIndexOfClientId);
              final String _tmpConversationId;
              _tmpConversationId = _stmt.getText(_columnIndexOfConversationId);
              final String _tmpSenderId;
              _tmpSenderId = _stmt.getText(_columnIndexOfSenderId);
              final String _tmpKind;
              _tmpKind = _stmt.getText(_columnIndexOfKind);
              final String _tmpPath;
              _tmpPath = _stmt.getText(_columnIndexOfPath);
              final String _tmpMime;
              _tmpMime = _stmt.getText(_columnIndexOfMime);
              final String _tmpName;
              _tmpName = _stmt.getText(_columnIndexOfName);
              final long _tmpBytes;
              _tmpBytes = _stmt.getLong(_columnIndexOfBytes);
              // width and height are boxed Integer so that NULL can map to null. A present value
              // is narrowed from long to int, while duration_ms stays a boxed Long.
              final Integer _tmpWidth;
              if (_stmt.isNull(_columnIndexOfWidth)) {
                _tmpWidth = null;
              } else {
                _tmpWidth = (int) (_stmt.getLong(_columnIndexOfWidth));
              }
              final Integer _tmpHeight;
              if (_stmt.isNull(_columnIndexOfHeight)) {
                _tmpHeight = null;
              } else {
                _tmpHeight = (int) (_stmt.getLong(_columnIndexOfHeight));
              }
              final Long _tmpDurationMs;
              if (_stmt.isNull(_columnIndexOfDurationMs)) {
                _tmpDurationMs = null;
              } else {
                _tmpDurationMs = _stmt.getLong(_columnIndexOfDurationMs);
              }
              final String _tmpThumb;
              if (_stmt.isNull(_columnIndexOfThumb)) {
                _tmpThumb = null;
              } else {
                _tmpThumb = _stmt.getText(_columnIndexOfThumb);
              }
              final String _tmpPoster;
              if (_stmt.isNull(_columnIndexOfPoster)) {
                _tmpPoster = null;
              } else {
                _tmpPoster = _stmt.getText(_columnIndexOfPoster);
              }
              final String _tmpPeaks;
              if (_stmt.isNull(_columnIndexOfPeaks)) {
                _tmpPeaks = null;
              } else {
                _tmpPeaks = _stmt.getText(_columnIndexOfPeaks);
              }
              // caption is read with getText directly, with no isNull check, unlike thumb, poster
              // and peaks just above.
              final String _tmpCaption;
              _tmpCaption = _stmt.getText(_columnIndexOfCaption);
              final String _tmpReplyLegacyId;
              if (_stmt.isNull(_columnIndexOfReplyLegacyId)) {
                _tmpReplyLegacyId = null;
              } else {
                _tmpReplyLegacyId = _stmt.getText(_columnIndexOfReplyLegacyId);
              }
              final String _tmpUploadId;
              if (_stmt.isNull(_columnIndexOfUploadId)) {
                _tmpUploadId = null;
              } else {
                _tmpUploadId = _stmt.getText(_columnIndexOfUploadId);
              }
              final String _tmpMsgId;
              _tmpMsgId = _stmt.getText(_columnIndexOfMsgId);
              final long _tmpCreatedAtMs;
              _tmpCreatedAtMs = _stmt.getLong(_columnIndexOfCreatedAtMs);
              final int _tmpAttempts;
              _tmpAttempts = (int) (_stmt.getLong(_columnIndexOfAttempts));
              final boolean _tmpTried;
              final int _tmp;
              // tried follows the non-zero rule. A stored 0 gives false and 1 gives true.
              _tmp = (int) (_stmt.getLong(_columnIndexOfTried));
              _tmpTried = _tmp != 0;
              final String _tmpState;
              _tmpState = _stmt.getText(_columnIndexOfState);
              final String _tmpLastError;
              if (_stmt.isNull(_columnIndexOfLastError)) {
                _tmpLastError = null;
              } else {
                _tmpLastError = _stmt.getText(_columnIndexOfLastError);
              }
              final String _tmpConvKind;
              _tmpConvKind = _stmt.getText(_columnIndexOfConvKind);
              final boolean _tmpRelay;
              // A second temporary, _tmp_1, is used because _tmp already holds tried in this loop
              // body.
              final int _tmp_1;
              _tmp_1 = (int) (_stmt.getLong(_columnIndexOfRelay));
              _tmpRelay = _tmp_1 != 0;
              // Twenty-five positional arguments are passed. Their order has to line up with
              // MediaJobEntity's constructor, and several adjacent String parameters would accept
              // a swap without a compile error.
              _item = new MediaJobEntity(_tmpClientId,_tmpConversationId,_tmpSenderId,_tmpKind,_tmpPath,_tmpMime,_tmpName,_tmpBytes,_tmpWidth,_tmpHeight,_tmpDurationMs,_tmpThumb,_tmpPoster,_tmpPeaks,_tmpCaption,_tmpReplyLegacyId,_tmpUploadId,_tmpMsgId,_tmpCreatedAtMs,_tmpAttempts,_tmpTried,_tmpState,_tmpLastError,_tmpConvKind,_tmpRelay);
              _result.add(_item);
            }
            return _result;
          } finally {
            _stmt.close();
          }
        }
        // Loads the single media job for a client_id, or null when none exists. The mapping
        // matches case 7 column for column, but only the first row is read. Without LIMIT, any
        // further rows with the same client_id are dropped when the statement closes.
        case 8 -> {
          final String clientId = this.key;
          final SQLiteConnection _connection = (SQLiteConnection) p;
          final String _sql = "SELECT * FROM media_outbox WHERE client_id = ?";
          final SQLiteStatement _stmt = _connection.prepare(_sql);
          try {
            int _argIndex = 1;
            _stmt.bindText(_argIndex, clientId);
            final int _columnIndexOfClientId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "client_id");
            final int _columnIndexOfConversationId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "conversation_id");
            final int _columnIndexOfSenderId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sender_id");
            final int _columnIndexOfKind = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "kind");
            final int _columnIndexOfPath = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "path");
            final int _columnIndexOfMime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mime");
            final int _columnIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
            final int _columnIndexOfBytes = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "bytes");
            final int _columnIndexOfWidth = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "width");
            final int _columnIndexOfHeight = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "height");
            final int _columnIndexOfDurationMs = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "duration_ms");
            final int _columnIndexOfThumb = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "thumb");
            final int _columnIndexOfPoster = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "poster");
            final int _columnIndexOfPeaks = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "peaks");
            final int _columnIndexOfCaption = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "caption");
            final int _columnIndexOfReplyLegacyId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "reply_legacy_id");
            final int _columnIndexOfUploadId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "upload_id");
            final int _columnIndexOfMsgId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "msg_id");
            final int _columnIndexOfCreatedAtMs = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "created_at_ms");
            final int _columnIndexOfAttempts = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "attempts");
            final int _columnIndexOfTried = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tried");
            final int _columnIndexOfState = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "state");
            final int _columnIndexOfLastError = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "last_error");
            final int _columnIndexOfConvKind = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "conv_kind");
            final int _columnIndexOfRelay = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "relay");
            final MediaJobEntity _result;
            // The if replaces case 7's while loop. One step() decides between building one entity
            // and returning null.
            if (_stmt.step()) {
              final String _tmpClientId;
              _tmpClientId = _stmt.getText(_columnIndexOfClientId);
              final String _tmpConversationId;
              _tmpConversationId = _stmt.getText(_columnIndexOfConversationId);
              final String _tmpSenderId;
              _tmpSenderId = _stmt.getText(_columnIndexOfSenderId);
              final String _tmpKind;
              _tmpKind = _stmt.getText(_columnIndexOfKind);
              final String _tmpPath;
              _tmpPath = _stmt.getText(_columnIndexOfPath);
              final String _tmpMime;
              _tmpMime = _stmt.getText(_columnIndexOfMime);
              final String _tmpName;
              _tmpName = _stmt.getText(_columnIndexOfName);
              final long _tmpBytes;
              _tmpBytes = _stmt.getLong(_columnIndexOfBytes);
              final Integer _tmpWidth;
              if (_stmt.isNull(_columnIndexOfWidth)) {
                _tmpWidth = null;
              } else {
                _tmpWidth = (int) (_stmt.getLong(_columnIndexOfWidth));
              }
              final Integer _tmpHeight;
              if (_stmt.isNull(_columnIndexOfHeight)) {
                _tmpHeight = null;
              } else {
                _tmpHeight = (int) (_stmt.getLong(_columnIndexOfHeight));
              }
              final Long _tmpDurationMs;
              if (_stmt.isNull(_columnIndexOfDurationMs)) {
                _tmpDurationMs = null;
              } else {
                _tmpDurationMs = _stmt.getLong(_columnIndexOfDurationMs);
              }
              final String _tmpThumb;
              if (_stmt.isNull(_columnIndexOfThumb)) {
                _tmpThumb = null;
              } else {
                _tmpThumb = _stmt.getText(_columnIndexOfThumb);
              }
              final String _tmpPoster;
              if (_stmt.isNull(_columnIndexOfPoster)) {
                _tmpPoster = null;
              } else {
                _tmpPoster = _stmt.getText(_columnIndexOfPoster);
              }
              final String _tmpPeaks;
              if (_stmt.isNull(_columnIndexOfPeaks)) {
                _tmpPeaks = null;
              } else {
                _tmpPeaks = _stmt.getText(_columnIndexOfPeaks);
              }
              final String _tmpCaption;
              _tmpCaption = _stmt.getText(_columnIndexOfCaption);
              final String _tmpReplyLegacyId;
              if (_stmt.isNull(_columnIndexOfReplyLegacyId)) {
                _tmpReplyLegacyId = null;
              } else {
                _tmpReplyLegacyId = _stmt.getText(_columnIndexOfReplyLegacyId);
              }
              final String _tmpUploadId;
              if (_stmt.isNull(_columnIndexOfUploadId)) {
                _tmpUploadId = null;
              } else {
                _tmpUploadId = _stmt.getText(_columnIndexOfUploadId);
              }
              final String _tmpMsgId;
              _tmpMsgId = _stmt.getText(_columnIndexOfMsgId);
              final long _tmpCreatedAtMs;
              _tmpCreatedAtMs = _stmt.getLong(_columnIndexOfCreatedAtMs);
              final int _tmpAttempts;
              _tmpAttempts = (int) (_stmt.getLong(_columnIndexOfAttempts));
              final boolean _tmpTried;
              final int _tmp;
              _tmp = (int) (_stmt.getLong(_columnIndexOfTried));
              // A stored tried of 0 gives false and any non-zero value gives true, exactly as in
              // the list variant.
              _tmpTried = _tmp != 0;
              final String _tmpState;
              _tmpState = _stmt.getText(_columnIndexOfState);
              final String _tmpLastError;
              if (_stmt.isNull(_columnIndexOfLastError)) {
                _tmpLastError = null;
              } else {
                _tmpLastError = _stmt.getText(_columnIndexOfLastError);
              }
              final String _tmpConvKind;
              _tmpConvKind = _stmt.getText(_columnIndexOfConvKind);
              final boolean _tmpRelay;
              final int _tmp_1;
              _tmp_1 = (int) (_stmt.getLong(_columnIndexOfRelay));
              _tmpRelay = _tmp_1 != 0;
              _result = new MediaJobEntity(_tmpClientId,_tmpConversationId,_tmpSenderId,_tmpKind,_tmpPath,_tmpMime,_tmpName,_tmpBytes,_tmpWidth,_tmpHeight,_tmpDurationMs,_tmpThumb,_tmpPoster,_tmpPeaks,_tmpCaption,_tmpReplyLegacyId,_tmpUploadId,_tmpMsgId,_tmpCreatedAtMs,_tmpAttempts,_tmpTried,_tmpState,_tmpLastError,_tmpConvKind,_tmpRelay);
            } else {
              _result = null;
            }
            return _result;
          } finally {
            _stmt.close();
          }
        }
        // Lists all messages of one conversation, oldest first. Ties on created_at_ms are broken
        // by sender_id and then msg_id, so the order repeats from call to call: two messages at
        // 1000 ms from senders 'a' and 'b' come back with 'a' first. Deleted rows are not filtered
        // out, and the deleted flag is carried into each entity instead.
        case 9 -> {
          final String conversationId = this.key;
          final SQLiteConnection _connection = (SQLiteConnection) p;
          final String _sql = "SELECT * FROM messages WHERE conversation_id = ? ORDER BY created_at_ms ASC, sender_id ASC, msg_id ASC";
          final SQLiteStatement _stmt = _connection.prepare(_sql);
          try {
            int _argIndex = 1;
            _stmt.bindText(_argIndex, conversationId);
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
            final List<MessageEntity> _result = new ArrayList<MessageEntity>();
            while (_stmt.step()) {
              final MessageEntity _item;
              final String _tmpSenderId;
              _tmpSenderId = _stmt.getText(_columnIndexOfSenderId);
              final String _tmpMsgId;
              _tmpMsgId = _stmt.getText(_columnIndexOfMsgId);
              final String _tmpConversationId;
              _tmpConversationId = _stmt.getText(_columnIndexOfConversationId);
              final String _tmpLegacyId;
              // legacy_id may be NULL for a message, in which case the entity gets null rather
              // than text.
              if (_stmt.isNull(_columnIndexOfLegacyId)) {
                _tmpLegacyId = null;
              } else {
                _tmpLegacyId = _stmt.getText(_columnIndexOfLegacyId);
              }
              final String _tmpBody;
              _tmpBody = _stmt.getText(_columnIndexOfBody);
              final String _tmpKind;
              _tmpKind = _stmt.getText(_columnIndexOfKind);
              final String _tmpMeta;
              if (_stmt.isNull(_columnIndexOfMeta)) {
                _tmpMeta = null;
              } else {
                _tmpMeta = _stmt.getText(_columnIndexOfMeta);
              }
              // created_at is kept as text beside the numeric created_at_ms. Only the numeric
              // column takes part in the ORDER BY above.
              final String _tmpCreatedAt;
              _tmpCreatedAt = _stmt.getText(_columnIndexOfCreatedAt);
              final long _tmpCreatedAtMs;
              _tmpCreatedAtMs = _stmt.getLong(_columnIndexOfCreatedAtMs);
              // accepted_at_ms and edited_at_ms are boxed Long so that a NULL column maps to null
              // instead of 0.
              final Long _tmpAcceptedAtMs;
              if (_stmt.isNull(_columnIndexOfAcceptedAtMs)) {
                _tmpAcceptedAtMs = null;
              } else {
                _tmpAcceptedAtMs = _stmt.getLong(_columnIndexOfAcceptedAtMs);
              }
              final boolean _tmpDeleted;
              final int _tmp;
              // deleted and edited each use the non-zero rule, with separate temporaries _tmp and
              // _tmp_1 holding the narrowed ints.
              _tmp = (int) (_stmt.getLong(_columnIndexOfDeleted));
              _tmpDeleted = _tmp != 0;
              final boolean _tmpEdited;
              final int _tmp_1;
              _tmp_1 = (int) (_stmt.getLong(_columnIndexOfEdited));
              _tmpEdited = _tmp_1 != 0;
              final Long _tmpEditedAtMs;
              if (_stmt.isNull(_columnIndexOfEditedAtMs)) {
                _tmpEditedAtMs = null;
              } else {
                _tmpEditedAtMs = _stmt.getLong(_columnIndexOfEditedAtMs);
              }
              final String _tmpReplySenderId;
              if (_stmt.isNull(_columnIndexOfReplySenderId)) {
                _tmpReplySenderId = null;
              } else {
                _tmpReplySenderId = _stmt.getText(_columnIndexOfReplySenderId);
              }
              final String _tmpReplyMsgId;
              if (_stmt.isNull(_columnIndexOfReplyMsgId)) {
                _tmpReplyMsgId = null;
              } else {
                _tmpReplyMsgId = _stmt.getText(_columnIndexOfReplyMsgId);
              }
              final String _tmpReplyLegacyId;
              if (_stmt.isNull(_columnIndexOfReplyLegacyId)) {
                _tmpReplyLegacyId = null;
              } else {
                _tmpReplyLegacyId = _stmt.getText(_columnIndexOfReplyLegacyId);
              }
              final String _tmpStatus;
              _tmpStatus = _stmt.getText(_columnIndexOfStatus);
              final String _tmpOrigin;
              _tmpOrigin = _stmt.getText(_columnIndexOfOrigin);
              // Eighteen positional arguments are passed, in the same order as the column lookups.
              // That order has to match MessageEntity's constructor.
              _item = new MessageEntity(_tmpSenderId,_tmpMsgId,_tmpConversationId,_tmpLegacyId,_tmpBody,_tmpKind,_tmpMeta,_tmpCreatedAt,_tmpCreatedAtMs,_tmpAcceptedAtMs,_tmpDeleted,_tmpEdited,_tmpEditedAtMs,_tmpReplySenderId,_tmpReplyMsgId,_tmpReplyLegacyId,_tmpStatus,_tmpOrigin);
              _result.add(_item);
            }
            return _result;
          } finally {
            _stmt.close();
          }
        }
        // Loads the text outbox entry for a client_id as an OutboxEntity, or null when none
        // exists. Only the first row is mapped, since the statement is stepped once and then
        // closed.
        case 10 -> {
          final String clientId = this.key;
          final SQLiteConnection _connection = (SQLiteConnection) p;
          final String _sql = "SELECT * FROM outbox WHERE client_id = ?";
          final SQLiteStatement _stmt = _connection.prepare(_sql);
          try {
            int _argIndex = 1;
            _stmt.bindText(_argIndex, clientId);
            final int _columnIndexOfClientId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "client_id");
            final int _columnIndexOfConversationId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "conversation_id");
            final int _columnIndexOfSenderId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sender_id");
            final int _columnIndexOfBody = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "body");
            final int _columnIndexOfCreatedAtMs = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "created_at_ms");
            final int _columnIndexOfAttempts = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "attempts");
            final int _columnIndexOfTried = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tried");
            final int _columnIndexOfState = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "state");
            final int _columnIndexOfLastError = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "last_error");
            final int _columnIndexOfFmt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "fmt");
            final int _columnIndexOfReplySenderId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "reply_sender_id");
            final int _columnIndexOfReplyMsgId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "reply_msg_id");
            final int _columnIndexOfConvKind = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "conv_kind");
            final OutboxEntity _result;
            if (_stmt.step()) {
              final String _tmpClientId;
              _tmpClientId = _stmt.getText(_columnIndexOfClientId);
              final String _tmpConversationId;
              _tmpConversationId = _stmt.getText(_columnIndexOfConversationId);
              final String _tmpSenderId;
              _tmpSenderId = _stmt.getText(_columnIndexOfSenderId);
              final String _tmpBody;
              _tmpBody = _stmt.getText(_columnIndexOfBody);
              final long _tmpCreatedAtMs;
              _tmpCreatedAtMs = _stmt.getLong(_columnIndexOfCreatedAtMs);
              final int _tmpAttempts;
              // attempts is narrowed from long to int, so a count past 2147483647 would wrap to a
              // negative number.
              _tmpAttempts = (int) (_stmt.getLong(_columnIndexOfAttempts));
              final boolean _tmpTried;
              final int _tmp;
              _tmp = (int) (_stmt.getLong(_columnIndexOfTried));
              _tmpTried = _tmp != 0;
              final String _tmpState;
              _tmpState = _stmt.getText(_columnIndexOfState);
              final String _tmpLastError;
              if (_stmt.isNull(_columnIndexOfLastError)) {
                _tmpLastError = null;
              } else {
                _tmpLastError = _stmt.getText(_columnIndexOfLastError);
              }
              // fmt, last_error and both reply ids may be NULL, and each becomes a Java null in
              // that case. body, state and conv_kind are read directly.
              final String _tmpFmt;
              if (_stmt.isNull(_columnIndexOfFmt)) {
                _tmpFmt = null;
              } else {
                _tmpFmt = _stmt.getText(_columnIndexOfFmt);
              }
              final String _tmpReplySenderId;
              if (_stmt.isNull(_columnIndexOfReplySenderId)) {
                _tmpReplySenderId = null;
              } else {
                _tmpReplySenderId = _stmt.getText(_columnIndexOfReplySenderId);
              }
              final String _tmpReplyMsgId;
              if (_stmt.isNull(_columnIndexOfReplyMsgId)) {
                _tmpReplyMsgId = null;
              } else {
                _tmpReplyMsgId = _stmt.getText(_columnIndexOfReplyMsgId);
              }
              final String _tmpConvKind;
              _tmpConvKind = _stmt.getText(_columnIndexOfConvKind);
              // Thirteen values are passed positionally in lookup order, matching OutboxEntity's
              // constructor.
              _result = new OutboxEntity(_tmpClientId,_tmpConversationId,_tmpSenderId,_tmpBody,_tmpCreatedAtMs,_tmpAttempts,_tmpTried,_tmpState,_tmpLastError,_tmpFmt,_tmpReplySenderId,_tmpReplyMsgId,_tmpConvKind);
            } else {
              _result = null;
            }
            return _result;
          } finally {
            _stmt.close();
          }
        }
        // Marks the outbox entries for this client_id as tried and returns the changed-row count.
        // SQLite counts every row the WHERE matches, so a row already at tried = 1 still counts
        // and the result is 1. A result of 0 means no entry has this client_id.
        case 11 -> {
          final String clientId = this.key;
          final SQLiteConnection _connection = (SQLiteConnection) p;
          final String _sql = "UPDATE outbox SET tried = 1 WHERE client_id = ?";
          final SQLiteStatement _stmt = _connection.prepare(_sql);
          try {
            int _argIndex = 1;
            _stmt.bindText(_argIndex, clientId);
            _stmt.step();
            // The count is read after step() so that it reflects this UPDATE rather than an
            // earlier statement on the connection.
            final int _result = SQLiteConnectionUtil.getTotalChangedRows(_connection);
            return _result;
          } finally {
            _stmt.close();
          }
        }
        // Removes the text outbox entry for this client_id and returns how many rows were deleted.
        // Running it twice for one entry returns 1 and then 0.
        case 12 -> {
          final String clientId = this.key;
          final SQLiteConnection _connection = (SQLiteConnection) p;
          final String _sql = "DELETE FROM outbox WHERE client_id = ?";
          final SQLiteStatement _stmt = _connection.prepare(_sql);
          try {
            int _argIndex = 1;
            _stmt.bindText(_argIndex, clientId);
            _stmt.step();
            final int _result = SQLiteConnectionUtil.getTotalChangedRows(_connection);
            return _result;
          } finally {
            _stmt.close();
          }
        }
        // Loads the reactions row for one legacy_id. The map column is passed to ReactionEntity as
        // raw text, unparsed, and the result is null when the message has no reactions row.
        case 13 -> {
          final String legacyId = this.key;
          final SQLiteConnection _connection = (SQLiteConnection) p;
          final String _sql = "SELECT * FROM reactions WHERE legacy_id = ?";
          final SQLiteStatement _stmt = _connection.prepare(_sql);
          try {
            int _argIndex = 1;
            _stmt.bindText(_argIndex, legacyId);
            final int _columnIndexOfLegacyId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "legacy_id");
            final int _columnIndexOfMap = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "map");
            final ReactionEntity _result;
            if (_stmt.step()) {
              final String _tmpLegacyId;
              _tmpLegacyId = _stmt.getText(_columnIndexOfLegacyId);
              final String _tmpMap;
              // Both columns are read with getText directly, with no isNull check.
              _tmpMap = _stmt.getText(_columnIndexOfMap);
              _result = new ReactionEntity(_tmpLegacyId,_tmpMap);
            } else {
              _result = null;
            }
            return _result;
          } finally {
            _stmt.close();
          }
        }
        // Deletes the reactions row or rows for a legacy_id and returns the number removed, 0 when
        // none existed.
        case 14 -> {
          final String legacyId = this.key;
          final SQLiteConnection _connection = (SQLiteConnection) p;
          final String _sql = "DELETE FROM reactions WHERE legacy_id = ?";
          final SQLiteStatement _stmt = _connection.prepare(_sql);
          try {
            int _argIndex = 1;
            _stmt.bindText(_argIndex, legacyId);
            _stmt.step();
            final int _result = SQLiteConnectionUtil.getTotalChangedRows(_connection);
            return _result;
          } finally {
            _stmt.close();
          }
        }
        // Counts live messages with this legacy_id, meaning only rows where deleted = 0. A message
        // with deleted = 1 is not counted, so the result is 0 when the only match is deleted.
        // COUNT(*) always yields one row, so the 0 fallback below applies only if step() returns
        // no row.
        case 15 -> {
          final String legacyId = this.key;
          final SQLiteConnection _connection = (SQLiteConnection) p;
          final String _sql = "SELECT COUNT(*) FROM messages WHERE legacy_id = ? AND deleted = 0";
          final SQLiteStatement _stmt = _connection.prepare(_sql);
          try {
            int _argIndex = 1;
            _stmt.bindText(_argIndex, legacyId);
            final int _result;
            if (_stmt.step()) {
              // COUNT(*) comes back as a long. Narrowing it to int is exact for any count up to
              // 2147483647.
              _result = (int) (_stmt.getLong(0));
            } else {
              _result = 0;
            }
            return _result;
          } finally {
            _stmt.close();
          }
        }
        // Lists the reactions for every message in a conversation by joining reactions to messages
        // on legacy_id. r.* limits the columns to the reactions table, so legacy_id and map
        // resolve to its columns. A reactions row is returned once for each message it joins, so
        // if two messages in the conversation share a legacy_id, that reaction appears twice.
        case 16 -> {
          final String convId = this.key;
          final SQLiteConnection _connection = (SQLiteConnection) p;
          final String _sql = "SELECT r.* FROM reactions r JOIN messages m ON m.legacy_id = r.legacy_id WHERE m.conversation_id = ?";
          final SQLiteStatement _stmt = _connection.prepare(_sql);
          try {
            int _argIndex = 1;
            _stmt.bindText(_argIndex, convId);
            final int _columnIndexOfLegacyId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "legacy_id");
            final int _columnIndexOfMap = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "map");
            final List<ReactionEntity> _result = new ArrayList<ReactionEntity>();
            // Messages without a reactions row produce no join rows, so the list can be shorter
            // than the conversation's message count, or empty.
            while (_stmt.step()) {
              final ReactionEntity _item;
              final String _tmpLegacyId;
              _tmpLegacyId = _stmt.getText(_columnIndexOfLegacyId);
              final String _tmpMap;
              _tmpMap = _stmt.getText(_columnIndexOfMap);
              _item = new ReactionEntity(_tmpLegacyId,_tmpMap);
              _result.add(_item);
            }
            return _result;
          } finally {
            _stmt.close();
          }
        }
        // Same statement and mapping as case 13: one ReactionEntity for the legacy_id, or null
        // when there is no reactions row.
        case 17 -> {
          final String legacyId = this.key;
          final SQLiteConnection _connection = (SQLiteConnection) p;
          final String _sql = "SELECT * FROM reactions WHERE legacy_id = ?";
          final SQLiteStatement _stmt = _connection.prepare(_sql);
          try {
            int _argIndex = 1;
            _stmt.bindText(_argIndex, legacyId);
            final int _columnIndexOfLegacyId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "legacy_id");
            final int _columnIndexOfMap = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "map");
            final ReactionEntity _result;
            if (_stmt.step()) {
              final String _tmpLegacyId;
              _tmpLegacyId = _stmt.getText(_columnIndexOfLegacyId);
              final String _tmpMap;
              _tmpMap = _stmt.getText(_columnIndexOfMap);
              _result = new ReactionEntity(_tmpLegacyId,_tmpMap);
            } else {
              _result = null;
            }
            return _result;
          } finally {
            _stmt.close();
          }
        }
        // Same statement as case 14. It deletes by legacy_id and returns the number of rows
        // removed.
        case 18 -> {
          final String legacyId = this.key;
          final SQLiteConnection _connection = (SQLiteConnection) p;
          final String _sql = "DELETE FROM reactions WHERE legacy_id = ?";
          final SQLiteStatement _stmt = _connection.prepare(_sql);
          try {
            int _argIndex = 1;
            _stmt.bindText(_argIndex, legacyId);
            _stmt.step();
            // Read after step() so that the count covers this DELETE and nothing earlier on the
            // connection.
            final int _result = SQLiteConnectionUtil.getTotalChangedRows(_connection);
            return _result;
          } finally {
            _stmt.close();
          }
        }
        // Adds one to the unread counter of the conversation whose id is key and returns the
        // changed-row count. With unread at 4, the row becomes 5 and the result is 1, while an
        // unknown id changes nothing and returns 0. The increment happens inside one SQL
        // statement, so the old value is never read on the Java side.
        case 19 -> {
          final String conversationId = this.key;
          final SQLiteConnection _connection = (SQLiteConnection) p;
          final String _sql = "UPDATE conversations SET unread = unread + 1 WHERE id = ?";
          final SQLiteStatement _stmt = _connection.prepare(_sql);
          try {
            int _argIndex = 1;
            _stmt.bindText(_argIndex, conversationId);
            _stmt.step();
            final int _result = SQLiteConnectionUtil.getTotalChangedRows(_connection);
            return _result;
          } finally {
            _stmt.close();
          }
        }
        // Loads a chat group by id as a GroupEntity, or null when no group has this id. Eighteen
        // columns are mapped. description, avatar, preview and cleared_up_to may be NULL, and
        // pinned, direct_join, listed and archive_more are integer flags turned into booleans.
        case 20 -> {
          final String id = this.key;
          final SQLiteConnection _connection = (SQLiteConnection) p;
          final String _sql = "SELECT * FROM chat_groups WHERE id = ?";
          final SQLiteStatement _stmt = _connection.prepare(_sql);
          try {
            int _argIndex = 1;
            _stmt.bindText(_argIndex, id);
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
            final GroupEntity _result;
            if (_stmt.step()) {
              final String _tmpId;
              _tmpId = _stmt.getText(_columnIndexOfId);
              final String _tmpHandle;
              _tmpHandle = _stmt.getText(_columnIndexOfHandle);
              final String _tmpName;
              _tmpName = _stmt.getText(_columnIndexOfName);
              final String _tmpDescription;
              if (_stmt.isNull(_columnIndexOfDescription)) {
                _tmpDescription = null;
              } else {
                _tmpDescription = _stmt.getText(_columnIndexOfDescription);
              }
              final String _tmpAvatar;
              if (_stmt.isNull(_columnIndexOfAvatar)) {
                _tmpAvatar = null;
              } else {
                _tmpAvatar = _stmt.getText(_columnIndexOfAvatar);
              }
              final String _tmpOwnerId;
              _tmpOwnerId = _stmt.getText(_columnIndexOfOwnerId);
              final String _tmpCreatedAt;
              _tmpCreatedAt = _stmt.getText(_columnIndexOfCreatedAt);
              final long _tmpCreatedAtMs;
              _tmpCreatedAtMs = _stmt.getLong(_columnIndexOfCreatedAtMs);
              final String _tmpLastMessageAt;
              _tmpLastMessageAt = _stmt.getText(_columnIndexOfLastMessageAt);
              final long _tmpLastMessageAtMs;
              _tmpLastMessageAtMs = _stmt.getLong(_columnIndexOfLastMessageAtMs);
              final String _tmpPreview;
              if (_stmt.isNull(_columnIndexOfPreview)) {
                _tmpPreview = null;
              } else {
                _tmpPreview = _stmt.getText(_columnIndexOfPreview);
              }
              final int _tmpMemberCount;
              // member_count is narrowed from long to int, so a stored count of 12 arrives as 12.
              // Only values outside the int range would wrap.
              _tmpMemberCount = (int) (_stmt.getLong(_columnIndexOfMemberCount));
              final boolean _tmpPinned;
              final int _tmp;
              _tmp = (int) (_stmt.getLong(_columnIndexOfPinned));
              _tmpPinned = _tmp != 0;
              final boolean _tmpDirectJoin;
              // Each flag has its own temporary, _tmp through _tmp_3, because every final local
              // can be assigned only once.
              final int _tmp_1;
              _tmp_1 = (int) (_stmt.getLong(_columnIndexOfDirectJoin));
              _tmpDirectJoin = _tmp_1 != 0;
              final String _tmpSendPolicy;
              _tmpSendPolicy = _stmt.getText(_columnIndexOfSendPolicy);
              final boolean _tmpListed;
              final int _tmp_2;
              _tmp_2 = (int) (_stmt.getLong(_columnIndexOfListed));
              _tmpListed = _tmp_2 != 0;
              final String _tmpClearedUpTo;
              if (_stmt.isNull(_columnIndexOfClearedUpTo)) {
                _tmpClearedUpTo = null;
              } else {
                _tmpClearedUpTo = _stmt.getText(_columnIndexOfClearedUpTo);
              }
              final boolean _tmpArchiveMore;
              final int _tmp_3;
              _tmp_3 = (int) (_stmt.getLong(_columnIndexOfArchiveMore));
              _tmpArchiveMore = _tmp_3 != 0;
              // Arguments follow the column lookup order and have to match GroupEntity's
              // constructor parameter order.
              _result = new GroupEntity(_tmpId,_tmpHandle,_tmpName,_tmpDescription,_tmpAvatar,_tmpOwnerId,_tmpCreatedAt,_tmpCreatedAtMs,_tmpLastMessageAt,_tmpLastMessageAtMs,_tmpPreview,_tmpMemberCount,_tmpPinned,_tmpDirectJoin,_tmpSendPolicy,_tmpListed,_tmpClearedUpTo,_tmpArchiveMore);
            } else {
              _result = null;
            }
            return _result;
          } finally {
            _stmt.close();
          }
        }
        // Loads the hydration progress row for a conversation, or null when none exists. expected,
        // received and their tombstone counterparts are narrowed to int. cursor and max_legacy_id
        // may be NULL, and done is a non-zero flag.
        case 21 -> {
          final String conversationId = this.key;
          final SQLiteConnection _connection = (SQLiteConnection) p;
          final String _sql = "SELECT * FROM hydration WHERE conversation_id = ?";
          final SQLiteStatement _stmt = _connection.prepare(_sql);
          try {
            int _argIndex = 1;
            _stmt.bindText(_argIndex, conversationId);
            final int _columnIndexOfConversationId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "conversation_id");
            final int _columnIndexOfCursor = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cursor");
            final int _columnIndexOfExpected = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "expected");
            final int _columnIndexOfExpectedTombstones = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "expected_tombstones");
            final int _columnIndexOfMaxLegacyId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "max_legacy_id");
            final int _columnIndexOfReceived = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "received");
            final int _columnIndexOfReceivedTombstones = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "received_tombstones");
            final int _columnIndexOfDone = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "done");
            final HydrationEntity _result;
            if (_stmt.step()) {
              final String _tmpConversationId;
              _tmpConversationId = _stmt.getText(_columnIndexOfConversationId);
              final String _tmpCursor;
              if (_stmt.isNull(_columnIndexOfCursor)) {
                _tmpCursor = null;
              } else {
                _tmpCursor = _stmt.getText(_columnIndexOfCursor);
              }
              final int _tmpExpected;
              _tmpExpected = (int) (_stmt.getLong(_columnIndexOfExpected));
              final int _tmpExpectedTombstones;
              _tmpExpectedTombstones = (int) (_stmt.getLong(_columnIndexOfExpectedTombstones));
              final String _tmpMaxLegacyId;
              if (_stmt.isNull(_columnIndexOfMaxLegacyId)) {
                _tmpMaxLegacyId = null;
              } else {
                _tmpMaxLegacyId = _stmt.getText(_columnIndexOfMaxLegacyId);
              }
              final int _tmpReceived;
              _tmpReceived = (int) (_stmt.getLong(_columnIndexOfReceived));
              final int _tmpReceivedTombstones;
              _tmpReceivedTombstones = (int) (_stmt.getLong(_columnIndexOfReceivedTombstones));
              final boolean _tmpDone;
              final int _tmp;
              // done is true for any non-zero stored value, so 1 gives true and 0 gives false.
              _tmp = (int) (_stmt.getLong(_columnIndexOfDone));
              _tmpDone = _tmp != 0;
              _result = new HydrationEntity(_tmpConversationId,_tmpCursor,_tmpExpected,_tmpExpectedTombstones,_tmpMaxLegacyId,_tmpReceived,_tmpReceivedTombstones,_tmpDone);
            } else {
              _result = null;
            }
            return _result;
          } finally {
            _stmt.close();
          }
        }
        // Loads one conversation by id as a ConversationEntity, or null when none exists.
        // Twenty-two columns are mapped, six of which are integer flags: last_message_mine,
        // pinned, is_request, listed, peer_online and one_way. Peer and marker text columns may be
        // NULL.
        case 22 -> {
          final String convId = this.key;
          final SQLiteConnection _connection = (SQLiteConnection) p;
          final String _sql = "SELECT * FROM conversations WHERE id = ?";
          final SQLiteStatement _stmt = _connection.prepare(_sql);
          try {
            int _argIndex = 1;
            _stmt.bindText(_argIndex, convId);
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
            final ConversationEntity _result;
            if (_stmt.step()) {
              final String _tmpId;
              _tmpId = _stmt.getText(_columnIndexOfId);
              final String _tmpKind;
              _tmpKind = _stmt.getText(_columnIndexOfKind);
              final String _tmpPeerId;
              _tmpPeerId = _stmt.getText(_columnIndexOfPeerId);
              final String _tmpPeerHandle;
              _tmpPeerHandle = _stmt.getText(_columnIndexOfPeerHandle);
              final String _tmpPeerName;
              _tmpPeerName = _stmt.getText(_columnIndexOfPeerName);
              final String _tmpPeerAvatar;
              if (_stmt.isNull(_columnIndexOfPeerAvatar)) {
                _tmpPeerAvatar = null;
              } else {
                _tmpPeerAvatar = _stmt.getText(_columnIndexOfPeerAvatar);
              }
              final String _tmpPreview;
              if (_stmt.isNull(_columnIndexOfPreview)) {
                _tmpPreview = null;
              } else {
                _tmpPreview = _stmt.getText(_columnIndexOfPreview);
              }
              final String _tmpLastMessageAt;
              _tmpLastMessageAt = _stmt.getText(_columnIndexOfLastMessageAt);
              final long _tmpLastMessageAtMs;
              _tmpLastMessageAtMs = _stmt.getLong(_columnIndexOfLastMessageAtMs);
              final boolean _tmpLastMessageMine;
              final int _tmp;
              _tmp = (int) (_stmt.getLong(_columnIndexOfLastMessageMine));
              _tmpLastMessageMine = _tmp != 0;
              final int _tmpUnread;
              // unread is the counter that case 19 increments, narrowed here from long to int.
              _tmpUnread = (int) (_stmt.getLong(_columnIndexOfUnread));
              final boolean _tmpPinned;
              final int _tmp_1;
              _tmp_1 = (int) (_stmt.getLong(_columnIndexOfPinned));
              _tmpPinned = _tmp_1 != 0;
              final boolean _tmpIsRequest;
              final int _tmp_2;
              _tmp_2 = (int) (_stmt.getLong(_columnIndexOfIsRequest));
              _tmpIsRequest = _tmp_2 != 0;
              final boolean _tmpListed;
              final int _tmp_3;
              _tmp_3 = (int) (_stmt.getLong(_columnIndexOfListed));
              _tmpListed = _tmp_3 != 0;
              final String _tmpClearedUpTo;
              if (_stmt.isNull(_columnIndexOfClearedUpTo)) {
                _tmpClearedUpTo = null;
              } else {
                _tmpClearedUpTo = _stmt.getText(_columnIndexOfClearedUpTo);
              }
              // peer_delivered_up_to and peer_read_up_to are nullable text, so a conversation
              // without these markers yields null for each.
              final String _tmpPeerDeliveredUpTo;
              if (_stmt.isNull(_columnIndexOfPeerDeliveredUpTo)) {
                _tmpPeerDeliveredUpTo = null;
              } else {
                _tmpPeerDeliveredUpTo = _stmt.getText(_columnIndexOfPeerDeliveredUpTo);
              }
              final String _tmpPeerReadUpTo;
              if (_stmt.isNull(_columnIndexOfPeerReadUpTo)) {
                _tmpPeerReadUpTo = null;
              } else {
                _tmpPeerReadUpTo = _stmt.getText(_columnIndexOfPeerReadUpTo);
              }
              final boolean _tmpPeerOnline;
              final int _tmp_4;
              _tmp_4 = (int) (_stmt.getLong(_columnIndexOfPeerOnline));
              _tmpPeerOnline = _tmp_4 != 0;
              final String _tmpPeerLastSeenAt;
              if (_stmt.isNull(_columnIndexOfPeerLastSeenAt)) {
                _tmpPeerLastSeenAt = null;
              } else {
                _tmpPeerLastSeenAt = _stmt.getText(_columnIndexOfPeerLastSeenAt);
              }
              final String _tmpPeerJoinedAt;
              if (_stmt.isNull(_columnIndexOfPeerJoinedAt)) {
                _tmpPeerJoinedAt = null;
              } else {
                _tmpPeerJoinedAt = _stmt.getText(_columnIndexOfPeerJoinedAt);
              }
              final String _tmpPeerVerified;
              if (_stmt.isNull(_columnIndexOfPeerVerified)) {
                _tmpPeerVerified = null;
              } else {
                _tmpPeerVerified = _stmt.getText(_columnIndexOfPeerVerified);
              }
              final boolean _tmpOneWay;
              final int _tmp_5;
              _tmp_5 = (int) (_stmt.getLong(_columnIndexOfOneWay));
              _tmpOneWay = _tmp_5 != 0;
              // Twenty-two positional arguments are passed. Their order must match
              // ConversationEntity's constructor, where many neighbouring parameters are Strings
              // or booleans.
              _result = new ConversationEntity(_tmpId,_tmpKind,_tmpPeerId,_tmpPeerHandle,_tmpPeerName,_tmpPeerAvatar,_tmpPreview,_tmpLastMessageAt,_tmpLastMessageAtMs,_tmpLastMessageMine,_tmpUnread,_tmpPinned,_tmpIsRequest,_tmpListed,_tmpClearedUpTo,_tmpPeerDeliveredUpTo,_tmpPeerReadUpTo,_tmpPeerOnline,_tmpPeerLastSeenAt,_tmpPeerJoinedAt,_tmpPeerVerified,_tmpOneWay);
            } else {
              _result = null;
            }
            return _result;
          } finally {
            _stmt.close();
          }
        }
        // Fetches one message by legacy_id with the same eighteen-column mapping as case 9,
        // returning null when none matches. LIMIT 1 without ORDER BY leaves it to SQLite which row
        // is returned if several share the legacy_id. Unlike case 15, deleted rows are not
        // skipped.
        case 23 -> {
          final String legacyId = this.key;
          final SQLiteConnection _connection = (SQLiteConnection) p;
          final String _sql = "SELECT * FROM messages WHERE legacy_id = ? LIMIT 1";
          final SQLiteStatement _stmt = _connection.prepare(_sql);
          try {
            int _argIndex = 1;
            _stmt.bindText(_argIndex, legacyId);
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
            final MessageEntity _result;
            if (_stmt.step()) {
              final String _tmpSenderId;
              _tmpSenderId = _stmt.getText(_columnIndexOfSenderId);
              final String _tmpMsgId;
              _tmpMsgId = _stmt.getText(_columnIndexOfMsgId);
              final String _tmpConversationId;
              _tmpConversationId = _stmt.getText(_columnIndexOfConversationId);
              final String _tmpLegacyId;
              if (_stmt.isNull(_columnIndexOfLegacyId)) {
                _tmpLegacyId = null;
              } else {
                _tmpLegacyId = _stmt.getText(_columnIndexOfLegacyId);
              }
              final String _tmpBody;
              _tmpBody = _stmt.getText(_columnIndexOfBody);
              final String _tmpKind;
              _tmpKind = _stmt.getText(_columnIndexOfKind);
              final String _tmpMeta;
              if (_stmt.isNull(_columnIndexOfMeta)) {
                _tmpMeta = null;
              } else {
                _tmpMeta = _stmt.getText(_columnIndexOfMeta);
              }
              final String _tmpCreatedAt;
              _tmpCreatedAt = _stmt.getText(_columnIndexOfCreatedAt);
              final long _tmpCreatedAtMs;
              _tmpCreatedAtMs = _stmt.getLong(_columnIndexOfCreatedAtMs);
              final Long _tmpAcceptedAtMs;
              if (_stmt.isNull(_columnIndexOfAcceptedAtMs)) {
                _tmpAcceptedAtMs = null;
              } else {
                _tmpAcceptedAtMs = _stmt.getLong(_columnIndexOfAcceptedAtMs);
              }
              final boolean _tmpDeleted;
              final int _tmp;
              // deleted and edited are read with the non-zero rule, as in case 9, so a deleted
              // message comes back with the flag true rather than being left out.
              _tmp = (int) (_stmt.getLong(_columnIndexOfDeleted));
              _tmpDeleted = _tmp != 0;
              final boolean _tmpEdited;
              final int _tmp_1;
              _tmp_1 = (int) (_stmt.getLong(_columnIndexOfEdited));
              _tmpEdited = _tmp_1 != 0;
              final Long _tmpEditedAtMs;
              if (_stmt.isNull(_columnIndexOfEditedAtMs)) {
                _tmpEditedAtMs = null;
              } else {
                _tmpEditedAtMs = _stmt.getLong(_columnIndexOfEditedAtMs);
              }
              final String _tmpReplySenderId;
              if (_stmt.isNull(_columnIndexOfReplySenderId)) {
                _tmpReplySenderId = null;
              } else {
                _tmpReplySenderId = _stmt.getText(_columnIndexOfReplySenderId);
              }
              final String _tmpReplyMsgId;
              if (_stmt.isNull(_columnIndexOfReplyMsgId)) {
                _tmpReplyMsgId = null;
              } else {
                _tmpReplyMsgId = _stmt.getText(_columnIndexOfReplyMsgId);
              }
              final String _tmpReplyLegacyId;
              if (_stmt.isNull(_columnIndexOfReplyLegacyId)) {
                _tmpReplyLegacyId = null;
              } else {
                _tmpReplyLegacyId = _stmt.getText(_columnIndexOfReplyLegacyId);
              }
              final String _tmpStatus;
              _tmpStatus = _stmt.getText(_columnIndexOfStatus);
              final String _tmpOrigin;
              _tmpOrigin = _stmt.getText(_columnIndexOfOrigin);
              _result = new MessageEntity(_tmpSenderId,_tmpMsgId,_tmpConversationId,_tmpLegacyId,_tmpBody,_tmpKind,_tmpMeta,_tmpCreatedAt,_tmpCreatedAtMs,_tmpAcceptedAtMs,_tmpDeleted,_tmpEdited,_tmpEditedAtMs,_tmpReplySenderId,_tmpReplyMsgId,_tmpReplyLegacyId,_tmpStatus,_tmpOrigin);
            } else {
              _result = null;
            }
            return _result;
          } finally {
            _stmt.close();
          }
        }
        // Loads a stored snapshot by id, with body as text and saved_at_ms as a long. The result
        // is null when no snapshot has this id.
        case 24 -> {
          final String id = this.key;
          final SQLiteConnection _connection = (SQLiteConnection) p;
          final String _sql = "SELECT * FROM snapshots WHERE id = ?";
          final SQLiteStatement _stmt = _connection.prepare(_sql);
          try {
            int _argIndex = 1;
            _stmt.bindText(_argIndex, id);
            final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
            final int _columnIndexOfBody = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "body");
            final int _columnIndexOfSavedAtMs = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "saved_at_ms");
            final SnapshotEntity _result;
            if (_stmt.step()) {
              final String _tmpId;
              _tmpId = _stmt.getText(_columnIndexOfId);
              final String _tmpBody;
              _tmpBody = _stmt.getText(_columnIndexOfBody);
              final long _tmpSavedAtMs;
              _tmpSavedAtMs = _stmt.getLong(_columnIndexOfSavedAtMs);
              _result = new SnapshotEntity(_tmpId,_tmpBody,_tmpSavedAtMs);
            } else {
              _result = null;
            }
            return _result;
          } finally {
            _stmt.close();
          }
        }
        case 25 -> {
          final String id = this.key;
          final SQLiteConnection _connection = (SQLiteConnection) p;
          // Deletes the snapshot with this id and returns the number of rows removed, 0 if there
          // was none.
          final String _sql = "DELETE FROM snapshots WHERE id = ?";
          final SQLiteStatement _stmt = _connection.prepare(_sql);
          try {
            int _argIndex = 1;
            _stmt.bindText(_argIndex, id);
            _stmt.step();
            final int _result = SQLiteConnectionUtil.getTotalChangedRows(_connection);
            return _result;
          } finally {
            _stmt.close();
          }
        }
        // Sets key as the accessibility content description on the receiver passed in as p.
        // Unit.INSTANCE is returned because a Function1 whose Kotlin result type is Unit still has
        // to return an object through Object.
        case 26 -> {
          final SemanticsPropertyReceiver semantics = (SemanticsPropertyReceiver) p;
          SemanticsPropertiesKt.setContentDescription(semantics, this.key);
          return Unit.INSTANCE;
        }
        // Same effect as case 26: key becomes the content description and Unit is returned.
        case 27 -> {
          final SemanticsPropertyReceiver semantics_1 = (SemanticsPropertyReceiver) p;
          SemanticsPropertiesKt.setContentDescription(semantics_1, this.key);
          return Unit.INSTANCE;
        }
        // Same effect as case 26. No database work happens on this path.
        case 28 -> {
          final SemanticsPropertyReceiver semantics_2 = (SemanticsPropertyReceiver) p;
          SemanticsPropertiesKt.setContentDescription(semantics_2, this.key);
          return Unit.INSTANCE;
        }
        // No branch reports an unknown selector. Whatever queryId a task holds, one branch runs
        // and either returns a value or throws.
        default -> {
          final SemanticsPropertyReceiver semantics_3 = (SemanticsPropertyReceiver) p;
          SemanticsPropertiesKt.setContentDescription(semantics_3, this.key);
          return Unit.INSTANCE;
        }
      }
    } catch(final Throwable thrown) {
      // sneakyThrow never returns normally. The throw in front of it only tells the compiler that
      // this path ends, so no return is needed after the catch. The caught throwable, checked or
      // not, reaches the caller with its original type and stack trace.
      throw sneakyThrow(thrown);
    }
  }

  // Rethrows any throwable, checked ones included, without wrapping it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
    // At the call site, T is inferred as RuntimeException. The cast is unchecked and erased, so
    // nothing is checked at runtime, and the original throwable is thrown whatever its real type.
    throw (T) thrown;
  }
}
