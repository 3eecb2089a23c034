/*
 * Keeps the state of a suspended TransferStore2.countEligible call. invokeSuspend saves the
 * resumed result, sets the sign bit of stateBits and re-enters countEligible, passing itself along
 * with 0L and null in place of the other arguments.
 */
package app.sync4;

import java.util.Iterator;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CountEligibleContinuation extends ContinuationImpl {
   public Object result;
   public TransferStore2 localStore;
   public String key;
   public long time;
   public Iterator iterator;
   public final TransferStore2 store;
   public int label;
   public int stateBits;

   public CountEligibleContinuation(TransferStore2 store, ContinuationImpl completion) {
      super(completion);
      this.store = store;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.stateBits |= Integer.MIN_VALUE;
      return this.store.countEligible(0L, null, this);
   }
}
