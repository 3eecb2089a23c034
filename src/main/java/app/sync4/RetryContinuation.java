package app.sync4;

public final class RetryContinuation extends hh.c_2 {
   public final EntryProcessor processor;
   public Object result;
   public int resultState;
   public long sinceMs;
   public String entryKey;
   public GroupEntity group;

   public RetryContinuation(EntryProcessor processor, hh.c_2 completion) {
      super(completion);
      this.processor = processor;
   }

   @Override
   public final Object t(Object $result) {
      this.result = $result;
      // Sets the sign bit, keeping the lower bits, then re-enters resolveEntry with this object as
      // continuation.
      this.resultState |= Integer.MIN_VALUE;
      return this.processor.resolveEntry(null, this);
   }
}
