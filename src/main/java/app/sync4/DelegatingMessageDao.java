/*
 * Wraps a SessionRepository so callers can hold one DAO while the active database changes. The
 * suspend methods look up the delegate again on each call and pass the continuation straight
 * through. Four of them (deleteAll, replaceAll, upsertGroup, resolveEntry) then replace a
 * completed result with Unit. The observe methods do not call getDelegate here. They map
 * session.stateView through transformLatest, so the flow they return follows whichever session is
 * current.
 */
package app.sync4;

import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import java.util.ArrayList;
import java.util.List;

/**
 * Forwards every call to the {@link EntryProcessor} of the active session's database.
 */
public final class DelegatingMessageDao extends EntryProcessor {
   /**
    * The only state in the class; the delegate is derived from it on every call and never cached.
    */
   public final SessionRepository session;

   public DelegatingMessageDao(SessionRepository session) {
      this.session = session;
   }

   @Override
   public final Object updateRecord(String peerId, Continuation continuation) { return getDelegate().updateRecord(peerId, continuation); }
   @Override
   public final Object insertRecord(String key, Continuation continuation) { return getDelegate().insertRecord(key, continuation); }

   @Override
   public final Object deleteAll(List entity, Continuation continuation) {
      Object result = getDelegate().deleteAll(entity, continuation);
      // COROUTINE_SUSPENDED must go back unchanged so the caller suspends and is resumed later
      // through the continuation. Any other value means the delegate finished at once, and that
      // value is dropped in favour of Unit.
      if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
         return result;
      }
      return Unit.INSTANCE;
   }

   @Override
   public final Object findRecord(String messageId, Continuation continuation) { return getDelegate().findRecord(messageId, continuation); }
   @Override
   public final Object loadPrivacy(Continuation continuation) { return getDelegate().loadPrivacy(continuation); }

   @Override
   public final Object findRecords(String stanzaId, Continuation continuation) { return getDelegate().findRecords(stanzaId, continuation); }

   @Override
   public final Object replaceAll(ArrayList signedPreKey, Continuation continuation) {
      Object result = getDelegate().replaceAll(signedPreKey, continuation);
      if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
         return result;
      }
      return Unit.INSTANCE;
   }

   @Override
   public final Object loadMembers(String messageId, Continuation continuation) { return getDelegate().loadMembers(messageId, continuation); }
   @Override
   public final Object loadItems(String conversationId, Continuation continuation) { return getDelegate().loadItems(conversationId, continuation); }

   @Override
   public final Flow observeGroup(String id) {
      // Checked before the flow is built, so a null id fails at the call and not when the flow is
      // collected.
      Intrinsics.checkNotNullParameter(id, "id");
      Flow activeDao = session.stateView;
      // observeGroup and observeMembers build the same IdBlock except for the first argument (1
      // here, 2 there), so that number is what tells the two apart.
      IdBlock callBlock = new IdBlock(1, null, id);
      // Each new value from stateView cancels the block still running for the previous one, so
      // emissions tied to an old session stop once the session changes.
      return FlowKt.transformLatest(activeDao, callBlock);
   }

   @Override
   public final Flow observeAll() {
      Flow activeDao = session.stateView;
      CursorPosition callBlock = new CursorPosition(3, null, 2);
      return FlowKt.transformLatest(activeDao, callBlock);
   }

   @Override
   public final Flow observeMembers(String groupId) {
      Intrinsics.checkNotNullParameter(groupId, "groupId");
      Flow activeDao = session.stateView;
      IdBlock callBlock = new IdBlock(2, null, groupId);
      return FlowKt.transformLatest(activeDao, callBlock);
   }

   @Override
   public final Object countRecords(String conversationId, Continuation continuation) { return getDelegate().countRecords(conversationId, continuation); }

   @Override
   public final Object upsertGroup(GroupEntity entity, ArrayList stanzaIds, Continuation continuation) {
      Object result = getDelegate().upsertGroup(entity, stanzaIds, continuation);
      if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
         return result;
      }
      return Unit.INSTANCE;
   }

   @Override
   public final Object updateFlag(String conversationId, boolean isGroup, Continuation continuation) { return getDelegate().updateFlag(conversationId, isGroup, continuation); }
   @Override
   public final Object removeEntries(List ids, Continuation continuation) { return getDelegate().removeEntries(ids, continuation); }

   @Override
   public final Object resolveEntry(GroupEntity entity, Continuation continuation) {
      Object result = getDelegate().resolveEntry(entity, continuation);
      if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
         return result;
      }
      return Unit.INSTANCE;
   }

   public final EntryProcessor getDelegate() {
      // A call that started on an earlier session keeps the DAO it was given; only calls made
      // after a change reach the new database.
      return session.requireSession().database.getDeviceStateDao();
   }
}
