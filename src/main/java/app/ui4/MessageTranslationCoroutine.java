/*
 * Suspend transforms that combine a list with a name map, in one of two modes fixed at
 * construction. invoke copies the list and the map into a fresh instance of the same mode and runs
 * invokeSuspend on it at once, and it finishes without suspending. Mode 0 turns group members into
 * a map from userId to name. Any other mode keeps the conversations that are not requests and
 * wraps each one as a CallContact. Both modes resolve names through AppUtils.mapOrFallback, using
 * the entity's own name as the fallback.
 */
package app.ui4;

import app.call2.CallPeer;
import app.call3.CallContact;
import app.chat.ContactNameRepository;
import app.story.Conversation;
import app.sync4.GroupMemberEntity;
import app.sync4.SerializerEntry;
import app.util.AppUtils;
import app.util4.AppUtilsKt;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

public final class MessageTranslationCoroutine extends SuspendLambda implements Function3<Object, Object, Object, Object> {
   /**
    * invoke sets this on the fresh instance. It holds GroupMemberEntity elements in mode 0 and
    * Conversation elements in any other mode.
    */
   public List items;
   /**
    * The lookup map passed to mapOrFallback, keyed by user id in mode 0 and by peer id otherwise.
    */
   public Map translations;
   public final int mode;

   public MessageTranslationCoroutine(int arity, Continuation completion, int mode) {
      super(arity, completion);
      this.mode = mode;
   }

   @Override
   public final Object invoke(Object itemsArg, Object translationsArg, Object continuationArg) {
      int mode = this.mode;
      List items = (List)itemsArg;
      Map translations = (Map)translationsArg;
      Continuation completion = (Continuation)continuationArg;
      // Both branches build the same instance and differ only in the mode they pass on. Any mode
      // other than 0, such as 2, is built as mode 1.
      switch(mode) {
         case 0: {
            MessageTranslationCoroutine coroutine = new MessageTranslationCoroutine(3, completion, 0);
            coroutine.items = items;
            coroutine.translations = translations;
            return coroutine.invokeSuspend(Unit.INSTANCE);
         }
         default: {
            MessageTranslationCoroutine coroutine = new MessageTranslationCoroutine(3, completion, 1);
            coroutine.items = items;
            coroutine.translations = translations;
            return coroutine.invokeSuspend(Unit.INSTANCE);
         }
      }
   }

   @Override
   public final Object invokeSuspend(Object result) {
      switch(this.mode) {
         case 0: {
            // Maps each member's user id to its translated or fallback name.
            Iterable members = this.items;
            Map translations = this.translations;
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            AppUtilsKt.throwIfFailure(result);
            int capacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(members, 10));
            // The map never starts below 16 slots. For example, 5 members give 7 from mapCapacity
            // (5 / 0.75 + 1), and that is raised to 16.
            int initialCapacity = capacity < 16 ? 16 : capacity;
            Map names = new LinkedHashMap(initialCapacity);

            for(GroupMemberEntity member : (Iterable<GroupMemberEntity>)members) {
               String userId = member.userId;
               SerializerEntry key = ContactNameRepository.contactNamesKey;
               // A later member with the same userId overwrites the earlier name. The
               // LinkedHashMap keeps the key at its first insertion position.
               names.put(userId, AppUtils.mapOrFallback(translations, userId, member.name));
            }

            return names;
         }
         default: {
            // Builds call contacts from the conversations that are not hidden.
            Iterable conversations = this.items;
            Map translations = this.translations;
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            AppUtilsKt.throwIfFailure(result);
            // Hidden conversations (message requests) are dropped before mapping, so an empty or fully hidden input
            // returns an empty list.
            ArrayList visible = new ArrayList();

            for(Object element : conversations) {
               if (!((Conversation)element).isRequest) {
                  visible.add(element);
               }
            }

            // The list is sized to the exact filtered count, because an ArrayList reports its
            // size.
            int capacity = CollectionsKt.collectionSizeOrDefault(visible, 10);
            ArrayList contacts = new ArrayList(capacity);
            int size = visible.size();
            int index = 0;

            while(index < size) {
               Object element = visible.get(index);
               index++;
               Conversation conversation = (Conversation)element;
               String id = conversation.id;
               String peerId = conversation.peerId;
               SerializerEntry key = ContactNameRepository.contactNamesKey;
               String displayName = AppUtils.mapOrFallback(translations, peerId, conversation.peerName);
               String avatarUrl = conversation.peerAvatar;
               String username = conversation.peerHandle;
               String status = conversation.peerVerified;
               // Note the argument order: peerHandle goes in before peerAvatar, and peerVerified
               // is passed as the last argument.
               CallPeer peer = new CallPeer(peerId, displayName, username, avatarUrl, status);
               contacts.add(new CallContact(id, peer));
            }

            return contacts;
         }
      }
   }
}
