package app.sync4;

public final class ResolveContinuation extends hh.c_2 {
   public final SnapshotCache cache;
   public Object result;
   public int resultState;
   public SerializerEntry entry;
   public UserScopedDatabase database;

   public ResolveContinuation(SnapshotCache cache, hh.c_2 completion) {
      super(completion);
      this.cache = cache;
   }

   @Override
   public final Object t(Object $result) {
      this.result = $result;
      // Sets the sign bit, lower bits kept, then re-enters loadEntry with this continuation.
      this.resultState |= Integer.MIN_VALUE;
      return this.cache.loadEntry(null, this);
   }
}
