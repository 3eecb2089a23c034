package app.sync4;

import kotlin.Unit;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import java.util.ArrayList;
import java.util.List;
import app.push2.ConnectContinuation;
import kotlin.jvm.internal.Intrinsics;
import sync.CountContinuation;
import app.sync3.JoinContinuation;
import sync.LoadContinuation;
import sync.ReplaceAllContinuation;
import sync.UpdateConversationContinuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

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
   public final Object findByPeer(String peerId, FetchContinuation2 continuation) { return getDelegate().findByPeer(peerId, continuation); }
   @Override
   public final Object deleteByKey(String key, ContinuationImpl continuation) { return getDelegate().deleteByKey(key, continuation); }

   /**
    * If the delegate suspends, its marker is passed through. Otherwise the delegate's result is
    * dropped and Unit is returned, so callers never see the delete's own result.
    */
   @Override
   public final Object deleteAll(List entity, FetchContinuation2 continuation) {
      Object result = getDelegate().deleteAll(entity, continuation);
      if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
         return result;
      }
      return Unit.INSTANCE;
   }

   @Override
   public final Object getByMessageId(String messageId, RetryContinuation continuation) { return getDelegate().getByMessageId(messageId, continuation); }
   @Override
   public final Object getAll(MergeContinuation continuation) { return getDelegate().getAll(continuation); }

   @Override
   public final Object findByStanzaId(String stanzaId, ConnectContinuation continuation) { return getDelegate().findByStanzaId(stanzaId, continuation); }

   @Override
   public final Object replaceAll(ArrayList signedPreKey, ReplaceAllContinuation continuation) {
      Object result = getDelegate().replaceAll(signedPreKey, continuation);
      if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
         return result;
      }
      return Unit.INSTANCE;
   }

   @Override
   public final Object loadByMessageId(String messageId, LoadContinuation continuation) { return getDelegate().loadByMessageId(messageId, continuation); }
   @Override
   public final Object loadByConversationId(String conversationId, LoadContinuation continuation) { return getDelegate().loadByConversationId(conversationId, continuation); }

   @Override
   public final Flow observeById(String id) {
      Intrinsics.checkNotNullParameter(id, "id");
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
      Intrinsics.checkNotNullParameter(groupId, "groupId");
      Flow activeDao = session.stateView;
      IdBlock callBlock = new IdBlock(2, null, groupId);
      return FlowKt.w(activeDao, callBlock);
   }

   @Override
   public final Object countByConversationId(String conversationId, CountContinuation continuation) { return getDelegate().countByConversationId(conversationId, continuation); }

   /**
    * Like deleteAll, this returns either the suspend marker or Unit, never the delegate's value.
    */
   @Override
   public final Object insertWithStanzaIds(GroupEntity entity, ArrayList stanzaIds, JoinContinuation continuation) {
      Object result = getDelegate().insertWithStanzaIds(entity, stanzaIds, continuation);
      if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
         return result;
      }
      return Unit.INSTANCE;
   }

   @Override
   public final Object updateConversation(String conversationId, boolean isGroup, UpdateConversationContinuation continuation) { return getDelegate().updateConversation(conversationId, isGroup, continuation); }
   @Override
   public final Object loadByIds(List ids, ContinuationImpl continuation) { return getDelegate().loadByIds(ids, continuation); }

   @Override
   public final Object insert(GroupEntity entity, ContinuationImpl continuation) {
      Object result = getDelegate().insert(entity, continuation);
      if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
         return result;
      }
      return Unit.INSTANCE;
   }

   /**
    * This is looked up on every call and never cached, so a session switch takes effect on the
    * next call. Keep it that way.
    */
   public final EntryProcessor getDelegate() {
      return session.requireSession().database.entryProcessor();
   }
}
