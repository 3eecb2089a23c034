package app.sync4;

public final class LoadContinuation extends hh.c_2 {
   public final TransferStore store;
   public Object result;
   public int resultState;
   public String key;
   public TransferStore storeRef;
   public MediaJobEntity job;

   public LoadContinuation(TransferStore store, hh.c_2 completion) {
      super(completion);
      this.store = store;
   }

   @Override
   public final Object t(Object $result) {
      this.result = $result;
      // Sets the sign bit without clearing lower bits, then re-enters failEntry passing this
      // object as continuation.
      this.resultState |= Integer.MIN_VALUE;
      return TransferStore.failEntry(this.store, null, null, this);
   }
}
