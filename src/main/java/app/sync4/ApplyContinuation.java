/*
 * Keeps the repository, message, outbox row and timestamp of SyncRepository.applyLabelChange
 * across a suspension, then resumes that method.
 */
package app.sync4;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ApplyContinuation extends ContinuationImpl {
   public final SyncRepository owner;
   public Object result;
   public int resultState;
   public SyncRepository repository;
   public MessageEntity message;
   public EventOutboxEntity outbox;
   public long timestamp;

   public ApplyContinuation(SyncRepository owner, ContinuationImpl $completion) {
      super($completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      this.result = $result;
      // Kotlin resumes a suspended state machine this way: it stores the result and sets the sign
      // bit, then calls applyLabelChange again with this continuation.
      this.resultState |= Integer.MIN_VALUE;
      return SyncRepository.applyLabelChange(this.owner, null, null, 0L, this);
   }
}
