/*
 * Saved store reference, two MediaJobEntity values and a key for TransferStore.markProgress across
 * a suspension.
 */
package app.sync4;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class QueryContinuation extends ContinuationImpl {
   public final TransferStore store;
   public Object result;
   public int resultState;
   public TransferStore storeRef;
   public MediaJobEntity job;
   public MediaJobEntity nextJob;
   public String key;

   public QueryContinuation(TransferStore store, ContinuationImpl completion) {
      super(completion);
      this.store = store;
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      this.result = $result;
      this.resultState |= Integer.MIN_VALUE;
      // Stores the result and sets the sign bit so markProgress resumes with the fields held here.
      return TransferStore.markProgress(this.store, null, null, this);
   }
}
