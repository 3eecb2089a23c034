/*
 * Continuation object used with ChunkedTransfer.abortJob. When resumed, it records the result,
 * sets the sign bit of flags and calls abortJob again with two null arguments and this object. Its
 * state and token fields stay available to that call.
 */
package link;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ResumeSend extends ContinuationImpl {
   public LinkJob state;
   public String token;
   public Object result;
   public int flags;
   public final ChunkedTransfer owner;

   public ResumeSend(ChunkedTransfer owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Nullable
   @Override
   public final Object invokeSuspend(@NotNull Object result) {
      this.result = result;
      // The sign bit marks this continuation as resumed.
      this.flags |= Integer.MIN_VALUE;
      return owner.abortJob(null, null, this);
   }
}
