/*
 * Resume state for ChatSyncer.storeDecodedLabels. It holds the summary builder, the apply context,
 * the sender, conversation and event ids, the conversation kind, the event class, the payload, a
 * timestamp, the message and a kind string.
 */
package app.sync4;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class UpdateContinuation extends ContinuationImpl {
   public final ChatSyncer syncer;
   public Object result;
   public int resultState;
   public ConversationSummaryBuilder summaryBuilder;
   public ApplyContext context;
   public String senderId;
   public String convId;
   public String eventId;
   public String convKind;
   public String eventClass;
   public String payload;
   public long timestampMs;
   public MessageEntity message;
   public String kind;

   public UpdateContinuation(ChatSyncer syncer, ContinuationImpl completion) {
      super(completion);
      this.syncer = syncer;
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      this.result = $result;
      this.resultState |= Integer.MIN_VALUE;
      // With the sign bit set, storeDecodedLabels is re-entered on the syncer as a resumption. The
      // null and zero arguments are not its inputs on this path.
      return this.syncer.storeDecodedLabels(null, null, null, 0L, null, null, null, null, null, this);
   }
}
