/*
 * Saved job, store reference and key for TransferStore.restage across a suspension.
 */
package app.sync4;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RemoveContinuation extends ContinuationImpl {
   public final TransferStore store;
   public Object result;
   public int resultState;
   public MediaJobEntity job;
   public TransferStore storeRef;
   public String key;

   public RemoveContinuation(TransferStore store, ContinuationImpl completion) {
      super(completion);
      this.store = store;
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      this.result = $result;
      this.resultState |= Integer.MIN_VALUE;
      // The sign bit tells restage it is being resumed with this continuation's saved fields.
      return TransferStore.restage(this.store, null, null, this);
   }
}
