/*
 * Continuation for the suspending ClaimClient.claim. It keeps the client and public slots that
 * claim can read and write. On resumption it records the result and calls claim again with itself.
 */
package link;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.internal.Ref;

public final class ClaimContinuation extends ContinuationImpl {
   public Ref.ObjectRef objectRef;
   public byte[] bytes;
   public ClaimSession session;
   public Integer number;
   public Ref.IntRef intRef;
   public long longValue;
   public int intValue;
   public Object result;
   public int label;
   public final ClaimClient client;

   public ClaimContinuation(ClaimClient client, ContinuationImpl completion) {
      super(completion);
      this.client = client;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Sets the top bit of label before re-entering claim; the lower bits are left as they were.
      this.label |= 0x80000000;
      return ClaimClient.claim(this.client, null, this);
   }
}
