/*
 * Keeps the suspended state of LinkManager.startLink between resumptions: the saved job, QR text
 * and secret, plus the label and resume result. invokeSuspend stores the result and sets the sign
 * bit of resultMask. It then re-enters startLink with null and false arguments and this object, so
 * startLink must restore its state from here.
 */
package link;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import linkstate.LinkState;

public final class ShowingContinuation extends ContinuationImpl {
   public LinkState job;
   public String qrText;
   public String secret;
   public int label;
   public Object result;
   public int resultMask;
   public final LinkManager outer;

   public ShowingContinuation(LinkManager outer, ContinuationImpl completion) {
      super(completion);
      this.outer = outer;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.resultMask |= Integer.MIN_VALUE;
      return this.outer.startLink(null, false, false, this);
   }
}
