/*
 * Resume state for ChatSyncer.buildRelayBody. It holds the sender, event and conversation ids, the
 * payload, the sent and parked times, and a StoryCodec.
 */
package app.sync4;

import app.story.StoryCodec;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class InsertEventContinuation extends ContinuationImpl {
   public final ChatSyncer syncer;
   public Object result;
   public int resultState;
   public ChatSyncer syncerRef;
   public String senderId;
   public String eventId;
   public String convId;
   public String payload;
   public long sentAtMs;
   public long parkedAtMs;
   public StoryCodec codec;

   public InsertEventContinuation(ChatSyncer syncer, ContinuationImpl completion) {
      super(completion);
      this.syncer = syncer;
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      this.result = $result;
      this.resultState |= Integer.MIN_VALUE;
      // Unlike the static re-entry calls elsewhere, this resumes buildRelayBody on the syncer
      // instance itself, after marking the sign bit.
      return this.syncer.buildRelayBody(null, null, null, 0L, null, this);
   }
}
