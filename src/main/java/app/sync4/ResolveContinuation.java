/*
 * Keeps the serializer entry and database of SnapshotCache.loadEntry across a suspension.
 */
package app.sync4;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResolveContinuation extends ContinuationImpl {
   public final SnapshotCache cache;
   public Object result;
   public int resultState;
   public SerializerEntry entry;
   public UserScopedDatabase database;

   public ResolveContinuation(SnapshotCache cache, ContinuationImpl completion) {
      super(completion);
      this.cache = cache;
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      this.result = $result;
      this.resultState |= Integer.MIN_VALUE;
      // Resumes loadEntry on the cache instance after storing the result and setting the sign bit.
      return this.cache.loadEntry(null, this);
   }
}
