package app.sync4;

public final class RelayContinuation extends hh.c_2 {
   public final SnapshotCache cache;
   public Object result;
   public int resultState;
   public int stage;
   public int attempt;
   public PendingWrite write;
   public SerializerEntry entry;
   public UserScopedDatabase database;
   public li.a_2 source;

   public RelayContinuation(SnapshotCache cache, hh.c_2 completion) {
      super(completion);
      this.cache = cache;
   }

   @Override
   public final Object t(Object $result) {
      this.result = $result;
      // Sets the sign bit, keeping the lower bits, and re-enters writeEntry. stage and attempt are
      // kept in this object between resumes.
      this.resultState |= Integer.MIN_VALUE;
      return SnapshotCache.writeEntry(this.cache, null, this);
   }
}
