/*
 * Resume state for SyncRepository.queueReceipt. It keeps the undo record, event id, timestamp,
 * outbox row and conversation id between suspensions.
 */
package app.sync4;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class InsertContinuation extends ContinuationImpl {
   public final SyncRepository owner;
   public Object result;
   public int resultState;
   public SyncRepository repository;
   public EventUndo undo;
   public String eventId;
   public long timestampMs;
   public EventOutboxEntity outbox;
   public String convId;

   public InsertContinuation(SyncRepository owner, ContinuationImpl $completion) {
      super($completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      this.result = $result;
      // With the sign bit set, queueReceipt is re-entered as a resumption. The state travels in
      // this object instead of in the null and zero arguments.
      this.resultState |= Integer.MIN_VALUE;
      return SyncRepository.queueReceipt(this.owner, null, null, null, null, 0L, this);
   }
}
