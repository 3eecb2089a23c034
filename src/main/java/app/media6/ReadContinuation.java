/*
 * Minimal saved frame for MediaQueue.checkMediaExists, holding only the result and label.
 * invokeSuspend stores the resumed value, flags the label and calls checkMediaExists again with
 * this frame.
 */
package app.media6;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ReadContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public final MediaQueue this$0;

   public ReadContinuation(MediaQueue queue, ContinuationImpl $completion) {
      super($completion);
      this.this$0 = queue;
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      this.result = $result;
      this.label |= Integer.MIN_VALUE;
      return this.this$0.checkMediaExists(null, this);
   }
}
