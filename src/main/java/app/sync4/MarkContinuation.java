/*
 * Resume state for SyncRepository.applyMessageLabels. It holds the message, outbox row, ids,
 * pinned and removed flags, and labels typed as Object.
 */
package app.sync4;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class MarkContinuation extends ContinuationImpl {
   public final SyncRepository owner;
   public Object result;
   public int resultState;
   public SyncRepository repository;
   public MessageEntity message;
   public EventOutboxEntity outbox;
   public String eventId;
   public String senderId;
   public boolean pinned;
   public boolean removed;
   public Object labels;

   public MarkContinuation(SyncRepository owner, ContinuationImpl $completion) {
      super($completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      this.result = $result;
      this.resultState |= Integer.MIN_VALUE;
      // The result is stored and the sign bit set so applyMessageLabels resumes from this object.
      // The false and null arguments are not its inputs on this path.
      return SyncRepository.applyMessageLabels(this.owner, null, null, null, null, false, this);
   }
}
