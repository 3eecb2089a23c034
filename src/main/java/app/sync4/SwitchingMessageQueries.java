/*
 * Every method switches on kind. Kind 0 forwards to getDelegate, which fetches another
 * SwitchingMessageQueries from the current session's database on each call, so that instance's own
 * kind decides where the work goes. Other kinds build a query object and run it on the Room
 * database, reads with flags true, false and writes with false, true. findExistingLegacyIds and
 * markAcked build SQL with one placeholder per list element. observeMediaDownloads returns a flow
 * instead of suspending.
 */
package app.sync4;

import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;
import androidx.room.coroutines.FlowUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;

import androidx.room.RoomDatabase;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import java.util.List;
import app.whisper2.OutboxQuery;
import app.ui4.DatabaseQueryTask;

/**
 * With kind 0 every call goes to the queries of the active session's database
 * held by the {@link SessionRepository} in source; with any other kind the
 * queries run against the Room database held in source.
 */
public final class SwitchingMessageQueries {
   /**
    * The kind fixes the type of source: 0 needs a SessionRepository, anything else a RoomDatabase. A
    * mismatch fails with ClassCastException at the first cast.
    */
   public final int kind;
   public final Object source;

   public SwitchingMessageQueries(int kind, Object source) {
      this.kind = kind;
      this.source = source;
   }

   public final Object findExistingLegacyIds(List list, Continuation cont) {
      switch (this.kind) {
         case 0:
            return this.getDelegate().findExistingLegacyIds(list, cont);
         default: {
            StringBuilder sb = new StringBuilder();
            sb.append("SELECT legacy_id FROM messages WHERE legacy_id IN (");
            // Writes one ? per element, comma separated: a list of three gives IN (?,?,?), and an
            // empty list leaves the parentheses empty.
            StringUtil.appendPlaceholders(sb, list.size());
            sb.append(") AND deleted = 0");
            String sql = sb.toString();
            Intrinsics.checkNotNullExpressionValue(sql, "toString(...)");
            // The placeholder count came from list.size(), so the list handed to StatementExecutor
            // must keep that size while the statement runs.
            return DBUtil.performSuspending((RoomDatabase)this.source, true, false, new StatementExecutor(2, sql, list), cont);
         }
      }
   }

   public final Object updateStanza(String stanzaId, String myJid, Continuation cont) {
      switch (this.kind) {
         case 0:
            return this.getDelegate().updateStanza(stanzaId, myJid, cont);
         default:
            // MessageQueries codes 4 and 5 serve updateStanza and updateReaction, and findByDigest
            // uses 3; MessagesRepositoryImpl uses 0 to 2.
            return DBUtil.performSuspending((RoomDatabase)this.source, false, true, new MessageQueries(4, stanzaId, myJid), cont);
      }
   }

   public final Object findByGroup(String groupId, Continuation cont) {
      switch (this.kind) {
         case 0:
            return this.getDelegate().findByGroup(groupId, cont);
         default:
            // DbQueryTask codes 3, 4 and 5 serve findByConversation, findByGroup and
            // observeMediaDownloads.
            return DBUtil.performSuspending((RoomDatabase)this.source, true, false, new DbQueryTask(groupId, 4), cont);
      }
   }

   /**
    * Reached only from the kind 0 branches. It casts source without checking kind, and it looks
    * the DAO up again each time, so a session change applies from the next call.
    */
   public SwitchingMessageQueries getDelegate() {
      return ((SessionRepository)this.source).requireSession().database.getReactionDao();
   }

   public final Object updateReaction(String conversationId, String emoji, Continuation cont) {
      switch (this.kind) {
         case 0:
            return this.getDelegate().updateReaction(conversationId, emoji, cont);
         default:
            return DBUtil.performSuspending((RoomDatabase)this.source, false, true, new MessageQueries(5, conversationId, emoji), cont);
      }
   }

   public final Object markAcked(List mediaIds, Continuation cont) {
      switch (this.kind) {
         case 0:
            return this.getDelegate().markAcked(mediaIds, cont);
         default: {
            StringBuilder sb = new StringBuilder();
            // Sets acked on every row whose media_id is listed, including rows already acked; ids
            // with no matching row change nothing.
            sb.append("UPDATE media_downloads SET acked = 1 WHERE media_id IN (");
            StringUtil.appendPlaceholders(sb, mediaIds.size());
            sb.append(")");
            String sql = sb.toString();
            Intrinsics.checkNotNullExpressionValue(sql, "toString(...)");
            return DBUtil.performSuspending((RoomDatabase)this.source, false, true, new StatementExecutor(1, sql, mediaIds), cont);
         }
      }
   }

   public final Object findByDigest(String digest, String sentAtMs, Continuation cont) {
      switch (this.kind) {
         case 0:
            return this.getDelegate().findByDigest(digest, sentAtMs, cont);
         default:
            // Both keys are Strings, sentAtMs included, and they are passed on in the same order.
            return DBUtil.performSuspending((RoomDatabase)this.source, true, false, new MessageQueries(3, digest, sentAtMs), cont);
      }
   }

   public final Flow observeMediaDownloads(String conversationId) {
      switch (this.kind) {
         case 0:
            // Both branches check the id before building the flow, so a null fails at the call and
            // not at collection.
            Intrinsics.checkNotNullParameter(conversationId, "conversationId");
            Flow sessions = ((SessionRepository)this.source).stateView;
            IdBlock block = new IdBlock(3, null, conversationId);
            // transformLatest restarts the block on each new session state and drops the work for
            // the old one.
            return FlowKt.transformLatest(sessions, block);
         default:
            Intrinsics.checkNotNullParameter(conversationId, "conversationId");
            // The flow re-runs DbQueryTask code 5 whenever Room reports media_downloads as
            // changed; false means each run happens outside a transaction.
            return FlowUtil.createFlow((RoomDatabase)this.source, false, new String[]{"media_downloads"}, new DbQueryTask(conversationId, 5));
      }
   }

   public final Object loadBatch(int limit, Continuation cont) {
      switch (this.kind) {
         case 0:
            return this.getDelegate().loadBatch(limit, cont);
         default:
            // limit goes to DatabaseQueryTask with code 4 and is not checked here, so zero or
            // negative values reach the query unchanged.
            return DBUtil.performSuspending((RoomDatabase)this.source, true, false, new DatabaseQueryTask(limit, 4), cont);
      }
   }

   public final Object updatePeer(String peerJid, String myJid, String peerHash, Continuation cont) {
      switch (this.kind) {
         case 0:
            return this.getDelegate().updatePeer(peerJid, myJid, peerHash, cont);
         default:
            // MessageStatusUpdate takes peerHash first, then peerJid and myJid. That differs from
            // the parameter order, so don't reorder it to match.
            return DBUtil.performSuspending((RoomDatabase)this.source, false, true, new MessageStatusUpdate(1, peerHash, peerJid, myJid), cont);
      }
   }

   public final Object findByConversation(String conversationId, Continuation cont) {
      switch (this.kind) {
         case 0:
            return this.getDelegate().findByConversation(conversationId, cont);
         default:
            return DBUtil.performSuspending((RoomDatabase)this.source, true, false, new DbQueryTask(conversationId, 3), cont);
      }
   }

   public final Object loadAll(Continuation cont) {
      switch (this.kind) {
         case 0:
            return this.getDelegate().loadAll(cont);
         default:
            return DBUtil.performSuspending((RoomDatabase)this.source, true, false, new OutboxQuery(23), cont);
      }
   }
}
