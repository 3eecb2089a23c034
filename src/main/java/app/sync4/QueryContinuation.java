package app.sync4;

public final class QueryContinuation extends hh.c_2 {
   public final TransferStore store;
   public Object result;
   public int resultState;
   public TransferStore storeRef;
   public MediaJobEntity job;
   public MediaJobEntity nextJob;
   public String key;

   public QueryContinuation(TransferStore store, hh.c_2 completion) {
      super(completion);
      this.store = store;
   }

   @Override
   public final Object t(Object $result) {
      this.result = $result;
      // Keeps the lower bits of resultState, sets the sign bit, then re-enters markProgress with
      // this continuation.
      this.resultState |= Integer.MIN_VALUE;
      return TransferStore.markProgress(this.store, null, null, this);
   }
}
