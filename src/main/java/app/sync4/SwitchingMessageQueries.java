package app.sync4;

import cc.b_2;
import f9.v_2;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import app.dispatch3.f_2;
import java.util.List;
import app.media6.BatchContinuation;
import app.media6.CacheSizeContinuation;
import app.media6.CommitContinuation;
import app.media6.ListContinuation;
import app.media6.OrphanFileCleaner;
import app.whisper2.OutboxQuery;
import kotlin.jvm.internal.Intrinsics;
import ua.g_2;
import app.ui4.DatabaseQueryTask;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * With kind 0 every call goes to the queries of the active session's database
 * held by the {@link SessionRepository} in source; with any other kind the
 * queries run against the Room database held in source.
 */
public final class SwitchingMessageQueries {
   /**
    * The kind fixes the type of source: 0 needs a SessionRepository, anything else a v_2. A
    * mismatch fails with ClassCastException at the first cast.
    */
   public final int kind;
   public final Object source;

   public SwitchingMessageQueries(int kind, Object source) {
      this.kind = kind;
      this.source = source;
   }

   public final Object findExistingLegacyIds(List list, OrphanFileCleaner cont) {
      switch (this.kind) {
         case 0:
            return this.getDelegate().findExistingLegacyIds(list, cont);
         default: {
            StringBuilder sb = new StringBuilder();
            // The statement is rebuilt per call. g_2.f gets the list size, and StatementExecutor
            // gets the same list, so the bound values and the IN list stay the same length and
            // order.
            sb.append("SELECT legacy_id FROM messages WHERE legacy_id IN (");
            g_2.f(list.size(), sb);
            // Rows with deleted set are left out, so their legacy ids are reported as not
            // existing.
            sb.append(") AND deleted = 0");
            String sql = sb.toString();
            Intrinsics.checkNotNullExpressionValue(sql, "toString(...)");
            // Throughout this class, reads pass true,false to f_2.P and writes pass false,true.
            return f_2.P((v_2)this.source, cont, new StatementExecutor(2, sql, list), true, false);
         }
      }
   }

   public final Object updateStanza(String stanzaId, String myJid, ContinuationImpl cont) {
      switch (this.kind) {
         case 0:
            return this.getDelegate().updateStanza(stanzaId, myJid, cont);
         default:
            return f_2.P((v_2)this.source, cont, new TwoKeyStatement(4, stanzaId, myJid), false, true);
      }
   }

   public final Object findByGroup(String groupId, ContinuationImpl cont) {
      switch (this.kind) {
         case 0:
            return this.getDelegate().findByGroup(groupId, cont);
         default:
            return f_2.P((v_2)this.source, cont, new DbQueryTask(groupId, 4), true, false);
      }
   }

   /**
    * Only valid for kind 0. It resolves on every call, so queries follow the session that is
    * active at that moment.
    */
   public SwitchingMessageQueries getDelegate() {
      return ((SessionRepository)this.source).requireSession().database.messageQueries();
   }

   public final Object updateReaction(String conversationId, String emoji, CommitContinuation cont) {
      switch (this.kind) {
         case 0:
            return this.getDelegate().updateReaction(conversationId, emoji, cont);
         default:
            return f_2.P((v_2)this.source, cont, new TwoKeyStatement(5, conversationId, emoji), false, true);
      }
   }

   public final Object markAcked(List mediaIds, ContinuationImpl cont) {
      switch (this.kind) {
         case 0:
            return this.getDelegate().markAcked(mediaIds, cont);
         default: {
            StringBuilder sb = new StringBuilder();
            sb.append("UPDATE media_downloads SET acked = 1 WHERE media_id IN (");
            g_2.f(mediaIds.size(), sb);
            sb.append(")");
            String sql = sb.toString();
            Intrinsics.checkNotNullExpressionValue(sql, "toString(...)");
            return f_2.P((v_2)this.source, cont, new StatementExecutor(1, sql, mediaIds), false, true);
         }
      }
   }

   public final Object findByDigest(String digest, String sentAtMs, CommitContinuation cont) {
      switch (this.kind) {
         case 0:
            return this.getDelegate().findByDigest(digest, sentAtMs, cont);
         default:
            return f_2.P((v_2)this.source, cont, new TwoKeyStatement(3, digest, sentAtMs), true, false);
      }
   }

   /**
    * Unlike the other kind 0 paths, this one goes through the session state flow rather than
    * getDelegate.
    */
   public final Flow observeMediaDownloads(String conversationId) {
      switch (this.kind) {
         case 0:
            Intrinsics.checkNotNullParameter(conversationId, "conversationId");
            Flow sessions = ((SessionRepository)this.source).stateView;
            IdBlock block = new IdBlock(3, null, conversationId);
            return FlowKt.w(sessions, block);
         default:
            Intrinsics.checkNotNullParameter(conversationId, "conversationId");
            // The kind 0 and Room paths pass conversationId to different types (IdBlock kind 3 and
            // DbQueryTask kind 5).
            return b_2.o((v_2)this.source, new String[]{"media_downloads"}, new DbQueryTask(conversationId, 5));
      }
   }

   public final Object loadBatch(int limit, BatchContinuation cont) {
      switch (this.kind) {
         case 0:
            return this.getDelegate().loadBatch(limit, cont);
         default:
            return f_2.P((v_2)this.source, cont, new DatabaseQueryTask(limit, 4), true, false);
      }
   }

   public final Object updatePeer(String peerJid, String myJid, String peerHash, ContinuationImpl cont) {
      switch (this.kind) {
         case 0:
            return this.getDelegate().updatePeer(peerJid, myJid, peerHash, cont);
         default:
            // ThreeKeyStatement takes peerHash first, then peerJid and myJid. That differs from
            // the parameter order, so don't reorder it to match.
            return f_2.P((v_2)this.source, cont, new ThreeKeyStatement(1, peerHash, peerJid, myJid), false, true);
      }
   }

   public final Object findByConversation(String conversationId, CacheSizeContinuation cont) {
      switch (this.kind) {
         case 0:
            return this.getDelegate().findByConversation(conversationId, cont);
         default:
            return f_2.P((v_2)this.source, cont, new DbQueryTask(conversationId, 3), true, false);
      }
   }

   public final Object loadAll(ListContinuation cont) {
      switch (this.kind) {
         case 0:
            return this.getDelegate().loadAll(cont);
         default:
            return f_2.P((v_2)this.source, cont, new OutboxQuery(23), true, false);
      }
   }
}
