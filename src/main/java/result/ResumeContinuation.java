/*
 * Holds the state of a suspended ChatRepository.loadMessages call. On resume it stores the result
 * and sets label's top bit, then re-enters loadMessages with itself as the continuation.
 */
package result;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public final ChatRepository this$0;

   public ResumeContinuation(ChatRepository var1, ContinuationImpl var2) {
      super(var2);
      this.this$0 = var1;
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      this.result = $result;
      this.label |= Integer.MIN_VALUE;
      return this.this$0.loadMessages(this);
   }
}
