/*
 * Keeps the suspended state of ChunkedTransfer.handleFailure between resumptions: the saved job
 * and error, the resume result and a state label. invokeSuspend stores the result and sets label's
 * sign bit. It then re-enters handleFailure with null arguments and this object, so that method
 * must read its state from here.
 */
package link;

import app.retry.NetworkError;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LinkClaimContinuation extends ContinuationImpl {
   public LinkJob link;
   public NetworkError service;
   public Object result;
   public int label;
   public final ChunkedTransfer outer;

   public LinkClaimContinuation(ChunkedTransfer outer, ContinuationImpl completion) {
      super(completion);
      this.outer = outer;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.outer.handleFailure((LinkJob)null, (NetworkError)null, this);
   }
}
