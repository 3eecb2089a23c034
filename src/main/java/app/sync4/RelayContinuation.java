/*
 * Resume state for SnapshotCache.writeEntry. It holds stage and attempt counters, the pending
 * write, its serializer entry, a UserScopedDatabase and a source value.
 */
package app.sync4;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RelayContinuation extends ContinuationImpl {
   public final SnapshotCache cache;
   public Object result;
   public int resultState;
   public int stage;
   public int attempt;
   public PendingWrite write;
   public SerializerEntry entry;
   public UserScopedDatabase database;
   public li.a_2 source;

   public RelayContinuation(SnapshotCache cache, ContinuationImpl completion) {
      super(completion);
      this.cache = cache;
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      this.result = $result;
      this.resultState |= Integer.MIN_VALUE;
      // Follows the resume pattern: it saves the result, marks the sign bit, and re-enters
      // writeEntry with this object instead of a write.
      return SnapshotCache.writeEntry(this.cache, null, this);
   }
}
