/*
 * Suspend transform that resolves a conversation's display name from a name map. invoke copies the
 * conversation and the map into a new instance with the same mode. It then runs invokeSuspend on
 * that instance directly, which returns the name without suspending.
 */
package app.ui4;

import app.chat.ContactNameRepository;
import app.story.Conversation;
import app.sync4.SerializerEntry;
import app.util.AppUtils;
import app.util4.AppUtilsKt;
import java.util.Map;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

public final class UnitResult extends SuspendLambda implements Function3<Object, Object, Object, Object> {
   public Conversation message;
   public Map translations;
   public final int mode;

   public UnitResult(int arity, Continuation completion, int mode) {
      super(arity, completion);
      this.mode = mode;
   }

   @Override
   public final Object invoke(Object messageArg, Object translationsArg, Object continuationArg) {
      Conversation message = (Conversation)messageArg;
      Map translations = (Map)translationsArg;
      Continuation completion = (Continuation)continuationArg;
      UnitResult result = new UnitResult(3, completion, this.mode);
      result.message = message;
      result.translations = translations;
      return result.invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      AppUtilsKt.throwIfFailure(result);
      Conversation conversation = this.message;
      Map translations = this.translations;
      // A null conversation gives the empty string, and no lookup is made.
      String name = "";
      if (conversation != null) {
         SerializerEntry key = ContactNameRepository.contactNamesKey;
         // The map is looked up by peerId, and the conversation's own peerName is the fallback.
         // This is the same rule that names call contacts in MessageTranslationCoroutine.
         name = AppUtils.mapOrFallback(translations, conversation.peerId, conversation.peerName);
      }

      return name;
   }
}
