/*
 * Carries the key and MediaJobEntity of TransferStore.processEntry across a suspension and resumes
 * that method.
 */
package app.sync4;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DeleteContinuation extends ContinuationImpl {
   public final TransferStore store;
   public Object result;
   public int resultState;
   public String key;
   public MediaJobEntity job;

   public DeleteContinuation(TransferStore store, ContinuationImpl completion) {
      super(completion);
      this.store = store;
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      this.result = $result;
      // The stored result and the sign bit let processEntry continue with this object instead of
      // the null arguments.
      this.resultState |= Integer.MIN_VALUE;
      return TransferStore.processEntry(this.store, null, null, this);
   }
}
