package app.sync4;

public final class RemoveContinuation extends hh.c_2 {
   public final TransferStore store;
   public Object result;
   public int resultState;
   public MediaJobEntity job;
   public TransferStore storeRef;
   public String key;

   public RemoveContinuation(TransferStore store, hh.c_2 completion) {
      super(completion);
      this.store = store;
   }

   @Override
   public final Object t(Object $result) {
      this.result = $result;
      // Sets the sign bit, keeping the lower bits, then re-enters restage with this object.
      this.resultState |= Integer.MIN_VALUE;
      return TransferStore.restage(this.store, null, null, this);
   }
}
