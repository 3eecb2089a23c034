package app.sync4;

import kotlin.Unit;
import app.chat.BlockStep;
import app.chat.MuteStep;
import app.chat.PresenceStep;
import app.chat.ValueStep;
import engine.CancelTransferContinuation;
import engine.LoadOutboxContinuation;
import engine.RemoveEntryContinuation;
import engine.ResetTransferContinuation;
import engine.ToggleTransferContinuation;
import f9.v_2;
import app.dispatch3.f_2;
import app.dispatch3.l_2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.model.SubmitCoroutine;
import app.whisper2.OutboxQuery;
import app.search.SearchContent;
import app.ui4.ChatQuery;
import app.whisper.ActionRunner;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Room-backed implementation of {@link SyncRepository}.
 */
public final class MessagesRepositoryImpl extends SyncRepository {
   public final v_2 database;
   public final EntityInsertAdapter insertAdapter;
   public final EntityInsertAdapter secondaryInsertAdapter;
   /**
    * All adapters are built once per instance. The numbers select which entity or statement each
    * one handles, and the same number is not interchangeable between classes.
    */
   public final QueryStatement updateAdapter;
   public final l_2 upsertAdapter;
   public final l_2 secondaryUpsertAdapter;

   public MessagesRepositoryImpl(v_2 database) {
      this.database = database;
      this.insertAdapter = new EntityInsertAdapter(1);
      this.secondaryInsertAdapter = new EntityInsertAdapter(2);
      this.updateAdapter = new QueryStatement(1);
      // Each l_2 pairs an EntityInsertAdapter with a QueryStatement. The numbers within a pair
      // belong together (3 with 2, 4 with 3).
      this.upsertAdapter = new l_2(4, new EntityInsertAdapter(3), new QueryStatement(2));
      this.secondaryUpsertAdapter = new l_2(4, new EntityInsertAdapter(4), new QueryStatement(3));
   }

   /**
    * TwoKeyStatement codes: 0 applyDelete, 1 applyUpdate, 2 findByAccount. All take accountJid
    * then id. Only code 2 uses the read flags (true,false); writes pass false,true.
    */
   @Override
   public final Object applyUpdate(String accountJid, String id, ApplyContinuation action) {
      TwoKeyStatement query = new TwoKeyStatement(1, accountJid, id);
      return f_2.P(this.database, action, query, false, true);
   }

   /**
    * Operations that run several steps get the repository itself and go through f_2.O instead of a
    * single f_2.P statement. The trailing null is passed in every such action here.
    */
   @Override
   public final Object cancelTransfer(String accountJid, long count, CancelTransferContinuation action) {
      CancelTransferAction query = new CancelTransferAction(this, accountJid, count, null);
      return f_2.O(this.database, query, action);
   }

   /**
    * ChatQuery codes: 18 reset, 19 remove, 20 find, 21 removeEntry, 22 lookup, 23 loadChat. 20, 22
    * and 23 are the reads.
    */
   @Override
   public final Object loadChat(String sessionKey, ClearChatContinuation action) {
      ChatQuery query = new ChatQuery(sessionKey, 23);
      return f_2.P(this.database, action, query, true, false);
   }

   @Override
   public final Object updateOutbox(EventOutboxEntity entity, ContinuationImpl action) {
      TransactionAction query = new TransactionAction(this, entity, 1);
      return f_2.P(this.database, action, query, false, true);
   }

   /**
    * The write's own result is discarded. The caller gets Unit unless the call suspended, while
    * applyUpdate and others return the raw result.
    */
   @Override
   public final Object insertReaction(ReactionEntity entity, ContinuationImpl action) {
      DaoWriteAction query = new DaoWriteAction(0, this, entity);
      Object result = f_2.P(this.database, action, query, false, true);
      Object value;
      if (result != CoroutineSingletons.COROUTINE_SUSPENDED) {
         value = Unit.INSTANCE;
      } else {
         value = result;
      }
      return value;
   }

   @Override
   public final Object insertReactionMark(ReactionMarkEntity entity, ContinuationImpl action) {
      DaoWriteAction query = new DaoWriteAction(1, this, entity);
      Object result = f_2.P(this.database, action, query, false, true);
      Object value;
      if (result != CoroutineSingletons.COROUTINE_SUSPENDED) {
         value = Unit.INSTANCE;
      } else {
         value = result;
      }
      return value;
   }

   @Override
   public final Object saveSearchContent(String accountJid, String id, String text, String value, boolean type, Long extra, ContinuationImpl action) {
      // SearchContent takes text, value, type and extra before accountJid and id, which is not the
      // parameter order.
      SearchContent query = new SearchContent(text, value, type, extra, accountJid, id);
      return f_2.P(this.database, action, query, false, true);
   }

   /**
    * RecordSendAction ends with a variant selector (0 here). The null before it is the same
    * trailing null the other actions receive.
    */
   @Override
   public final Object recordSend(EventOutboxEntity entity, String value, long type, ValueStep extra) {
      RecordSendAction query = new RecordSendAction(this, entity, value, type, null, 0);
      return f_2.O(this.database, query, extra);
   }

   @Override
   public final Object retryTransfer(EventOutboxEntity record, String value, String text, String accountJid, long id, PresenceStep extra) {
      RetryTransferAction query = new RetryTransferAction(this, record, value, text, accountJid, id, null);
      return f_2.O(this.database, query, extra);
   }

   @Override
   public final Object submit(EventOutboxEntity entity, String value, String sessionKey, String id, boolean flag, MuteStep extra) {
      SubmitCoroutine query = new SubmitCoroutine(this, entity, value, sessionKey, id, flag, null);
      return f_2.O(this.database, query, extra);
   }

   @Override
   public final Object runAction(EventOutboxEntity entity, boolean flag, String sessionKey, BlockStep extra) {
      ActionRunner query = new ActionRunner(this, entity, flag, sessionKey, null);
      return f_2.O(this.database, query, extra);
   }

   @Override
   public final Object removeChat(String sessionKey, ContinuationImpl action) {
      ChatQuery query = new ChatQuery(sessionKey, 19);
      return f_2.P(this.database, action, query, false, true);
   }

   @Override
   public final Object applyDelete(String accountJid, String id, ApplyContinuation action) {
      TwoKeyStatement query = new TwoKeyStatement(0, accountJid, id);
      return f_2.P(this.database, action, query, false, true);
   }

   @Override
   public final Object resetChat(String sessionKey, ContinuationImpl action) {
      ChatQuery query = new ChatQuery(sessionKey, 18);
      return f_2.P(this.database, action, query, false, true);
   }

   /**
    * ReactionMarkQuery code 1 clears, code 0 finds. The second and third arguments are id,text
    * here but value,text in findReactionMark.
    */
   @Override
   public final Object clearGroup(String accountJid, String id, String text, String value, ClearGroupContinuation action) {
      ReactionMarkQuery query = new ReactionMarkQuery(1, accountJid, id, text, value);
      return f_2.P(this.database, action, query, false, true);
   }

   @Override
   public final Object findChat(String sessionKey, ContinuationImpl action) {
      ChatQuery query = new ChatQuery(sessionKey, 20);
      return f_2.P(this.database, action, query, true, false);
   }

   @Override
   public final Object insertOutbox(EventOutboxEntity record, ContinuationImpl action) {
      TransactionAction query = new TransactionAction(this, record, 0);
      Object result = f_2.P(this.database, action, query, false, true);
      Object value;
      if (result != CoroutineSingletons.COROUTINE_SUSPENDED) {
         value = Unit.INSTANCE;
      } else {
         value = result;
      }
      return value;
   }

   @Override
   public final Object insertTombstone(TombstoneEntity entity, ApplyContinuation action) {
      DaoWriteAction query = new DaoWriteAction(2, this, entity);
      return f_2.P(this.database, action, query, false, true);
   }

   @Override
   public final Object removeEntry(String accountJid, RemoveEntryContinuation action) {
      ChatQuery query = new ChatQuery(accountJid, 21);
      return f_2.P(this.database, action, query, false, true);
   }

   /**
    * PreviewClearStatement takes id before accountJid. Code 0 is used for group events and 1 for
    * legacy events.
    */
   @Override
   public final Object removeGroupEvent(String accountJid, long id, ApplyContinuation action) {
      PreviewClearStatement query = new PreviewClearStatement(id, accountJid, 0);
      return f_2.P(this.database, action, query, false, true);
   }

   @Override
   public final Object removeLegacyEvent(String accountJid, long id, ApplyContinuation action) {
      PreviewClearStatement query = new PreviewClearStatement(id, accountJid, 1);
      return f_2.P(this.database, action, query, false, true);
   }

   @Override
   public final Object findByAccount(String accountJid, String id, ContinuationImpl action) {
      TwoKeyStatement query = new TwoKeyStatement(2, accountJid, id);
      return f_2.P(this.database, action, query, true, false);
   }

   @Override
   public final Object loadOutbox(LoadOutboxContinuation action) {
      OutboxQuery query = new OutboxQuery(19);
      return f_2.P(this.database, action, query, true, false);
   }

   @Override
   public final Object findReactionMark(String accountJid, String value, String text, String sessionKey, ContinuationImpl action) {
      ReactionMarkQuery query = new ReactionMarkQuery(0, accountJid, value, text, sessionKey);
      return f_2.P(this.database, action, query, true, false);
   }

   @Override
   public final Object lookupChat(String sessionKey, ContinuationImpl action) {
      ChatQuery query = new ChatQuery(sessionKey, 22);
      return f_2.P(this.database, action, query, true, false);
   }

   /**
    * toggleTransfer and resetTransfer share TransferToggleAction and differ only by the final 0 or
    * 1.
    */
   @Override
   public final Object toggleTransfer(String sessionKey, ToggleTransferContinuation action) {
      TransferToggleAction query = new TransferToggleAction(this, sessionKey, null, 0);
      return f_2.O(this.database, query, action);
   }

   @Override
   public final Object resetTransfer(String accountJid, ResetTransferContinuation action) {
      TransferToggleAction query = new TransferToggleAction(this, accountJid, null, 1);
      return f_2.O(this.database, query, action);
   }
}
