/*
 * Holds the state of a suspended ChatRepository.sendReport call. On resume it stores the result
 * and sets label's top bit, then re-enters sendReport with itself as the continuation and null for
 * both other arguments.
 */
package result;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FindContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public final ChatRepository this$0;

   public FindContinuation(ChatRepository var1, ContinuationImpl var2) {
      super(var2);
      this.this$0 = var1;
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      this.result = $result;
      this.label |= Integer.MIN_VALUE;
      return this.this$0.sendReport(null, null, this);
   }
}
