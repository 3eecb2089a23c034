/*
 * Saved state for ChatSyncer.cleanMentions across a suspension, including an int index kept
 * between resumptions.
 */
package app.sync4;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CountContinuation extends ContinuationImpl {
   public final ChatSyncer syncer;
   public Object result;
   public int resultState;
   public ChatSyncer syncerRef;
   public int index;

   public CountContinuation(ChatSyncer syncer, ContinuationImpl completion) {
      super(completion);
      this.syncer = syncer;
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      this.result = $result;
      // The sign bit marks this as a resumption, so cleanMentions is re-entered with the saved
      // syncerRef and index.
      this.resultState |= Integer.MIN_VALUE;
      return ChatSyncer.cleanMentions(this.syncer, this);
   }
}
