/*
 * Resume state for EntryProcessor.resolveEntry, holding a sinceMs time, an entry key and a
 * GroupEntity.
 */
package app.sync4;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RetryContinuation extends ContinuationImpl {
   public final EntryProcessor processor;
   public Object result;
   public int resultState;
   public long sinceMs;
   public String entryKey;
   public GroupEntity group;

   public RetryContinuation(EntryProcessor processor, ContinuationImpl completion) {
      super(completion);
      this.processor = processor;
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      this.result = $result;
      this.resultState |= Integer.MIN_VALUE;
      // Re-enters resolveEntry on the processor instance, flagged as a resumption by the sign bit.
      return this.processor.resolveEntry(null, this);
   }
}
