/*
 * Saved frame for the static MediaQueue.sendChunk. The byte buffer, offset, length, key, network
 * response, format and done flag live here between suspensions. On resume, invokeSuspend re-enters
 * sendChunk with null, 0 and false arguments plus this frame.
 */
package app.media6;

import app.network.RelayApi;
import app.retry.NetworkError;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DecodeContinuation extends ContinuationImpl {
   public byte[] bytes;
   public Object result;
   public NetworkError response;
   public String key;
   public RelayApi format;
   public boolean done;
   public int length;
   public int offset;
   public int label;
   public final MediaQueue this$0;

   public DecodeContinuation(MediaQueue queue, ContinuationImpl $completion) {
      super($completion);
      this.this$0 = queue;
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      this.result = $result;
      this.label |= Integer.MIN_VALUE;
      return MediaQueue.sendChunk(this.this$0, null, 0, null, false, this);
   }
}
