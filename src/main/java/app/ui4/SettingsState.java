/*
 * Suspend combiners, in two modes, that build screen state from several inputs and return it
 * without suspending. invoke copies its four arguments into a fresh instance of the same mode and
 * then runs invokeSuspend directly. The generic fields hold different types in each mode. Mode 0
 * filters messages into ViewerItems and wraps them in a ViewerUiState. Any other mode unpacks a
 * Pair and passes its parts, together with the other inputs, into a ConversationState.
 */
package app.ui4;

import app.conversation.ConversationState;
import app.media3.MediaMeta;
import app.media3.PreviewKind;
import app.media3.MediaUtils;
import app.media3.ViewerItem;
import app.story.Message;
import app.util4.AppUtilsKt;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function5;
import kotlin.jvm.internal.Intrinsics;

public final class SettingsState extends SuspendLambda implements Function5<Object, Object, Object, Object, Object, Object> {
   public Map translations;
   public List messages;
   /**
    * In mode 0 this holds the String that is passed through to ViewerUiState. In other modes it
    * holds the Pair of list and map.
    */
   public Serializable extra;
   /**
    * In mode 0 this holds the current user's id. In other modes it holds the second map.
    */
   public Object suffix;
   public final int mode;

   public SettingsState(int arity, Continuation completion, int mode) {
      super(arity, completion);
      this.mode = mode;
   }

   @Override
   public final Object invoke(Object firstArg, Object secondArg, Object thirdArg, Object fourthArg, Object continuationArg) {
      switch(this.mode) {
         case 0: {
            List messages = (List)firstArg;
            // The argument order depends on the mode. Here the map comes last, while the other
            // mode takes it second.
            String extra = (String)secondArg;
            String suffix = (String)thirdArg;
            Map translations = (Map)fourthArg;
            Continuation completion = (Continuation)continuationArg;
            SettingsState state = new SettingsState(5, completion, 0);
            state.messages = messages;
            state.extra = extra;
            state.suffix = suffix;
            state.translations = translations;
            return state.invokeSuspend(Unit.INSTANCE);
         }
         default: {
            Pair pair = (Pair)firstArg;
            Map translations = (Map)secondArg;
            Map others = (Map)thirdArg;
            List messages = (List)fourthArg;
            Continuation completion = (Continuation)continuationArg;
            SettingsState state = new SettingsState(5, completion, 1);
            state.extra = pair;
            state.translations = translations;
            state.suffix = others;
            state.messages = messages;
            return state.invokeSuspend(Unit.INSTANCE);
         }
      }
   }

   @Override
   public final Object invokeSuspend(Object result) {
      switch(this.mode) {
         case 0: {
            Iterable messages = this.messages;
            String extra = (String)this.extra;
            String currentUserId = (String)this.suffix;
            Map translations = this.translations;
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            AppUtilsKt.throwIfFailure(result);
            Intrinsics.checkNotNullParameter(messages, "messages");
            ArrayList items = new ArrayList();
            Iterator iterator = messages.iterator();

            // Collects viewable image and video messages.
            while(true) {
               boolean hasNext = iterator.hasNext();
               // This is reset to true for every message and cleared below when the sender is not
               // the current user.
               boolean mine = true;
               if (!hasNext) {
                  // The loop ends only here, once the iterator is exhausted. An empty message list
                  // gives a ViewerUiState with no items.
                  return new ViewerUiState(true, items, extra, translations);
               }

               Message message = (Message)iterator.next();
               PreviewKind type = MediaUtils.kindOf(message.media);
               PreviewKind image = PreviewKind.IMAGE;
               ViewerItem item = null;
               // Only images and videos qualify. Of those, a message is skipped when its media or
               // legacyId is null, or when it is deleted.
               if (type == image || type == PreviewKind.VIDEO) {
                  MediaMeta media = message.media;
                  if (media != null) {
                     String legacyId = message.legacyId;
                     if (legacyId != null && !message.deleted) {
                        String id = message.id;
                        String body = message.body;
                        String senderId = message.senderId;
                        // With a null currentUserId, no message counts as mine. Otherwise a
                        // message is mine when its sender id equals currentUserId.
                        if (currentUserId == null || !Intrinsics.areEqual(senderId, currentUserId)) {
                           mine = false;
                        }

                        long createdAtMs = message.createdAtMs;
                        item = new ViewerItem(id, legacyId, media, body, senderId, mine, createdAtMs);
                     }
                  }
               }

               if (item != null) {
                  items.add(item);
               }
            }
         }
         default: {
            Pair pair = (Pair)this.extra;
            Map translations = this.translations;
            Map others = (Map)this.suffix;
            List messages = this.messages;
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            AppUtilsKt.throwIfFailure(result);
            // The Pair's first and second values are cast unchecked to List and Map. Any other
            // type throws ClassCastException here.
            List firstList = (List)pair.getFirst();
            Map secondMap = (Map)pair.getSecond();
            return new ConversationState(firstList, secondMap, translations, others, messages);
         }
      }
   }
}
