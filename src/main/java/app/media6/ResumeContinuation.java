/*
 * Saved frame for MediaQueue.handleDelivered, keeping the job, a long offset and the key across
 * suspensions. On resume it stores the result, flags the label and re-enters handleDelivered with
 * this frame.
 */
package app.media6;

import app.sync4.MediaJobEntity;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeContinuation extends ContinuationImpl {
   public MediaJobEntity job;
   public long offset;
   public String key;
   public Object result;
   public int label;
   public final MediaQueue this$0;

   public ResumeContinuation(MediaQueue queue, ContinuationImpl $completion) {
      super($completion);
      this.this$0 = queue;
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      this.result = $result;
      this.label |= Integer.MIN_VALUE;
      return this.this$0.handleDelivered(null, null, null, this);
   }
}
