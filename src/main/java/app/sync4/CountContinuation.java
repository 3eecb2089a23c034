package app.sync4;

public final class CountContinuation extends hh.c_2 {
   public final ChatSyncer syncer;
   public Object result;
   public int resultState;
   public ChatSyncer syncerRef;
   public int index;

   public CountContinuation(ChatSyncer syncer, hh.c_2 completion) {
      super(completion);
      this.syncer = syncer;
   }

   @Override
   public final Object t(Object $result) {
      this.result = $result;
      // Sets the sign bit, keeping the lower bits, then re-enters cleanMentions with this object.
      this.resultState |= Integer.MIN_VALUE;
      return ChatSyncer.cleanMentions(this.syncer, this);
   }
}
