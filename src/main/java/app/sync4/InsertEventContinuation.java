package app.sync4;

import app.story.StoryCodec;

public final class InsertEventContinuation extends hh.c_2 {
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

   public InsertEventContinuation(ChatSyncer syncer, hh.c_2 completion) {
      super(completion);
      this.syncer = syncer;
   }

   @Override
   public final Object t(Object $result) {
      this.result = $result;
      // Sets the sign bit of resultState without clearing the lower bits, then re-enters
      // buildRelayBody with null and zero arguments and this object.
      this.resultState |= Integer.MIN_VALUE;
      return this.syncer.buildRelayBody(null, null, null, 0L, null, this);
   }
}
