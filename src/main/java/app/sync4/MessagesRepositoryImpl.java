/*
 * Implements SyncRepository on a RoomDatabase by wrapping each operation in a small query or
 * action object and handing it to Room. Single statements go through DBUtil.performSuspending,
 * where the first flag asks for a read-only connection and the second wraps the work in a
 * transaction. Multi-step operations receive this repository and run inside one transaction
 * through performInTransactionSuspending. The integer passed to ChatQuery, DaoWriteAction,
 * TransactionAction and similar classes picks which operation that shared class carries out. The
 * adapters are built once, in the constructor.
 */
package app.sync4;

import kotlin.coroutines.Continuation;
import sync.SyncInsertAdapter;
import androidx.room.EntityUpsertAdapter;
import androidx.room.util.DBUtil;

import androidx.room.RoomDatabase;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.model.SubmitCoroutine;
import app.whisper2.OutboxQuery;
import app.search.SearchContent;
import app.ui4.ChatQuery;
import app.whisper.ActionRunner;

/**
 * Room-backed implementation of {@link SyncRepository}.
 */
public final class MessagesRepositoryImpl extends SyncRepository {
   public final RoomDatabase database;
   public final SyncInsertAdapter insertAdapter;
   public final SyncInsertAdapter secondaryInsertAdapter;
   public final EntityUpdateAdapter updateAdapter;
   public final EntityUpsertAdapter upsertAdapter;
   public final EntityUpsertAdapter secondaryUpsertAdapter;

   public MessagesRepositoryImpl(RoomDatabase database) {
      this.database = database;
      // The standalone adapters take SyncInsertAdapter codes 1 and 2 and EntityUpdateAdapter code
      // 1, and the upsert pairs use the remaining codes, so no code is built twice.
      this.insertAdapter = new SyncInsertAdapter(1);
      this.secondaryInsertAdapter = new SyncInsertAdapter(2);
      this.updateAdapter = new EntityUpdateAdapter(1);
      // Each EntityUpsertAdapter pairs an SyncInsertAdapter with a EntityUpdateAdapter. The numbers within a pair
      // belong together (3 with 2, 4 with 3).
      this.upsertAdapter = new EntityUpsertAdapter(new SyncInsertAdapter(3), new EntityUpdateAdapter(2));
      this.secondaryUpsertAdapter = new EntityUpsertAdapter(new SyncInsertAdapter(4), new EntityUpdateAdapter(3));
   }

   /**
    * MessageQueries codes: 0 applyDelete, 1 applyUpdate, 2 findByAccount. All take accountJid
    * then id. Only code 2 uses the read flags (true,false); writes pass false,true.
    */
   @Override
   public final Object applyUpdate(String accountJid, String id, Continuation action) {
      MessageQueries query = new MessageQueries(1, accountJid, id);
      return DBUtil.performSuspending(this.database, false, true, query, action);
   }

   @Override
   public final Object cancelTransfer(String accountJid, long count, Continuation action) {
      CancelTransferAction query = new CancelTransferAction(this, accountJid, count);
      // The whole action runs in one transaction, so if it throws part-way, its earlier writes are
      // rolled back with it.
      return DBUtil.performInTransactionSuspending(this.database, query, action);
   }

   @Override
   public final Object loadChat(String sessionKey, Continuation action) {
      // Reads pass true, false: a read-only connection and no transaction. ChatQuery codes 23, 22
      // and 20 are the reads (loadChat, lookupChat, findChat), and 18, 19 and 21 are the writes
      // below.
      ChatQuery query = new ChatQuery(sessionKey, 23);
      return DBUtil.performSuspending(this.database, true, false, query, action);
   }

   @Override
   public final Object updateOutbox(EventOutboxEntity entity, Continuation action) {
      // updateOutbox uses TransactionAction code 1 and insertOutbox code 0 with the same entity
      // type; only insertOutbox replaces its result with Unit.
      TransactionAction query = new TransactionAction(this, entity, 1);
      return DBUtil.performSuspending(this.database, false, true, query, action);
   }

   @Override
   public final Object insertReaction(ReactionEntity entity, Continuation action) {
      DaoWriteAction query = new DaoWriteAction(0, this, entity);
      // performSuspending returns COROUTINE_SUSPENDED if the work suspends, and that is passed up
      // untouched. A completed result is replaced by Unit, so callers never see the action's own
      // value.
      Object result = DBUtil.performSuspending(this.database, false, true, query, action);
      Object value;
      if (result != CoroutineSingletons.COROUTINE_SUSPENDED) {
         value = Unit.INSTANCE;
      } else {
         value = result;
      }
      return value;
   }

   @Override
   public final Object insertReactionMark(ReactionMarkEntity entity, Continuation action) {
      DaoWriteAction query = new DaoWriteAction(1, this, entity);
      Object result = DBUtil.performSuspending(this.database, false, true, query, action);
      Object value;
      if (result != CoroutineSingletons.COROUTINE_SUSPENDED) {
         value = Unit.INSTANCE;
      } else {
         value = result;
      }
      return value;
   }

   @Override
   public final Object saveSearchContent(String accountJid, String id, String text, String value, boolean type, Long extra, Continuation action) {
      // SearchContent takes text, value, type and extra before accountJid and id, unlike this
      // method's parameter order; the arguments must stay in this order.
      SearchContent query = new SearchContent(text, value, type, extra, accountJid, id);
      return DBUtil.performSuspending(this.database, false, true, query, action);
   }

   @Override
   public final Object recordSend(EventOutboxEntity entity, String value, long type, Continuation extra) {
      // The last two arguments, null and 0, are fixed here and cannot be set by the caller.
      RecordSendAction query = new RecordSendAction(this, entity, value, type, null, 0);
      return DBUtil.performInTransactionSuspending(this.database, query, extra);
   }

   @Override
   public final Object retryTransfer(EventOutboxEntity record, String value, String text, String accountJid, long id, Continuation extra) {
      // RetryTransferAction gets the record and the four values in parameter order, all inside one
      // transaction.
      RetryTransferAction query = new RetryTransferAction(this, record, value, text, accountJid, id);
      return DBUtil.performInTransactionSuspending(this.database, query, extra);
   }

   @Override
   public final Object submit(EventOutboxEntity entity, String value, String sessionKey, String id, boolean flag, Continuation extra) {
      // SubmitCoroutine, like ActionRunner below, gets a trailing null that the caller cannot set.
      SubmitCoroutine query = new SubmitCoroutine(this, entity, value, sessionKey, id, flag, null);
      return DBUtil.performInTransactionSuspending(this.database, query, extra);
   }

   @Override
   public final Object runAction(EventOutboxEntity entity, boolean flag, String sessionKey, Continuation extra) {
      ActionRunner query = new ActionRunner(this, entity, flag, sessionKey, null);
      return DBUtil.performInTransactionSuspending(this.database, query, extra);
   }

   @Override
   public final Object removeChat(String sessionKey, Continuation action) {
      ChatQuery query = new ChatQuery(sessionKey, 19);
      return DBUtil.performSuspending(this.database, false, true, query, action);
   }

   @Override
   public final Object applyDelete(String accountJid, String id, Continuation action) {
      MessageQueries query = new MessageQueries(0, accountJid, id);
      return DBUtil.performSuspending(this.database, false, true, query, action);
   }

   @Override
   public final Object resetChat(String sessionKey, Continuation action) {
      ChatQuery query = new ChatQuery(sessionKey, 18);
      return DBUtil.performSuspending(this.database, false, true, query, action);
   }

   @Override
   public final Object clearGroup(String accountJid, String id, String text, String value, Continuation action) {
      // ReactionMarkQuery code 1 is the write and code 0 (findReactionMark) the read. Both take
      // accountJid first, with the other three strings in the order each caller gives them.
      ReactionMarkQuery query = new ReactionMarkQuery(1, accountJid, id, text, value);
      return DBUtil.performSuspending(this.database, false, true, query, action);
   }

   @Override
   public final Object findChat(String sessionKey, Continuation action) {
      ChatQuery query = new ChatQuery(sessionKey, 20);
      return DBUtil.performSuspending(this.database, true, false, query, action);
   }

   @Override
   public final Object insertOutbox(EventOutboxEntity record, Continuation action) {
      TransactionAction query = new TransactionAction(this, record, 0);
      Object result = DBUtil.performSuspending(this.database, false, true, query, action);
      Object value;
      if (result != CoroutineSingletons.COROUTINE_SUSPENDED) {
         value = Unit.INSTANCE;
      } else {
         value = result;
      }
      return value;
   }

   @Override
   public final Object insertTombstone(TombstoneEntity entity, Continuation action) {
      DaoWriteAction query = new DaoWriteAction(2, this, entity);
      // Unlike the other two DaoWriteAction calls, this returns the result as it is, without
      // mapping a completed value to Unit.
      return DBUtil.performSuspending(this.database, false, true, query, action);
   }

   @Override
   public final Object removeEntry(String accountJid, Continuation action) {
      // The account id goes into the same ChatQuery slot that the other methods fill with a
      // session key.
      ChatQuery query = new ChatQuery(accountJid, 21);
      return DBUtil.performSuspending(this.database, false, true, query, action);
   }

   @Override
   public final Object removeGroupEvent(String accountJid, long id, Continuation action) {
      // Same statement class and arguments as removeLegacyEvent; only the trailing code differs, 0
      // here and 1 there.
      PreviewClearStatement query = new PreviewClearStatement(id, accountJid, 0);
      return DBUtil.performSuspending(this.database, false, true, query, action);
   }

   @Override
   public final Object removeLegacyEvent(String accountJid, long id, Continuation action) {
      PreviewClearStatement query = new PreviewClearStatement(id, accountJid, 1);
      return DBUtil.performSuspending(this.database, false, true, query, action);
   }

   @Override
   public final Object findByAccount(String accountJid, String id, Continuation action) {
      MessageQueries query = new MessageQueries(2, accountJid, id);
      return DBUtil.performSuspending(this.database, true, false, query, action);
   }

   @Override
   public final Object loadOutbox(Continuation action) {
      // OutboxQuery code 19 here, while SwitchingMessageQueries.loadAll uses code 23 of the same
      // class.
      OutboxQuery query = new OutboxQuery(19);
      return DBUtil.performSuspending(this.database, true, false, query, action);
   }

   @Override
   public final Object findReactionMark(String accountJid, String value, String text, String sessionKey, Continuation action) {
      ReactionMarkQuery query = new ReactionMarkQuery(0, accountJid, value, text, sessionKey);
      return DBUtil.performSuspending(this.database, true, false, query, action);
   }

   @Override
   public final Object lookupChat(String sessionKey, Continuation action) {
      ChatQuery query = new ChatQuery(sessionKey, 22);
      return DBUtil.performSuspending(this.database, true, false, query, action);
   }

   @Override
   public final Object toggleTransfer(String sessionKey, Continuation action) {
      // toggleTransfer and resetTransfer share TransferToggleAction with codes 0 and 1. Both run
      // in one transaction and pass this repository to the action.
      TransferToggleAction query = new TransferToggleAction(0, this, sessionKey);
      return DBUtil.performInTransactionSuspending(this.database, query, action);
   }

   @Override
   public final Object resetTransfer(String accountJid, Continuation action) {
      TransferToggleAction query = new TransferToggleAction(1, this, accountJid);
      return DBUtil.performInTransactionSuspending(this.database, query, action);
   }
}
