package app.sync4;

import kotlin.coroutines.Continuation;
import bh.Unit;
import fi.Flow;
import fi.FlowKt;
import gh.CoroutineSingletons;
import java.util.ArrayList;
import java.util.List;
import rh.Intrinsics;

/**
 * Forwards every call to the {@link EntryProcessor} of the active session's database.
 */
public final class DelegatingMessageDao extends EntryProcessor {
   /**
    * Held rather than a DAO, so each call can find the database of whichever session is active at
    * that moment.
    */
   public final SessionRepository session;

   public DelegatingMessageDao(SessionRepository session) {
      this.session = session;
   }

   @Override
   public final Object findByPeer(String peerId, Continuation continuation) { return getDelegate().findByPeer(peerId, continuation); }
   @Override
   public final Object deleteByKey(String key, Continuation continuation) { return getDelegate().deleteByKey(key, continuation); }

   /**
    * If the delegate suspends, its marker is passed through. Otherwise the delegate's result is
    * dropped and Unit is returned, so callers never see the delete's own result.
    */
   @Override
   public final Object deleteAll(List entity, Continuation continuation) {
      Object result = getDelegate().deleteAll(entity, continuation);
      if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
         return result;
      }
      return Unit.a;
   }

   @Override
   public final Object getByMessageId(String messageId, Continuation continuation) { return getDelegate().getByMessageId(messageId, continuation); }
   @Override
   public final Object getAll(Continuation continuation) { return getDelegate().getAll(continuation); }

   @Override
   public final Object findByStanzaId(String stanzaId, Continuation continuation) { return getDelegate().findByStanzaId(stanzaId, continuation); }

   @Override
   public final Object replaceAll(ArrayList signedPreKey, Continuation continuation) {
      Object result = getDelegate().replaceAll(signedPreKey, continuation);
      if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
         return result;
      }
      return Unit.a;
   }

   @Override
   public final Object loadByMessageId(String messageId, Continuation continuation) { return getDelegate().loadByMessageId(messageId, continuation); }
   @Override
   public final Object loadByConversationId(String conversationId, Continuation continuation) { return getDelegate().loadByConversationId(conversationId, continuation); }

   @Override
   public final Flow observeById(String id) {
      Intrinsics.g(id, "id");
      Flow activeDao = session.stateView;
      IdBlock callBlock = new IdBlock(1, null, id);
      return FlowKt.w(activeDao, callBlock);
   }

   @Override
   public final Flow observeAll() {
      Flow activeDao = session.stateView;
      CursorPosition callBlock = new CursorPosition(3, null, 2);
      return FlowKt.w(activeDao, callBlock);
   }

   @Override
   public final Flow observeByGroupId(String groupId) {
      Intrinsics.g(groupId, "groupId");
      Flow activeDao = session.stateView;
      IdBlock callBlock = new IdBlock(2, null, groupId);
      return FlowKt.w(activeDao, callBlock);
   }

   @Override
   public final Object countByConversationId(String conversationId, Continuation continuation) { return getDelegate().countByConversationId(conversationId, continuation); }

   /**
    * Like deleteAll, this returns either the suspend marker or Unit, never the delegate's value.
    */
   @Override
   public final Object insertWithStanzaIds(GroupEntity entity, ArrayList stanzaIds, Continuation continuation) {
      Object result = getDelegate().insertWithStanzaIds(entity, stanzaIds, continuation);
      if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
         return result;
      }
      return Unit.a;
   }

   @Override
   public final Object updateConversation(String conversationId, boolean isGroup, Continuation continuation) { return getDelegate().updateConversation(conversationId, isGroup, continuation); }
   @Override
   public final Object loadByIds(List ids, Continuation continuation) { return getDelegate().loadByIds(ids, continuation); }

   @Override
   public final Object insert(GroupEntity entity, Continuation continuation) {
      Object result = getDelegate().insert(entity, continuation);
      if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
         return result;
      }
      return Unit.a;
   }

   /**
    * This is looked up on every call and never cached, so a session switch takes effect on the
    * next call. Keep it that way.
    */
   public final EntryProcessor getDelegate() {
      return session.requireSession().database.entryProcessor();
   }
}
