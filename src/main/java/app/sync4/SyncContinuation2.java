/*
 * Resume state for ChatSyncer.syncMessages. It holds a summary builder, a receipt event, the apply
 * context and a decoded envelope.
 */
package app.sync4;

import app.sync.DecodedEnvelope;
import app.sync.ReceiptEvent;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SyncContinuation2 extends ContinuationImpl {
   public final ChatSyncer syncer;
   public Object result;
   public int resultState;
   public ConversationSummaryBuilder summaryBuilder;
   public ReceiptEvent receipt;
   public ApplyContext context;
   public DecodedEnvelope envelope;

   public SyncContinuation2(ChatSyncer syncer, ContinuationImpl completion) {
      super(completion);
      this.syncer = syncer;
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      this.result = $result;
      this.resultState |= Integer.MIN_VALUE;
      // Stores the result, sets the sign bit, and resumes syncMessages on the syncer instance with
      // this continuation.
      return this.syncer.syncMessages(null, null, null, null, null, this);
   }
}
