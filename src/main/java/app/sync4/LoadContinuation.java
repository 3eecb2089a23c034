/*
 * Saved key, store reference and MediaJobEntity for TransferStore.failEntry across a suspension.
 */
package app.sync4;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadContinuation extends ContinuationImpl {
   public final TransferStore store;
   public Object result;
   public int resultState;
   public String key;
   public TransferStore storeRef;
   public MediaJobEntity job;

   public LoadContinuation(TransferStore store, ContinuationImpl completion) {
      super(completion);
      this.store = store;
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      this.result = $result;
      this.resultState |= Integer.MIN_VALUE;
      // Sets the resume flag in the sign bit, then re-enters failEntry with this continuation
      // carrying its state.
      return TransferStore.failEntry(this.store, null, null, this);
   }
}
